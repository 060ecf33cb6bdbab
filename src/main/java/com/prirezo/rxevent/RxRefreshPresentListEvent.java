package com.prirezo.rxevent;

/**
 * Posted on RxBus when the list of presents to choose from must be reloaded.
 */
public class RxRefreshPresentListEvent {
}
