/*
 * Gson model for the city list reply: an action string, a Meta block and a list of CityData
 * entries under the response key, each exposed through plain getters and setters.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityDataResponse {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("meta")
    @Expose
    private Meta meta;
    /**
     * Stays null when the reply has no response key, so check before iterating.
     */
    @SerializedName("response")
    @Expose
    private List<CityData> response = null;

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

    public List<CityData> getResponse() {
        return response;
    }

    public void setResponse(List<CityData> response) {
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
