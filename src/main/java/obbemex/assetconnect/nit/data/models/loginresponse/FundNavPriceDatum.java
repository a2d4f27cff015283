/*
 * Gson model for one fund's price record in an account's fundNavPriceData list: codes, names,
 * prices, units, volume, sale load and a price date, all held as strings exactly as the JSON sends
 * them. It has every field of PortfolioAllocationDatum plus fundSaleLoad, offerPrice and
 * priceDate. The two classes are unrelated types, though, so one cannot stand in for the other.
 * Gson uses the empty constructor; the ten-argument constructor is for building records in code.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundNavPriceDatum {

    @SerializedName("fundCode")
    @Expose
    private String fundCode;
    @SerializedName("fundName")
    @Expose
    private String fundName;
    @SerializedName("fundPercent")
    @Expose
    private String fundPercent;
    @SerializedName("fundRedPrice")
    @Expose
    private String fundRedPrice;
    @SerializedName("fundSaleLoad")
    @Expose
    private String fundSaleLoad;
    @SerializedName("fundShort")
    @Expose
    private String fundShort;
    @SerializedName("fundUnits")
    @Expose
    private String fundUnits;
    /**
     * The key is fundvolume with a lower-case v, and the annotation must keep it so; a JSON key
     * spelled fundVolume would leave this field null.
     */
    @SerializedName("fundvolume")
    @Expose
    private String fundvolume;
    @SerializedName("offerPrice")
    @Expose
    private String offerPrice;
    /**
     * priceDate is a plain string with no format enforced here; sorting or comparing dates needs
     * parsing first.
     */
    @SerializedName("priceDate")
    @Expose
    private String priceDate;

    public FundNavPriceDatum() {
    }

    /**
     * All ten parameters are String, so the compiler cannot catch arguments given out of order;
     * they must follow the field order, from fundCode to priceDate.
     */
    public FundNavPriceDatum(String fundCode, String fundName, String fundPercent, String fundRedPrice, String fundSaleLoad, String fundShort, String fundUnits, String fundvolume, String offerPrice, String priceDate) {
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

}
