/*
 * Holds the link strings that the home-data Response carries under its homeLinks key, one field
 * per JSON key. Gson fills the fields by reflection, and code reads them back through plain
 * getters and setters. Nothing is validated: a missing key leaves its field null, and any text is
 * kept as sent. Every field carries @Expose, so the mapping works whether or not the Gson instance
 * is built to exclude unannotated fields. Two field names differ from their keys, so the
 * @SerializedName value, not the Java name, decides what is read.
 */
package obbemex.assetconnect.nit.data.models.HomeData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeLinks {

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
    /**
     * Read from the JSON key chatUrl, not chat; renaming the field is harmless, but changing the
     * annotation value breaks the mapping.
     */
    @SerializedName("chatUrl")
    @Expose
    private String chat;
    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    @SerializedName("contactUs")
    @Expose
    private String contactUs;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    /**
     * The keys followUs, chatUrl and market appear only in this class, not in the Links Response
     * type, which otherwise uses the same keys.
     */
    @SerializedName("followUs")
    @Expose
    private String followUs;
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
     * Capitalised field mapped from the lower-case key market; Gson matches on the annotation, so
     * the field's case does not matter to parsing.
     */
    @SerializedName("market")
    @Expose
    private String Market;

    public String getMarket() {
        return Market;
    }

    /**
     * Assigns without this. because the parameter differs from the field only in case; if either
     * were renamed to match the other, this line would assign the parameter to itself.
     */
    public void setMarket(String market) {
        Market = market;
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

    public String getAdvisorSms() {
        return advisorSms;
    }

    public void setAdvisorSms(String advisorSms) {
        this.advisorSms = advisorSms;
    }

    public String getBranchLocator() {
        return branchLocator;
    }

    public void setBranchLocator(String branchLocator) {
        this.branchLocator = branchLocator;
    }

    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFollowUs() {
        return followUs;
    }

    public void setFollowUs(String followUs) {
        this.followUs = followUs;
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

    public String getReports() {
        return reports;
    }

    public void setReports(String reports) {
        this.reports = reports;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

}
