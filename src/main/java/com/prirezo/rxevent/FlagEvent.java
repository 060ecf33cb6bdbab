/*
 * Empty serializable type with no state; only its class identifies it.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class FlagEvent implements Serializable {
}
