/*
 * Gson model for one entry in an account's portfolioAllocationData list: fund code, name, short
 * name, percent, redemption price, units and volume. Each is a string taken unchanged from the
 * JSON key of the same name. It has the same fields as FundNavPriceDatum minus fundSaleLoad,
 * offerPrice and priceDate. Values are not parsed, so whoever uses the percentages and prices must
 * convert them.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortfolioAllocationDatum {

    @SerializedName("fundCode")
    @Expose
    private String fundCode;
    @SerializedName("fundName")
    @Expose
    private String fundName;
    /**
     * The percent is text; summing allocations means parsing each one, and a null or non-numeric
     * value makes Double.parseDouble throw.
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
    @SerializedName("fundvolume")
    @Expose
    private String fundvolume;


    public PortfolioAllocationDatum() {
    }

    /**
     * Seven String parameters in field order, fundCode through fundvolume; arguments given out of
     * order still compile and land in the wrong fields.
     */
    public PortfolioAllocationDatum(String fundCode, String fundName, String fundPercent, String fundRedPrice, String fundShort, String fundUnits, String fundvolume) {
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.fundPercent = fundPercent;
        this.fundRedPrice = fundRedPrice;
        this.fundShort = fundShort;
        this.fundUnits = fundUnits;
        this.fundvolume = fundvolume;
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
}
