/*
 * Callbacks for choosing a fund balance item, a from-account or a to-account, each along with a
 * position.
 */
package obbemex.assetconnect.nit.ui.Interface;

import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.UserFundBalances;

public interface ClickListener {
    void onClick(UserFundBalances data, int Position);
    void onClickFromAccount(UserFundBalances data, int Position);
    void onClickToAccount(Account data, int Position);
}
