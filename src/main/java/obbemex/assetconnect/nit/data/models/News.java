/*
 * Holds one news item as five strings parsed by Gson: an id, the description, the issue date, a
 * count of hours and a time-passed value. Dates and hour counts stay as text, so any parsing or
 * comparison happens in the caller.
 */
package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Gson matches the key "newDescription" exactly as written, so editing this annotation changes
     * which JSON entry fills the description.
     */
    @Expose
    @SerializedName("newDescription")
    private String newDescription;

    @Expose
    @SerializedName("newsIssueDate")
    private String newsIssueDate;

    @Expose
    @SerializedName("noOfHours")
    private String noOfHours;

    @Expose
    @SerializedName("showNewsTimePassed")
    private String showNewsTimePassed;

    public News() {
    }

    /**
     * Parameters follow the field order. All five are Strings, so swapped arguments compile
     * without error.
     */
    public News(String id, String newDescription, String newsIssueDate, String noOfHours, String showNewsTimePassed) {
        this.id = id;
        this.newDescription = newDescription;
        this.newsIssueDate = newsIssueDate;
        this.noOfHours = noOfHours;
        this.showNewsTimePassed = showNewsTimePassed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewDescription() {
        return newDescription;
    }

    public void setNewDescription(String newDescription) {
        this.newDescription = newDescription;
    }

    public String getNewsIssueDate() {
        return newsIssueDate;
    }

    public void setNewsIssueDate(String newsIssueDate) {
        this.newsIssueDate = newsIssueDate;
    }

    public String getNoOfHours() {
        return noOfHours;
    }

    public void setNoOfHours(String noOfHours) {
        this.noOfHours = noOfHours;
    }

    public String getShowNewsTimePassed() {
        return showNewsTimePassed;
    }

    public void setShowNewsTimePassed(String showNewsTimePassed) {
        this.showNewsTimePassed = showNewsTimePassed;
    }
}
