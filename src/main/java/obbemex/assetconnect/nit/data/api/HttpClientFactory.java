/*
 * Lazily builds one default OkHttpClient and returns it to all callers; synchronization stops
 * concurrent first calls creating two.
 */
package obbemex.assetconnect.nit.data.api;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    private static okhttp3.OkHttpClient client;

    public static synchronized okhttp3.OkHttpClient GetOkHttpClient(){

        if (client == null)
            client = new okhttp3.OkHttpClient.Builder().build();

        return client;
    }

}
