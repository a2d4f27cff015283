/*
 * Portal stand-in (see PortalServer): logging in, online-access registration with a secure PIN, and
 * forgotten or changed passwords.
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class SignInActions {

    /** Minutes a secure PIN stays valid. */
    static final int PIN_MINUTES = 10;

    /** The key the app encrypts passwords with (util.EnctyptionUtils): the portal checks them so. */
    private static final String APP_KEY = "AssetConnectNIT1";

    private final PortalState state;

    private SignInActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        SignInActions actions = new SignInActions(state);
        server.on("login", actions::login);
        server.on("registeredUser", actions::registeredUser);
        server.on("changePassword", actions::changePassword);
    }

    /** userId and the encrypted password: the investor's folios, user and session. */
    private JsonObject login(String action, JsonObject request) {
        JsonObject user = state.find("onlineUsers", "userId", str(request, "userId"));
        if (user == null) {
            return error(action, "404", "User ID does not exist.");
        }
        if (!encrypt(str(user, "password")).equals(str(request, "password"))) {
            return error(action, "402", "Wrong username or password.");
        }
        JsonObject investor = state.find("investors", "cnic", str(user, "cnic"));
        JsonObject session = state.openSession(str(user, "userId"));
        String lastLogin = str(user, "lastLogin");
        user.addProperty("lastLogin", str(session, "sessionDateTime"));

        JsonArray accounts = new JsonArray();
        boolean ums = false;
        boolean vps = false;
        // Unit-trust folios first, then pension folios.
        for (boolean pension : new boolean[]{false, true}) {
            for (JsonElement element : investor.getAsJsonArray("accounts")) {
                JsonObject account = element.getAsJsonObject();
                if (PortalState.isPension(str(account, "folioNumber")) == pension) {
                    accounts.add(state.accountView(account));
                    ums |= !pension;
                    vps |= pension;
                }
            }
        }

        JsonObject userView = new JsonObject();
        userView.addProperty("userid", str(user, "userId"));
        userView.addProperty("title", str(investor, "title"));
        userView.addProperty("name", str(investor, "name"));
        userView.addProperty("cnic", str(investor, "cnic"));
        userView.addProperty("cnicExpiryDate", str(investor, "cnicExpiryDate"));
        userView.addProperty("email", str(investor, "email"));
        userView.addProperty("cell", str(investor, "cell"));
        userView.addProperty("phoneOne", str(investor, "phone"));
        userView.addProperty("localAddress", str(investor, "address"));
        userView.addProperty("registeredAddress", str(investor, "address"));
        userView.addProperty("clientCode", str(investor, "clientCode"));
        userView.addProperty("ntnNo", str(investor, "ntnNo"));
        userView.addProperty("userType", "I");
        userView.addProperty("lastLogin", lastLogin);
        userView.addProperty("sessionId", str(session, "sessionId"));
        userView.addProperty("sessionAccessCode", str(session, "sessionAccessCode"));
        userView.addProperty("sessionDateTime", str(session, "sessionDateTime"));

        JsonObject login = new JsonObject();
        login.add("accounts", accounts);
        login.add("user", userView);
        login.addProperty("umsAccountExists", ums);
        login.addProperty("vpsAccountExists", vps);
        return ok(action, login);
    }

    /**
     * Without securePinCode: checks the folio, CNIC, e-mail and mobile against the investor, issues a
     * secure PIN (mailed, and in the reply) and keeps the registration pending. With it: checks the
     * PIN of the pending registration and creates the online user, whose credentials are mailed.
     */
    private JsonObject registeredUser(String action, JsonObject request) {
        String folioNumber = str(request, "folioNumber");
        String pin = str(request, "securePinCode");
        if (pin == null) {
            JsonObject investor = state.investorOfFolio(folioNumber);
            if (investor == null || !str(investor, "cnic").equals(str(request, "cnic"))
                    || !str(investor, "email").equalsIgnoreCase(str(request, "registeredEmail"))
                    || !str(investor, "cell").equals(str(request, "registeredCellNo"))) {
                return registerError(action, "The details do not match our records.", false);
            }
            if (state.find("onlineUsers", "cnic", str(investor, "cnic")) != null) {
                return registerError(action, "Online access already exists for this investor.", false);
            }
            JsonObject registration = state.find("pendingRegistrations", "folioNumber", folioNumber);
            if (registration == null) {
                registration = new JsonObject();
                state.list("pendingRegistrations").add(registration);
            }
            registration.addProperty("folioNumber", folioNumber);
            registration.addProperty("cnic", str(investor, "cnic"));
            registration.addProperty("registeredEmail", str(investor, "email"));
            registration.addProperty("registeredCellNo", str(investor, "cell"));
            registration.addProperty("userID", "USER" + folioNumber);
            registration.addProperty("securePinCode", state.newPin(6));
            registration.addProperty("expiresAt", state.now().getTime() + PIN_MINUTES * 60_000L);
            state.mail(str(investor, "email"), "Secure PIN", "Your secure PIN is " + str(registration, "securePinCode")
                    + ". It expires in " + PIN_MINUTES + " minutes.");
            return ok(action, registerView(registration, "0"));
        }

        JsonObject registration = state.find("pendingRegistrations", "folioNumber", folioNumber);
        if (registration == null || state.now().getTime() > registration.get("expiresAt").getAsLong()) {
            if (registration != null) {
                state.list("pendingRegistrations").remove(registration);
            }
            return registerError(action, "Your secure PIN has expired.", true);
        }
        if (!pin.equals(str(registration, "securePinCode"))) {
            return registerError(action, "Invalid secure PIN.", false);
        }
        state.list("pendingRegistrations").remove(registration);
        JsonObject user = new JsonObject();
        user.addProperty("userId", str(registration, "userID"));
        user.addProperty("password", state.newPin(8));
        user.addProperty("cnic", str(registration, "cnic"));
        state.list("onlineUsers").add(user);
        state.mail(str(registration, "registeredEmail"), "Online access",
                "User ID: " + str(user, "userId") + "\nPassword: " + str(user, "password"));
        return ok(action, registerView(registration, "0"));
    }

    private JsonObject registerView(JsonObject registration, String pinExpired) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"folioNumber", "cnic", "registeredEmail", "registeredCellNo", "userID", "securePinCode"}) {
            view.addProperty(key, str(registration, key));
        }
        view.addProperty("isSecurePinExpire", pinExpired);
        return view;
    }

    /** The PIN screen reads response.isSecurePinExpire of an error too. */
    private JsonObject registerError(String action, String message, boolean pinExpired) {
        JsonObject reply = error(action, "404", message);
        JsonObject response = new JsonObject();
        response.addProperty("isSecurePinExpire", pinExpired ? "1" : "0");
        reply.add("response", response);
        return reply;
    }

    /**
     * requestType "F" (forgotten): a matching user ID and CNIC get a new password by mail.
     * requestType "C" (change): the current password must match; the new one replaces it.
     */
    private JsonObject changePassword(String action, JsonObject request) {
        JsonObject user = state.find("onlineUsers", "userId", str(request, "userId"));
        if ("F".equals(str(request, "requestType"))) {
            if (user == null || !str(user, "cnic").equals(str(request, "cnic"))) {
                return error(action, "404", "User ID and CNIC do not match.");
            }
            user.addProperty("password", state.newPin(8));
            JsonObject investor = state.find("investors", "cnic", str(user, "cnic"));
            state.mail(str(investor, "email"), "Password reset", "Your new password is " + str(user, "password"));
            return ok(action, null);
        }
        if (user == null) {
            return error(action, "404", "User ID does not exist.");
        }
        if (!str(user, "password").equals(str(request, "currentPassword"))) {
            return error(action, "404", "Current password is not correct.");
        }
        String newPassword = str(request, "newPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            return error(action, "404", "New password is required.");
        }
        user.addProperty("password", newPassword);
        return ok(action, null);
    }

    /** AES/ECB/PKCS5Padding with the app's key, Base64: what the app sends for a password. */
    static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
