package my.net.pelvotro.vpaguard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "my.net.pelvotro.vpaguard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL_GOOGLE_API = "https://maps.googleapis.com/maps/api/";
  public static final String BASE_URL_ENDPOINT = "https://guard-api.example/";
  public static final String VERSION = "";
}
