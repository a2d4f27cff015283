/*
 * Wraps the reply to a login call: an action string, a Meta block and a Login payload that Gson
 * reads from the JSON key "response", carried between Android components as a Parcelable.
 * writeToParcel stores action, meta and login in that order, and the Parcel constructor reads them
 * back in the same order. It uses each nested class's loader to rebuild the Parcelable parts.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse implements Parcelable {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("response")
    private Login login;

    public LoginResponse() {
    }

    public LoginResponse(String action, Meta meta, Login login) {
        this.action = action;
        this.meta = meta;
        this.login = login;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.action);
        parcel.writeParcelable(this.meta, flags);
        parcel.writeParcelable(this.login, flags);
    }

    protected LoginResponse(Parcel in) {
        this.action = in.readString();
        this.meta = in.readParcelable(Meta.class.getClassLoader());
        this.login = in.readParcelable(Login.class.getClassLoader());
    }

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
}
