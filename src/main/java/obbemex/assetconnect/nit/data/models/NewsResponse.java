package obbemex.assetconnect.nit.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the NewsNotification reply; the JSON "response" array becomes the news list. Null,
 * not empty, when the key is absent.
 */
public class NewsResponse {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("meta")
    private Meta meta;

    @Expose
    @SerializedName("response")
    private List<News> news;

    public NewsResponse() {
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

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}
