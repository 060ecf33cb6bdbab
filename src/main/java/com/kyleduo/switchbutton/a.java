/*
 * Holds six public compile-time constants of boolean, string and int types, which the compiler
 * inlines into callers.
 */
package com.kyleduo.switchbutton;

public final class a {
  public static final boolean a = false;
  public static final String b = "com.kyleduo.switchbutton";
  public static final String c = "release";
  public static final String d = "";
  public static final int e = 23;
  public static final String f = "2.0.0";
}
