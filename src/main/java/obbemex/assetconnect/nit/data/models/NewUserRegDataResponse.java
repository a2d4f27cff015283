/*
 * Wraps the registration lookup reply: an action string, a Meta block and the NewUserRegData lists
 * under the JSON key "response". Unlike the fund and login wrappers, it is not Parcelable, so it
 * cannot go into an Intent or Bundle as one. toString nests the payload's own toString output.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserRegDataResponse {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("response")
    private NewUserRegData response;

    public NewUserRegDataResponse() {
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

    public NewUserRegData getResponse() {
        return response;
    }

    public void setResponse(NewUserRegData response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "NewUserRegDataResponse{" +
                "action='" + action + '\'' +
                ", meta=" + meta +
                ", response=" + response +
                '}';
    }
}
