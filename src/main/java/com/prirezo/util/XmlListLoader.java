/*
 * Reads an XML resource into a list of objects of a given class by reflection. The result is a
 * single-emission Observable that parses on the io scheduler and delivers on the Android main
 * thread. Each element named after the class's simple name creates one instance. Child element
 * names choose a declared field, and their text is written into it as a String; elements named
 * array are skipped. A parse error is printed and the items gathered so far are returned.
 */
package com.prirezo.util;

import android.content.res.XmlResourceParser;

import androidx.annotation.XmlRes;

import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlListLoader {

    /**
     * 从xml中读取到列表集合，集合元素类型必须有无参构造方法以及所有成员变量都是String类型
     * @param xmlId xml中的值必须和{@param type}一样
     */
    public static <T> Observable<List<T>> loadXmlList(@XmlRes int xmlId, Class<T> type) {
        // zip of two single-value sources emits once, calling the parser with the id and the
        // class.
        Observable<Integer> idObservable = Observable.just(xmlId);
        Observable<Class<T>> typeObservable = Observable.just(type);
        BiFunction<Integer, Class<T>, List<T>> biFunction = new BiFunction<Integer, Class<T>, List<T>>() {
            @Override
            @NonNull
            public List<T> apply(@NonNull Integer xmlId, @NonNull Class<T> type) throws Exception {
                List<T> list = new ArrayList<>();
                XmlResourceParser parser = ValrovikApplication.getInstance().getResources().getXml(xmlId);
                try {
                    int eventType = parser.getEventType();
                    T t = null;
                    // Looks fields up among the class's own declared fields only, not inherited
                    // ones.
                    Field[] fields = type.getDeclaredFields();
                    Field field = null;
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String name = parser.getName();
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if (name.equals(type.getSimpleName())) {
                                    if (t == null) {
                                        // Needs an accessible no-argument constructor. A t still
                                        // set from an unclosed element is reused rather than
                                        // replaced.
                                        t = type.newInstance();
                                    }
                                } else if (!name.equals("array")) {
                                    // The matched field stays current until the enclosing class
                                    // element ends, not just until this child element ends.
                                    field = SetUtil.filterItem(f -> f.getName().equals(name), fields);
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                if (name.equals(type.getSimpleName())) {
                                    if (t != null) list.add(t);
                                    field = null;
                                    t = null;
                                }
                                break;
                            case XmlPullParser.TEXT:
                                if (field != null) {
                                    field.setAccessible(true);
                                    // Sets the raw text, so every matched field must be
                                    // String-typed. A mismatch throws, which stops parsing.
                                    field.set(t, parser.getText());
                                }
                                break;
                        }
                        eventType = parser.next();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    parser.close();
                }
                return list;
            }
        };
        Observable<List<T>> observable = Observable.zip(idObservable, typeObservable, biFunction);
        Scheduler subscribeOn = Schedulers.io();
        Scheduler observeOn = AndroidSchedulers.mainThread();
        return observable.subscribeOn(subscribeOn).observeOn(observeOn);
    }
}
