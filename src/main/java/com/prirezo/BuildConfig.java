package com.prirezo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirezo.mall";
  public static final String BUILD_TYPE = "mallrelease";
  public static final String FLAVOR = "valrovik";
  public static final String VERSION_NAME = "2.5.3";
  public static final int VERSION_CODE = 31;
  public static final boolean GOOGLE = false;
  public static final boolean MALL = true;
  public static final String SobotAppId = "YOUR_SOBOT_APP_ID";
  public static final String SobotAppKey = "YOUR_SOBOT_APP_KEY";
  public static final String SobotCompanyId = "YOUR_SOBOT_COMPANY_ID";
}
