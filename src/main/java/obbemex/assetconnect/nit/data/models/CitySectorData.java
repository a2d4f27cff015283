/*
 * Gson fills each field from the JSON key named in its SerializedName. The Expose marks let a Gson
 * built to honor them both read and write these fields.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sector of a city: the code sent with the registration, and the name shown.
 */
public class CitySectorData {

    @Expose
    @SerializedName("sectorCode")
    private String sectorCode;

    @Expose
    @SerializedName("sectorName")
    private String sectorName;

    /**
     * Gson can create the object through this no-argument constructor before it sets the fields.
     */
    public CitySectorData() {
    }

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    @Override
    public String toString() {
        // Each value is quoted, so a null field logs as 'null'.
        return "CitySectorData{" +
                "sectorCode='" + sectorCode + '\'' +
                ", sectorName='" + sectorName + '\'' +
                '}';
    }
}
