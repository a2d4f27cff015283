/*
 * Holds one pair of strings under the JSON keys scaleValueYaxis and transMonthXaxis, filled by
 * Gson. Unlike the Parcelable models beside it, this class has no Parcel support, so it cannot be
 * placed in an Intent or Bundle as a Parcelable.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortfolioSummary {

    @SerializedName("scaleValueYaxis")
    @Expose
    private String scaleValueYaxis;
    @SerializedName("transMonthXaxis")
    @Expose
    private String transMonthXaxis;

    public PortfolioSummary() {
    }

    public PortfolioSummary(String scaleValueYaxis, String transMonthXaxis) {
        super();
        this.scaleValueYaxis = scaleValueYaxis;
        this.transMonthXaxis = transMonthXaxis;
    }

    public String getScaleValueYaxis() {
        return scaleValueYaxis;
    }

    public void setScaleValueYaxis(String scaleValueYaxis) {
        this.scaleValueYaxis = scaleValueYaxis;
    }

    public String getTransMonthXaxis() {
        return transMonthXaxis;
    }

    public void setTransMonthXaxis(String transMonthXaxis) {
        this.transMonthXaxis = transMonthXaxis;
    }

}
