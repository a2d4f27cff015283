/*
 * Gson model filled by key name: each field takes the JSON key given in its SerializedName and
 * stays null when that key is missing.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country option: the code sent to the server, and the name shown.
 */
public class NewUserRegDataCountry {

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    /**
     * Gson can build the object through this no-argument constructor before setting the fields.
     */
    public NewUserRegDataCountry() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String toString() {
        // Both fields are quoted, so a missing value prints as 'null'.
        return "NewUserRegDataCountry{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                '}';
    }
}
