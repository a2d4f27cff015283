/*
 * Describes one selectable income bracket for registration: an id, a display name and tooltip
 * text. All three are strings parsed by Gson and listed inside NewUserRegData. toString prints the
 * three fields for logging.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserRegDataBrackets {

    @Expose
    @SerializedName("incomeBracketId")
    private String incomeBracketId;

    @Expose
    @SerializedName("incomeBracketName")
    private String incomeBracketName;

    @Expose
    @SerializedName("tooltip")
    private String tooltip;

    /**
     * Gson needs a no-argument constructor to create entries. There is no other constructor, so
     * values are set only by Gson or the setters.
     */
    public NewUserRegDataBrackets() {
    }

    public String getIncomeBracketId() {
        return incomeBracketId;
    }

    public void setIncomeBracketId(String incomeBracketId) {
        this.incomeBracketId = incomeBracketId;
    }

    public String getIncomeBracketName() {
        return incomeBracketName;
    }

    public void setIncomeBracketName(String incomeBracketName) {
        this.incomeBracketName = incomeBracketName;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public String toString() {
        return "NewUserRegDataBrackets{" +
                "incomeBracketId='" + incomeBracketId + '\'' +
                ", incomeBracketName='" + incomeBracketName + '\'' +
                ", tooltip='" + tooltip + '\'' +
                '}';
    }
}
