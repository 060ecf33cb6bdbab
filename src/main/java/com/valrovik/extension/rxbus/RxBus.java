package com.valrovik.extension.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus. An event is posted with a tag (or the default tag) and reaches the
 * methods that RxBusAnnotationManager registered for that tag and the event's type.
 */
public class RxBus {
    /**
     * Tag of events posted without one; plain {@code @RxSubscribe} methods listen on it.
     */
    public static final String DEFAULT_TAG = "RxBus.DEFAULT_TAG";

    private static volatile RxBus instance;

    private final Subject<BusEvent> bus = PublishSubject.<BusEvent>create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        post(DEFAULT_TAG, event);
    }

    public void post(Object tag, Object event) {
        if (event == null) {
            return;
        }
        bus.onNext(new BusEvent(tag == null ? DEFAULT_TAG : tag, event));
    }

    /**
     * Events posted under the tag whose payload is an instance of clazz, delivered on the
     * configured scheduler.
     */
    public <T> Observable<T> toObservable(final Object tag, final Class<T> clazz) {
        return bus.filter(e -> tag.equals(e.tag) && clazz.isInstance(e.event))
                .map(e -> clazz.cast(e.event))
                .observeOn(RxBusConfiguration.getScheduler());
    }

    /**
     * Ends the bus: current subscribers complete, and a fresh bus serves later calls.
     */
    public void clear() {
        synchronized (RxBus.class) {
            bus.onComplete();
            instance = null;
        }
    }

    static final class BusEvent {
        final Object tag;
        final Object event;

        BusEvent(Object tag, Object event) {
            this.tag = tag;
            this.event = event;
        }
    }
}
