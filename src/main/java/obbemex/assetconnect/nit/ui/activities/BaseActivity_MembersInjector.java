/*
 * Assigns BaseActivity's retrofit field from a provider. injectMembers rejects a null activity
 * with a NullPointerException, and the static injectRetrofit does the same assignment directly.
 */
package obbemex.assetconnect.nit.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public BaseActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Retrofit> retrofitProvider) {
    return new BaseActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the DoubleCheck provider from DaggerRestComponent,
    // that returns the same Retrofit each time.
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectRetrofit(BaseActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
