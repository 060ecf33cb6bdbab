package com.prirezo.event;

import java.io.Serializable;

/**
 * Event without data, posted on RxBus to ask the screens to refresh after a login change.
 */
public class SerializableTag implements Serializable {
}
