/*
 * Sends one POST for each makeStringReq call through the shared OkHttp client and returns the
 * outcome through IWebListener. The call runs on OkHttp's own thread. deliver moves the result
 * back to the main thread and hides the loader there before the listener runs, so the listener can
 * work with views directly.
 */
package obbemex.assetconnect.nit.data.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import obbemex.assetconnect.nit.ApplicationMain;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.util.Loading;

/**
 * Posts the JSON to the base URL followed by the action, showing the loader meanwhile. The
 * listener gets the body of a successful reply, or an error description, on the main thread.
 */
public class ApiConnection {

    private IWebListener listener;
    private JSONObject json;
    private String action;
    private Loading loading;
    /**
     * Tied to the main looper so that posted results run on the UI thread, whichever thread OkHttp
     * calls back on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ApiConnection(IWebListener listener, Context context, JSONObject json, String action) {
        this.listener = listener;
        this.json = json;
        this.action = action;
        this.loading = new Loading(context, context.getString(R.string.loadingText));
    }

    public void makeStringReq() {
        Request request = new Request.Builder()
                .url(ApplicationMain.getBaseUrl() + action)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()))
                .build();
        loading.show();
        HttpClientFactory.GetOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read for every reply, but only a successful reply passes it on. An
                // error reply is reduced to its status code and message, such as "404 Not Found".
                String body = response.body().string();
                if (response.isSuccessful()) {
                    deliver(body, null);
                } else {
                    deliver(null, response.code() + " " + response.message());
                }
            }
        });
    }

    private void deliver(final String body, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();
                if (error == null) {
                    listener.success(body);
                } else {
                    listener.error(error);
                }
            }
        });
    }
}
