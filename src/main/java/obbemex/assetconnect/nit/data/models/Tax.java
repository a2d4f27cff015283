/*
 * Models a tax result from JSON. Annual income, tax payable and total credit are held as strings,
 * alongside nested MutualFundTaxCalculation and PensionFundTaxCalculation objects. The three
 * string getters prepend the prefix field; the nested objects are returned as stored. There is no
 * Parcel support.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tax {
    private String prefix = "Rs. ";

    @SerializedName("annualIncome")
    @Expose
    private String annualIncome;
    @SerializedName("annualTaxPayable")
    @Expose
    private String annualTaxPayable;
    @SerializedName("mutualFundTaxCalculation")
    @Expose
    private MutualFundTaxCalculation mutualFundTaxCalculation;
    @SerializedName("pensionFundTaxCalculation")
    @Expose
    private PensionFundTaxCalculation pensionFundTaxCalculation;
    @SerializedName("totalTaxCredit")
    @Expose
    private String totalTaxCredit;

    public Tax() {
    }

    public Tax(String annualIncome, String annualTaxPayable, MutualFundTaxCalculation mutualFundTaxCalculation, PensionFundTaxCalculation pensionFundTaxCalculation, String totalTaxCredit) {
        super();
        this.annualIncome = annualIncome;
        this.annualTaxPayable = annualTaxPayable;
        this.mutualFundTaxCalculation = mutualFundTaxCalculation;
        this.pensionFundTaxCalculation = pensionFundTaxCalculation;
        this.totalTaxCredit = totalTaxCredit;
    }

    /**
     * For example, annualIncome "1200000" reads back as "Rs. 1200000", and a missing value reads
     * as "Rs. null". Setters take the plain text without the prefix.
     */
    public String getAnnualIncome() {
        return prefix + annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAnnualTaxPayable() {
        return prefix + annualTaxPayable;
    }

    public void setAnnualTaxPayable(String annualTaxPayable) {
        this.annualTaxPayable = annualTaxPayable;
    }

    public MutualFundTaxCalculation getMutualFundTaxCalculation() {
        return mutualFundTaxCalculation;
    }

    public void setMutualFundTaxCalculation(MutualFundTaxCalculation mutualFundTaxCalculation) {
        this.mutualFundTaxCalculation = mutualFundTaxCalculation;
    }

    public PensionFundTaxCalculation getPensionFundTaxCalculation() {
        return pensionFundTaxCalculation;
    }

    public void setPensionFundTaxCalculation(PensionFundTaxCalculation pensionFundTaxCalculation) {
        this.pensionFundTaxCalculation = pensionFundTaxCalculation;
    }

    public String getTotalTaxCredit() {
        return prefix + totalTaxCredit;
    }

    public void setTotalTaxCredit(String totalTaxCredit) {
        this.totalTaxCredit = totalTaxCredit;
    }

}
