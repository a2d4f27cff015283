/*
 * Dagger module that holds the Application given to its constructor and returns that same object
 * whenever an Application is injected, such as for NetModule's cache folder.
 */
package obbemex.assetconnect.nit.dependencies.modules;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
