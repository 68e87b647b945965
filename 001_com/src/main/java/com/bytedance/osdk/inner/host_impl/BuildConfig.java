package com.bytedance.osdk.inner.host_impl;

public final class BuildConfig {
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String GIT_BRANCH = "p/jdoe/toGSDK";
   public static final String GIT_SHA = "e007198";
   public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.osdk.inner.host_impl";
   public static final int VERSION_CODE = 22000;
   public static final String VERSION_NAME = "2.2.0.0-togsdk-rc1";
}
