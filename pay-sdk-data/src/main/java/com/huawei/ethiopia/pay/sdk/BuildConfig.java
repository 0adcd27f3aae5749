package com.huawei.ethiopia.pay.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ethiopia.pay.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String PACKAGE_NAME = "cn.tydic.ethiopay"; 
  public static final String RESOURCE_URL = "http://203.0.113.11:9090"; 
}
