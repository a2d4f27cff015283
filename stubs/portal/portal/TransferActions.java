/*
 * Portal stand-in (see PortalServer): the saving of a fund transfer, which moves the value of units of
 * one fund, class and plan of a folio into another fund, class and plan of a folio of the same investor,
 * checked against the source holding and authorized by the transaction PIN (TransactionActions).
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.num;
import static portal.PortalState.str;

import com.google.gson.JsonObject;

class TransferActions {

    private final PortalState state;

    private TransferActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        TransferActions actions = new TransferActions(state);
        server.on("saveFundTransfer", actions::saveFundTransfer);
    }

    /**
     * Checks the session, the target folio (toFolioNumber) being the same investor's, both funds being
     * open to their folios with the chosen classes and plans (unitClass/unitPlan,
     * toFundUnitClass/toFundUnitPlan), the units (redTransType "U": transactionValue units; "P":
     * transactionValue percent of the holding) against the source holding, and last the PIN. Then takes
     * the units off the source at its redemption price and adds their value to the target at its offer
     * price, recording TRANSFER_OUT and TRANSFER_IN. Answers the source folio's new balances.
     */
    private JsonObject saveFundTransfer(String action, JsonObject request) {
        String refused = TransactionActions.checkSession(state, request);
        if (refused != null) {
            return error(action, "401", refused);
        }
        String folioNumber = str(request, "folioNumber");
        String toFolioNumber = str(request, "toFolioNumber");
        if (toFolioNumber == null || state.investorOfFolio(toFolioNumber) != state.investorOfFolio(folioNumber)) {
            return error(action, "401", "The folio to transfer to is not one of this user's.");
        }
        JsonObject fund = state.fund(str(request, "fundCode"));
        JsonObject toFund = state.fund(str(request, "toFundCode"));
        for (String[] side : new String[][]{{"fundCode", "folioNumber"}, {"toFundCode", "toFolioNumber"}}) {
            JsonObject sideFund = state.fund(str(request, side[0]));
            if (sideFund == null || !PortalState.openTo(sideFund, str(request, side[1]))) {
                return error(action, "404", "The fund " + str(request, side[0]) + " is not open to folio "
                        + str(request, side[1]) + ".");
            }
        }
        String unitClass = str(request, "unitClass");
        String planId = str(request, "unitPlan");
        String toUnitClass = str(request, "toFundUnitClass");
        String toPlanId = str(request, "toFundUnitPlan");
        if (PortalState.plan(fund, unitClass, planId) == null) {
            return error(action, "400", "Please choose the unit class and plan of the fund you transfer from.");
        }
        if (PortalState.plan(toFund, toUnitClass, toPlanId) == null) {
            return error(action, "400", "Please choose the unit class and plan of the fund you transfer to.");
        }
        if (folioNumber.equals(toFolioNumber) && fund == toFund && unitClass.equals(toUnitClass) && planId.equals(toPlanId)) {
            return error(action, "400", "The units are already in this fund, class and plan.");
        }
        JsonObject account = state.account(folioNumber);
        JsonObject holding = state.holding(account, str(fund, "fundCode"), unitClass, planId, false);
        double balance = holding == null ? 0 : num(holding, "units");
        double units;
        try {
            units = TransactionActions.requestedUnits(request, balance);
        } catch (IllegalArgumentException e) {
            return error(action, "400", e.getMessage());
        }
        refused = TransactionActions.checkPin(state, folioNumber, str(request, "userId"), str(request, "authorizationPinCode"));
        if (refused != null) {
            return error(action, "402", refused);
        }

        double price = num(fund, "redemptionPrice");
        double amount = units * price;
        double toPrice = num(toFund, "offerPrice");
        double toUnits = amount / toPrice;
        state.addUnits(holding, -units);
        state.addUnits(state.holding(state.account(toFolioNumber), str(toFund, "fundCode"), toUnitClass, toPlanId, true), toUnits);
        state.recordTransaction("TRANSFER_OUT", folioNumber, str(fund, "fundCode"), unitClass, planId, units, amount, price)
                .addProperty("redTransType", str(request, "redTransType"));
        state.recordTransaction("TRANSFER_IN", toFolioNumber, str(toFund, "fundCode"), toUnitClass, toPlanId, toUnits,
                amount, toPrice);

        return ok(action, state.balances(account));
    }
}
