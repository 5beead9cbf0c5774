package com.jalvovia.sale.pos;

/**
 * Build constants of the app, written by hand in the form the Android build generates them.
 * isMock false: the payment library talks to its real gateway. isReleaseStaging false: the app
 * runs against the Production environment.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvovia.sale.pos";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 172412635;
  public static final String VERSION_NAME = "2.2.11";
  public static final boolean isMock = false;
  public static final boolean isReleaseStaging = false;
}
