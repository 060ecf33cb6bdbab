package com.valrovik.extension.rxbus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One (event type, tag) pair a {@code @RxSubscribe} method listens to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface RxSubscribeType {
    Class<?> clazz() default Object.class;

    String tag() default com.valrovik.extension.rxbus.RxBus.DEFAULT_TAG;
}
