/*
 * Models an investment category as a name and value pair and supplies the fixed list of
 * categories, which can also be passed between Android components as a Parcelable. Instances come
 * from getInvestments, the two-string constructor or CREATOR. CREATOR reads name then value, in
 * the order writeToParcel writes them.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InvestmentFund implements Parcelable {

    private String name;
    private String value;

    public InvestmentFund(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Builds a new list on every call with three entries whose name and value are identical.
     * Callers may therefore modify the result without affecting later calls.
     */
    public static ArrayList<InvestmentFund> getInvestments() {
        ArrayList<InvestmentFund> investmentFunds = new ArrayList<>();
        investmentFunds.add(new InvestmentFund("Mutual Funds", "Mutual Funds"));
        investmentFunds.add(new InvestmentFund("Pension Funds", "Pension Funds"));
        investmentFunds.add(new InvestmentFund("Mutual/Pension Funds", "Mutual/Pension Funds"));
        return investmentFunds;
    }

    protected InvestmentFund(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Creator<InvestmentFund> CREATOR = new Creator<InvestmentFund>() {
        @Override
        public InvestmentFund createFromParcel(Parcel in) {
            return new InvestmentFund(in);
        }

        @Override
        public InvestmentFund[] newArray(int size) {
            return new InvestmentFund[size];
        }
    };
}
