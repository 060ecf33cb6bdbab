/*
 * Single-method callback that receives one value of type T.
 */
package com.wangjie.androidbucket.manager;

/**
 * 通用回调.
 */
public interface BaseCaller<T> {

    void onCall(T obj);
}
