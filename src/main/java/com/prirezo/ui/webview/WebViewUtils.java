/*
 * Declares a final class with no members in this package.
 */
package com.prirezo.ui.webview;

public final class WebViewUtils {
}
