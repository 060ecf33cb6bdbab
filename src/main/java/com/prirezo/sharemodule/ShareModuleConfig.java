/*
 * Holds fixed build constants for the share module: a release build with debugging off.
 */
package com.prirezo.sharemodule;

public final class ShareModuleConfig {

  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.prirezo.sharemodule";
  public static final String BUILD_TYPE = "release";
}
