/*
 * Gson model for the status block of a reply. It is also Parcelable, so it can travel inside other
 * parcelled objects. The code stays a string, so callers compare it as text and not as a number.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "meta" block of every reply: the status code as a string ("200" on success) and the
 * server's error text.
 */
public class Meta implements Parcelable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("error")
    private String error;

    public Meta() {
    }

    public Meta(String code, String error) {
        this.code = code;
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, code then error, must match the Parcel constructor. writeString accepts
        // null, so a missing error comes back as null.
        dest.writeString(this.code);
        dest.writeString(this.error);
    }

    protected Meta(Parcel in) {
        this.code = in.readString();
        this.error = in.readString();
    }

    /**
     * Android uses this to recreate a Meta from a Parcel, and it does so through the protected
     * constructor.
     */
    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel source) {
            return new Meta(source);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };

    @Override
    public String toString() {
        // Both values are quoted, so a null error logs as 'null'.
        return "Meta{" +
                "code='" + code + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
