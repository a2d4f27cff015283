/*
 * Holds four amounts from a tax calculation response as raw strings and hands each one back with a
 * "Rs. " prefix. Gson fills the private fields through the @SerializedName keys; the class has no
 * Parcel support.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PensionFundTaxCalculation {

    @SerializedName("investmentAmount")
    @Expose
    private String investmentAmount;
    @SerializedName("investmentTaxCredit")
    @Expose
    private String investmentTaxCredit;
    @SerializedName("maxTaxCredit")
    @Expose
    private String maxTaxCredit;
    @SerializedName("maxTaxCreditInvestment")
    @Expose
    private String maxTaxCreditInvestment;

    /**
     * Empty constructor that Gson uses before it writes the fields.
     */
    public PensionFundTaxCalculation() {
    }


    public PensionFundTaxCalculation(String investmentAmount, String investmentTaxCredit, String maxTaxCredit, String maxTaxCreditInvestment) {
        super();
        this.investmentAmount = investmentAmount;
        this.investmentTaxCredit = investmentTaxCredit;
        this.maxTaxCredit = maxTaxCredit;
        this.maxTaxCreditInvestment = maxTaxCreditInvestment;
    }

    /**
     * Setters store the raw text and getters add the prefix, so setting "500" reads back as "Rs.
     * 500". Passing a getter's result into a setter would read back as "Rs. Rs. 500", and a null
     * field reads as "Rs. null".
     */
    public String getInvestmentAmount() {
        return "Rs. " + investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getInvestmentTaxCredit() {
        return "Rs. " + investmentTaxCredit;
    }

    public void setInvestmentTaxCredit(String investmentTaxCredit) {
        this.investmentTaxCredit = investmentTaxCredit;
    }

    public String getMaxTaxCredit() {
        return "Rs. " + maxTaxCredit;
    }

    public void setMaxTaxCredit(String maxTaxCredit) {
        this.maxTaxCredit = maxTaxCredit;
    }

    public String getMaxTaxCreditInvestment() {
        return "Rs. " + maxTaxCreditInvestment;
    }

    public void setMaxTaxCreditInvestment(String maxTaxCreditInvestment) {
        this.maxTaxCreditInvestment = maxTaxCreditInvestment;
    }

}
