/*
 * Holds one user's account and session details as nineteen string fields, which Gson fills from
 * the JSON keys named in each @SerializedName and which travel between Android components as a
 * Parcelable. Gson sets the fields directly, while app code reads and changes them through plain
 * getters and setters, none of which checks or converts a value. writeToParcel and the Parcel
 * constructor must visit the fields in the same order, since a Parcel stores values by position
 * rather than by name. CREATOR is the entry point the platform uses to rebuild instances from a
 * Parcel.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    @Expose
    @SerializedName("authorization")
    private String authorization;
    @Expose
    @SerializedName("cell")
    private String cell;
    @Expose
    @SerializedName("clientCode")
    private String clientCode;
    @Expose
    @SerializedName("cnic")
    private String cnic;
    @Expose
    @SerializedName("cnicExpiryDate")
    private String cnicExpiryDate;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("lastLogin")
    private String lastLogin;
    @Expose
    @SerializedName("localAddress")
    private String localAddress;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("ntnNo")
    private String ntnNo;
    @Expose
    @SerializedName("phoneOne")
    private String phoneOne;
    @Expose
    @SerializedName("phoneTwo")
    private String phoneTwo;
    @Expose
    @SerializedName("registeredAddress")
    private String registeredAddress;
    @Expose
    @SerializedName("sessionAccessCode")
    private String sessionAccessCode;
    @Expose
    @SerializedName("sessionDateTime")
    private String sessionDateTime;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("userid")
    private String userid;

    /**
     * Leaves every field null; Gson can create the object through this constructor and then assign
     * the JSON values reflectively.
     */
    public User(){}

    /**
     * Takes all nineteen values by position, in the order the fields are declared; every parameter
     * is a String, so two swapped arguments still compile, and callers must match the order
     * exactly.
     */
    public User(String authorization, String cell, String clientCode, String cnic, String cnicExpiryDate, String email, String lastLogin, String localAddress, String name, String ntnNo, String phoneOne, String phoneTwo, String registeredAddress, String sessionAccessCode, String sessionDateTime, String sessionId, String title, String userType, String userid) {
        this.authorization = authorization;
        this.cell = cell;
        this.clientCode = clientCode;
        this.cnic = cnic;
        this.cnicExpiryDate = cnicExpiryDate;
        this.email = email;
        this.lastLogin = lastLogin;
        this.localAddress = localAddress;
        this.name = name;
        this.ntnNo = ntnNo;
        this.phoneOne = phoneOne;
        this.phoneTwo = phoneTwo;
        this.registeredAddress = registeredAddress;
        this.sessionAccessCode = sessionAccessCode;
        this.sessionDateTime = sessionDateTime;
        this.sessionId = sessionId;
        this.title = title;
        this.userType = userType;
        this.userid = userid;
    }

    /**
     * Getters return the stored reference and setters overwrite it with no null or format check,
     * so a null set here is written to a Parcel as null and read back as null.
     */
    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getCnicExpiryDate() {
        return cnicExpiryDate;
    }

    public void setCnicExpiryDate(String cnicExpiryDate) {
        this.cnicExpiryDate = cnicExpiryDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNtnNo() {
        return ntnNo;
    }

    public void setNtnNo(String ntnNo) {
        this.ntnNo = ntnNo;
    }

    public String getPhoneOne() {
        return phoneOne;
    }

    public void setPhoneOne(String phoneOne) {
        this.phoneOne = phoneOne;
    }

    public String getPhoneTwo() {
        return phoneTwo;
    }

    public void setPhoneTwo(String phoneTwo) {
        this.phoneTwo = phoneTwo;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getSessionAccessCode() {
        return sessionAccessCode;
    }

    public void setSessionAccessCode(String sessionAccessCode) {
        this.sessionAccessCode = sessionAccessCode;
    }

    public String getSessionDateTime() {
        return sessionDateTime;
    }

    public void setSessionDateTime(String sessionDateTime) {
        this.sessionDateTime = sessionDateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nineteen strings in declaration order; writeString accepts null, so unset fields
     * survive the round trip. The flags argument plays no part because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authorization);
        dest.writeString(this.cell);
        dest.writeString(this.clientCode);
        dest.writeString(this.cnic);
        dest.writeString(this.cnicExpiryDate);
        dest.writeString(this.email);
        dest.writeString(this.lastLogin);
        dest.writeString(this.localAddress);
        dest.writeString(this.name);
        dest.writeString(this.ntnNo);
        dest.writeString(this.phoneOne);
        dest.writeString(this.phoneTwo);
        dest.writeString(this.registeredAddress);
        dest.writeString(this.sessionAccessCode);
        dest.writeString(this.sessionDateTime);
        dest.writeString(this.sessionId);
        dest.writeString(this.title);
        dest.writeString(this.userType);
        dest.writeString(this.userid);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. A Parcel has no field names, so if one
     * side gained a field the other lacked, every later value would shift by one; for example, a
     * field written before email but not read here would make email receive that value and
     * lastLogin receive the email. CREATOR reaches this constructor.
     */
    protected User(Parcel in) {
        this.authorization = in.readString();
        this.cell = in.readString();
        this.clientCode = in.readString();
        this.cnic = in.readString();
        this.cnicExpiryDate = in.readString();
        this.email = in.readString();
        this.lastLogin = in.readString();
        this.localAddress = in.readString();
        this.name = in.readString();
        this.ntnNo = in.readString();
        this.phoneOne = in.readString();
        this.phoneTwo = in.readString();
        this.registeredAddress = in.readString();
        this.sessionAccessCode = in.readString();
        this.sessionDateTime = in.readString();
        this.sessionId = in.readString();
        this.title = in.readString();
        this.userType = in.readString();
        this.userid = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when unparceling, so it has to stay
     * public, static and named exactly so; createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the reading side then fills
            // when a Parcelable array is read.
            return new User[size];
        }
    };
}
