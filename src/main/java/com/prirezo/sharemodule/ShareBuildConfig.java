/*
 * Compile-time constants for the share module: debug off, its application id and its build flavor.
 */
package com.prirezo.sharemodule;

public final class ShareBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirezo.sharemodule";
  public static final String FLAVOR = "mallrelease";
}
