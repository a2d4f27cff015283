/*
 * Maps the JSON key MGNewsID onto a list of strings through Gson; when the key is absent the list
 * keeps its null initializer, so readers must check for null.
 */
package obbemex.assetconnect.nit.data.models.GoogleNewsApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomFields {

    @SerializedName("MGNewsID")
    @Expose
    private List<String> mGNewsID = null;

    public List<String> getMGNewsID() {
        return mGNewsID;
    }

    public void setMGNewsID(List<String> mGNewsID) {
        this.mGNewsID = mGNewsID;
    }

}
