/*
 * Describes one fund's share of a portfolio as six strings from JSON, all kept as text with no
 * parsing. Gson fills it through the no-arg constructor, and Android passes it as a Parcelable.
 * writeToParcel and the Parcel constructor must list the six strings in the same order. toString
 * prints every field in quoted form.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortfolioAllocationData implements Parcelable {


    @SerializedName("fundName")
    @Expose
    private String fundName;
    /**
     * Kept as text, so any caller that needs a number must parse it itself.
     */
    @SerializedName("fundPercent")
    @Expose
    private String fundPercent;
    @SerializedName("fundRedPrice")
    @Expose
    private String fundRedPrice;
    @SerializedName("fundShort")
    @Expose
    private String fundShort;
    @SerializedName("fundUnits")
    @Expose
    private String fundUnits;
    /**
     * The JSON key is the all-lowercase "fundvolume", and the field, getter and setter use that
     * spelling; changing the key in the annotation breaks the mapping.
     */
    @SerializedName("fundvolume")
    @Expose
    private String fundvolume;

    public PortfolioAllocationData() {
    }

    /**
     * Fills all six fields in one call, taking parameters in the order the fields are declared.
     */
    public PortfolioAllocationData(String fundName, String fundPercent, String fundRedPrice, String fundShort, String fundUnits, String fundvolume) {
        super();
        this.fundName = fundName;
        this.fundPercent = fundPercent;
        this.fundRedPrice = fundRedPrice;
        this.fundShort = fundShort;
        this.fundUnits = fundUnits;
        this.fundvolume = fundvolume;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (name, percent, redemption price, short code, units, volume) is the
        // layout that the Parcel constructor below reads back.
        dest.writeString(fundName);
        dest.writeString(fundPercent);
        dest.writeString(fundRedPrice);
        dest.writeString(fundShort);
        dest.writeString(fundUnits);
        dest.writeString(fundvolume);
    }
    /**
     * Reads the six strings back in write order. Because every field is a String, swapping two
     * lines would exchange values without any error.
     */
    protected PortfolioAllocationData(Parcel in) {
        fundName = in.readString();
        fundPercent = in.readString();
        fundRedPrice = in.readString();
        fundShort = in.readString();
        fundUnits = in.readString();
        fundvolume = in.readString();
    }

    public static final Parcelable.Creator<PortfolioAllocationData> CREATOR = new Parcelable.Creator<PortfolioAllocationData>() {
        @Override
        public PortfolioAllocationData createFromParcel(Parcel in) {
            return new PortfolioAllocationData(in);
        }

        @Override
        public PortfolioAllocationData[] newArray(int size) {
            return new PortfolioAllocationData[size];
        }
    };

    /**
     * For example, a fund named X at 40 percent prints as PortfolioAllocationData{fundName='X',
     * fundPercent='40', ...}; null fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PortfolioAllocationData{" +
                "fundName='" + fundName + '\'' +
                ", fundPercent='" + fundPercent + '\'' +
                ", fundRedPrice='" + fundRedPrice + '\'' +
                ", fundShort='" + fundShort + '\'' +
                ", fundUnits='" + fundUnits + '\'' +
                ", fundvolume='" + fundvolume + '\'' +
                '}';
    }
}
