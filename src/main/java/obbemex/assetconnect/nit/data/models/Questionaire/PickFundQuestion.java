/*
 * Gson model for one question in the questionnaire payload: a description, an id, a priority and a
 * weightage, all as strings, plus the list of QuestionOption answers nested under questionOptions.
 * The Questionaire Response holds a list of these under pickFundQuestions.
 */
package obbemex.assetconnect.nit.data.models.Questionaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickFundQuestion {

    @SerializedName("questionDesc")
    @Expose
    private String questionDesc;
    @SerializedName("questionId")
    @Expose
    private String questionId;
    /**
     * Stays null, not empty, when the JSON has no questionOptions key, because Gson leaves the
     * initializer's null in place.
     */
    @SerializedName("questionOptions")
    @Expose
    private List<QuestionOption> questionOptions = null;
    /**
     * The priority is text, so ordering questions by it needs parsing first; sorting the raw
     * strings would put "10" before "2".
     */
    @SerializedName("questionPriority")
    @Expose
    private String questionPriority;
    @SerializedName("selectedValueWeightage")
    @Expose
    private String selectedValueWeightage;

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public List<QuestionOption> getQuestionOptions() {
        return questionOptions;
    }

    public void setQuestionOptions(List<QuestionOption> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public String getQuestionPriority() {
        return questionPriority;
    }

    public void setQuestionPriority(String questionPriority) {
        this.questionPriority = questionPriority;
    }

    public String getSelectedValueWeightage() {
        return selectedValueWeightage;
    }

    public void setSelectedValueWeightage(String selectedValueWeightage) {
        this.selectedValueWeightage = selectedValueWeightage;
    }

}
