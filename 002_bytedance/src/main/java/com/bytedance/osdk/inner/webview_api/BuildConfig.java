package com.bytedance.osdk.inner.webview_api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String GIT_BRANCH = "dev/toGSDK_3.19.6.0";
  public static final String GIT_SHA = "f6cfd34";
  public static final int VERSION_CODE = 22001;
  public static final String VERSION_NAME = "2.2.0.1-togsdk-rc2";
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.osdk.inner.webview_api";
}
