/*
 * Supplies ApiEndpoints by having the NetModule build them from the Retrofit that the provider
 * returns, anew on each get().
 */
package obbemex.assetconnect.nit.dependencies.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import obbemex.assetconnect.nit.data.api.ApiEndpoints;

public final class NetModule_ProvidesApiEndpointsFactory implements Factory<ApiEndpoints> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiEndpointsFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEndpoints get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providesApiEndpoints(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiEndpoints> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiEndpointsFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a Retrofit the caller supplies, with neither the provider nor
   * the null check that get() applies.
   */
  public static ApiEndpoints proxyProvidesApiEndpoints(NetModule instance, Retrofit retrofit) {
    return instance.providesApiEndpoints(retrofit);
  }
}
