/*
 * An empty type, not serializable, that carries nothing beyond its class.
 */
package com.prirezo.rxevent;

public class GenericEvent {
}
