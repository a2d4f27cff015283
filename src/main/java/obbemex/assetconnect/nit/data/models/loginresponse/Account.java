/*
 * Gson model for one account in the login response, identified by its folio number. It holds lists
 * of FundNavPriceDatum, PortfolioAllocationDatum and UserFundBalance entries, alongside several
 * untyped lists, string totals and two Boolean flags. Gson fills it through the no-argument
 * constructor and field reflection, while the all-fields constructor lets code build one directly.
 * Every field is read and written as is, so a list passed in or returned is the same object the
 * account holds, and changes on either side show through. Values arrive as text and are not parsed
 * here.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {

    @SerializedName("folioNumber")
    @Expose
    private String folioNumber;
    @SerializedName("fundNavPriceData")
    @Expose
    private List<FundNavPriceDatum> fundNavPriceData = null;
    /**
     * Declared as List<Object>, so Gson builds the elements from the JSON shape alone: objects
     * become LinkedTreeMap instances, numbers become Double and strings stay String. Code reading
     * these lists must cast accordingly.
     */
    @SerializedName("pensionFundList")
    @Expose
    private List<Object> pensionFundList = null;
    @SerializedName("portfolioAllocationData")
    @Expose
    private List<PortfolioAllocationDatum> portfolioAllocationData = null;
    /**
     * Untyped in the same way as pensionFundList; its min and max bounds come as separate strings
     * in the next two fields and are not worked out from the list here.
     */
    @SerializedName("portfolioAnalyPurchases")
    @Expose
    private List<Object> portfolioAnalyPurchases = null;
    /**
     * Kept as text; comparing these as strings ranks "9" above "10", so parse them before using
     * them as numeric bounds.
     */
    @SerializedName("portfolioAnalyPurchasesMaxValue")
    @Expose
    private String portfolioAnalyPurchasesMaxValue;
    @SerializedName("portfolioAnalyPurchasesMinValue")
    @Expose
    private String portfolioAnalyPurchasesMinValue;
    /**
     * Untyped like the purchases list, with its own string min and max fields after it.
     */
    @SerializedName("portfolioAnalyRedemptions")
    @Expose
    private List<Object> portfolioAnalyRedemptions = null;
    @SerializedName("portfolioAnalyRedemptionsMaxValue")
    @Expose
    private String portfolioAnalyRedemptionsMaxValue;
    @SerializedName("portfolioAnalyRedemptionsMinValue")
    @Expose
    private String portfolioAnalyRedemptionsMinValue;
    @SerializedName("portfolioInvestmentValue")
    @Expose
    private String portfolioInvestmentValue;
    /**
     * A Boolean wrapper that is null when the key is absent; unboxing it into a boolean, as in if
     * (getUmsAccount()), then throws NullPointerException.
     */
    @SerializedName("umsAccount")
    @Expose
    private Boolean umsAccount;
    @SerializedName("userFundBalances")
    @Expose
    private List<UserFundBalance> userFundBalances = null;
    @SerializedName("vpsAccount")
    @Expose
    private Boolean vpsAccount;

    /**
     * No-argument constructor that Gson calls before setting fields from the JSON; all fields
     * start null, so an account built this way and never filled returns null from every getter.
     */
    public Account(){}

    /**
     * Builds an account with every field supplied. Several parameters share a type (String,
     * List<Object>), so swapping two positions still compiles but stores values in the wrong
     * fields. The lists are stored without copying.
     */
    public Account(String folioNumber, List<FundNavPriceDatum> fundNavPriceData, List<Object> pensionFundList, List<PortfolioAllocationDatum> portfolioAllocationData, List<Object> portfolioAnalyPurchases, String portfolioAnalyPurchasesMaxValue, String portfolioAnalyPurchasesMinValue, List<Object> portfolioAnalyRedemptions, String portfolioAnalyRedemptionsMaxValue, String portfolioAnalyRedemptionsMinValue, String portfolioInvestmentValue, Boolean umsAccount, List<UserFundBalance> userFundBalances, Boolean vpsAccount) {
        this.folioNumber = folioNumber;
        this.fundNavPriceData = fundNavPriceData;
        this.pensionFundList = pensionFundList;
        this.portfolioAllocationData = portfolioAllocationData;
        this.portfolioAnalyPurchases = portfolioAnalyPurchases;
        this.portfolioAnalyPurchasesMaxValue = portfolioAnalyPurchasesMaxValue;
        this.portfolioAnalyPurchasesMinValue = portfolioAnalyPurchasesMinValue;
        this.portfolioAnalyRedemptions = portfolioAnalyRedemptions;
        this.portfolioAnalyRedemptionsMaxValue = portfolioAnalyRedemptionsMaxValue;
        this.portfolioAnalyRedemptionsMinValue = portfolioAnalyRedemptionsMinValue;
        this.portfolioInvestmentValue = portfolioInvestmentValue;
        this.umsAccount = umsAccount;
        this.userFundBalances = userFundBalances;
        this.vpsAccount = vpsAccount;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public List<FundNavPriceDatum> getFundNavPriceData() {
        return fundNavPriceData;
    }

    public void setFundNavPriceData(List<FundNavPriceDatum> fundNavPriceData) {
        this.fundNavPriceData = fundNavPriceData;
    }

    public List<Object> getPensionFundList() {
        return pensionFundList;
    }

    public void setPensionFundList(List<Object> pensionFundList) {
        this.pensionFundList = pensionFundList;
    }

    public List<PortfolioAllocationDatum> getPortfolioAllocationData() {
        return portfolioAllocationData;
    }

    public void setPortfolioAllocationData(List<PortfolioAllocationDatum> portfolioAllocationData) {
        this.portfolioAllocationData = portfolioAllocationData;
    }

    public List<Object> getPortfolioAnalyPurchases() {
        return portfolioAnalyPurchases;
    }

    public void setPortfolioAnalyPurchases(List<Object> portfolioAnalyPurchases) {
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

    public List<Object> getPortfolioAnalyRedemptions() {
        return portfolioAnalyRedemptions;
    }

    public void setPortfolioAnalyRedemptions(List<Object> portfolioAnalyRedemptions) {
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

    public void setPortfolioAnalyRedemptionsMinValue(String portfolioAnalyRedemptionsMinValue) {
        this.portfolioAnalyRedemptionsMinValue = portfolioAnalyRedemptionsMinValue;
    }

    public String getPortfolioInvestmentValue() {
        return portfolioInvestmentValue;
    }

    public void setPortfolioInvestmentValue(String portfolioInvestmentValue) {
        this.portfolioInvestmentValue = portfolioInvestmentValue;
    }

    public Boolean getUmsAccount() {
        return umsAccount;
    }

    public void setUmsAccount(Boolean umsAccount) {
        this.umsAccount = umsAccount;
    }

    /**
     * Returns the held list itself, which may be null; adding to it changes this account's data.
     */
    public List<UserFundBalance> getUserFundBalances() {
        return userFundBalances;
    }

    public void setUserFundBalances(List<UserFundBalance> userFundBalances) {
        this.userFundBalances = userFundBalances;
    }

    public Boolean getVpsAccount() {
        return vpsAccount;
    }

    public void setVpsAccount(Boolean vpsAccount) {
        this.vpsAccount = vpsAccount;
    }

}
