/*
 * Portal stand-in (see PortalServer): the saving of a redemption, checked against the folio's units in
 * the fund's class and plan and authorized by the transaction PIN (TransactionActions).
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.num;
import static portal.PortalState.str;

import com.google.gson.JsonObject;

class RedemptionActions {

    private final PortalState state;

    private RedemptionActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        RedemptionActions actions = new RedemptionActions(state);
        server.on("saveRedemption", actions::saveRedemption);
    }

    /**
     * Checks the session, the holding of the fund's unitClass and unitPlan, the units (redTransType "U":
     * transactionValue units; "P": transactionValue percent of the holding) against the holding, and last
     * the PIN; then takes the units off the holding at the redemption price and records the redemption.
     * Answers the folio's new balances.
     */
    private JsonObject saveRedemption(String action, JsonObject request) {
        String refused = TransactionActions.checkSession(state, request);
        if (refused != null) {
            return error(action, "401", refused);
        }
        String folioNumber = str(request, "folioNumber");
        JsonObject account = state.account(folioNumber);
        JsonObject fund = state.fund(str(request, "fundCode"));
        String unitClass = str(request, "unitClass");
        String planId = str(request, "unitPlan");
        JsonObject holding = fund == null || unitClass == null || planId == null ? null
                : state.holding(account, str(fund, "fundCode"), unitClass, planId, false);
        double balance = holding == null ? 0 : num(holding, "units");
        if (balance <= 0) {
            return error(action, "404", "The folio holds no units of this fund in the chosen class and plan.");
        }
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
        state.addUnits(holding, -units);
        JsonObject transaction = state.recordTransaction("REDEMPTION", folioNumber, str(fund, "fundCode"), unitClass,
                planId, units, units * price, price);
        transaction.addProperty("redTransType", str(request, "redTransType"));

        return ok(action, state.balances(account));
    }
}
