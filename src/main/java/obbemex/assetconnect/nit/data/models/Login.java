/*
 * Carries the login payload in two ways: Gson fills it from the reply by key name, and Parcelable
 * lets it travel inside an Intent. writeToParcel and the Parcel constructor must keep the same
 * fields in the same order and types, or every field after a mismatch reads the wrong bytes.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Payload of the login reply, kept in LoginResponse and passed to the dashboard as an Intent
 * extra: the user, the user's accounts and which account kinds (UMS, VPS) exist.
 */
public class Login implements Parcelable {

    @Expose
    @SerializedName("accounts")
    private ArrayList<Account> accounts = null;
    @Expose
    @SerializedName("umsAccountExists")
    private boolean umsAccountExists;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("vpsAccountExists")
    private boolean vpsAccountExists;

    public Login() {
    }

    public Login(ArrayList<Account> accounts, boolean umsAccountExists, User user, boolean vpsAccountExists) {
        this.accounts = accounts;
        this.umsAccountExists = umsAccountExists;
        this.user = user;
        this.vpsAccountExists = vpsAccountExists;
    }

    public ArrayList<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<Account> accounts) {
        this.accounts = accounts;
    }

    public boolean getUmsAccountExists() {
        return umsAccountExists;
    }

    public void setUmsAccountExists(boolean umsAccountExists) {
        this.umsAccountExists = umsAccountExists;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean getVpsAccountExists() {
        return vpsAccountExists;
    }

    public void setVpsAccountExists(boolean vpsAccountExists) {
        this.vpsAccountExists = vpsAccountExists;
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        dest.writeTypedList(this.accounts);
        // Each flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.umsAccountExists ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.vpsAccountExists ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order writeToParcel writes: accounts, umsAccountExists, user, vpsAccountExists.
     */
    protected Login(Parcel in) {
        this.accounts = in.createTypedArrayList(Account.CREATOR);
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.umsAccountExists = in.readByte() != 0;
        this.user = in.readParcelable(User.class.getClassLoader());
        this.vpsAccountExists = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name to rebuild a Login from an Intent extra.
     */
    public static final Creator<Login> CREATOR = new Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel source) {
            return new Login(source);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };
}
