/*
 * Top level of the questionnaire JSON as Gson reads it: the pickFundQuestions array becomes a list
 * of PickFundQuestion, which stays null if the key is absent.
 */
package obbemex.assetconnect.nit.data.models.Questionaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("pickFundQuestions")
    @Expose
    private List<PickFundQuestion> pickFundQuestions = null;

    public List<PickFundQuestion> getPickFundQuestions() {
        return pickFundQuestions;
    }

    public void setPickFundQuestions(List<PickFundQuestion> pickFundQuestions) {
        this.pickFundQuestions = pickFundQuestions;
    }

}
