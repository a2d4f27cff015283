/*
 * Holds one fund entry mapped from JSON by Gson, and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the seven fields in the same
 * order, six strings then one int, or values land in the wrong fields. There is no no-arg
 * constructor, so Gson allocates instances without running any constructor.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PensionFundListModel implements Parcelable {
    @SerializedName("emplyerId")
    String emplyerId;
    @SerializedName("emplyerName")
    String emplyerName;
    @SerializedName("fundCode")
    String fundCode;
    @SerializedName("fundName")
    String fundName;
    @SerializedName("fundShort")
    String fundShort;
    /**
     * Kept as the raw JSON text, not a boolean, so callers must compare its string value.
     */
    @SerializedName("isPlanEnable")
    String isPlanEnable;
    /**
     * A primitive int, so it reads as 0 when the key is absent from the JSON.
     */
    @SerializedName("salesLoad")
    int salesLoad;

    public String getEmplyerId() {
        return emplyerId;
    }

    public String getEmplyerName() {
        return emplyerName;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundShort() {
        return fundShort;
    }

    public String getIsPlanEnable() {
        return isPlanEnable;
    }

    public int getSalesLoad() {
        return salesLoad;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both methods.
     */
    protected PensionFundListModel(Parcel in) {
        emplyerId = in.readString();
        emplyerName = in.readString();
        fundCode = in.readString();
        fundName = in.readString();
        fundShort = in.readString();
        isPlanEnable = in.readString();
        salesLoad = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emplyerId);
        dest.writeString(emplyerName);
        dest.writeString(fundCode);
        dest.writeString(fundName);
        dest.writeString(fundShort);
        dest.writeString(isPlanEnable);
        dest.writeInt(salesLoad);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns only the fund name, so anything that renders this object through toString shows just
     * that name, or gets null when the name is missing.
     */
    @Override
    public String toString() {
        return fundName;
    }

    public static final Creator<PensionFundListModel> CREATOR = new Creator<PensionFundListModel>() {
        @Override
        public PensionFundListModel createFromParcel(Parcel in) {
            return new PensionFundListModel(in);
        }

        @Override
        public PensionFundListModel[] newArray(int size) {
            return new PensionFundListModel[size];
        }
    };
}
