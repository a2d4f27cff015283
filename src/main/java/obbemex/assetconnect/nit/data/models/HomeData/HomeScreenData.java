/*
 * Gson model for one reply. It keeps action and meta, as the other envelopes do, plus response,
 * each filled from the JSON key named beside it and left null when that key is absent.
 */
package obbemex.assetconnect.nit.data.models.HomeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obbemex.assetconnect.nit.data.models.Meta;

/**
 * Envelope of the home-screen data reply; the JSON "response" object becomes this package's
 * Response (calculators and home links).
 */
public class HomeScreenData {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    /**
     * Resolves to the Response class of this same package, since no other Response is imported
     * here.
     */
    @Expose
    @SerializedName("response")
    private Response response;

    public HomeScreenData() {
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

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
