/*
 * Holds one pair of strings mapped from the JSON keys amountYaxis and fundShortXaxis, and can be
 * sent between Android components as a Parcelable. Its layout matches PortfolioAnalyRedemption
 * field for field. The two are still separate types, so a Parcel written by one must be read back
 * through the same class's CREATOR.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortfolioAnalyPurchases implements Parcelable {
    @SerializedName("amountYaxis")
    @Expose
    private String amountYaxis;
    @SerializedName("fundShortXaxis")
    @Expose
    private String fundShortXaxis;

    /**
     * No-arg constructor that Gson uses before setting the two fields.
     */
    public PortfolioAnalyPurchases() {
    }

    public PortfolioAnalyPurchases(String amountYaxis, String fundShortXaxis) {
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
        return 0;
    }

    /**
     * Writes the amount first, then the short code; the Parcel constructor reads them in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amountYaxis);
        dest.writeString(fundShortXaxis);
    }
	
	 protected PortfolioAnalyPurchases(Parcel in) {
        amountYaxis = in.readString();
        fundShortXaxis = in.readString();
    }

    public static final Parcelable.Creator<PortfolioAnalyPurchases> CREATOR = new Parcelable.Creator<PortfolioAnalyPurchases>() {
        @Override
        public PortfolioAnalyPurchases createFromParcel(Parcel in) {
            return new PortfolioAnalyPurchases(in);
        }

        @Override
        public PortfolioAnalyPurchases[] newArray(int size) {
            return new PortfolioAnalyPurchases[size];
        }
    };

}
