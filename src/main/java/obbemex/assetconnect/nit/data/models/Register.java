/*
 * Carries registration details returned as JSON in seven strings, mapped by Gson through the
 * @SerializedName keys. It is a plain holder with no Parcel support and no validation. Every
 * value, including the isSecurePinExpire flag, stays as the raw text received.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Register {

    @SerializedName("cnic")
    @Expose
    private String cnic;
    @SerializedName("folioNumber")
    @Expose
    private String folioNumber;
    /**
     * Stored as a string, not a boolean, so checks must compare text, and a missing key leaves it
     * null.
     */
    @SerializedName("isSecurePinExpire")
    @Expose
    private String isSecurePinExpire;
    @SerializedName("registeredCellNo")
    @Expose
    private String registeredCellNo;
    @SerializedName("registeredEmail")
    @Expose
    private String registeredEmail;
    @SerializedName("securePinCode")
    @Expose
    private String securePinCode;
    @SerializedName("userID")
    @Expose
    private String userID;

    /**
     * Empty constructor that Gson uses before it writes the fields.
     */
    public Register() {
    }

    /**
     * Parameters follow the order the fields are declared. All seven are Strings, so the compiler
     * cannot catch swapped arguments, and callers must keep this exact order.
     */
    public Register(String cnic, String folioNumber, String isSecurePinExpire, String registeredCellNo, String registeredEmail, String securePinCode, String userID) {
        super();
        this.cnic = cnic;
        this.folioNumber = folioNumber;
        this.isSecurePinExpire = isSecurePinExpire;
        this.registeredCellNo = registeredCellNo;
        this.registeredEmail = registeredEmail;
        this.securePinCode = securePinCode;
        this.userID = userID;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getIsSecurePinExpire() {
        return isSecurePinExpire;
    }

    public void setIsSecurePinExpire(String isSecurePinExpire) {
        this.isSecurePinExpire = isSecurePinExpire;
    }

    public String getRegisteredCellNo() {
        return registeredCellNo;
    }

    public void setRegisteredCellNo(String registeredCellNo) {
        this.registeredCellNo = registeredCellNo;
    }

    public String getRegisteredEmail() {
        return registeredEmail;
    }

    public void setRegisteredEmail(String registeredEmail) {
        this.registeredEmail = registeredEmail;
    }

    public String getSecurePinCode() {
        return securePinCode;
    }

    public void setSecurePinCode(String securePinCode) {
        this.securePinCode = securePinCode;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}
