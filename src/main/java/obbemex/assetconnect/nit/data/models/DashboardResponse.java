package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the replies whose payload the callers do not read (such as generatePinCode): only
 * action and meta are kept.
 */
public class DashboardResponse {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    public DashboardResponse() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
