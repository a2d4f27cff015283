/*
 * Gson fills each field from the JSON key named in its SerializedName and leaves it null when the
 * reply lacks that key.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One source-of-income option: the id sent with the registration, and the name shown.
 */
public class NewUserRegDataSources {

    /**
     * Kept as a string even though it is an id, so it is sent back exactly as received, with no
     * numeric parsing.
     */
    @Expose
    @SerializedName("incomeSourceId")
    private String incomeSourceId;

    @Expose
    @SerializedName("incomeSourceName")
    private String incomeSourceName;

    /**
     * Gson can create instances through this no-argument constructor.
     */
    public NewUserRegDataSources() {
    }

    public String getIncomeSourceId() {
        return incomeSourceId;
    }

    public void setIncomeSourceId(String incomeSourceId) {
        this.incomeSourceId = incomeSourceId;
    }

    public String getIncomeSourceName() {
        return incomeSourceName;
    }

    public void setIncomeSourceName(String incomeSourceName) {
        this.incomeSourceName = incomeSourceName;
    }

    @Override
    public String toString() {
        // Quoted values let a log tell an empty string ('') from a null ('null').
        return "NewUserRegDataSources{" +
                "incomeSourceId='" + incomeSourceId + '\'' +
                ", incomeSourceName='" + incomeSourceName + '\'' +
                '}';
    }
}
