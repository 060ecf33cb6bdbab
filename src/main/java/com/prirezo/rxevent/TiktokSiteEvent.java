/*
 * Serializable type with no fields; instances differ only by identity.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class TiktokSiteEvent implements Serializable {
}
