/*
 * Carries a class code, folio number, fund code and a list of UnitPlan entries from JSON, and
 * moves them between Android components as a Parcelable. The list is parceled as a typed list
 * through UnitPlan.CREATOR, so UnitPlan must stay Parcelable with a public CREATOR. writeToParcel
 * and the Parcel constructor must keep the same order: string, string, list, string.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToPlans implements Parcelable {

    @SerializedName("classCode")
    @Expose
    private String classCode;
    @SerializedName("folioNumber")
    @Expose
    private String folioNumber;
    /**
     * The JSON key is spelled fundClasswisePlans while the field is fundClassWisePlans. The
     * annotation links the two, so renaming the field keeps the mapping intact but changing the
     * key breaks it.
     */
    @SerializedName("fundClasswisePlans")
    @Expose
    private List<UnitPlan> fundClassWisePlans = null;
    @SerializedName("fundCode")
    @Expose
    private String fundCode;

    public ToPlans() {
    }

    /**
     * createTypedArrayList returns null when a null list was written, so an absent plan list stays
     * null after parceling rather than becoming empty.
     */
    protected ToPlans(Parcel in) {
        classCode = in.readString();
        folioNumber = in.readString();
        fundClassWisePlans = in.createTypedArrayList(UnitPlan.CREATOR);
        fundCode = in.readString();
    }

    public ToPlans(String classCode, String folioNumber, List<UnitPlan> fundClassWisePlans, String fundCode) {
        super();
        this.classCode = classCode;
        this.folioNumber = folioNumber;
        this.fundClassWisePlans = fundClassWisePlans;
        this.fundCode = fundCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public List<UnitPlan> getFundClassWisePlans() {
        return fundClassWisePlans;
    }

    public void setFundClasswisePlans(List<UnitPlan> fundClassWisePlans) {
        this.fundClassWisePlans = fundClassWisePlans;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classCode);
        dest.writeString(folioNumber);
        dest.writeTypedList(fundClassWisePlans);
        dest.writeString(fundCode);
    }

    public static final Creator<ToPlans> CREATOR = new Creator<ToPlans>() {
        @Override
        public ToPlans createFromParcel(Parcel in) {
            return new ToPlans(in);
        }

        @Override
        public ToPlans[] newArray(int size) {
            return new ToPlans[size];
        }
    };
}
