package com.galrarex.fswr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrarex.fswr";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "fswr";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String UPDATE_URL = "http://cdn.gamehost.example/xiuzhen/update";
  public static final String GAME_URL = "http://cdn.gamehost.example/index.js";
  public static final boolean LOG_ON = false;
  public static final boolean SENTRY_ENABLE = false;
  public static final int NATIVE_VERSION = 7;
}
