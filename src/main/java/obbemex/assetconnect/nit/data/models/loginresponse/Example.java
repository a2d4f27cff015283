/*
 * Gson model of the login reply: each of the three fields is filled from the JSON key named in its
 * SerializedName, and a key absent from the reply leaves its field null.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import obbemex.assetconnect.nit.data.models.Meta;

/**
 * Envelope of the login reply as ApiInterface.postLogin converts it; the JSON "response" object
 * becomes this package's Response.
 */
public class Example {

    /**
     * Expose matters only to a Gson instance built to exclude fields that lack it; all three
     * fields here carry it.
     */
    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("response")
    private Response response;

    public Example() {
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
