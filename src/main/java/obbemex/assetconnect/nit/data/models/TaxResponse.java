/*
 * Gson model for one reply. It keeps action and meta, as the other envelopes do, and maps the
 * payload under the JSON key "response" onto a field named tax.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the taxCalculator reply; the JSON "response" object becomes a Tax.
 */
public class TaxResponse {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    /**
     * The field name differs from the JSON key, so the field can be renamed, but the
     * SerializedName must stay "response".
     */
    @Expose
    @SerializedName("response")
    private Tax tax;

    public TaxResponse() {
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

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }
}
