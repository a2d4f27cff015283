/*
 * Gson model for one answer choice of a PickFundQuestion: a description, an id, a display letter
 * and a weightage. Each is bound to the JSON key of the same name and held as a string.
 */
package obbemex.assetconnect.nit.data.models.Questionaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionOption {

    @SerializedName("optionDesc")
    @Expose
    private String optionDesc;
    @SerializedName("optionId")
    @Expose
    private String optionId;
    @SerializedName("optionLetter")
    @Expose
    private String optionLetter;
    /**
     * The weightage arrives as a string; any score built from it must parse it and handle null or
     * non-numeric text.
     */
    @SerializedName("weightage")
    @Expose
    private String weightage;

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionLetter() {
        return optionLetter;
    }

    public void setOptionLetter(String optionLetter) {
        this.optionLetter = optionLetter;
    }

    public String getWeightage() {
        return weightage;
    }

    public void setWeightage(String weightage) {
        this.weightage = weightage;
    }

}
