/*
 * Describes one selectable occupation for registration as a code, a display name and tooltip text,
 * parsed by Gson and listed inside NewUserRegData.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserRegDataOccupation {

    /**
     * Gson matches the key "occupoationCode" exactly as written here, and the name key uses the
     * same spelling. Editing the annotation value changes which JSON key is read, while renaming
     * the Java field alone does not.
     */
    @Expose
    @SerializedName("occupoationCode")
    private String occupoationCode;

    @Expose
    @SerializedName("occupoationName")
    private String occupoationName;

    @Expose
    @SerializedName("tooltip")
    private String tooltip;

    public NewUserRegDataOccupation() {
    }

    public String getOccupoationCode() {
        return occupoationCode;
    }

    public void setOccupoationCode(String occupoationCode) {
        this.occupoationCode = occupoationCode;
    }

    public String getOccupoationName() {
        return occupoationName;
    }

    public void setOccupoationName(String occupoationName) {
        this.occupoationName = occupoationName;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public String toString() {
        return "NewUserRegDataOccupation{" +
                "occupoationCode='" + occupoationCode + '\'' +
                ", occupoationName='" + occupoationName + '\'' +
                ", tooltip='" + tooltip + '\'' +
                '}';
    }
}
