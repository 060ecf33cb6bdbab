package com.valrovik.extension.rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method {@code (Object tag, E event)} that RxBusAnnotationManager registers. Without
 * subscribeTypes it receives events of the parameter's type posted without a tag; otherwise it
 * receives the events each RxSubscribeType names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RxSubscribe {
    RxSubscribeType[] subscribeTypes() default {};
}
