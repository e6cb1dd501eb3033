package com.sytaria.hiyoko.shared;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BASE_URL_AUTH = System.getProperty("hiyoko.baseUrlAuth", "https://login.app.example/production/");
  public static final String BASE_URL_MOCK = "https://front-mock.app.example/development/";
  public static final String LIBRARY_PACKAGE_NAME = "com.sytaria.hiyoko.shared";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String PAYMENT_ACCOUNT_REGISTRATION_URL_AUTHORITY = System.getProperty("hiyoko.paymentAuthority", "payment.app.example");
  public static final String VERSION_NAME = "1.8.4";
  public static final String BASE_URL = System.getProperty("hiyoko.baseUrl", "https://front.app.example/production/");
  public static final boolean SHOULD_EXPORT_ROOM_SCHEMA = true;
}
