/*
 * A final class with no members, so it holds neither state nor behaviour.
 */
package com.prirezo.model.glide;

public final class GlideHelper {
}
