/*
 * Builds JSON request bodies for the portal's services and keeps one shared OkHttpClient. Each
 * body method puts its arguments under fixed JSON keys, sometimes adding a constant request-type
 * code, and wraps the text as a UTF-8 JSON RequestBody. A JSONException is printed, and the body
 * is still built from whatever keys were put before it. The static client is replaced both by
 * getLoginParams and by LoginAsynClass.onPreExecute, so the client in use is whichever was
 * assigned last. run calls getLoginParams first and then posts the login request asynchronously on
 * the client that call just built.
 */
package obbemex.assetconnect.nit.data.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.ixvara.sslutilsandroid.SslUtils;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obbemex.assetconnect.nit.util.HLog;

public class API {
    /**
     * Mutable and shared by every caller, and null until getLoginParams or
     * LoginAsynClass.onPreExecute assigns it.
     */
    public static OkHttpClient client;
    /**
     * The action values are case-sensitive and follow no single pattern: some start lower case and
     * some upper case. Callers must use them exactly as written.
     */
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_DASHBOARD = "loadDashboard";
    public static final String ACTION_GET_FUNDS = "loadFundsPlans";
    public static final String ACTION_SAVE_PURCHASE = "savePurchase";
    public static final String ACTION_SAVE_REDEMPTION = "saveRedemption";
    public static final String ACTION_SAVE_FUND_TRANSFER = "saveFundTransfer";
    public static final String ACTION_GENERATE_PIN = "generatePinCode";
    public static final String ACTION_VIEW_REPORT = "viewReport";
    public static final String ACTION_TAX_CALCULATOR = "taxCalculator";
    public static final String ACTION_NEWS = "NewsNotification";
    public static final String ACTION_REGISTER = "registeredUser";
    public static final String ACTION_PASSWORD = "changePassword";
    public static final String SOCIAL_MEDIA_LINKS = "socialMediaLinks";
    public static final String PICK_FUND_QUESTOINS = "pickFundQuestions";
    public static final String CITY_DATA = "CityData";
    public static final String NEW_USER_REGISTER = "newUserRegister";
    public static final String CITY_SECTOR_DATA = "CitySectorData";
    public static final String NEW_USER_REG_DARA = "NewUserRegData";
    public static final String NEW_USER_PIN_GENRATION = "newUserPinGenration";
    public static final String GET_EXPECTED_FUNDS = "getExpectedFund";

    // Also rebuilds the shared client, pinned to the bundled certificate.
    public static RequestBody getLoginParams(String userId, String password, Context context) {
        // The JSON and the client are independent, so building the body before the client does not
        // change either result.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("password", password);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A connection to a pinned host name must present a certificate chain holding a public
        // key whose SHA-256 hash is in the pin set, or the call fails during the handshake. The
        // pin is the hash of the server key's SubjectPublicKeyInfo given below in base64.
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        // ByteString.decodeBase64 returns null for text it cannot decode, and sha256() on null
        // would throw a NullPointerException. The literal must therefore stay valid base64 for
        // this line to build a pin at all.
        builder.add("portal.example", "sha256/" + ByteString.decodeBase64("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxsfUA9PzQlkYSi2ZfSUA\n" +
                "IfgaMdZwOuomiiiojUkvoWAabCv5fI8DhclyA6dpSEDTCQEbgcI2TaFX6t3w2QFa\n" +
                "WSg+xa7oe88AZXJ9iCUrL2Af8QWl3vJ1bg7e9xlVS1Fo78gwWxK5tj58xsZp5hAC\n" +
                "zF+TDyv+deI332xLTIveNK0aIzTjF90p6pjgPrY7Z4NnNQqKSDqti5Z6WzhZd+lI\n" +
                "s/dbWaT5B9de3ZxoZo4/325GkR0d6Ju9tHbAv3iEgPj5B1BRO1tn9zK4ZARfqWJI\n" +
                "IjIuMRr1aoto+f3Rxh0ZKP2zvPbc0c9Tc+/pBmJ3eXFveetQ7Vm01cZDRI8ZqGqI\n" +
                "KQIDAQAB").sha256().base64());
        CertificatePinner certificatePinner = builder.build();

        // Any exception from building the SSL context leaves this method before the shared client
        // is replaced, so the previous client stays in place.
        SSLContext sslContext = SslUtils.getSslContextForCertificateFile(context, "sslkey2.cer");
        // Every login call builds a new client, with its own connection pool, and replaces the
        // shared one. Later requests through it use both the pinner and the socket factory from
        // the certificate file. The read timeout of 50000 ms is 50 seconds.
        client = new OkHttpClient.Builder().certificatePinner(certificatePinner).sslSocketFactory(sslContext.getSocketFactory()).readTimeout(50000, TimeUnit.MILLISECONDS).build();

        // The MediaType string sets both the Content-Type header and the charset, UTF-8, used to
        // encode the JSON text.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * onPreExecute assigns the shared client on the main thread before doInBackground reads it on
     * a worker thread, so the order of the two steps matters. The String result is always empty.
     */
    public static class LoginAsynClass extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", "TESTUSER01");
                jsonObject.put("password", "PASSWORD_PLACEHOLDER");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            builder.add("https://portal.example:8443/AssetConnectMobilePortal/UserService/login", "sha256/NUE6MjE6QUQ6NEY6MTc6MDM6REU6QzA6Qjk6M0U6OUE6QjY6QzI6MkU6QUQ6ODQ6MUE6RDA6Qjc6QkY6MkI6NzY6MkM6RjY6NEQ6Mzg6OTc6QzQ6M0Y6MEM6QUE6MTM=");
            CertificatePinner certificatePinner = builder.build();

            // Overwrites the shared client with one that has only a 50 000 ms read timeout and
            // default TLS settings. doInBackground sends its request through this client.
            client = new OkHttpClient.Builder().
                    readTimeout(50000, TimeUnit.MILLISECONDS)
                    .build();
        }

        // Prints the server's certificate pins.
        @Override
        protected String doInBackground(String... params) {
            // No method is set on the builder, so OkHttp sends a GET with no body.
            Request request = new Request.Builder()
                    .url("https://portal.example:8443/AssetConnectMobilePortal/UserService/login")
                    .build();


            // try-with-resources closes the response, and with it the connection, even when the
            // status check throws.
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx status is turned into an IOException, which the catch below prints, so
                // no pins are printed for that response.
                if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);

                // handshake() is null only for connections without TLS. This URL is https, so a
                // handshake is present once a response arrives.
                Handshake handshake = response.handshake();
                for (Certificate certificate : handshake.peerCertificates()) {
                    // CertificatePinner.pin returns "sha256/" followed by the base64 SHA-256 of
                    // the certificate's public key info. That is the same form builder.add
                    // expects, so printed values can be copied into a pin set.
                    String pin = CertificatePinner.pin(certificate);
                    System.out.println(pin);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The empty string is returned whether or not the request succeeded.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // Does nothing beyond the superclass call.
            super.onPostExecute(s);
        }
    }

    /**
     * getLoginParams runs while the request is being built, so the shared client is rebuilt before
     * client.newCall reads it. Any exception from that rebuild, such as one from loading the
     * certificate, propagates through the declared throws Exception. The call is enqueued and run
     * returns at once, and the outcome is only logged.
     */
    public static void run(String userId, String password, Context context) throws Exception {
        Request request = new Request.Builder()
                .post(getLoginParams(userId, password, context))

                .url("https://portal.example:8443/AssetConnectMobilePortal/UserService/login")
                .build();
        // enqueue runs the call and both callbacks on an OkHttp dispatcher thread, not on the
        // caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.d("response", "e.getMessage : " + e.getMessage());
                Log.d("response", "e.getCause: " + e.getCause());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("response", "response: " + response);
                if (!response.isSuccessful()) {
                    // OkHttp has already chosen onResponse at this point, so an IOException thrown
                    // here is not passed on to onFailure.
                    throw new IOException("Unexpected code " + response);
                } else {
                    Log.e("Shaked Hand succesfully", "SUCESS!!!");
                }

            }
        });
    }

    public static RequestBody getDashboardParams(String userId, String folioNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("folioNumber", folioNumber);
            // reqType is fixed to the code MDBMPG, so callers supply only the user and the folio.
            jsonObject.put("reqType", "MDBMPG");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getGeneratePinParams(String pinCodeConfigId
            , String folioNumber, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pinCodeConfigId", pinCodeConfigId);
            jsonObject.put("folioNumber", folioNumber);
            // reqType is always "RED", whatever pinCodeConfigId the caller passes.
            jsonObject.put("reqType", "RED");
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    /**
     * Both attachment arrays are read outside the try, so a null array throws NullPointerException
     * out of this method.
     */
    public static RequestBody getSavePurchase(String userId, String unitPlan
            , String fundCode, String unitClass, String folioNumber
            , String amount, String chequeNo, String chequeDate
            , String bankBranch, String bankAccountNo, String paymentMode
            , byte[] paymentProof, String paymentExtension
            , byte[] depositProof, String depositExtension, String accessCode, String authorizationPinCode
            , String sessionId, String sessionStartDate, String userType
            , String collectionBankAccount, String collectionBankCode, String fundSaleLoad) {
        // Most keys match their parameter names. The one exception is amount, which is sent as
        // transactionValue.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("unitPlan", unitPlan);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("unitClass", unitClass);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("transactionValue", amount);
            jsonObject.put("chequeNo", chequeNo);
            jsonObject.put("chequeDate", chequeDate);
            jsonObject.put("bankBranch", bankBranch);
            jsonObject.put("bankAccountNo", bankAccountNo);
            jsonObject.put("paymentMode", paymentMode);
            // Each byte becomes one JSON number from -128 to 127, because Java bytes are signed.
            // For example, byte 0xFF is written as -1. An n-byte file yields an array of n
            // numbers, so its text in the body is several times longer than the file.
            JSONArray jsonArrayPayment = new JSONArray();
            for (byte fileByte : paymentProof) {
                jsonArrayPayment.put(fileByte);
            }
            JSONArray jsonArrayDeposit = new JSONArray();
            for (byte fileByte : depositProof) {
                jsonArrayDeposit.put(fileByte);
            }
            // Both arrays are attached only after both loops finish. An empty array is sent as []
            // rather than being left out.
            jsonObject.put("paymentProof", jsonArrayPayment);
            jsonObject.put("paymentExtension", paymentExtension);
            jsonObject.put("depositProof", jsonArrayDeposit);
            jsonObject.put("depositExtension", depositExtension);
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("authorizationPinCode", authorizationPinCode);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("sessionStartDate", sessionStartDate);
            jsonObject.put("userType", userType);
            jsonObject.put("collectionBankAccount", collectionBankAccount);
            jsonObject.put("collectionBankCode", collectionBankCode);
            jsonObject.put("fundSaleLoad", fundSaleLoad);
            HLog.e("getSavePurchase", "collectionBankCode: " + collectionBankCode);
            HLog.e("getSavePurchase", "collectionBankAccount: " + collectionBankAccount);
            HLog.e("getSavePurchase", "fundSaleLoad: " + fundSaleLoad);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getSaveRedemption(String accessCode, String authorizationPinCode, String folioNumber
            , String fundCode, String redTransType, String sessionId
            , String sessionStartDate, String totalUnits, String transactionValue
            , String unitClass, String unitPlan, String userId, String userType) {
        // The parameters are in alphabetical order of their keys, and every key equals its
        // parameter name, so a new field can be placed by name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("authorizationPinCode", authorizationPinCode);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("redTransType", redTransType);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("sessionStartDate", sessionStartDate);
            jsonObject.put("totalUnits", totalUnits);
            jsonObject.put("transactionValue", transactionValue);
            jsonObject.put("unitClass", unitClass);
            jsonObject.put("unitPlan", unitPlan);
            jsonObject.put("userId", userId);
            jsonObject.put("userType", userType);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getSaveFundTransfer(String accessCode, String authorizationPinCode, String folioNumber
            , String toFolioNumber, String fundCode, String redTransType
            , String sessionId, String sessionStartDate, String totalUnits
            , String transactionValue, String unitClass, String unitPlan, String userId, String userType, String toFundCode, String toFundUnitClass, String toFundUnitPlan) {
        // Sends the redemption keys plus toFolioNumber and three toFund keys. Every argument is a
        // String, so the compiler cannot catch two arguments swapped by position.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("accessCode", accessCode);
            jsonObject.put("authorizationPinCode", authorizationPinCode);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("toFolioNumber", toFolioNumber);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("redTransType", redTransType);
            jsonObject.put("sessionId", sessionId);
            jsonObject.put("sessionStartDate", sessionStartDate);
            jsonObject.put("totalUnits", totalUnits);
            jsonObject.put("transactionValue", transactionValue);
            jsonObject.put("unitClass", unitClass);
            jsonObject.put("unitPlan", unitPlan);
            jsonObject.put("userId", userId);
            jsonObject.put("userType", userType);
            jsonObject.put("toFundCode", toFundCode);
            jsonObject.put("toFundUnitClass", toFundUnitClass);
            jsonObject.put("toFundUnitPlan", toFundUnitPlan);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getFundsParams(String userId, String fundCode
            , String folioNumber, String requestType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("folioNumber", folioNumber);
            // requestType comes from the caller here. Other methods in this class fix it to a
            // constant.
            jsonObject.put("requestType", requestType);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getToFundsPlansParams(String userId, String fundCode
            , String folioNumber, String requestType, String className) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("requestType", requestType);
            // The className argument is sent under the key classCode.
            jsonObject.put("classCode", className);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    // The fund code is sent as the user id as well.
    public static RequestBody getViewReportParams(String fromDate, String toDate, String folioNumber, String fundCode, String reportType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDate", fromDate);
            jsonObject.put("toDate", toDate);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("reportType", reportType);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("userId", fundCode);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    /**
     * All three getViewReportParams overloads take only Strings and differ only in argument count
     * (5, 6 and 8). Swapping two arguments therefore still compiles.
     */
    public static RequestBody getViewReportParams(String userId, String fromDate, String toDate, String folioNumber, String fundCode, String reportType) {
        // Unlike the five-argument overload, userId here comes from its own argument.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDate", fromDate);
            jsonObject.put("toDate", toDate);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("reportType", reportType);
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("userId", userId);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    /**
     * This overload sends no fundCode or userId key. Instead it sends pensionFund, corporatePrt,
     * allOption and individualPrt.
     */
    public static RequestBody getViewReportParams(String fromDate, String toDate, String folioNumber, String reportType
            , String pensionFund, String corporatePrt, String allOption, String individualPrt) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromDate", fromDate);
            jsonObject.put("toDate", toDate);
            jsonObject.put("folioNumber", folioNumber);
            jsonObject.put("reportType", reportType);
            jsonObject.put("pensionFund", pensionFund);
            jsonObject.put("corporatePrt", corporatePrt);
            jsonObject.put("allOption", allOption);
            jsonObject.put("individualPrt", individualPrt);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getTaxCalculatorParams(String monthlyTaxableIncome, String incomeType, String investmentIn,
                                                     String age, String mutualFundInvestAmount, String pensionFundInvestAmount) {
        // Every figure goes out as a JSON string, not a number. For example, age "30" is sent as
        // "30", not 30, so the receiving side has to parse it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("monthlyTaxableIncome", monthlyTaxableIncome);
            jsonObject.put("incomeType", incomeType);
            jsonObject.put("investmentIn", investmentIn);
            jsonObject.put("age", age);
            jsonObject.put("mutualFundInvestAmount", mutualFundInvestAmount);
            jsonObject.put("pensionFundInvestAmount", pensionFundInvestAmount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getRegisterUser(String folioNum, String cnic, String registeredEmail, String registeredCellNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // folioNum is sent under the key folioNumber, and the email and cell number are sent
            // under their registered... keys.
            jsonObject.put("folioNumber", folioNum);
            jsonObject.put("cnic", cnic);
            jsonObject.put("registeredEmail", registeredEmail);
            jsonObject.put("registeredCellNo", registeredCellNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    // Sends an empty body.
    public static RequestBody getNewUserRegData() {
        JSONObject jsonObject = new JSONObject();

        // Unlike getSocialMediaLinks, getPickFundQuestions and getNewsApi, which send "{}", this
        // body has zero length.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                ""
        );
    }

    public static RequestBody getCityData(String countryCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body holds the single key countryCode.
            jsonObject.put("countryCode", countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getCitySectorData(String citycode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The citycode argument is sent under the key cityCode, which has a capital C.
            jsonObject.put("cityCode", citycode);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    /**
     * Only the first four arguments are used.
     */
    public static RequestBody getUserPin(String address, String cell, String cnic, String email, String pinCodeConfigId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", address);
            jsonObject.put("cell", cell);
            jsonObject.put("cnic", cnic);
            jsonObject.put("email", email);
            // The key is always sent as "3", whatever value the caller passes.
            jsonObject.put("pinCodeConfigId", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getUserRegister(String title, String fatherOrHusbandName, String cnicIssueDate, String cnicExpiryDate
            , String address, String country, String phone, String cell, String email, String gender
            , String occupation, String incomeSource, String name, String cnic, String passport, String ntn
            , String city, String otherCity, String sector, String fax, String birthDate, String maritalStatus, String incomeBracket
            , String religion, String filerNonFiler, String pinCode, String pinCodeExpiryConfigID) {
        // Keys match parameter names, with one exception: cnicIssueDate is sent as cnicIsueDate,
        // and the server receives exactly that key string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("fatherOrHusbandName", fatherOrHusbandName);
            jsonObject.put("cnicIsueDate", cnicIssueDate);
            jsonObject.put("cnicExpiryDate", cnicExpiryDate);
            jsonObject.put("address", address);
            jsonObject.put("country", country);
            jsonObject.put("phone", phone);
            jsonObject.put("cell", cell);
            jsonObject.put("email", email);
            jsonObject.put("gender", gender);
            jsonObject.put("occupation", occupation);
            jsonObject.put("incomeSource", incomeSource);
            jsonObject.put("name", name);
            jsonObject.put("cnic", cnic);
            jsonObject.put("passport", passport);
            jsonObject.put("ntn", ntn);
            jsonObject.put("city", city);
            jsonObject.put("otherCity", otherCity);
            jsonObject.put("sector", sector);
            jsonObject.put("fax", fax);
            jsonObject.put("birthDate", birthDate);
            jsonObject.put("maritalStatus", maritalStatus);
            jsonObject.put("incomeBracket", incomeBracket);
            jsonObject.put("religion", religion);
            jsonObject.put("filerNonFiler", filerNonFiler);
            jsonObject.put("pinCode", pinCode);
            // The key is always sent as "3", whatever value the caller passes.
            jsonObject.put("pinCodeExpiryConfigID", "3");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getValidateUserPin(String folio, String cnic, String email, String mobile, String pin) {
        // Uses the same folioNumber, cnic, registeredEmail and registeredCellNo keys as
        // getRegisterUser, and adds securePinCode.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("folioNumber", folio);
            jsonObject.put("cnic", cnic);
            jsonObject.put("registeredEmail", email);
            jsonObject.put("registeredCellNo", mobile);
            jsonObject.put("securePinCode", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getForgotPassword(String userId, String cnic) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("cnic", cnic);
            // The requestType code "F" sets this body apart from getChangePassword, which sends
            // "C" under the same key.
            jsonObject.put("requestType", "F");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }


    public static RequestBody getSocialMediaLinks() {
        JSONObject jsonObject = new JSONObject();


        // An empty JSONObject serializes to "{}", so the server receives an empty object rather
        // than an empty body.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getPickFundQuestions() {
        JSONObject jsonObject = new JSONObject();


        // Sends "{}", the same as getSocialMediaLinks.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    //pickFundQuestions object array
    public static RequestBody getSelectedFunds(JSONArray pickFundQuestions) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The array is nested as the value of pickFundQuestions, so its elements keep their
            // own JSON structure in the body.
            jsonObject.put("pickFundQuestions", pickFundQuestions);
            // Logs the whole request body at debug level before it is sent.
            Log.d("Json request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getNewsApi() {
        JSONObject jsonObject = new JSONObject();


        // Sends "{}", the same as the other bodies that take no arguments.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

    public static RequestBody getChangePassword(String userId, String currentPassword, String newPassword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("currentPassword", currentPassword);
            jsonObject.put("newPassword", newPassword);
            // The requestType code "C" sets this body apart from getForgotPassword, which sends
            // "F" under the same key.
            jsonObject.put("requestType", "C");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );
    }

}
