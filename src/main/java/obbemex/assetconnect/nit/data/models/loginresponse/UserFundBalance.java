/*
 * Carries one fund's balance entry as Gson reads it from JSON. Each field is matched by the exact
 * key in its @SerializedName, including "unitClassess" and "fundvolume", so changing an annotation
 * value breaks parsing of that key. Every price, unit, percent and date is kept as the String
 * received, so any arithmetic or date handling must parse it first. Objects come either from Gson
 * through the empty constructor or from the eleven-argument constructor, and the accessors read
 * and write fields directly with no checks.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFundBalance {

    /**
     * Element type is Object, so Gson fills it with its own generic forms (maps, lists, strings,
     * doubles) rather than a model class; it stays null when the key is absent.
     */
    @SerializedName("unitClassess")
    @Expose
    private List<Object> unitClassess = null;
    @SerializedName("fundCode")
    @Expose
    private String fundCode;
    @SerializedName("fundName")
    @Expose
    private String fundName;
    /**
     * Numeric values are held as text, so compare or sum them only after parsing: as Strings,
     * "9.5".compareTo("10.0") is positive because '9' sorts after '1'.
     */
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
    @SerializedName("fundvolume")
    @Expose
    private String fundvolume;
    @SerializedName("offerPrice")
    @Expose
    private String offerPrice;
    /**
     * Date kept as unparsed text in whatever format the server sends.
     */
    @SerializedName("priceDate")
    @Expose
    private String priceDate;

    /**
     * No args constructor for use in serialization
     */
    public UserFundBalance() {
    }

    /**
     * Argument order differs from declaration order: unitClassess is declared first but comes last
     * here, so positional callers must follow this signature.
     */
    public UserFundBalance(String fundCode, String fundName, String fundPercent, String fundRedPrice, String fundSaleLoad, String fundShort, String fundUnits, String fundvolume, String offerPrice, String priceDate, List<Object> unitClassess) {
        super();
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
        this.unitClassess = unitClassess;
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

    public List<Object> getUnitClassess() {
        return unitClassess;
    }

    public void setUnitClassess(List<Object> unitClassess) {
        this.unitClassess = unitClassess;
    }

}
