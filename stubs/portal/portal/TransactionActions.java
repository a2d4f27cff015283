/*
 * Portal stand-in (see PortalServer): what the transaction screens (purchase, redemption, fund transfer)
 * load, the funds and plans open to a folio, the transaction PIN they are authorized with, and the
 * saving of a purchase. checkSession and checkPin serve the other transaction actions too.
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.isEmpty;
import static portal.PortalState.num;
import static portal.PortalState.openTo;
import static portal.PortalState.parseDate;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Iterator;

class TransactionActions {

    /** Minutes a transaction PIN stays valid. */
    static final int PIN_MINUTES = 10;

    /** The PIN configuration the app asks for (pinCodeConfigId): a 6-digit transaction PIN. */
    private static final String PIN_CONFIG_ID = "3";
    private static final int PIN_DIGITS = 6;

    /** The most one purchase may be (the purchase screen refuses more too). */
    static final double MAX_PURCHASE = 1_000_000;

    private final PortalState state;

    private TransactionActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        TransactionActions actions = new TransactionActions(state);
        server.on("loadFundsPlans", actions::loadFundsPlans);
        server.on("generatePinCode", actions::generatePinCode);
        server.on("savePurchase", actions::savePurchase);
    }

    /**
     * With a classCode: the plans of that class of the fund, with the folio's units in each (ToPlans).
     * Otherwise the folio's balances and allocation (Fund), and for requestType "FTF" also toFunds: the
     * funds open to the folio other than fundCode, with their unit classes and collection bank accounts.
     * "RED" asks for a fund the folio holds.
     */
    private JsonObject loadFundsPlans(String action, JsonObject request) {
        String folioNumber = str(request, "folioNumber");
        String refused = checkOwner(state, str(request, "userId"), folioNumber);
        if (refused != null) {
            return error(action, "401", refused);
        }
        JsonObject account = state.account(folioNumber);
        String fundCode = str(request, "fundCode");
        String classCode = str(request, "classCode");
        if (classCode != null) {
            JsonObject fund = state.fund(fundCode);
            if (fund == null || !openTo(fund, folioNumber)) {
                return error(action, "404", "The fund is not open to this folio.");
            }
            JsonObject unitClass = PortalState.find(state.unitClasses(account, fund), "className", classCode);
            // A fund without unit classes is asked with the app's placeholder "XX": it has no plans.
            boolean noClasses = fund.getAsJsonArray("unitClasses").size() == 0 && "XX".equals(classCode);
            if (unitClass == null && !noClasses) {
                return error(action, "404", "The fund has no unit class " + classCode + ".");
            }
            JsonObject plans = new JsonObject();
            plans.addProperty("classCode", classCode);
            plans.addProperty("folioNumber", folioNumber);
            plans.addProperty("fundCode", fundCode);
            plans.add("fundClasswisePlans", noClasses ? new JsonArray() : unitClass.get("unitPlan"));
            return ok(action, plans);
        }

        String requestType = str(request, "requestType");
        if (!"FTF".equals(requestType) && !"RED".equals(requestType)) {
            return error(action, "400", "Unknown request type " + requestType + ".");
        }
        if ("RED".equals(requestType) && (fundCode == null || state.fundUnits(account, fundCode) <= 0)) {
            return error(action, "404", "The folio holds no units of this fund.");
        }
        JsonObject funds = state.balances(account);
        if ("FTF".equals(requestType)) {
            JsonArray toFunds = new JsonArray();
            for (JsonElement element : state.list("funds")) {
                JsonObject fund = element.getAsJsonObject();
                if (openTo(fund, folioNumber) && !str(fund, "fundCode").equals(fundCode)) {
                    double units = state.fundUnits(account, str(fund, "fundCode"));
                    JsonObject toFund = state.fundFields(fund);
                    toFund.addProperty("fundUnits", PortalState.units(units));
                    toFund.addProperty("fundvolume", PortalState.amount(units * num(fund, "redemptionPrice")));
                    toFund.add("unitClassess", state.unitClasses(account, fund));
                    toFund.add("fundBankAccountDetails", fund.get("bankAccounts"));
                    toFunds.add(toFund);
                }
            }
            funds.add("toFunds", toFunds);
        }
        return ok(action, funds);
    }

    /** Issues a transaction PIN for the folio and user, mailed to the investor; it replaces an earlier one. */
    private JsonObject generatePinCode(String action, JsonObject request) {
        if (!PIN_CONFIG_ID.equals(str(request, "pinCodeConfigId"))) {
            return error(action, "400", "Unknown PIN configuration.");
        }
        String folioNumber = str(request, "folioNumber");
        String userId = str(request, "userId");
        String refused = checkOwner(state, userId, folioNumber);
        if (refused != null) {
            return error(action, "401", refused);
        }
        removePins(state, folioNumber, userId);
        JsonObject pin = new JsonObject();
        pin.addProperty("folioNumber", folioNumber);
        pin.addProperty("userId", userId);
        pin.addProperty("reqType", str(request, "reqType"));
        pin.addProperty("pinCode", state.newPin(PIN_DIGITS));
        pin.addProperty("expiresAt", state.now().getTime() + PIN_MINUTES * 60_000L);
        state.list("transactionPins").add(pin);
        state.mail(str(state.investorOfFolio(folioNumber), "email"), "Transaction PIN", "Your transaction PIN for folio "
                + folioNumber + " is " + str(pin, "pinCode") + ". It expires in " + PIN_MINUTES + " minutes.");
        return ok(action, null);
    }

    /**
     * Checks the session, the fund, class and plan, the amount, the payment and its proof, the
     * collection account and last the PIN; then adds the units bought at the offer price to the
     * folio's holding and records the purchase. Answers the folio's new balances.
     */
    private JsonObject savePurchase(String action, JsonObject request) {
        String refused = checkSession(state, request);
        if (refused != null) {
            return error(action, "401", refused);
        }
        String folioNumber = str(request, "folioNumber");
        JsonObject fund = state.fund(str(request, "fundCode"));
        if (fund == null || !openTo(fund, folioNumber)) {
            return error(action, "404", "The fund is not open to this folio.");
        }
        String unitClass = str(request, "unitClass");
        String planId = str(request, "unitPlan");
        if (PortalState.plan(fund, unitClass, planId) == null) {
            return error(action, "400", "Please choose a unit class and plan of the fund.");
        }
        double amount;
        try {
            amount = num(request, "transactionValue");
        } catch (NumberFormatException e) {
            return error(action, "400", "The amount is not a number.");
        }
        if (amount <= 0) {
            return error(action, "400", "The amount must be more than zero.");
        }
        if (amount > MAX_PURCHASE) {
            return error(action, "400", "The amount exceeds the limit of Rs. 1,000,000 per transaction.");
        }
        if (isEmpty(str(request, "bankBranch")) || isEmpty(str(request, "bankAccountNo"))) {
            return error(action, "400", "Your bank name and account number are required.");
        }
        String paymentMode = str(request, "paymentMode");
        if (!"CH".equals(paymentMode) && !"IB".equals(paymentMode) && !"ON".equals(paymentMode)) {
            return error(action, "400", "Unknown payment mode " + paymentMode + ".");
        }
        int proofBytes = 0;
        int slipBytes = 0;
        if (!"ON".equals(paymentMode)) {
            if (isEmpty(str(request, "chequeNo")) || isEmpty(str(request, "chequeDate"))) {
                return error(action, "400", "The cheque/instrument number and date are required.");
            }
            Date chequeDate = parseDate(str(request, "chequeDate"));
            if (chequeDate == null || chequeDate.after(state.now())) {
                return error(action, "400", "The cheque/instrument date is not valid.");
            }
            proofBytes = bytes(request, "paymentProof");
            slipBytes = bytes(request, "depositProof");
            if (proofBytes == 0) {
                return error(action, "400", "The payment proof is missing.");
            }
        }
        if (PortalState.find(fund.getAsJsonArray("bankAccounts"), "accountNo", str(request, "collectionBankAccount")) == null) {
            return error(action, "400", "The collection bank account is not the fund's.");
        }
        refused = checkPin(state, folioNumber, str(request, "userId"), str(request, "authorizationPinCode"));
        if (refused != null) {
            return error(action, "402", refused);
        }

        JsonObject account = state.account(folioNumber);
        double price = num(fund, "offerPrice");
        double units = amount / price;
        state.addUnits(state.holding(account, str(fund, "fundCode"), unitClass, planId, true), units);
        JsonObject transaction = state.recordTransaction("PURCHASE", folioNumber, str(fund, "fundCode"), unitClass,
                planId, units, amount, price);
        for (String key : new String[]{"paymentMode", "chequeNo", "chequeDate", "bankBranch", "bankAccountNo",
                "collectionBankAccount", "paymentExtension", "depositExtension"}) {
            transaction.addProperty(key, str(request, key));
        }
        transaction.addProperty("paymentProofBytes", proofBytes);
        transaction.addProperty("depositProofBytes", slipBytes);

        return ok(action, state.balances(account));
    }

    // ---- for the transaction actions

    /**
     * The user's session (userId, sessionId, accessCode of the login) and the folio (folioNumber) being
     * the user's: null when both hold, else the reason.
     */
    static String checkSession(PortalState state, JsonObject request) {
        String userId = str(request, "userId");
        JsonObject session = state.find("sessions", "sessionId", str(request, "sessionId"));
        if (session == null || !str(session, "userId").equals(userId)
                || !str(session, "sessionAccessCode").equals(str(request, "accessCode"))) {
            return "Your session is not valid. Please log in again.";
        }
        return checkOwner(state, userId, str(request, "folioNumber"));
    }

    /**
     * Checks a transaction PIN issued by generatePinCode for the folio and user: null when it is right
     * (it is then used up), else the reason. An expired PIN is dropped; a wrong one stays valid.
     */
    static String checkPin(PortalState state, String folioNumber, String userId, String pinCode) {
        for (JsonElement element : state.list("transactionPins")) {
            JsonObject pin = element.getAsJsonObject();
            if (str(pin, "folioNumber").equals(folioNumber) && str(pin, "userId").equals(userId)) {
                if (state.now().getTime() > pin.get("expiresAt").getAsLong()) {
                    removePins(state, folioNumber, userId);
                    return "Your PIN code has expired. Please generate a new one.";
                }
                if (!str(pin, "pinCode").equals(pinCode)) {
                    return "Invalid PIN code.";
                }
                removePins(state, folioNumber, userId);
                return null;
            }
        }
        return "Please generate a PIN code first.";
    }

    /**
     * The units a redemption or transfer asks for: transactionValue units (redTransType "U") or that
     * percentage of the balance ("P"), to 4 decimals. Throws IllegalArgumentException with the reason
     * unless they are more than 0 and at most the balance.
     */
    static double requestedUnits(JsonObject request, double balance) {
        double value;
        try {
            value = num(request, "transactionValue");
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("The units or percentage is not a number.");
        }
        double units;
        String type = str(request, "redTransType");
        if ("U".equals(type)) {
            units = value;
        } else if ("P".equals(type)) {
            if (value <= 0 || value > 100) {
                throw new IllegalArgumentException("The percentage must be more than 0 and at most 100.");
            }
            units = balance * value / 100;
        } else {
            throw new IllegalArgumentException("Unknown transaction type " + type + ".");
        }
        units = Math.round(units * 10_000) / 10_000.0;
        if (units <= 0) {
            throw new IllegalArgumentException("The units must be more than zero.");
        }
        if (units > balance) {
            throw new IllegalArgumentException("The units exceed your balance of " + PortalState.units(balance) + " units.");
        }
        return units;
    }

    private static String checkOwner(PortalState state, String userId, String folioNumber) {
        JsonObject user = state.find("onlineUsers", "userId", userId);
        JsonObject investor = folioNumber == null ? null : state.investorOfFolio(folioNumber);
        if (user == null || investor == null || !str(investor, "cnic").equals(str(user, "cnic"))) {
            return "The folio is not one of this user's.";
        }
        return null;
    }

    private static void removePins(PortalState state, String folioNumber, String userId) {
        for (Iterator<JsonElement> it = state.list("transactionPins").iterator(); it.hasNext(); ) {
            JsonObject pin = it.next().getAsJsonObject();
            if (str(pin, "folioNumber").equals(folioNumber) && str(pin, "userId").equals(userId)) {
                it.remove();
            }
        }
    }

    /** The size of a file the app sends as an array of byte values ("" or absent: 0). */
    private static int bytes(JsonObject request, String key) {
        JsonElement element = request.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray().size() : 0;
    }
}
