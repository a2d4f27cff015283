/*
 * Plan record that Gson fills by key name and that Parcelable lets move between screens inside
 * Intents or bundles. Amount and units stay strings, so any arithmetic is left to the caller, who
 * must parse them and handle a null or non-numeric value. The parcel write and read must keep the
 * four strings in step.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One unit plan of a fund class, as listed in UnitClasses and in the loadFundsPlans reply: its id
 * (sent with transactions), its name (shown in the plan spinners) and the units and amount held in
 * it, all as the strings the server sends.
 */
public class UnitPlan implements Parcelable {

    @SerializedName("planId")
    @Expose
    private String planId;
    @SerializedName("planName")
    @Expose
    private String planName;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("totalUnits")
    @Expose
    private String totalUnits;

    /**
     * Gson can create the object through this no-argument constructor. The four-argument one fills
     * every field at once for code that builds a plan directly.
     */
    public UnitPlan() {
    }

    public UnitPlan(String planId, String planName, String totalAmount, String totalUnits) {
        super();
        this.planId = planId;
        this.planName = planName;
        this.totalAmount = totalAmount;
        this.totalUnits = totalUnits;
    }

    /**
     * Reads in the order writeToParcel writes: planId, planName, totalAmount, totalUnits.
     */
    protected UnitPlan(Parcel in) {
        planId = in.readString();
        planName = in.readString();
        totalAmount = in.readString();
        totalUnits = in.readString();
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalUnits() {
        return totalUnits;
    }

    public void setTotalUnits(String totalUnits) {
        this.totalUnits = totalUnits;
    }

    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and read back as null, so a missing value
        // survives the round trip.
        dest.writeString(planId);
        dest.writeString(planName);
        dest.writeString(totalAmount);
        dest.writeString(totalUnits);
    }

    @Override
    public String toString() {
        // All four values are quoted, which separates empty from null in a log: '' against 'null'.
        return "UnitPlan{" +
                "planId='" + planId + '\'' +
                ", planName='" + planName + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", totalUnits='" + totalUnits + '\'' +
                '}';
    }

    /**
     * Android finds this field by name to rebuild plans from a Parcel, and builds arrays of them
     * through newArray.
     */
    public static final Creator<UnitPlan> CREATOR = new Creator<UnitPlan>() {
        @Override
        public UnitPlan createFromParcel(Parcel in) {
            return new UnitPlan(in);
        }

        @Override
        public UnitPlan[] newArray(int size) {
            return new UnitPlan[size];
        }
    };
}
