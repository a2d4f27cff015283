/*
 * Carries one fund's price snapshot as ten strings (codes, names, percent, redemption and offer
 * prices, sale load, units, volume, price date), filled by Gson from JSON and moved between
 * Android components as a Parcelable. All values stay as text, so any arithmetic or date handling
 * on them happens in callers after parsing. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, fundCode through priceDate. CREATOR calls that constructor to rebuild
 * the object on the receiving side.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// NAV/Fund Price model class
public class FundNavPrice implements Parcelable {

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
    @SerializedName("fundSaleLoad")
    private String fundSaleLoad;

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
    @SerializedName("offerPrice")
    private String offerPrice;

    @Expose
    @SerializedName("priceDate")
    private String priceDate;

    public FundNavPrice() {
    }

    /**
     * Arguments are taken by position in the same order as the fields. Because all ten are
     * Strings, swapping two arguments still compiles, so callers must keep this order.
     */
    public FundNavPrice(String fundCode, String fundName, String fundPercent, String fundRedPrice, String fundSaleLoad, String fundShort,
                        String fundUnits, String fundvolume, String offerPrice, String priceDate) {
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.fundPercent = fundPercent;
        this.fundRedPrice = fundRedPrice;
        this.fundSaleLoad = fundSaleLoad;
        this.fundShort = fundShort;
        this.fundUnits = fundUnits;
        this.fundvolume = fundvolume;
        this.offerPrice = offerPrice;
        this.priceDate = priceDate;
    }

    /**
     * Must read in exactly the order writeToParcel writes, because Parcel data carries no field
     * names. For example, if the fundPercent read were removed, the value written for fundPercent
     * would land in fundRedPrice, and every later field would shift by one.
     */
    protected FundNavPrice(Parcel in) {
        fundCode = in.readString();
        fundName = in.readString();
        fundPercent = in.readString();
        fundRedPrice = in.readString();
        fundSaleLoad = in.readString();
        fundShort = in.readString();
        fundUnits = in.readString();
        fundvolume = in.readString();
        offerPrice = in.readString();
        priceDate = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR when unparceling. newArray
     * supports typed arrays of this class.
     */
    public static final Creator<FundNavPrice> CREATOR = new Creator<FundNavPrice>() {
        @Override
        public FundNavPrice createFromParcel(Parcel in) {
            return new FundNavPrice(in);
        }

        @Override
        public FundNavPrice[] newArray(int size) {
            return new FundNavPrice[size];
        }
    };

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

    public String getFundSaleLoad() {
        return fundSaleLoad;
    }

    public void setFundSaleLoad(String fundSaleLoad) {
        this.fundSaleLoad = fundSaleLoad;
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

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ten strings in declaration order. A null string is written as a null marker
        // and read back as null, so unset fields survive the round trip.
        dest.writeString(fundCode);
        dest.writeString(fundName);
        dest.writeString(fundPercent);
        dest.writeString(fundRedPrice);
        dest.writeString(fundSaleLoad);
        dest.writeString(fundShort);
        dest.writeString(fundUnits);
        dest.writeString(fundvolume);
        dest.writeString(offerPrice);
        dest.writeString(priceDate);
    }
}
