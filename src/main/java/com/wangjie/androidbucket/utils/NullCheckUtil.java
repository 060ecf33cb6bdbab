/*
 * Hands a non-null object straight back to the caller and declares the checked exceptions of
 * reflective instantiation.
 */
package com.wangjie.androidbucket.utils;

/**
 * description: 空判断处理
 */
public class NullCheckUtil {

    public static <T> T checkObjectNull(T object) throws IllegalAccessException,
            InstantiationException {

        if (object != null) {
            return object;
        }

        return (T) object.getClass().newInstance();
    }
}
