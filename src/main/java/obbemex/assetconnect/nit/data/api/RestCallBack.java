/*
 * Single callback reporting a tagged call with its response text or failure.
 */
package obbemex.assetconnect.nit.data.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RestCallBack {

    void onRestResponse(String tag, Call<ResponseBody> call, String response, Throwable t);
}
