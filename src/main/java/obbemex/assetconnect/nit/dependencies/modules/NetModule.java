/*
 * Builds the networking chain for Dagger. Gson and a disk cache in the app's cache folder feed an
 * OkHttpClient, and both configure a Retrofit for the constructor's base URL. Retrofit then
 * implements ApiEndpoints. The cache needs the Application that AppModule provides, and each
 * provider is marked @Singleton.
 */
package obbemex.assetconnect.nit.dependencies.modules;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import obbemex.assetconnect.nit.data.api.ApiEndpoints;

@Module
public class NetModule {

    /**
     * If the URL has a path, that path must end in "/", or Retrofit's build throws
     * IllegalArgumentException.
     */
    private String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB). OkHttp evicts older responses once the
        // cache grows past this.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Callbacks are posted to the main thread, so they may touch views.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // One main-looper Handler is shared by every callback of this Retrofit instance.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Queues the callback on the main thread instead of running it on the
                        // network thread.
                        handler.post(command);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    ApiEndpoints providesApiEndpoints(Retrofit retrofit) {
        // Retrofit returns a proxy whose methods turn the interface's annotations into HTTP calls.
        return retrofit.create(ApiEndpoints.class);
    }
}
