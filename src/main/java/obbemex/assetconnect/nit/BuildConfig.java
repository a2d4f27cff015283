package obbemex.assetconnect.nit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "obbemex.assetconnect.nit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.8";
  public static final String HOST = "https://portal.example:8443/AssetConnectMobilePortal/UserService/";
}
