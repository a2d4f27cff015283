/*
 * Wraps a response made of an action string, a Meta object and a ToPlans payload, mapped by Gson
 * and passed between Android components as a Parcelable. Parceling nests: meta and response are
 * written through their own writeToParcel, so both types must implement Parcelable.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlansResponse implements Parcelable {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("response")
    @Expose
    private ToPlans response;

    public PlansResponse() {
    }

    public PlansResponse(String action, Meta meta, ToPlans response) {
        super();
        this.action = action;
        this.meta = meta;
        this.response = response;
    }

    /**
     * Reads action, meta and response in the order writeToParcel writes them. The class loaders
     * let readParcelable find each nested type's CREATOR, and a value written as null comes back
     * as null.
     */
    protected PlansResponse(Parcel in) {
        action = in.readString();
        meta = in.readParcelable(Meta.class.getClassLoader());
        response = in.readParcelable(ToPlans.class.getClassLoader());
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

    public ToPlans getResponse() {
        return response;
    }

    public void setResponse(ToPlans response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        // flags are passed down so the nested objects are written with the same context as this
        // one.
        dest.writeParcelable(meta, flags);
        dest.writeParcelable(response, flags);
    }

    public static final Creator<PlansResponse> CREATOR = new Creator<PlansResponse>() {
        @Override
        public PlansResponse createFromParcel(Parcel in) {
            return new PlansResponse(in);
        }

        @Override
        public PlansResponse[] newArray(int size) {
            return new PlansResponse[size];
        }
    };
}
