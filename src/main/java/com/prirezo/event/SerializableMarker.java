package com.prirezo.event;

import java.io.Serializable;

/**
 * Event without data, posted on RxBus to tell that the login state changed.
 */
public class SerializableMarker implements Serializable {
}
