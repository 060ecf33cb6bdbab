/*
 * Declares an empty final class with no members or behaviour.
 */
package com.prirezo.util;

public final class EmptyHelper {
}
