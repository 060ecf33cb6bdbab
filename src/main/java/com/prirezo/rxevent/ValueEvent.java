/*
 * Holds one public string field, set and read directly without accessors.
 */
package com.prirezo.rxevent;

import java.io.Serializable;

public class ValueEvent implements Serializable {

    public String value;
}
