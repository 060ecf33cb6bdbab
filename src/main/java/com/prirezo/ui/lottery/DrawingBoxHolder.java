/*
 * An empty final class that declares no fields or methods.
 */
package com.prirezo.ui.lottery;

public final class DrawingBoxHolder {
}
