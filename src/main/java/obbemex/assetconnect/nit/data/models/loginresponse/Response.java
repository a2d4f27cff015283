/*
 * Holds the parsed body of a login reply: the user, the list of accounts, and two flags saying
 * whether an account exists on each of two named services. Gson fills the fields from the JSON
 * keys named in @SerializedName, and the getters and setters pass values through unchanged.
 */
package obbemex.assetconnect.nit.data.models.loginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import obbemex.assetconnect.nit.data.models.User;

public class Response {

    /**
     * Stays null when the reply has no "accounts" key, so callers must check it before iterating.
     */
    @SerializedName("accounts")
    @Expose
    private List<Account> accounts = null;
    /**
     * Boolean wrappers rather than boolean, so a key missing from the JSON reads as null, not
     * false.
     */
    @SerializedName("umsAccountExists")
    @Expose
    private Boolean umsAccountExists;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("vpsAccountExists")
    @Expose
    private Boolean vpsAccountExists;

    public Response() {
    }

    public Response(List<Account> accounts, Boolean umsAccountExists, User user, Boolean vpsAccountExists) {
        this.accounts = accounts;
        this.umsAccountExists = umsAccountExists;
        this.user = user;
        this.vpsAccountExists = vpsAccountExists;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public Boolean getUmsAccountExists() {
        return umsAccountExists;
    }

    public void setUmsAccountExists(Boolean umsAccountExists) {
        this.umsAccountExists = umsAccountExists;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Boolean getVpsAccountExists() {
        return vpsAccountExists;
    }

    public void setVpsAccountExists(Boolean vpsAccountExists) {
        this.vpsAccountExists = vpsAccountExists;
    }

}
