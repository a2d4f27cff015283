/*
 * Top level of the home-data JSON as Gson reads it: the calculators key becomes a Calculators
 * object and homeLinks becomes a HomeLinks object, each null if its key is absent.
 */
package obbemex.assetconnect.nit.data.models.HomeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("calculators")
    @Expose
    private Calculators calculators;
    @SerializedName("homeLinks")
    @Expose
    private HomeLinks homeLinks;

    public Calculators getCalculators() {
        return calculators;
    }

    public void setCalculators(Calculators calculators) {
        this.calculators = calculators;
    }

    public HomeLinks getHomeLinks() {
        return homeLinks;
    }

    public void setHomeLinks(HomeLinks homeLinks) {
        this.homeLinks = homeLinks;
    }

}
