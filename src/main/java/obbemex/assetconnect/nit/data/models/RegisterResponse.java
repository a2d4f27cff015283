package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the registeredUser reply; the JSON "response" object becomes a Register. The raw
 * reply is also stored by RegisterActivity and parsed again by PinConfirmActivity.
 */
public class RegisterResponse {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("response")
    private Register response;

    public RegisterResponse() {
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

    public Register getResponse() {
        return response;
    }

    public void setResponse(Register response) {
        this.response = response;
    }
}
