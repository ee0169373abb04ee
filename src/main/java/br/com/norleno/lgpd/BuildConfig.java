package br.com.norleno.lgpd;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "br.com.norleno.lgpd";
  public static final String BUILD_TYPE = "release";
  public static final String FROM_BUILDER = "FROM_BUILDER";
  public static final String TO_TERMS_DETAIL = "TO_TERMS_DETAIL";
}
