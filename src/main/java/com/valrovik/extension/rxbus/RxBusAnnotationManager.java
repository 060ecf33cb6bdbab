/*
 * Scans an object and its superclasses for @RxSubscribe methods and subscribes each one to RxBus,
 * once for every (tag, type) pair it listens to, keeping all subscriptions in one
 * CompositeDisposable. Delivered events pass a parameter check before the method is invoked
 * reflectively. clearAll() disposes every subscription made so far, and the manager can be used
 * again afterwards.
 */
package com.valrovik.extension.rxbus;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.wangjie.androidbucket.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Registers an object's {@code @RxSubscribe} methods on RxBus and drops them again in clearAll().
 * Each method is called with the post's tag and the event.
 */
public class RxBusAnnotationManager {
    private static final String TAG = "RxBusAnnotationManager";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public RxBusAnnotationManager() {
    }

    public void subscribeRxBus(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        // Local to this call, so subscribing the same object twice registers its methods twice.
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            // The walk stops at the first framework class, whose methods are not scanned.
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                RxSubscribe annotation = method.getAnnotation(RxSubscribe.class);
                if (annotation == null) {
                    continue;
                }
                // An override registers once, from the most derived class.
                String signature = method.getName() + java.util.Arrays.toString(method.getParameterTypes());
                if (!seen.add(signature)) {
                    continue;
                }
                subscribeMethod(subscriber, method, annotation);
            }
        }
    }

    private void subscribeMethod(final Object subscriber, final Method method, RxSubscribe annotation) {
        Class<?>[] params = method.getParameterTypes();
        if (params.length != 2) {
            Logger.w(TAG, "@RxSubscribe method needs (tag, event) parameters: " + method);
            return;
        }
        // Lets private handler methods be invoked.
        method.setAccessible(true);
        RxSubscribeType[] types = annotation.subscribeTypes();
        if (types.length == 0) {
            // With no subscribeTypes the listened type is the event parameter's type, boxed so
            // that an int parameter receives Integer events.
            subscribe(subscriber, method, RxBus.DEFAULT_TAG, wrap(params[1]));
        } else {
            for (RxSubscribeType type : types) {
                subscribe(subscriber, method, type.tag(), type.clazz());
            }
        }
    }

    private void subscribe(final Object subscriber, final Method method, final String tag, final Class<?> clazz) {
        // The error handler only logs; in RxJava an error still ends that one subscription.
        disposables.add(RxBus.getInstance().toObservable(tag, clazz)
                .subscribe(event -> invoke(subscriber, method, tag, event),
                        throwable -> Logger.e(TAG, throwable)));
    }

    private static void invoke(Object subscriber, Method method, Object tag, Object event) {
        // A subscribeType's clazz may be wider than the parameter: clazz Object with a String
        // parameter lets an Integer event reach this point, where it is rejected. The tag is
        // checked against the first parameter in the same way.
        Class<?>[] params = method.getParameterTypes();
        // A method whose parameters cannot take this (tag, event) pair is skipped.
        if (!wrap(params[0]).isInstance(tag) || !wrap(params[1]).isInstance(event)) {
            Logger.w(TAG, "event " + event.getClass().getName() + " does not fit " + method);
            return;
        }
        try {
            method.invoke(subscriber, tag, event);
        } catch (InvocationTargetException e) {
            // A failing handler is logged; its subscription stays alive for later events.
            Logger.e(TAG, e.getCause() == null ? e : e.getCause());
        } catch (IllegalAccessException e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Class.isInstance() is false for every value when called on a primitive class, so primitive
     * parameter types are mapped to their wrappers before the checks; reference types come back
     * unchanged.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    public void clearAll() {
        // clear() rather than dispose(), so later subscribeRxBus() calls still add live
        // subscriptions.
        disposables.clear();
    }
}
