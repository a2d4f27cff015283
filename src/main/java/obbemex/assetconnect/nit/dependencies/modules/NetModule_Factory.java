/*
 * Creates a new NetModule on every get() from the base URL the provider returns; nothing is
 * cached, so each call reads the provider again.
 */
package obbemex.assetconnect.nit.dependencies.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetModule_Factory implements Factory<NetModule> {
  private final Provider<String> baseUrlProvider;

  public NetModule_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NetModule get() {
    return new NetModule(baseUrlProvider.get());
  }

  public static Factory<NetModule> create(Provider<String> baseUrlProvider) {
    return new NetModule_Factory(baseUrlProvider);
  }
}
