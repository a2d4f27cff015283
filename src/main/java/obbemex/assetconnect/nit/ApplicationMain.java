package obbemex.assetconnect.nit;

import android.app.Application;

import obbemex.assetconnect.nit.dependencies.components.DaggerRestComponent;
import obbemex.assetconnect.nit.dependencies.components.RestComponent;
import obbemex.assetconnect.nit.dependencies.modules.AppModule;
import obbemex.assetconnect.nit.dependencies.modules.NetModule;

/**
 * Builds the component that injects every BaseActivity. Both network paths (Retrofit and
 * ApiConnection) post to getBaseUrl().
 */
public class ApplicationMain extends Application {

    private RestComponent restComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        restComponent = DaggerRestComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(getBaseUrl()))
                .build();
    }

    public RestComponent getRestComponent() {
        return restComponent;
    }

    /**
     * BuildConfig.HOST, unless the system property "assetconnect.host" points at another portal.
     */
    public static String getBaseUrl() {
        return System.getProperty("assetconnect.host", BuildConfig.HOST);
    }
}
