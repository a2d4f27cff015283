/*
 * Declares the app's backend calls for Retrofit. Each method sends an HTTP POST to a relative
 * path, with a JSON Content-Type header and the caller's RequestBody as the body. It hands back
 * the raw ResponseBody, so the caller reads and parses the JSON text itself. A Retrofit instance
 * supplies the base URL and turns the interface into a working object. Each returned Call runs
 * once, through execute or enqueue, and must be cloned to send the same request again.
 */
package obbemex.assetconnect.nit.data.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiEndpoints {


    @Headers("Content-Type: application/json")
    @POST("loadDashboard")
    Call<ResponseBody> getDashboard(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("viewReport")
    Call<ResponseBody> getReport(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("loadFundsPlans")
    Call<ResponseBody> getFunds(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("getExpectedFund")
    Call<ResponseBody> getSelectedFund(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("savePurchase")
    Call<ResponseBody> savePurchase(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("saveRedemption")
    Call<ResponseBody> saveRedemption(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("saveFundTransfer")
    Call<ResponseBody> saveFundTransfer(@Body RequestBody params);

    /**
     * Posts to the same login path as ApiInterface.postLogin, but this version returns the raw
     * body instead of a typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    Call<ResponseBody> getLogin(@Body RequestBody params);


    @Headers("Content-Type: application/json")
    @POST("registeredUser")
    Call<ResponseBody> getRegister(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("newUserPinGenration")
    Call<ResponseBody> getUserPin(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("changePassword")
    Call<ResponseBody> getPassword(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("generatePinCode")
    Call<ResponseBody> getGeneratePin(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("NewUserRegData")
    Call<ResponseBody> getNewUserRegData(@Body RequestBody params);


    @Headers("Content-Type: application/json")
    @POST("CitySectorData")
    Call<ResponseBody> getCitySectorData(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("newUserRegister")
    Call<ResponseBody> getUserRegister(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("CityData")
    Call<ResponseBody> getCityData(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("taxCalculator")
    Call<ResponseBody> getTaxCalculator(@Body RequestBody params);

    /**
     * Unlike every other endpoint here, this one takes no body parameter, so the POST carries no
     * caller data.
     */
    @Headers("Content-Type: application/json")
    @POST("NewsNotification")
    Call<ResponseBody> getNews();

    @Headers("Content-Type: application/json")
    @POST("pickFundQuestions")
    Call<ResponseBody> getPickFundQuestions(@Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST("socialMediaLinks")
    Call<ResponseBody> getSocialMediaLinks(@Body RequestBody params);


}
