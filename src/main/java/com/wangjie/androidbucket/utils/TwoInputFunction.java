/*
 * Two-argument function, which SetUtil.listInAnother uses to match keys.
 */
package com.wangjie.androidbucket.utils;

/**
 * description: 两个参数方法
 */
@FunctionalInterface
public interface TwoInputFunction<Y, R, F> {
    F apply(Y y, R r);
}
