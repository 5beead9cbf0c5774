package com.jalvovia.sale.pos.feature.home;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalvovia.sale.pos.feature.home";
  public static final String BUILD_TYPE = "release";
  public static final String awsIdCognitoIdentityPool = "us-east-1:YOUR_IDENTITY_POOL_ID";
  public static final String awsRegionName = "us-east-1";
  public static final String awsS3Bucket = "example-bucket";
}
