/*
 * One-method callback that hands a list of PickFundQuestion objects to its receiver.
 */
package obbemex.assetconnect.nit.ui.Interface;

import java.util.List;

import obbemex.assetconnect.nit.data.models.Questionaire.PickFundQuestion;

public interface SelectedOptionCallBack {

    void sendSelectedWeightage(List<PickFundQuestion> Optons);

}
