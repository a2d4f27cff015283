/*
 * Gson model of a folio's holdings: allocation data, the investment value as raw text, the user's
 * fund balances, and a toFunds list of the same element type. It implements Parcelable so the
 * object can pass between Android components. The Parcel constructor reads fields in the order
 * writeToParcel writes them.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fund implements Parcelable {

    @Expose
    @SerializedName("folioNumber")
    private String folioNumber;

    @Expose
    @SerializedName("portfolioAllocationData")
    private List<PortfolioAllocationData> portfolioAllocationData = null;

    @Expose
    @SerializedName("portfolioInvestmentValue")
    private String portfolioInvestmentValue;

    @Expose
    @SerializedName("userFundBalances")
    private List<UserFundBalances> userFundBalances = null;

    /**
     * Shares the UserFundBalances type with userFundBalances, so both lists use
     * UserFundBalances.CREATOR when read back from a Parcel.
     */
    @Expose
    @SerializedName("toFunds")
    private List<UserFundBalances> toFunds = null;

    public Fund() {
    }

    /**
     * Reads folio, allocation, investment value, balances, then toFunds. Changing this order
     * without writeToParcel misassigns every later field. Null lists come back null.
     */
    protected Fund(Parcel in) {
        folioNumber = in.readString();
        portfolioAllocationData = in.createTypedArrayList(PortfolioAllocationData.CREATOR);
        portfolioInvestmentValue = in.readString();
        userFundBalances = in.createTypedArrayList(UserFundBalances.CREATOR);
        toFunds = in.createTypedArrayList(UserFundBalances.CREATOR);
    }

    /**
     * Static CREATOR required by Parcelable; Android uses it to rebuild Fund objects and to size
     * Fund arrays.
     */
    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel in) {
            return new Fund(in);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };

    /**
     * Keeps the passed lists by reference rather than copying them.
     */
    public Fund(String folioNumber, List<PortfolioAllocationData> portfolioAllocationData, String portfolioInvestmentValue, List<UserFundBalances> userFundBalances, List<UserFundBalances> toFunds) {
        this.folioNumber = folioNumber;
        this.portfolioAllocationData = portfolioAllocationData;
        this.portfolioInvestmentValue = portfolioInvestmentValue;
        this.userFundBalances = userFundBalances;
        this.toFunds = toFunds;
    }

    /**
     * Returns the live list, not a copy, so edits by callers change this object.
     */
    public List<UserFundBalances> getToFunds() {
        return toFunds;
    }

    public void setToFunds(List<UserFundBalances> toFunds) {
        this.toFunds = toFunds;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public List<PortfolioAllocationData> getPortfolioAllocationData() {
        return portfolioAllocationData;
    }

    public void setPortfolioAllocationData(List<PortfolioAllocationData> portfolioAllocationData) {
        this.portfolioAllocationData = portfolioAllocationData;
    }

    /**
     * Returns the raw server text, unlike Account, whose getter formats it with a PKR prefix.
     */
    public String getPortfolioInvestmentValue() {
        return portfolioInvestmentValue;
    }

    public void setPortfolioInvestmentValue(String portfolioInvestmentValue) {
        this.portfolioInvestmentValue = portfolioInvestmentValue;
    }

    public List<UserFundBalances> getUserFundBalances() {
        return userFundBalances;
    }

    public void setUserFundBalances(List<UserFundBalances> userFundBalances) {
        this.userFundBalances = userFundBalances;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folioNumber);
        dest.writeTypedList(portfolioAllocationData);
        dest.writeString(portfolioInvestmentValue);
        dest.writeTypedList(userFundBalances);
        dest.writeTypedList(toFunds);
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order for logging.
        return "Fund{" +
                "folioNumber='" + folioNumber + '\'' +
                ", portfolioAllocationData=" + portfolioAllocationData +
                ", portfolioInvestmentValue='" + portfolioInvestmentValue + '\'' +
                ", userFundBalances=" + userFundBalances +
                ", toFunds=" + toFunds +
                '}';
    }
}
