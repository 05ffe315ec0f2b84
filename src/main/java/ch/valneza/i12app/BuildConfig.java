package ch.valneza.i12app;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.valneza.i12app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 32657;
  public static final String VERSION_NAME = "4.3.11";
  public static final boolean IS_DEV_ENV = false;
  public static final String NAME = "Prod";
  public static final boolean IS_IGR = false;
  public static final boolean IS_DEBUG = false;
  public static final boolean IS_ANALYTICS_ENABLED = true;
  public static final boolean USE_PAYWALL = true;
}
