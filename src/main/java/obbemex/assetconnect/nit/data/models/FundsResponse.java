/*
 * Wraps one API reply: an action string, a Meta block and a Fund payload taken from the JSON key
 * "response", parsed by Gson and passed between Android components as a Parcelable. The two nested
 * objects are written with writeParcelable and read back with readParcelable, so Meta and Fund
 * must themselves be Parcelable. The read order action, meta, response must match the write order.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundsResponse implements Parcelable {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    /**
     * The Java field is named response to match the JSON key. getResponse returns the Fund payload
     * itself, not this wrapper.
     */
    @Expose
    @SerializedName("response")
    private Fund response;

    public FundsResponse() {
    }

    public FundsResponse(String action, Meta meta, Fund response) {
        this.action = action;
        this.meta = meta;
        this.response = response;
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

    public Fund getResponse() {
        return response;
    }

    public void setResponse(Fund response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeParcelable(this.meta, flags);
        dest.writeParcelable(this.response, flags);
    }

    protected FundsResponse(Parcel in) {
        this.action = in.readString();
        // Passing each class's loader lets the Parcel resolve the class name stored by
        // writeParcelable. A null written earlier comes back as null.
        this.meta = in.readParcelable(Meta.class.getClassLoader());
        this.response = in.readParcelable(Fund.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "FundsResponse{" +
                "action='" + action + '\'' +
                ", meta=" + meta +
                ", response=" + response +
                '}';
    }

    public static final Creator<FundsResponse> CREATOR = new Creator<FundsResponse>() {
        @Override
        public FundsResponse createFromParcel(Parcel source) {
            return new FundsResponse(source);
        }

        @Override
        public FundsResponse[] newArray(int size) {
            return new FundsResponse[size];
        }
    };
}
