/*
 * Portal stand-in (see PortalServer): opening a new account in two steps. The sign-up lists
 * (countries, cities of a country, sectors of a city, income brackets and sources, occupations,
 * religions), a PIN mailed for a CNIC and e-mail, and the registration of the new investor.
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.isEmpty;
import static portal.PortalState.parseDate;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;

/**
 * Registers five sign-up actions on the server, each answering from lists kept in the shared
 * PortalState. The form lists and the city and sector lookups copy only the named keys of matching
 * list entries through view. A sign-up needs two calls in order: newUserPinGenration files or
 * refreshes one pendingSignUps entry per CNIC with a 6-digit PIN and an expiry time, then
 * newUserRegister checks that entry, the e-mail and the form through formProblem before adding the
 * investor. The new investor gets the request's fields except those whose key starts with pinCode,
 * an ntnNo copied from ntn, an unused clientCode counted up from C1001, and an empty accounts
 * list.
 */
class SignUpActions {

    private static final String CNIC_FORMAT = "\\d{5}-\\d{7}-\\d";

    /** What a new investor must send, with the name the error gives it. */
    private static final String[][] REQUIRED = {
            {"title", "title"}, {"name", "full name"}, {"cnic", "CNIC"}, {"cnicIsueDate", "CNIC issue date"},
            {"cnicExpiryDate", "CNIC expiry date"}, {"cell", "cell number"}, {"email", "e-mail address"},
            {"birthDate", "date of birth"}, {"gender", "gender"}, {"maritalStatus", "marital status"},
            {"filerNonFiler", "filer status"}};

    private final PortalState state;

    private SignUpActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        SignUpActions actions = new SignUpActions(state);
        server.on("NewUserRegData", actions::newUserRegData);
        server.on("CityData", actions::cityData);
        server.on("CitySectorData", actions::citySectorData);
        server.on("newUserPinGenration", actions::newUserPinGenration);
        server.on("newUserRegister", actions::newUserRegister);
    }

    /** The lists of the sign-up form. */
    private JsonObject newUserRegData(String action, JsonObject request) {
        JsonObject lists = new JsonObject();
        lists.add("countries", view("countries", null, null, "countryCode", "countryName"));
        lists.add("incomeBrackets", view("incomeBrackets", null, null, "incomeBracketId", "incomeBracketName", "tooltip"));
        lists.add("incomeSources", view("incomeSources", null, null, "incomeSourceId", "incomeSourceName"));
        lists.add("occupations", view("occupations", null, null, "occupoationCode", "occupoationName", "tooltip"));
        lists.add("religions", view("religions", null, null, "religionCode", "religionName"));
        return ok(action, lists);
    }

    /** countryCode: the cities of that country. */
    private JsonObject cityData(String action, JsonObject request) {
        String countryCode = str(request, "countryCode");
        if (state.find("countries", "countryCode", countryCode) == null) {
            return error(action, "404", "Unknown country.");
        }
        return ok(action, view("cities", "countryCode", countryCode, "cityCode", "cityName"));
    }

    /** cityCode: the sectors of that city (none for some cities). */
    private JsonObject citySectorData(String action, JsonObject request) {
        String cityCode = str(request, "cityCode");
        if (state.find("cities", "cityCode", cityCode) == null) {
            return error(action, "404", "Unknown city.");
        }
        return ok(action, view("citySectors", "cityCode", cityCode, "sectorCode", "sectorName"));
    }

    /** Mails a PIN for the CNIC and e-mail, valid as long as a secure PIN of the sign-in is. */
    private JsonObject newUserPinGenration(String action, JsonObject request) {
        String cnic = str(request, "cnic");
        String email = str(request, "email");
        if (isEmpty(str(request, "cell")) || isEmpty(email)) {
            return error(action, "404", "Cell number and e-mail address are required.");
        }
        if (cnic == null || !cnic.matches(CNIC_FORMAT)) {
            return error(action, "404", "Entered CNIC is not valid.");
        }
        if (state.find("investors", "cnic", cnic) != null) {
            return error(action, "404", "An account already exists for this CNIC.");
        }
        JsonObject signUp = state.find("pendingSignUps", "cnic", cnic);
        if (signUp == null) {
            signUp = new JsonObject();
            state.list("pendingSignUps").add(signUp);
        }
        signUp.addProperty("cnic", cnic);
        signUp.addProperty("email", email);
        signUp.addProperty("pinCode", state.newPin(6));
        signUp.addProperty("expiresAt", state.now().getTime() + SignInActions.PIN_MINUTES * 60_000L);
        state.mail(email, "Sign-up PIN", "Your sign-up PIN is " + str(signUp, "pinCode") + ". It expires in "
                + SignInActions.PIN_MINUTES + " minutes.");
        return ok(action, null);
    }

    /**
     * Checks the PIN issued for the CNIC and e-mail, then the form (required fields, dates, and each
     * code against its list), and creates the investor, with no folio yet. A refused form keeps the PIN.
     */
    private JsonObject newUserRegister(String action, JsonObject request) {
        String cnic = str(request, "cnic");
        JsonObject signUp = state.find("pendingSignUps", "cnic", cnic);
        if (signUp == null) {
            return error(action, "404", "Please generate a PIN code first.");
        }
        if (state.now().getTime() > signUp.get("expiresAt").getAsLong()) {
            state.list("pendingSignUps").remove(signUp);
            return error(action, "404", "Your PIN code has expired. Please generate a new one.");
        }
        if (!str(signUp, "pinCode").equals(str(request, "pinCode"))
                || !str(signUp, "email").equalsIgnoreCase(str(request, "email"))) {
            return error(action, "404", "Invalid PIN code.");
        }
        String problem = formProblem(request);
        if (problem != null) {
            return error(action, "404", problem);
        }
        if (state.find("investors", "cnic", cnic) != null) {
            return error(action, "404", "An account already exists for this CNIC.");
        }

        state.list("pendingSignUps").remove(signUp);
        JsonObject investor = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            if (!entry.getKey().startsWith("pinCode")) {
                investor.add(entry.getKey(), entry.getValue());
            }
        }
        investor.addProperty("ntnNo", str(request, "ntn"));
        int number = 1001 + state.list("investors").size();
        while (state.find("investors", "clientCode", "C" + number) != null) {
            number++;
        }
        investor.addProperty("clientCode", "C" + number);
        investor.add("accounts", new JsonArray());
        state.list("investors").add(investor);
        return ok(action, null);
    }

    /** The first thing wrong with the form, or null. */
    private String formProblem(JsonObject request) {
        for (String[] field : REQUIRED) {
            if (isEmpty(str(request, field[0]))) {
                return "Please enter your " + field[1] + ".";
            }
        }
        if (!str(request, "cnic").matches(CNIC_FORMAT)) {
            return "Entered CNIC is not valid.";
        }
        Date issued = parseDate(str(request, "cnicIsueDate"));
        Date expires = parseDate(str(request, "cnicExpiryDate"));
        if (issued == null || expires == null || parseDate(str(request, "birthDate")) == null) {
            return "Dates must be given as dd/MM/yyyy.";
        }
        if (issued.after(expires)) {
            return "CNIC issue date cannot be after its expiry date.";
        }
        if (!"M".equals(str(request, "gender")) && !"F".equals(str(request, "gender"))) {
            return "Unknown gender.";
        }
        String country = str(request, "country");
        String city = str(request, "city");
        String sector = str(request, "sector");
        if (state.find("countries", "countryCode", country) == null) {
            return "Unknown country.";
        }
        JsonObject cityEntry = state.find("cities", "cityCode", city);
        if (cityEntry == null || !country.equals(str(cityEntry, "countryCode"))) {
            return "Unknown city for this country.";
        }
        if ("other".equals(str(cityEntry, "cityName")) && isEmpty(str(request, "otherCity"))) {
            return "Please enter your city name.";
        }
        if (!isEmpty(sector) && !city.equals(str(state.find("citySectors", "sectorCode", sector), "cityCode"))) {
            return "Unknown sector for this city.";
        }
        String[][] codes = {{"incomeBrackets", "incomeBracketId", "incomeBracket", "income bracket"},
                {"incomeSources", "incomeSourceId", "incomeSource", "source of income"},
                {"occupations", "occupoationCode", "occupation", "occupation"},
                {"religions", "religionCode", "religion", "religion"}};
        for (String[] code : codes) {
            if (state.find(code[0], code[1], str(request, code[2])) == null) {
                return "Unknown " + code[3] + ".";
            }
        }
        return null;
    }

    /** The entries of a list (those whose key holds the value, when given), with the keys the app reads. */
    private JsonArray view(String listName, String key, String value, String... keys) {
        JsonArray view = new JsonArray();
        for (JsonElement element : state.list(listName)) {
            JsonObject entry = element.getAsJsonObject();
            if (key == null || value.equals(str(entry, key))) {
                JsonObject item = new JsonObject();
                for (String itemKey : keys) {
                    item.addProperty(itemKey, str(entry, itemKey));
                }
                view.add(item);
            }
        }
        return view;
    }
}
