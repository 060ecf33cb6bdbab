/*
 * Empty final class in the home UI package that declares no members.
 */
package com.prirezo.ui.home;

public final class HomeConstants {
}
