package br.com.norleno.resultados;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.norleno.resultados";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "brandaHot";
  public static final String FLAVOR_api = "hot";
  public static final String FLAVOR_brand = "branda";
  public static final String BRAND = "FM";
  public static final String BASE_URL = System.getProperty("backend.url", "https://api.company.example");
  public static final String CLARITY_ID = "YOUR_CLARITY_ID";
}
