/*
 * Serializable type without fields; its class is its only content.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class GuideInfoEvent implements Serializable {
}
