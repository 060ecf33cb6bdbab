/*
 * An empty, non-final class that declares no fields or methods.
 */
package com.prirezo.ui.lottery;

public class QueueingBoxHolder {
}
