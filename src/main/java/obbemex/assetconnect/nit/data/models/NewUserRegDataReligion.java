/*
 * Gson maps each field from the JSON key in its SerializedName, and a key the reply omits leaves
 * that field null.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One religion option: the code sent with the registration, and the name shown.
 */
public class NewUserRegDataReligion {

    @Expose
    @SerializedName("religionCode")
    private String religionCode;

    @Expose
    @SerializedName("religionName")
    private String religionName;

    /**
     * This no-argument constructor gives Gson a way to create the object before filling it.
     */
    public NewUserRegDataReligion() {
    }

    public String getReligionCode() {
        return religionCode;
    }

    public void setReligionCode(String religionCode) {
        this.religionCode = religionCode;
    }

    public String getReligionName() {
        return religionName;
    }

    public void setReligionName(String religionName) {
        this.religionName = religionName;
    }

    @Override
    public String toString() {
        // The values are quoted, so an empty name ('') and a null name ('null') look different in
        // a log.
        return "NewUserRegDataReligion{" +
                "religionCode='" + religionCode + '\'' +
                ", religionName='" + religionName + '\'' +
                '}';
    }
}
