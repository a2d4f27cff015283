/*
 * Wires the RestComponent graph from a NetModule and an AppModule, both required by Builder.
 * initialize builds the providers in dependency order: Gson, Application, the cache (needs
 * Application), OkHttpClient (needs the cache) and Retrofit (needs Gson and the client). Each
 * provider is wrapped in DoubleCheck, so one component creates each object at most once and shares
 * it. inject(BaseActivity) fills the activity's retrofit field from that shared provider, and
 * inject(Application) injects nothing.
 */
package obbemex.assetconnect.nit.dependencies.components;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import obbemex.assetconnect.nit.dependencies.modules.AppModule;
import obbemex.assetconnect.nit.dependencies.modules.AppModule_ProvidesApplicationFactory;
import obbemex.assetconnect.nit.dependencies.modules.NetModule;
import obbemex.assetconnect.nit.dependencies.modules.NetModule_ProvideGsonFactory;
import obbemex.assetconnect.nit.dependencies.modules.NetModule_ProvideOkHttpCacheFactory;
import obbemex.assetconnect.nit.dependencies.modules.NetModule_ProvideOkHttpClientFactory;
import obbemex.assetconnect.nit.dependencies.modules.NetModule_ProvideRetrofitFactory;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.BaseActivity_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerRestComponent implements RestComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private DaggerRestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider field must be assigned before it is passed to a
   * later factory; swapping lines would hand a factory a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the factory so the first get() creates the object under a lock
    // and later calls return that same instance.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCacheFactory.create(builder.netModule, providesApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(builder.netModule, provideOkHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkHttpClientProvider));

    // Every BaseActivity injected by this component receives the same Retrofit object through this
    // memoized provider.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideRetrofitProvider);
  }

  @Override
  public void inject(BaseActivity target) {
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(Application application) {
    // The no-op injector leaves the Application untouched.
    MembersInjectors.<Application>noOp().injectMembers(application);
  }

  public static final class Builder {
    private NetModule netModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Each missing module fails fast with an IllegalStateException naming it; netModule is checked
     * first, so with neither module set the message names NetModule.
     */
    public RestComponent build() {
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRestComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module is rejected
      // at the setter rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
