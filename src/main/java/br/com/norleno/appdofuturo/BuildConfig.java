package br.com.norleno.appdofuturo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.labgroup.branda";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "brandaHot";

  public static final String CLARITY_ID = "CLARITY_PROJECT_ID";

  public static final String BRAND = "FM";

  public static final int VERSION_CODE = 351;

  public static final String VERSION_NAME = "3.12.0";

  public static final String ENCRYPTED_USER_CLIENT_ID = "ENCRYPTED_USER_CLIENT_ID";

  public static final String USER_BIRTHDATE = "USER_BIRTHDATE";

  public static final String USER_CLIENT_ID = "USER_CLIENT_ID";

  public static final String USER_DOCUMENT_NUMBER = "USER_DOCUMENT_NUMBER";

  public static final String USER_ENCRIPTED_CLIENT_ID = "USER_ENCRIPTED_CLIENT_ID";

  public static final String USER_NAME = "USER_NAME";

  public static final String USER_PROFILE_PICTURE = "USER_PROFILE_PICTURE";

  public static final String NOTIFICATION_BADGE = "NOTIFICATION_BADGE";

  public static final String LAST_NOTIFICATION_REQUEST = "LAST_NOTIFICATION_REQUEST";

  public static final String CHECKIN_AC_VIEWED = "CHECKIN_AC_VIEWED";

  public static final String BASE_URL = "https://api.labgroup.example";

  public static final String FLAVOR_brand = "branda";

  public static final String FLAVOR_api = "hot";
}
