package obbemex.assetconnect.nit.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog with a fixed message. Showing it while shown, or dismissing it while hidden,
 * does nothing.
 */
public class Loading {

    private ProgressDialog progressDialog;

    public Loading(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
    }

    public void show() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
