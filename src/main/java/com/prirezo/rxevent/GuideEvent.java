/*
 * Empty serializable type; an instance carries no data, only its class.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class GuideEvent implements Serializable {
}
