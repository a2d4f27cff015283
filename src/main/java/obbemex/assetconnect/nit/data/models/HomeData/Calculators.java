/*
 * Receives, through Gson, the two string values under the JSON keys performanceAnalyzer and
 * savingsCalculator. The home-data Response in this package holds it under its calculators key. A
 * key missing from the JSON leaves its field null.
 */
package obbemex.assetconnect.nit.data.models.HomeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Calculators {

    @SerializedName("performanceAnalyzer")
    @Expose
    private String performanceAnalyzer;
    @SerializedName("savingsCalculator")
    @Expose
    private String savingsCalculator;

    public String getPerformanceAnalyzer() {
        return performanceAnalyzer;
    }

    public void setPerformanceAnalyzer(String performanceAnalyzer) {
        this.performanceAnalyzer = performanceAnalyzer;
    }

    public String getSavingsCalculator() {
        return savingsCalculator;
    }

    public void setSavingsCalculator(String savingsCalculator) {
        this.savingsCalculator = savingsCalculator;
    }

}
