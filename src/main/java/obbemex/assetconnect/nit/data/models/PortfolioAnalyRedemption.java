/*
 * Holds one amount string and one fund short code string under the JSON keys amountYaxis and
 * fundShortXaxis, and supports transfer through an Android Parcel. Its fields and parcel layout
 * mirror PortfolioAnalyPurchases, but it is a distinct type, so reading must go through this
 * class's own CREATOR.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortfolioAnalyRedemption implements Parcelable {
    @SerializedName("amountYaxis")
    @Expose
    private String amountYaxis;
    @SerializedName("fundShortXaxis")
    @Expose
    private String fundShortXaxis;

    /**
     * Gson builds instances through this empty constructor and then fills the private fields by
     * reflection.
     */
    public PortfolioAnalyRedemption() {
    }

    public PortfolioAnalyRedemption(String amountYaxis, String fundShortXaxis) {
        super();
        this.amountYaxis = amountYaxis;
        this.fundShortXaxis = fundShortXaxis;
    }

    public String getAmountYaxis() {
        return amountYaxis;
    }

    public void setAmountYaxis(String amountYaxis) {
        this.amountYaxis = amountYaxis;
    }

    public String getFundShortXaxis() {
        return fundShortXaxis;
    }

    public void setFundShortXaxis(String fundShortXaxis) {
        this.fundShortXaxis = fundShortXaxis;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Two strings are written, the amount and then the short code; the constructor below must read
     * them in that same order or the values trade places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amountYaxis);
        dest.writeString(fundShortXaxis);
    }
	 protected PortfolioAnalyRedemption(Parcel in) {
        amountYaxis = in.readString();
        fundShortXaxis = in.readString();
    }

    public static final Parcelable.Creator<PortfolioAnalyRedemption> CREATOR = new Parcelable.Creator<PortfolioAnalyRedemption>() {
        @Override
        public PortfolioAnalyRedemption createFromParcel(Parcel in) {
            return new PortfolioAnalyRedemption(in);
        }

        @Override
        public PortfolioAnalyRedemption[] newArray(int size) {
            return new PortfolioAnalyRedemption[size];
        }
    };

}
