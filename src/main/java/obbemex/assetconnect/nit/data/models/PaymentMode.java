/*
 * Models a payment method as a display name with a short value and supplies the fixed list of
 * methods; instances also travel between Android components as Parcelables. writeToParcel writes
 * name then value, and the Parcel constructor reads them back in that order for CREATOR.
 */
package obbemex.assetconnect.nit.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentMode implements Parcelable {

    private String name;
    private String value;

    public PaymentMode(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns a new list on each call in a fixed order, Cheque, IBFT, Online, each paired with its
     * two-letter value. Position 0 is always Cheque.
     */
    public static List<PaymentMode> getAllPaymentModes(){
        List<PaymentMode> paymentModes = new ArrayList<>();
        paymentModes.add(new PaymentMode("Cheque", "CH"));
        paymentModes.add(new PaymentMode("IBFT", "IB"));
        paymentModes.add(new PaymentMode("Online", "ON"));
        return paymentModes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    protected PaymentMode(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        @Override
        public PaymentMode createFromParcel(Parcel in) {
            return new PaymentMode(in);
        }

        @Override
        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };
}
