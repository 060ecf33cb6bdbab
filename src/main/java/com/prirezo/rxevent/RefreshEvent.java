/*
 * An empty, non-serializable type whose instances hold no data at all.
 */
package com.prirezo.rxevent;

public class RefreshEvent {
}
