/*
 * Gson model for the city sector reply, shaped like the city list reply but holding CitySectorData
 * entries: an action string, a Meta block and the response list.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitySectorResponse {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("meta")
    @Expose
    private Meta meta;
    /**
     * Null when the JSON lacks the response key; Gson replaces the initial null only when the key
     * is present.
     */
    @SerializedName("response")
    @Expose
    private List<CitySectorData> response = null;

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

    public List<CitySectorData> getResponse() {
        return response;
    }

    public void setResponse(List<CitySectorData> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "CountryDataResponse{" +
                "action='" + action + '\'' +
                ", meta=" + meta +
                ", response=" + response +
                '}';
    }
}
