package com.prirezo.rxevent;

/**
 * Posted on RxBus (tag "REGION_CHANGED") when the user's region changed.
 */
public class RegionChangedEvent {
}
