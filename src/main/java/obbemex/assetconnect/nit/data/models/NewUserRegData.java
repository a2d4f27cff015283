/*
 * Groups the five lookup lists used for new-user registration (countries, income brackets, income
 * sources, occupations, religions). Gson fills each one from the JSON array under the matching
 * key. A NewUserRegDataResponse carries one of these as its payload. A list whose key is missing
 * from the JSON stays null rather than empty, so callers check before iterating.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewUserRegData {

    @Expose
    @SerializedName("countries")
    private List<NewUserRegDataCountry> countries;

    @Expose
    @SerializedName("incomeBrackets")
    private List<NewUserRegDataBrackets> incomeBrackets;

    @Expose
    @SerializedName("incomeSources")
    private List<NewUserRegDataSources> incomeSources;

    @Expose
    @SerializedName("occupations")
    private List<NewUserRegDataOccupation> occupations;

    @Expose
    @SerializedName("religions")
    private List<NewUserRegDataReligion> religions;

    /**
     * Gson uses this no-argument constructor to create the object before assigning the list fields
     * by reflection.
     */
    public NewUserRegData() {
    }

    public List<NewUserRegDataCountry> getCountries() {
        return countries;
    }

    public void setCountries(List<NewUserRegDataCountry> countries) {
        this.countries = countries;
    }

    public List<NewUserRegDataBrackets> getIncomeBrackets() {
        return incomeBrackets;
    }

    public void setIncomeBrackets(List<NewUserRegDataBrackets> incomeBrackets) {
        this.incomeBrackets = incomeBrackets;
    }

    public List<NewUserRegDataSources> getIncomeSources() {
        return incomeSources;
    }

    public void setIncomeSources(List<NewUserRegDataSources> incomeSources) {
        this.incomeSources = incomeSources;
    }

    public List<NewUserRegDataOccupation> getOccupations() {
        return occupations;
    }

    public void setOccupations(List<NewUserRegDataOccupation> occupations) {
        this.occupations = occupations;
    }

    public List<NewUserRegDataReligion> getReligions() {
        return religions;
    }

    public void setReligions(List<NewUserRegDataReligion> religions) {
        this.religions = religions;
    }

    @Override
    public String toString() {
        // Each list prints through List.toString, which calls toString on every element. Income
        // bracket and occupation entries therefore appear with their own field dumps.
        return "NewUserRegData{" +
                "countries=" + countries +
                ", incomeBrackets=" + incomeBrackets +
                ", incomeSources=" + incomeSources +
                ", occupations=" + occupations +
                ", religions=" + religions +
                '}';
    }
}
