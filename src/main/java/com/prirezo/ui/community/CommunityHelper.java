/*
 * Declares an empty final class that has no members and no behavior of its own.
 */
package com.prirezo.ui.community;

public final class CommunityHelper {
}
