/*
 * Groups a class name with its list of UnitPlan entries from JSON and parcels them for Android
 * transfer. Unlike ToPlans, it uses the generic writeList and readList pair. That pair records
 * each element's class so the UnitPlan class loader can rebuild it. toString prints the name and
 * the list, and the list in turn uses each UnitPlan's own toString.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnitClasses implements Parcelable {

    @SerializedName("className")
    @Expose
    private String className;
    @SerializedName("unitPlan")
    @Expose
    private List<UnitPlan> unitPlan = null;

    public UnitClasses() {
    }

    /**
     * readList fills an existing list, so one is created first. As a result, a list written as
     * null comes back empty, not null.
     */
    protected UnitClasses(Parcel in) {
        className = in.readString();
        unitPlan = new ArrayList<>();
        in.readList(unitPlan, UnitPlan.class.getClassLoader());
    }

    public UnitClasses(String className, List<UnitPlan> unitPlan) {
        super();
        this.className = className;
        this.unitPlan = unitPlan;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<UnitPlan> getUnitPlan() {
        return unitPlan;
    }

    public void setUnitPlan(List<UnitPlan> unitPlan) {
        this.unitPlan = unitPlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeList(unitPlan);
    }

    @Override
    public String toString() {
        return "UnitClasses{" +
                "className='" + className + '\'' +
                ", unitPlan=" + unitPlan +
                '}';
    }

    public static final Creator<UnitClasses> CREATOR = new Creator<UnitClasses>() {
        @Override
        public UnitClasses createFromParcel(Parcel in) {
            return new UnitClasses(in);
        }

        @Override
        public UnitClasses[] newArray(int size) {
            return new UnitClasses[size];
        }
    };
}
