/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirezo.ui.login;

public class LoginPlaceholder {
}
