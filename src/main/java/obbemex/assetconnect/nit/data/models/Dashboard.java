/*
 * Gson model for the dashboard reply: a folio number, a list of PortfolioSummary points, and the
 * summary's maximum and minimum values. It has getters and setters only, with no parsing or checks
 * of its own.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dashboard {

    @Expose
    @SerializedName("folioNumber")
    private String folioNumber;


    /**
     * Null until Gson finds the portfolioSummary key, so readers must handle a missing list.
     */
    @Expose
    @SerializedName("portfolioSummary")
    private List<PortfolioSummary> portfolioSummary = null;

    /**
     * Bounds are kept as strings exactly as sent; any numeric use must parse them and handle text
     * that is not a number.
     */
    @Expose
    @SerializedName("portfolioSummaryMaxValue")
    private String portfolioSummaryMaxValue;
    @Expose
    @SerializedName("portfolioSummaryMinValue")
    private String portfolioSummaryMinValue;

    /**
     * No-argument constructor for Gson; fields stay null until set.
     */
    public Dashboard() {
    }

    public Dashboard(String folioNumber, List<PortfolioSummary> portfolioSummary, String portfolioSummaryMaxValue, String portfolioSummaryMinValue) {
        this.folioNumber = folioNumber;
        this.portfolioSummary = portfolioSummary;
        this.portfolioSummaryMaxValue = portfolioSummaryMaxValue;
        this.portfolioSummaryMinValue = portfolioSummaryMinValue;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public List<PortfolioSummary> getPortfolioSummary() {
        return portfolioSummary;
    }

    public void setPortfolioSummary(List<PortfolioSummary> portfolioSummary) {
        this.portfolioSummary = portfolioSummary;
    }

    public String getPortfolioSummaryMaxValue() {
        return portfolioSummaryMaxValue;
    }

    public void setPortfolioSummaryMaxValue(String portfolioSummaryMaxValue) {
        this.portfolioSummaryMaxValue = portfolioSummaryMaxValue;
    }

    public String getPortfolioSummaryMinValue() {
        return portfolioSummaryMinValue;
    }

    public void setPortfolioSummaryMinValue(String portfolioSummaryMinValue) {
        this.portfolioSummaryMinValue = portfolioSummaryMinValue;
    }
}
