/*
 * Holds one account's portfolio data as sent by the server. Gson fills each field from the JSON
 * key named in @SerializedName, and the Parcelable methods let the object travel between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and that order is not the field declaration order. The investment value is kept as raw
 * server text and only becomes a display string in its getter. Lists stay null when the JSON omits
 * them.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Account implements Parcelable {

    /**
     * Public, so code can read the raw server text directly; the getter below returns a formatted
     * string instead.
     */
    @Expose
    @SerializedName("portfolioInvestmentValue")
    public String portfolioInvestmentValue;
    @Expose
    @SerializedName("folioNumber")
    private String folioNumber;
    /**
     * Starts null, and Gson leaves it null when the key is missing, so callers must check before
     * iterating.
     */
    @Expose
    @SerializedName("fundNavPriceData")
    private List<FundNavPrice> fundNavPriceData = null;
    @Expose
    @SerializedName("portfolioAllocationData")
    private List<PortfolioAllocationData> portfolioAllocationData = null;
    @Expose
    @SerializedName("portfolioAnalyPurchases")
    private List<PortfolioAnalyPurchases> portfolioAnalyPurchases = null;
    /**
     * Chart bounds arrive as strings, not numbers; nothing in this class parses or checks them.
     */
    @Expose
    @SerializedName("portfolioAnalyPurchasesMaxValue")
    private String portfolioAnalyPurchasesMaxValue;
    @Expose
    @SerializedName("portfolioAnalyPurchasesMinValue")
    private String portfolioAnalyPurchasesMinValue;
    @Expose
    @SerializedName("portfolioAnalyRedemptions")
    private List<PortfolioAnalyRedemption> portfolioAnalyRedemptions = null;
    @Expose
    @SerializedName("portfolioAnalyRedemptionsMaxValue")
    private String portfolioAnalyRedemptionsMaxValue;
    @Expose
    @SerializedName("portfolioAnalyRedemptionsMinValue")
    private String portfolioAnalyRedemptionsMinValue;
    @Expose
    @SerializedName("userFundBalances")
    private List<UserFundBalances> userFundBalances = null;
    @Expose
    @SerializedName("pensionFundList")
    private List<PensionFundListModel> pensionFundList = null;

    /**
     * No-argument constructor that Gson can use before setting fields from the JSON.
     */
    public Account() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving a line here without the
     * matching change there shifts every later value into the wrong field. A list written as null
     * comes back null.
     */
    protected Account(Parcel in) {
        folioNumber = in.readString();
        // createTypedArrayList needs the element type's CREATOR, so each element class must be
        // Parcelable with matching read and write.
        fundNavPriceData = in.createTypedArrayList(FundNavPrice.CREATOR);
        portfolioAllocationData = in.createTypedArrayList(PortfolioAllocationData.CREATOR);
        portfolioAnalyPurchases = in.createTypedArrayList(PortfolioAnalyPurchases.CREATOR);
        portfolioAnalyPurchasesMaxValue = in.readString();
        portfolioAnalyPurchasesMinValue = in.readString();
        portfolioAnalyRedemptions = in.createTypedArrayList(PortfolioAnalyRedemption.CREATOR);
        portfolioAnalyRedemptionsMaxValue = in.readString();
        portfolioAnalyRedemptionsMinValue = in.readString();
        portfolioInvestmentValue = in.readString();
        userFundBalances = in.createTypedArrayList(UserFundBalances.CREATOR);
        pensionFundList = in.createTypedArrayList(PensionFundListModel.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild Account objects from a Parcel; newArray
     * sizes typed arrays when a Parcel holds several.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
    /**
     * Stores the given lists by reference, so later changes to them show through this object.
     */
    public Account(String folioNumber, List<FundNavPrice> fundNavPriceData, List<PortfolioAllocationData> portfolioAllocationData, List<PortfolioAnalyPurchases> portfolioAnalyPurchases, String portfolioAnalyPurchasesMaxValue, String portfolioAnalyPurchasesMinValue, List<PortfolioAnalyRedemption> portfolioAnalyRedemptions, String portfolioAnalyRedemptionsMaxValue, String portfolioAnalyRedemptionsMinValue, String portfolioInvestmentValue, List<UserFundBalances> userFundBalances, List<PensionFundListModel> pensionFundList) {
        this.folioNumber = folioNumber;
        this.fundNavPriceData = fundNavPriceData;
        this.portfolioAllocationData = portfolioAllocationData;
        this.portfolioAnalyPurchases = portfolioAnalyPurchases;
        this.portfolioAnalyPurchasesMaxValue = portfolioAnalyPurchasesMaxValue;
        this.portfolioAnalyPurchasesMinValue = portfolioAnalyPurchasesMinValue;
        this.portfolioAnalyRedemptions = portfolioAnalyRedemptions;
        this.portfolioAnalyRedemptionsMaxValue = portfolioAnalyRedemptionsMaxValue;
        this.portfolioAnalyRedemptionsMinValue = portfolioAnalyRedemptionsMinValue;
        this.portfolioInvestmentValue = portfolioInvestmentValue;
        this.userFundBalances = userFundBalances;
        this.pensionFundList = pensionFundList;
    }

    public List<FundNavPrice> getFundNavPriceData() {
        return fundNavPriceData;
    }

    public void setFundNavPriceData(List<FundNavPrice> fundNavPriceData) {
        this.fundNavPriceData = fundNavPriceData;
    }

    public List<UserFundBalances> getUserFundBalances() {
        return userFundBalances;
    }

    public void setUserFundBalances(List<UserFundBalances> userFundBalances) {
        this.userFundBalances = userFundBalances;
    }

    /**
     * Returns a new list holding the same UserFundBalances objects in the same order, so adding or
     * removing entries leaves the field unchanged. A null field makes the loop throw
     * NullPointerException.
     */
    public List<UserFundBalances> getUserFundBalancesNonZero() {
        List<UserFundBalances> userFundBalancesNonZero = new ArrayList<>();
        for (UserFundBalances balance : userFundBalances) {
            try {
                userFundBalancesNonZero.add(balance);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return userFundBalancesNonZero;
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

    public List<PortfolioAnalyPurchases> getPortfolioAnalyPurchases() {
        return portfolioAnalyPurchases;
    }

    public void setPortfolioAnalyPurchases(List<PortfolioAnalyPurchases> portfolioAnalyPurchases) {
        this.portfolioAnalyPurchases = portfolioAnalyPurchases;
    }

    public String getPortfolioAnalyPurchasesMaxValue() {
        return portfolioAnalyPurchasesMaxValue;
    }

    public void setPortfolioAnalyPurchasesMaxValue(String portfolioAnalyPurchasesMaxValue) {
        this.portfolioAnalyPurchasesMaxValue = portfolioAnalyPurchasesMaxValue;
    }

    public String getPortfolioAnalyPurchasesMinValue() {
        return portfolioAnalyPurchasesMinValue;
    }

    public void setPortfolioAnalyPurchasesMinValue(String portfolioAnalyPurchasesMinValue) {
        this.portfolioAnalyPurchasesMinValue = portfolioAnalyPurchasesMinValue;
    }

    public List<PortfolioAnalyRedemption> getPortfolioAnalyRedemptions() {
        return portfolioAnalyRedemptions;
    }

    public void setPortfolioAnalyRedemptions(List<PortfolioAnalyRedemption> portfolioAnalyRedemptions) {
        this.portfolioAnalyRedemptions = portfolioAnalyRedemptions;
    }

    public String getPortfolioAnalyRedemptionsMaxValue() {
        return portfolioAnalyRedemptionsMaxValue;
    }

    public void setPortfolioAnalyRedemptionsMaxValue(String portfolioAnalyRedemptionsMaxValue) {
        this.portfolioAnalyRedemptionsMaxValue = portfolioAnalyRedemptionsMaxValue;
    }

    public String getPortfolioAnalyRedemptionsMinValue() {
        return portfolioAnalyRedemptionsMinValue;
    }

    public List<PensionFundListModel> getPensionFundList() {
        return pensionFundList;
    }

    public void setPortfolioAnalyRedemptionsMinValue(String portfolioAnalyRedemptionsMinValue) {
        this.portfolioAnalyRedemptionsMinValue = portfolioAnalyRedemptionsMinValue;
    }

    /**
     * Parses the raw text as a double, formats it with grouping and two decimals, and prefixes
     * PKR. For example, 1234567.5 gives PKR 1,234,567.50, and 0.5 gives PKR .50 because the
     * pattern needs no integer digit. Separators follow the device's default locale. Null or
     * non-numeric text falls to the catch and is shown unformatted, so null becomes PKR null.
     */
    public String getPortfolioInvestmentValue() {
        try {
            double amount = Double.parseDouble(portfolioInvestmentValue);
            DecimalFormat formatter = new DecimalFormat("#,###.00");

            return "PKR " + formatter.format(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return "PKR " + portfolioInvestmentValue;
        }

    }

    /**
     * Expects the raw number text. Passing the getter's output back in would later fail parsing
     * and show a doubled PKR prefix.
     */
    public void setPortfolioInvestmentValue(String portfolioInvestmentValue) {
        this.portfolioInvestmentValue = portfolioInvestmentValue;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is folio, NAV prices, allocation, purchases with max and min, redemptions
        // with max and min, investment value, balances, pension funds; it must match the Parcel
        // constructor.
        dest.writeString(folioNumber);
        dest.writeTypedList(fundNavPriceData);
        dest.writeTypedList(portfolioAllocationData);
        dest.writeTypedList(portfolioAnalyPurchases);
        dest.writeString(portfolioAnalyPurchasesMaxValue);
        dest.writeString(portfolioAnalyPurchasesMinValue);
        dest.writeTypedList(portfolioAnalyRedemptions);
        dest.writeString(portfolioAnalyRedemptionsMaxValue);
        dest.writeString(portfolioAnalyRedemptionsMinValue);
        // Writes the raw field, not the formatted getter result, so the rebuilt object can still
        // parse it.
        dest.writeString(portfolioInvestmentValue);
        dest.writeTypedList(userFundBalances);
        dest.writeTypedList(pensionFundList);
    }

    @Override
    public String toString() {
        // Shows raw field values, including the unformatted investment value, for logging.
        return "Account{" +
                "portfolioInvestmentValue='" + portfolioInvestmentValue + '\'' +
                ", folioNumber='" + folioNumber + '\'' +
                ", fundNavPriceData=" + fundNavPriceData +
                ", portfolioAllocationData=" + portfolioAllocationData +
                ", portfolioAnalyPurchases=" + portfolioAnalyPurchases +
                ", portfolioAnalyPurchasesMaxValue='" + portfolioAnalyPurchasesMaxValue + '\'' +
                ", portfolioAnalyPurchasesMinValue='" + portfolioAnalyPurchasesMinValue + '\'' +
                ", portfolioAnalyRedemptions=" + portfolioAnalyRedemptions +
                ", portfolioAnalyRedemptionsMaxValue='" + portfolioAnalyRedemptionsMaxValue + '\'' +
                ", portfolioAnalyRedemptionsMinValue='" + portfolioAnalyRedemptionsMinValue + '\'' +
                ", userFundBalances=" + userFundBalances +
                ", pensionFundList=" + pensionFundList +
                '}';
    }
}
