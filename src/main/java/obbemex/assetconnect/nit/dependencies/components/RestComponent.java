/*
 * Dagger component over AppModule and NetModule that injects BaseActivity and Application; its
 * @Singleton scope makes scoped bindings one instance per component.
 */
package obbemex.assetconnect.nit.dependencies.components;

import android.app.Application;

import dagger.Component;

import javax.inject.Singleton;

import obbemex.assetconnect.nit.dependencies.modules.AppModule;
import obbemex.assetconnect.nit.dependencies.modules.NetModule;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface RestComponent {

    void inject(BaseActivity baseActivity);

    void inject(Application application);
}
