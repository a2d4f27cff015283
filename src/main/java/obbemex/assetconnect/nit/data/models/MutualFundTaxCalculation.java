/*
 * Holds the result of a mutual fund tax credit calculation as four amount strings parsed by Gson.
 * Its getters return each amount prefixed for display. The class is not Parcelable, so it cannot
 * be put in a Bundle as one.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MutualFundTaxCalculation {

    @Expose
    @SerializedName("investmentAmount")
    private String investmentAmount;

    @Expose
    @SerializedName("investmentTaxCredit")
    private String investmentTaxCredit;

    @Expose
    @SerializedName("maxTaxCredit")
    private String maxTaxCredit;

    @Expose
    @SerializedName("maxTaxCreditInvestment")
    private String maxTaxCreditInvestment;

    public MutualFundTaxCalculation() {
    }

    public MutualFundTaxCalculation(String investmentAmount, String investmentTaxCredit, String maxTaxCredit, String maxTaxCreditInvestment) {
        this.investmentAmount = investmentAmount;
        this.investmentTaxCredit = investmentTaxCredit;
        this.maxTaxCredit = maxTaxCredit;
        this.maxTaxCreditInvestment = maxTaxCreditInvestment;
    }

    /**
     * Every getter in this class returns "Rs. " plus the stored text; for example, an
     * investmentAmount of "50000" yields "Rs. 50000", and a null field yields "Rs. null" through
     * string concatenation. Gson reads and writes the fields directly, so serialized JSON carries
     * the raw values without the prefix. Setters also store values unprefixed.
     */
    public String getInvestmentAmount() {
        return "Rs. "+ investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getInvestmentTaxCredit() {
        return "Rs. "+ investmentTaxCredit;
    }

    public void setInvestmentTaxCredit(String investmentTaxCredit) {
        this.investmentTaxCredit = investmentTaxCredit;
    }

    public String getMaxTaxCredit() {
        return "Rs. "+ maxTaxCredit;
    }

    public void setMaxTaxCredit(String maxTaxCredit) {
        this.maxTaxCredit = maxTaxCredit;
    }

    public String getMaxTaxCreditInvestment() {
        return "Rs. "+ maxTaxCreditInvestment;
    }

    public void setMaxTaxCreditInvestment(String maxTaxCreditInvestment) {
        this.maxTaxCreditInvestment = maxTaxCreditInvestment;
    }
}
