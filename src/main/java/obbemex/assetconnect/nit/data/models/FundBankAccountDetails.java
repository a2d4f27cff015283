/*
 * Holds one bank account record (account number, bank code, bank name) that Gson fills from JSON
 * through the annotated keys and that moves between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the three strings in the same order, accountNo then
 * bankCode then bankName, because a Parcel is read back by position, not by name. CREATOR is the
 * hook Android uses to rebuild instances.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundBankAccountDetails implements Parcelable {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    public FundBankAccountDetails() {
    }

    public FundBankAccountDetails(String accountNo, String bankCode, String bankName) {
        this.accountNo = accountNo;
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    protected FundBankAccountDetails(Parcel in) {
        accountNo = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(bankCode);
        dest.writeString(bankName);
    }

    @Override
    public String toString() {
        return "FundBankAccountDetails{" +
                "accountNo='" + accountNo + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    public static final Creator<FundBankAccountDetails> CREATOR = new Creator<FundBankAccountDetails>() {
        @Override
        public FundBankAccountDetails createFromParcel(Parcel in) {
            return new FundBankAccountDetails(in);
        }

        @Override
        public FundBankAccountDetails[] newArray(int size) {
            return new FundBankAccountDetails[size];
        }
    };

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
