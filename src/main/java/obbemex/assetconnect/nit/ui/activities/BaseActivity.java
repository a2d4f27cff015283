/*
 * Base class for activities that call the REST API. onCreate has the app's RestComponent inject a
 * Retrofit instance, then builds apiService and the loading indicator from it, so subclasses must
 * call super.onCreate before making requests. Both request methods check connectivity first and
 * then enqueue the call. Every outcome reaches the given RestCallBack along with the caller's
 * action string. apiCall can also show and dismiss the loader, while apiCallwithoutProgresshud
 * never shows it. Timeouts and refused connections also raise a toast.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import obbemex.assetconnect.nit.ApplicationMain;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.api.ApiEndpoints;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.util.HAlert;
import obbemex.assetconnect.nit.util.Loading;

public class BaseActivity extends AppCompatActivity {
    /**
     * The offline path builds its Throwable with this same text, so callers can compare
     * t.getMessage() with this constant.
     */
    public static final String NO_INTERNET = "NO_INTERNET";

    @Inject
    Retrofit retrofit;
    /**
     * Stays null until onCreate has run.
     */
    public ApiEndpoints apiService;
    private Loading loading;

    static {
        // Runs once when the class is first loaded, before any subclass inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationMain)this.getApplication()).getRestComponent().inject(this);
        this.apiService = this.retrofit.create(ApiEndpoints.class);
        this.loading = new Loading(this, this.getString(R.string.loadingText));
    }

    /**
     * On success the callback gets the body text and a null Throwable. On failure, a non-2xx
     * status included (as an HttpException), it gets a null body and the Throwable. When offline
     * it gets a Throwable with message NO_INTERNET, and nothing is enqueued.
     */
    public void apiCall(Call<ResponseBody> call, final String callbackAction, final RestCallBack restCallBack, final boolean showLoader) {
        if (this.isConnectingToInternet()) {
            if (showLoader) {
                // A failure to show the loader is printed and ignored, so the request is still
                // sent.
                try {
                    this.loading.show();
                } catch (Exception showException) {
                    showException.printStackTrace();
                }
            }

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status has no body: it reaches the callback as a failure.
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                        // Returning here keeps the success path below from also running and
                        // dismissing the loader a second time.
                        return;
                    }
                    try {
                        // bytes() reads the whole body into memory, and new String decodes it with
                        // the platform default charset. Exceptions from reading or from the
                        // callback itself are only printed; the callback is not called again with
                        // an error.
                        String body = new String(response.body().bytes());
                        restCallBack.onRestResponse(callbackAction, call, body, null);
                    } catch (Exception responseException) {
                        responseException.printStackTrace();
                    }

                    try {
                        if (showLoader) {
                            // Dismissal runs after the callback, even when the callback threw,
                            // because that exception was caught above.
                            BaseActivity.this.loading.dismiss();
                        }
                    } catch (Exception dismissException) {
                        dismissException.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("Call", "Call t: " + t.getMessage());
                    Log.d("Call", "Call t: " + t.getCause());
                    // Only these two types raise a toast; others, such as the HttpException built
                    // for a non-2xx status, reach the callback silently.
                    if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                        HAlert.showToast(BaseActivity.this, BaseActivity.this.getString(R.string.cannotConnect));
                    }

                    restCallBack.onRestResponse(callbackAction, call, null, t);

                    try {
                        if (showLoader) {
                            BaseActivity.this.loading.dismiss();
                        }
                    } catch (Exception dismissException) {
                        dismissException.printStackTrace();
                    }

                }
            });
        } else {
            HAlert.showToast(this, this.getString(R.string.cannotConnect));
            // This path calls the callback synchronously, before apiCall returns, whereas the
            // enqueued path calls it later.
            restCallBack.onRestResponse(callbackAction, call, null, new Throwable("NO_INTERNET"));
        }

    }
    /**
     * Same routing of outcomes as apiCall, without the loader and without logging the failure.
     */
    public void apiCallwithoutProgresshud(Call<ResponseBody> call, final String callbackAction, final RestCallBack restCallBack, final boolean showLoader) {
        if (this.isConnectingToInternet()) {


            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!response.isSuccessful()) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    try {
                        String body = new String(response.body().bytes());
                        restCallBack.onRestResponse(callbackAction, call, body, null);
                    } catch (Exception responseException) {
                        responseException.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
                        HAlert.showToast(BaseActivity.this, BaseActivity.this.getString(R.string.cannotConnect));
                    }


                    restCallBack.onRestResponse(callbackAction, call, null, t);
                }
            });
        } else {
            HAlert.showToast(this, this.getString(R.string.cannotConnect));
            restCallBack.onRestResponse(callbackAction, call, null, new Throwable("NO_INTERNET"));
        }

    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnected();
        } else {
            return false;
        }
    }
}
