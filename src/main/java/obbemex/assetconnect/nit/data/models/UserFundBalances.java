/*
 * Describes one fund within a set of holdings: text fields for its code, name, price and units,
 * plus two nested lists, all mapped by Gson from JSON and carried between Android components as a
 * Parcelable. Gson or the full constructor fills the object, and the getters and setters pass each
 * value through unchanged. writeToParcel and the Parcel constructor copy it field by field in one
 * shared order, and the nested lists rely on the CREATOR of UnitClasses and
 * FundBankAccountDetails. toString renders every field, lists included.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFundBalances implements Parcelable {
    /**
     * Values such as fundPercent, fundRedPrice, fundUnits and fundvolume stay strings exactly as
     * the JSON holds them, so any arithmetic needs the caller to parse them first.
     */
    @Expose
    @SerializedName("fundCode")
    private String fundCode;
    @Expose
    @SerializedName("fundName")
    private String fundName;
    @Expose
    @SerializedName("fundPercent")
    private String fundPercent;
    @Expose
    @SerializedName("fundRedPrice")
    private String fundRedPrice;
    @Expose
    @SerializedName("fundShort")
    private String fundShort;
    @Expose
    @SerializedName("fundUnits")
    private String fundUnits;
    @Expose
    @SerializedName("fundvolume")
    private String fundvolume;
    @Expose
    @SerializedName("priceDate")
    private String priceDate;
    /**
     * The JSON key unitClassess differs from the field name, and Gson matches on the key, so the
     * field can be renamed freely but changing the key stops this list from being filled. The list
     * stays null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("unitClassess")
    private List<UnitClasses> unitClasses = null;
    @Expose
    @SerializedName("fundSaleLoad")
    private String fundSaleLoad = null;
    /**
     * Like unitClasses, this list is null until Gson, the constructor or a setter supplies one, so
     * code that iterates it has to check for null first.
     */
    @Expose
    @SerializedName("fundBankAccountDetails")
    private List<FundBankAccountDetails> fundBankAccountDetails =null;

    /**
     * Leaves every field null, both lists included; Gson can create the object through it before
     * assigning values.
     */
    public UserFundBalances(){}

    /**
     * Mirrors writeToParcel position by position: eight strings, the unitClasses list,
     * fundSaleLoad, then the bank details list. createTypedArrayList returns null where
     * writeTypedList was given null, so a null list comes back as null rather than as an empty
     * list.
     */
    protected UserFundBalances(Parcel in) {
        this.fundCode = in.readString();
        this.fundName = in.readString();
        this.fundPercent = in.readString();
        this.fundRedPrice = in.readString();
        this.fundShort = in.readString();
        this.fundUnits = in.readString();
        this.fundvolume = in.readString();
        this.priceDate = in.readString();
        this.unitClasses = in.createTypedArrayList(UnitClasses.CREATOR);
        this.fundSaleLoad = in.readString();
        this.fundBankAccountDetails = in.createTypedArrayList(FundBankAccountDetails.CREATOR);
    }

    /**
     * Stores both lists by reference, with no copy, so later changes to the caller's lists show
     * through this object.
     */
    public UserFundBalances(String fundCode, String fundName, String fundPercent, String fundRedPrice, String fundShort, String fundUnits, String fundvolume, String priceDate, List<UnitClasses> unitClasses, String fundSaleLoad, List<FundBankAccountDetails> fundBankAccountDetails) {
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.fundPercent = fundPercent;
        this.fundRedPrice = fundRedPrice;
        this.fundShort = fundShort;
        this.fundUnits = fundUnits;
        this.fundvolume = fundvolume;
        this.priceDate = priceDate;
        this.unitClasses = unitClasses;
        this.fundSaleLoad = fundSaleLoad;
        this.fundBankAccountDetails = fundBankAccountDetails;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundPercent() {
        return fundPercent;
    }

    public void setFundPercent(String fundPercent) {
        this.fundPercent = fundPercent;
    }

    public String getFundRedPrice() {
        return fundRedPrice;
    }

    public void setFundRedPrice(String fundRedPrice) {
        this.fundRedPrice = fundRedPrice;
    }

    public String getFundShort() {
        return fundShort;
    }

    public void setFundShort(String fundShort) {
        this.fundShort = fundShort;
    }

    public String getFundUnits() {
        return fundUnits;
    }

    public void setFundUnits(String fundUnits) {
        this.fundUnits = fundUnits;
    }

    public String getFundvolume() {
        return fundvolume;
    }

    public void setFundvolume(String fundvolume) {
        this.fundvolume = fundvolume;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    /**
     * Returns the internal list itself, so adding to or removing from the result changes this
     * object; the same holds for getFundBankAccountDetails.
     */
    public List<UnitClasses> getUnitClasses() {
        return unitClasses;
    }

    public void setUnitClasses(List<UnitClasses> unitClasses) {
        this.unitClasses = unitClasses;
    }

    public String getFundSaleLoad() {
        return fundSaleLoad;
    }

    public void setFundSaleLoad(String fundSaleLoad) {
        this.fundSaleLoad = fundSaleLoad;
    }

    public List<FundBankAccountDetails> getFundBankAccountDetails() {
        return fundBankAccountDetails;
    }

    public void setFundBankAccountDetails(List<FundBankAccountDetails> fundBankAccountDetails) {
        this.fundBankAccountDetails = fundBankAccountDetails;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list goes through writeTypedList, which writes a count and then each element through
     * its own writeToParcel, or -1 for a null list; for example, two unit classes write 2 followed
     * by both entries, which createTypedArrayList reads back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundCode);
        dest.writeString(this.fundName);
        dest.writeString(this.fundPercent);
        dest.writeString(this.fundRedPrice);
        dest.writeString(this.fundShort);
        dest.writeString(this.fundUnits);
        dest.writeString(this.fundvolume);
        dest.writeString(this.priceDate);
        dest.writeTypedList(this.unitClasses);
        dest.writeString(this.fundSaleLoad);
        dest.writeTypedList(this.fundBankAccountDetails);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the given size for the reader to fill.
     */
    public static final Creator<UserFundBalances> CREATOR = new Creator<UserFundBalances>() {
        @Override
        public UserFundBalances createFromParcel(Parcel source) {
            return new UserFundBalances(source);
        }

        @Override
        public UserFundBalances[] newArray(int size) {
            return new UserFundBalances[size];
        }
    };

    /**
     * Nested lists print through List.toString, which calls each element's toString, and null
     * fields appear as the text null; with fundCode unset the output starts
     * UserFundBalances{fundCode='null'.
     */
    @Override
    public String toString() {
        return "UserFundBalances{" +
                "fundCode='" + fundCode + '\'' +
                ", fundName='" + fundName + '\'' +
                ", fundPercent='" + fundPercent + '\'' +
                ", fundRedPrice='" + fundRedPrice + '\'' +
                ", fundShort='" + fundShort + '\'' +
                ", fundUnits='" + fundUnits + '\'' +
                ", fundvolume='" + fundvolume + '\'' +
                ", priceDate='" + priceDate + '\'' +
                ", unitClasses=" + unitClasses +
                ", fundSaleLoad='" + fundSaleLoad + '\'' +
                ", fundBankAccountDetails=" + fundBankAccountDetails +
                '}';
    }
}
