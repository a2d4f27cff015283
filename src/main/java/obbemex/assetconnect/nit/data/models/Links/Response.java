/*
 * Flat Gson model for a links payload: twelve string fields, each bound to the JSON key of the
 * same name, with getters and setters that read and write the field directly. Its keys match those
 * of HomeLinks, except that chatUrl, followUs and market are missing here, so Gson skips such keys
 * rather than storing them. A missing key leaves its field null, and no value is checked or
 * trimmed. It shares the simple name Response with other model classes, so imports must pick the
 * right package.
 */
package obbemex.assetconnect.nit.data.models.Links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("aboutUs")
    @Expose
    private String aboutUs;
    @SerializedName("advisorEmail")
    @Expose
    private String advisorEmail;
    @SerializedName("advisorPhone")
    @Expose
    private String advisorPhone;
    @SerializedName("advisorSms")
    @Expose
    private String advisorSms;
    @SerializedName("branchLocator")
    @Expose
    private String branchLocator;
    @SerializedName("contactUs")
    @Expose
    private String contactUs;
    @SerializedName("facebook")
    @Expose
    private String facebook;

    /**
     * latestNav, like every other value here, is kept as the raw string from the JSON; any parsing
     * is left to the caller.
     */
    @SerializedName("latestNav")
    @Expose
    private String latestNav;
    @SerializedName("learning")
    @Expose
    private String learning;

    @SerializedName("products")
    @Expose
    private String products;

    @SerializedName("reports")
    @Expose
    private String reports;
    @SerializedName("twitter")
    @Expose
    private String twitter;

    /**
     * The accessors are in a different order from the fields; only the annotations matter to Gson,
     * so this order has no effect on parsing.
     */
    public String getReports() {
        return reports;
    }

    public void setReports(String reports) {
        this.reports = reports;
    }

    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getAdvisorEmail() {
        return advisorEmail;
    }

    public void setAdvisorEmail(String advisorEmail) {
        this.advisorEmail = advisorEmail;
    }

    public String getAdvisorPhone() {
        return advisorPhone;
    }

    public void setAdvisorPhone(String advisorPhone) {
        this.advisorPhone = advisorPhone;
    }

    public String getBranchLocator() {
        return branchLocator;
    }

    public void setBranchLocator(String branchLocator) {
        this.branchLocator = branchLocator;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getLatestNav() {
        return latestNav;
    }

    public void setLatestNav(String latestNav) {
        this.latestNav = latestNav;
    }

    public String getLearning() {
        return learning;
    }

    public void setLearning(String learning) {
        this.learning = learning;
    }



    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getAdvisorSms() {
        return advisorSms;
    }

    public void setAdvisorSms(String advisorSms) {
        this.advisorSms = advisorSms;
    }
}
