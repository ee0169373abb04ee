package br.com.norleno.minhaagenda;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_KEYS = "APP_KEYS";
  public static final String LIBRARY_PACKAGE_NAME = "br.com.norleno.minhaagenda";
  public static final String BUILD_TYPE = "release";
}
