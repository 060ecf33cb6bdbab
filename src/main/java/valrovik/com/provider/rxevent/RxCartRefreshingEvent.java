package valrovik.com.provider.rxevent;

/**
 * Posted on RxBus when the cart must be reloaded.
 */
public class RxCartRefreshingEvent {
}
