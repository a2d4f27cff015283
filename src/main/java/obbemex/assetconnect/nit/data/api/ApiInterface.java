/*
 * Declares a typed login call; Retrofit must have converters that write the JSONObject body and
 * read the reply into Example.
 */
package obbemex.assetconnect.nit.data.api;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import obbemex.assetconnect.nit.data.models.loginresponse.Example;

public interface ApiInterface {

    @Headers("Content-Type: application/json")
    @POST("login")
    Call<Example> postLogin(@Body  JSONObject loginModel);

}
