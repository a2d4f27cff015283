/*
 * State of the portal stand-in (see PortalServer): the data of stubs/portal/portal-data.json, changed in
 * memory by the actions, plus what the server keeps on the side (sessions, PINs, sent mail, a clock).
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class PortalState {

    public static final File DATA_FILE = new File("stubs/portal/portal-data.json");

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> outbox = new ArrayList<>();
    private long clockOffsetMillis;

    private PortalState(JsonObject data) {
        this.data = data;
    }

    public static PortalState load() throws IOException {
        String text = FileUtils.readFileToString(DATA_FILE, StandardCharsets.UTF_8);
        return new PortalState(new JsonParser().parse(text).getAsJsonObject());
    }

    /** A top-level list of the data file, e.g. "investors", "onlineUsers", "funds". */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the list whose key holds the value, or null. */
    public JsonObject find(String listName, String key, String value) {
        return find(list(listName), key, value);
    }

    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (value != null && value.equals(str(object, key))) {
                return object;
            }
        }
        return null;
    }

    /** The string value of a key, or null when it is absent or null. */
    public static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public static double num(JsonObject object, String key) {
        String value = str(object, key);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    // ---- investors, folios and funds

    public JsonObject investorOfFolio(String folioNumber) {
        for (JsonElement element : list("investors")) {
            JsonObject investor = element.getAsJsonObject();
            if (find(investor.getAsJsonArray("accounts"), "folioNumber", folioNumber) != null) {
                return investor;
            }
        }
        return null;
    }

    public JsonObject account(String folioNumber) {
        JsonObject investor = investorOfFolio(folioNumber);
        return investor == null ? null : find(investor.getAsJsonArray("accounts"), "folioNumber", folioNumber);
    }

    public JsonObject fund(String fundCode) {
        return find("funds", "fundCode", fundCode);
    }

    /** Pension (VPS) folios carry a "-", unit-trust (UMS) folios none: the app tells them apart so. */
    public static boolean isPension(String folioNumber) {
        return folioNumber.contains("-");
    }

    /** Unit-trust funds are open to unit-trust folios, pension sub-funds to pension folios. */
    public static boolean openTo(JsonObject fund, String folioNumber) {
        return fund.get("pension").getAsBoolean() == isPension(folioNumber);
    }

    /**
     * The plan of a fund's unit class, or null when the fund has no such class or plan. A fund
     * without unit classes takes the app's placeholders, class "XX" and plan "0", as its only plan.
     */
    public static JsonObject plan(JsonObject fund, String unitClass, String planId) {
        if (fund.getAsJsonArray("unitClasses").size() == 0) {
            JsonObject placeholder = new JsonObject();
            placeholder.addProperty("planId", "0");
            placeholder.addProperty("planName", "");
            return "XX".equals(unitClass) && "0".equals(planId) ? placeholder : null;
        }
        JsonObject classOfFund = find(fund.getAsJsonArray("unitClasses"), "className", unitClass);
        return classOfFund == null ? null : find(classOfFund.getAsJsonArray("plans"), "planId", planId);
    }

    /** The holding of a folio in one fund, class and plan; created empty when asked to. */
    public JsonObject holding(JsonObject account, String fundCode, String unitClass, String planId, boolean create) {
        if (!account.has("holdings")) {
            account.add("holdings", new JsonArray());
        }
        for (JsonElement element : account.getAsJsonArray("holdings")) {
            JsonObject holding = element.getAsJsonObject();
            if (fundCode.equals(str(holding, "fundCode")) && unitClass.equals(str(holding, "unitClass"))
                    && planId.equals(str(holding, "planId"))) {
                return holding;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject holding = new JsonObject();
        holding.addProperty("fundCode", fundCode);
        holding.addProperty("unitClass", unitClass);
        holding.addProperty("planId", planId);
        holding.addProperty("units", units(0));
        account.getAsJsonArray("holdings").add(holding);
        return holding;
    }

    /** Units of a folio in a fund over all its classes and plans. */
    public double fundUnits(JsonObject account, String fundCode) {
        double units = 0;
        for (JsonElement element : account.getAsJsonArray("holdings")) {
            if (fundCode.equals(str(element.getAsJsonObject(), "fundCode"))) {
                units += num(element.getAsJsonObject(), "units");
            }
        }
        return units;
    }

    public void addUnits(JsonObject holding, double units) {
        holding.addProperty("units", units(num(holding, "units") + units));
    }

    /**
     * Records a transaction of a folio; the reports read them. Type is PURCHASE, REDEMPTION,
     * TRANSFER_OUT or TRANSFER_IN; units and amount are positive; price is the NAV used.
     */
    public JsonObject recordTransaction(String type, String folioNumber, String fundCode, String unitClass,
                                        String planId, double units, double amount, double price) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", String.valueOf(list("transactions").size() + 1));
        transaction.addProperty("type", type);
        transaction.addProperty("date", date(now()));
        transaction.addProperty("folioNumber", folioNumber);
        transaction.addProperty("fundCode", fundCode);
        transaction.addProperty("unitClass", unitClass);
        transaction.addProperty("planId", planId);
        transaction.addProperty("units", units(units));
        transaction.addProperty("amount", amount(amount));
        transaction.addProperty("price", price(price));
        list("transactions").add(transaction);
        return transaction;
    }

    // ---- what the portal shows of a folio (the app's Account model)

    /** A folio as the app's Account model reads it (keys of data.models.Account). */
    public JsonObject accountView(JsonObject account) {
        String folioNumber = str(account, "folioNumber");
        JsonArray balances = new JsonArray();
        JsonArray allocation = new JsonArray();
        double total = 0;
        List<String> fundCodes = new ArrayList<>();
        for (JsonElement element : account.getAsJsonArray("holdings")) {
            String fundCode = str(element.getAsJsonObject(), "fundCode");
            if (!fundCodes.contains(fundCode)) {
                fundCodes.add(fundCode);
                total += fundUnits(account, fundCode) * num(fund(fundCode), "redemptionPrice");
            }
        }
        for (String fundCode : fundCodes) {
            JsonObject fund = fund(fundCode);
            double units = fundUnits(account, fundCode);
            double volume = units * num(fund, "redemptionPrice");
            JsonObject balance = fundFields(fund);
            balance.addProperty("fundUnits", units(units));
            balance.addProperty("fundvolume", amount(volume));
            balance.addProperty("fundPercent", amount(total == 0 ? 0 : volume * 100 / total));
            balance.add("unitClassess", unitClasses(account, fund));
            balance.add("fundBankAccountDetails", fund.get("bankAccounts"));
            balances.add(balance);

            JsonObject share = new JsonObject();
            for (String key : new String[]{"fundName", "fundShort", "fundUnits", "fundvolume", "fundPercent", "fundRedPrice"}) {
                share.add(key, balance.get(key));
            }
            allocation.add(share);
        }

        JsonObject view = new JsonObject();
        view.addProperty("folioNumber", folioNumber);
        view.addProperty("portfolioInvestmentValue", amount(total));
        view.add("userFundBalances", balances);
        view.add("portfolioAllocationData", allocation);
        view.add("fundNavPriceData", navPrices(isPension(folioNumber)));
        view.add("portfolioAnalyPurchases", analysis(folioNumber, "PURCHASE", view, "portfolioAnalyPurchases"));
        view.add("portfolioAnalyRedemptions", analysis(folioNumber, "REDEMPTION", view, "portfolioAnalyRedemptions"));
        if (isPension(folioNumber)) {
            view.add("pensionFundList", pensionFundList(account));
        }
        return view;
    }

    /** A folio's balances and allocation, as the transaction actions answer them after a save. */
    public JsonObject balances(JsonObject account) {
        JsonObject view = accountView(account);
        JsonObject balances = new JsonObject();
        for (String key : new String[]{"folioNumber", "portfolioInvestmentValue", "userFundBalances", "portfolioAllocationData"}) {
            balances.add(key, view.get(key));
        }
        return balances;
    }

    /** Name, short name, prices, load and price date of a fund, in the app's keys. */
    public JsonObject fundFields(JsonObject fund) {
        JsonObject fields = new JsonObject();
        fields.addProperty("fundCode", str(fund, "fundCode"));
        fields.addProperty("fundName", str(fund, "fundName"));
        fields.addProperty("fundShort", str(fund, "fundShort"));
        fields.addProperty("fundRedPrice", str(fund, "redemptionPrice"));
        fields.addProperty("offerPrice", str(fund, "offerPrice"));
        fields.addProperty("fundSaleLoad", str(fund, "saleLoad"));
        fields.addProperty("priceDate", str(fund, "priceDate"));
        return fields;
    }

    /** The classes of a fund, each plan with the folio's units and their value in it. */
    public JsonArray unitClasses(JsonObject account, JsonObject fund) {
        JsonArray classes = new JsonArray();
        for (JsonElement classElement : fund.getAsJsonArray("unitClasses")) {
            JsonObject unitClass = classElement.getAsJsonObject();
            JsonArray plans = new JsonArray();
            for (JsonElement planElement : unitClass.getAsJsonArray("plans")) {
                JsonObject plan = planElement.getAsJsonObject();
                JsonObject holding = account == null ? null : holding(account, str(fund, "fundCode"),
                        str(unitClass, "className"), str(plan, "planId"), false);
                double units = holding == null ? 0 : num(holding, "units");
                JsonObject unitPlan = new JsonObject();
                unitPlan.addProperty("planId", str(plan, "planId"));
                unitPlan.addProperty("planName", str(plan, "planName"));
                unitPlan.addProperty("totalUnits", units(units));
                unitPlan.addProperty("totalAmount", amount(units * num(fund, "redemptionPrice")));
                plans.add(unitPlan);
            }
            JsonObject classView = new JsonObject();
            classView.addProperty("className", str(unitClass, "className"));
            classView.add("unitPlan", plans);
            classes.add(classView);
        }
        return classes;
    }

    private JsonArray navPrices(boolean pension) {
        JsonArray prices = new JsonArray();
        for (JsonElement element : list("funds")) {
            JsonObject fund = element.getAsJsonObject();
            if (fund.get("pension").getAsBoolean() == pension) {
                prices.add(fundFields(fund));
            }
        }
        return prices;
    }

    private JsonArray analysis(String folioNumber, String type, JsonObject view, String key) {
        JsonArray bars = new JsonArray();
        double max = 0;
        double min = 0;
        for (JsonElement element : list("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (folioNumber.equals(str(transaction, "folioNumber")) && type.equals(str(transaction, "type"))) {
                double amount = num(transaction, "amount");
                max = bars.size() == 0 ? amount : Math.max(max, amount);
                min = bars.size() == 0 ? amount : Math.min(min, amount);
                JsonObject bar = new JsonObject();
                bar.addProperty("amountYaxis", amount(amount));
                bar.addProperty("fundShortXaxis", str(fund(str(transaction, "fundCode")), "fundShort"));
                bars.add(bar);
            }
        }
        view.addProperty(key + "MaxValue", amount(max));
        view.addProperty(key + "MinValue", amount(min));
        return bars;
    }

    private JsonArray pensionFundList(JsonObject account) {
        JsonArray pensionFunds = new JsonArray();
        for (JsonElement element : list("funds")) {
            JsonObject fund = element.getAsJsonObject();
            if (fund.get("pension").getAsBoolean()) {
                JsonObject pensionFund = new JsonObject();
                pensionFund.addProperty("emplyerId", str(account, "employerId"));
                pensionFund.addProperty("emplyerName", str(account, "employerName"));
                pensionFund.addProperty("fundCode", str(fund, "fundCode"));
                pensionFund.addProperty("fundName", str(fund, "fundName"));
                pensionFund.addProperty("fundShort", str(fund, "fundShort"));
                pensionFund.addProperty("isPlanEnable", "N");
                pensionFund.addProperty("salesLoad", (int) num(fund, "saleLoad"));
                pensionFunds.add(pensionFund);
            }
        }
        return pensionFunds;
    }

    // ---- sessions, PINs, mail and the clock

    /** Opens a session for an online user; the app sends its id and access code with transactions. */
    public JsonObject openSession(String userId) {
        JsonObject session = new JsonObject();
        session.addProperty("userId", userId);
        session.addProperty("sessionId", UUID.randomUUID().toString());
        session.addProperty("sessionAccessCode", UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.US));
        session.addProperty("sessionDateTime", dateTime(now()));
        list("sessions").add(session);
        return session;
    }

    /** A random numeric PIN of the given length. */
    public String newPin(int digits) {
        StringBuilder pin = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            pin.append(random.nextInt(10));
        }
        return pin.toString();
    }

    /** Sends a mail: the portal's mails are kept in the outbox. */
    public void mail(String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("body", body);
        outbox.add(mail);
    }

    /** The last mail sent to an address, or null. */
    public JsonObject lastMailTo(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (to.equalsIgnoreCase(str(outbox.get(i), "to"))) {
                return outbox.get(i);
            }
        }
        return null;
    }

    public Date now() {
        return new Date(System.currentTimeMillis() + clockOffsetMillis);
    }

    /** Moves the server's clock on, e.g. past a PIN's expiry. */
    public void advanceClock(long minutes) {
        clockOffsetMillis += minutes * 60_000L;
    }

    // ---- formats

    public static String units(double units) {
        return String.format(Locale.US, "%.4f", units);
    }

    public static String amount(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String price(double price) {
        return String.format(Locale.US, "%.4f", price);
    }

    public static String date(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }

    public static String dateTime(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(date);
    }

    /** A dd/MM/yyyy date as the app's date pickers write it, and nothing after it; else null. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
