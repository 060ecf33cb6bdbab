/*
 * Static helpers for filtering, mapping, grouping, merging and comparing lists, sets and maps,
 * plus reflection helpers that build objects or copy fields between them. Callers pass RxJava
 * Predicate and BiFunction objects, whose test and apply declare checked exceptions, so each such
 * call is wrapped and a failure is logged with printStackTrace. On API 24 (Android N) and above,
 * many methods use streams, removeIf or Map.merge. Below that they run an equivalent loop, and
 * several also use that loop when the stream path throws. Null or empty input mostly yields an
 * empty result or null instead of an exception.
 */
package com.wangjie.androidbucket.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.arch.core.util.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

/**
 * description: 列表操作
 */
public class SetUtil {

    public static boolean isEmpty(Collection objs) {
        return objs == null || objs.isEmpty();
    }

    /**
     * Varargs form: a null array or a call with no arguments counts as empty, but a single
     * non-array argument becomes a one-element array, so it is never empty.
     */
    public static <T> boolean isEmpty(T... objs) {
        return objs == null || objs.length == 0;
    }

    // 获得list中第一个
    public static <T> T getListFirst(List<T> list) {
        // A null or empty list gives null, which callers cannot tell apart from a list whose first
        // element is null.
        if (isEmpty(list)) return null;
        return list.get(0);
    }

    // 返回列表中满足某条件第一个元素
    public static <T> T filterItem(Predicate<T> conditioner, T... items) {

        if (isEmpty(items)) return null;
        // The try wraps the whole loop, so a predicate exception stops the scan and null is
        // returned even if a later item would have matched.
        try {
            for (T item : items) {
                if (conditioner.test(item)) return item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    // 返回列表中满足某条件第一个元素
    public static <T> T filterItem(List<T> list, Predicate<T> conditioner) {

        if (isEmpty(list)) return null;
        // On API 24+ a failing test is logged and counted as false, so the scan moves on to later
        // elements. The loop below runs on older versions or if the stream pipeline itself throws,
        // and there a single exception ends the scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return list.stream().filter(p -> {
                    try {
                        return conditioner.test(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }).findFirst().orElse(null);
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        try {
            for (T item : list) {
                if (conditioner.test(item)) return item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    // 过滤类型1
    // ${unionCoupons}中的每个子元素（子元素是一个类T）包含field（类R）包含在$unionSku中  ${unionSkus}
    public static <T, R> List<T> filterOneFieldToList(List<R> unionSkus, List<T> unionCoupons, Function<T, R> outer) {

        // Either list null or empty gives null rather than an empty list.
        if (isEmpty(unionSkus) || isEmpty(unionCoupons)) return null;
        // Keeps each coupon whose key from outer is in unionSkus according to contains, that is
        // equals. For example, skus [a, b] and coupons keyed a, c, a keep the first and third
        // coupons, in input order.
        List<T> resultList = filterItems(unionCoupons, new Predicate<T>() {
            @Override
            public boolean test(T item) {
                return unionSkus.contains(outer.apply(item));
            }
        });

        return resultList;
    }

    // 返回列表中满足某条件某些元素
    public static <T> List<T> filterItems(List<T> list, Predicate<T> conditioner) {

        if (isEmpty(list)) return Collections.emptyList();
        // Both paths keep input order. In the stream path a failing test only drops that element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return list.stream().filter(p -> {
                    try {
                        return conditioner.test(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }).collect(Collectors.toList());
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        // Reached below API 24 or after a stream failure. Here one predicate exception discards
        // the partial list and returns null.
        try {
            List<T> toReturnObjs = new ArrayList<>();
            for (T item : list) {
                if (conditioner.test(item)) {
                    toReturnObjs.add(item);
                }
            }
            return toReturnObjs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    // 返回集合中满足某条件某些元素
    public static <T> List<T> filterItems(Set<T> list, Predicate<T> conditioner) {

        // The result is a List in the set's iteration order, so its order is only as defined as
        // the set's own.
        if (list == null || isEmpty(list)) return Collections.emptyList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return list.stream().filter(p -> {
                    try {
                        return conditioner.test(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }).collect(Collectors.toList());
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        try {
            List<T> toReturnObjs = new ArrayList<>();
            for (T item : list) {
                if (conditioner.test(item)) {
                    toReturnObjs.add(item);
                }
            }
            return toReturnObjs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static <T> T filterItem(Set<T> s, Predicate<T> conditioner) {
        if (s == null || isEmpty(s)) return null;
        // No loop fallback when the stream path throws. On older versions the try sits inside the
        // loop, so a failing item is skipped and the scan goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return s.stream().filter(p -> {
                try {
                    return conditioner.test(p);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }).findFirst().orElse(null);
        }
        for (T item : s) {
            try {
                if (conditioner.test(item)) return item;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // 从一个list<R>对象根据外箱类是型T的得到list<T>列表
    public static <T, R> List<R> boxToAnother(List<T> list, Class<R> rClass, Function<T, R> function) {
        List<R> toReturnList = new ArrayList<>();

        // Looks for a one-argument constructor of rClass whose parameter type name equals rClass's
        // own name, ignoring case. In effect it needs a copy-style constructor R(R), and if
        // several match, the last one seen wins.
        Constructor[] declaredConstructors = rClass.getDeclaredConstructors();

        Constructor _constructor = null;
        for (Constructor constructor : declaredConstructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            if (parameterTypes.length != 1) continue;
            String name = parameterTypes[0].getName();
            if (name.equalsIgnoreCase(rClass.getName())) {
                _constructor = constructor;
            }
        }
        // No matching constructor gives an empty list, not an error.
        if (_constructor == null) return new ArrayList<>();

        try {
            // 根据列表t中每一个元素得到l对象，并把它添加到返回的llist中
            for (T item : list) {
                // Each item is mapped to an R by function, and that R is passed to the chosen
                // constructor. A reflection failure ends the loop, and the objects built so far
                // are returned.
                toReturnList.add((R) _constructor.newInstance(function.apply(item)));
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return toReturnList;
    }


    // 从一个list<R>对象根据外箱类是型T的得到list<T>列表
    public static <T, R> List<R> boxToAnother(List<T> list, Class<T> tClass, Class<R> rClass) {
        List<R> toReturnList = new ArrayList<>();

        // Same search as above, but the single parameter's type name must match tClass, so each
        // input item is passed to a constructor such as R(T) directly.
        Constructor[] declaredConstructors = rClass.getDeclaredConstructors();

        Constructor _constructor = null;
        for (Constructor constructor : declaredConstructors) {
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            if (parameterTypes.length != 1) continue;
            String name = parameterTypes[0].getName();
            if (name.equalsIgnoreCase(tClass.getName())) {
                _constructor = constructor;
            }
        }
        if (_constructor == null) return new ArrayList<>();

        try {
            // 根据列表t中每一个元素得到l对象，并把它添加到返回的llist中
            for (T item : list) {
                toReturnList.add((R) _constructor.newInstance(item));
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return toReturnList;
    }


    // 从一个list<R>对象根据外箱类是型T的得到list<T>列表
    public static <T, R> List<R> boxToAnotherWithOutConstructor(List<T> list, Class<R> rClass, Function<T, R> function) {

        if (isEmpty(list)) return new ArrayList<>();

        List<R> toReturnList = new ArrayList<>();

        // An exception from function stops the loop, so the result holds only the items mapped
        // before it.
        try {

            for (T item : list) {
                toReturnList.add(function.apply(item));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return toReturnList;
    }

    // 从一个list<R>对象根据其中一个field值得到一个列表
    // 使用最后一个满足条件的字段
    public static <T, R> List<R> boxToAnother(List<T> list, Class<T> tclass, Class<R> rClass, Predicate<String> predicate, Function<T, R> function) {
        List<R> toReturnList = new ArrayList<>();

        // The field is found on tclass but written on new rClass objects, so Field.set accepts it
        // only when R is tclass or a subclass. When several names pass the predicate, the last
        // declared one wins.
        Field[] declaredFields = tclass.getDeclaredFields();
        Field field = null;
        try {
            for (Field declaredField : declaredFields) {
                if (predicate.test(declaredField.getName())) {
                    field = declaredField;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (field == null) return toReturnList;
        field.setAccessible(true);
        try {
            // 对列表中每一个元素新建一个rclass对象，并通过反射给该字段赋值
            for (T t : list) {
                // newInstance needs an accessible no-argument constructor on rClass. One failure
                // ends the loop and keeps the objects already built.
                R boxed = rClass.newInstance();
                field.set(boxed, function.apply(t));
                toReturnList.add(boxed);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return toReturnList;
    }

    /**
     * Copies from sourceObj to targetObj each field declared directly on clazz whose name passes
     * predicate. Inherited fields are not visited, and the first exception stops copying but keeps
     * the fields already set.
     */
    public static <T> void copyFields(Object targetObj, Object sourceObj, Class<T> clazz, Predicate<String> predicate) {
        Field[] declaredFields = clazz.getDeclaredFields();
        try {
            for (Field declaredField : declaredFields) {
                if (predicate.test(declaredField.getName())) {
                    declaredField.setAccessible(true);
                    declaredField.set(targetObj, declaredField.get(sourceObj));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static <T> List<T> removeItems(List<T> list, Predicate<T> conditioner) {

        if (isEmpty(list)) return Collections.emptyList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Works on a copy, so the caller's list is never changed. On API 24+ an element
                // whose test throws is kept.
                List<T> objects = new ArrayList<>(list);
                objects.removeIf(item -> {
                    try {
                        return conditioner.test(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                });
                return objects;
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        // A predicate exception on this path discards the partial result and returns null.
        try {
            List<T> toReturnObjs = new ArrayList<>();
            for (T item : list) {
                if (conditioner.test(item)) {
                    continue;
                }
                toReturnObjs.add(item);
            }
            return toReturnObjs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    // 在24及以上直接从原列表中移除null元素，否则返回新列表
    public static <T> List<T> removeNullElements(List<T> list) {

        // Empty input returns the shared immutable empty list, not the argument.
        if (isEmpty(list)) return Collections.emptyList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // If the list is unmodifiable, removeIf throws UnsupportedOperationException and
                // control passes to the copying loop below.
                list.removeIf(Objects::isNull);
                return list;
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        try {
            List<T> toReturnObjs = new ArrayList<>();
            for (T item : list) {
                if (item != null) {
                    toReturnObjs.add(item);
                }
            }
            return toReturnObjs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static <T> int findPosition(List<T> list, Predicate<T> conditioner) {

        if (isEmpty(list)) return -1;

        // Index-based so the position can be returned. A throwing test skips only that index, so
        // if index 1 throws and index 2 matches, 2 is returned.
        for (int i = 0; i < list.size(); i++) {
            try {
                if (conditioner.test(list.get(i))) {
                    return i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;

    }

    public static <T> List<T> fillEmptyAndNull(List<T> emptylist) {

        // Null or empty gives a new mutable ArrayList, and a non-empty list comes back as the same
        // instance.
        if (isEmpty(emptylist)) return new ArrayList<>();

        return emptylist;
    }

    public static boolean stringListContains(List<String> enableIds, String aId) {
        // A null or empty aId never matches, even if the list holds null or an empty string.
        // TextUtils.equals compares by content.
        if (isEmpty(enableIds) || TextUtils.isEmpty(aId)) return false;
        for (String idItem : enableIds) {
            if (TextUtils.equals(idItem, aId)) return true;
        }
        return false;
    }

    public static <T> int sumList(List<T> products, Function<T, Integer> mapFunction) {
        if (isEmpty(products)) return 0;
        int result = 0;
        for (T product : products) {
            // Each mapped Integer is unboxed, so a null from mapFunction throws
            // NullPointerException. The int total wraps silently on overflow.
            result += mapFunction.apply(product);
        }
        return result;
    }

    // 将source中的值合并到target
    public static <T, R> void mergeMap(Map<T, R> source, Map<T, R> target, BiFunction<R, R, R> mergeFun) {
        // Values flow from source into target, and only target changes. merge adds keys that
        // target lacks, while the older path merges only keys present in both. Both call mergeFun
        // with target's value first. If mergeFun throws, target keeps its old value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            source.forEach((key, value) -> {
                // Example with an adding mergeFun: target {a:1} and source {a:2, b:5} give {a:3,
                // b:5} here, but {a:3} on the older path. A null result from Map.merge's remapping
                // removes the key.
                target.merge(key, value, (a, b) -> {
                    try {
                        return mergeFun.apply(a, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return a;
                    }
                });
            });
        } else {
            Set<T> keySet = target.keySet();
            for (T t : keySet) {
                if (source.containsKey(t)) {
                    R targetValue = target.get(t);
                    R sourceValue = source.get(t);
                    try {
                        R merged = mergeFun.apply(targetValue, sourceValue);
                        target.put(t, merged);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Works like the mergeMap above, but only keys accepted by keyPredicate are merged, and a
     * throwing predicate skips just that key.
     */
    public static <T, R> void mergeMap(Map<T, R> source, Map<T, R> target, Predicate<T> keyPredicate, BiFunction<R, R, R> mergeFun) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            source.forEach((key, value) -> {
                try {
                    if (keyPredicate.test(key)) {
                        target.merge(key, value, (a, b) -> {
                            try {
                                return mergeFun.apply(a, b);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return a;
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            Set<T> keySet = target.keySet();
            for (T t : keySet) {
                try {
                    // This loop walks target's keys, so keys found only in source are never added
                    // on this path.
                    if (!keyPredicate.test(t) || !source.containsKey(t)) continue;
                    R targetValue = target.get(t);
                    R sourceValue = source.get(t);
                    try {
                        R merged = mergeFun.apply(targetValue, sourceValue);
                        target.put(t, merged);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static <T, R> List<R> outBoxList(List<T> list, Function<T, R> mapFun) {
        List<R> toSomeList = new ArrayList<>();

        if (isEmpty(list)) return toSomeList;

        // A throwing mapFun drops just that element, so the result can be shorter than the input
        // and the indexes no longer line up.
        for (int i = 0; i < list.size(); i++) {
            try {
                toSomeList.add(mapFun.apply(list.get(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return toSomeList;
    }

    /**
     * Flattens one level of nesting. For each item it finds the first field declared on clazz
     * whose generic type's first argument is clazz itself, such as List<T> children. It appends
     * that field's elements to the result and calls biConsumer with each (parent, child) pair.
     */
    public static <T> List<T> extract(List<T> list, Class<T> clazz, BiConsumer<T, T> biConsumer) {
        List extracted = new ArrayList();
        for (T item : list) {
            // get the field list fieldList among  m fields;
            Field listField = null;
            for (Field field : clazz.getDeclaredFields()) {
                // get the definition of list field;
                Type fieldType = field.getGenericType();
                if (!(fieldType instanceof ParameterizedType)) continue;
                ParameterizedType parameterizedFieldType = (ParameterizedType) fieldType;
                if (isEmpty(parameterizedFieldType)) continue;
                // get the genericType of field;
                Class genericClass = (Class) parameterizedFieldType.getActualTypeArguments()[0];
                if (genericClass == null) continue;
                // check if the genericClass is referred  as the item class;
                if (genericClass.getName().equals(clazz.getName())) {
                    listField = field;
                    break;
                }
            }

            // Items are skipped when clazz declares no such field.
            if (listField == null) continue;
            listField.setAccessible(true);
            try {
                List children = (List) listField.get(item);
                if (!isEmpty(children)) {
                    // Children are added before biConsumer runs, so a consumer failure leaves them
                    // in the result but skips the remaining callbacks for that item.
                    extracted.addAll(children);
                    // there should be an operator within this method,
                    // describing how to give array item[] couponList to item;
                    for (Object obj : children) {
                        biConsumer.accept(item, (T) obj);
                    }
                }
            } catch (IllegalAccessException iae) {
                iae.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return extracted;
    }

    public static <T, R> void giveValue(T value, R obj) throws IllegalAccessException {
        Class valueClass = value.getClass();
        Class classToAssign = obj.getClass();
        Class fieldType = null;
        Field[] fields = classToAssign.getDeclaredFields();
        // Assigns value to the first field declared directly on obj's class whose type name equals
        // value's runtime class name, ignoring case. For example, a String goes into a
        // java.lang.String field. A field typed as a supertype or interface does not match, and
        // with no match nothing changes.
        for (Field field : fields) {
            fieldType = field.getType();
            if (fieldType.getName().equalsIgnoreCase(valueClass.getName())) {
                field.setAccessible(true);
                field.set(obj, value);
                return;
            }
        }
    }

    public static <T> boolean hasItem(List<T> list, Predicate<T> conditioner) {

        if (isEmpty(list)) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                T item = list.stream().filter(p -> {
                    try {
                        return conditioner.test(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }).findFirst().orElse(null);
                return item != null;
            } catch (Exception e) {
                // fall back to the loop below
            }
        }
        // On this path a throwing test ends the scan and gives false.
        try {
            for (T item : list) {
                if (conditioner.test(item)) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public static <T, R, K> List<T> listInAnother(List<T> list, List<R> listTofilter, Function<T, K> function, Function<R, K> function2) {
        List resultList = new ArrayList();
        if (isEmpty(list) || isEmpty(listTofilter)) return resultList;

        // Computes both keys for every pair, so the work grows with list size times listTofilter
        // size. t is added once per matching r, so with list [x] and two filter items that share
        // x's key, x appears twice.
        for (T t : list) {
            for (R r : listTofilter) {
                K keyT = function.apply(t);
                K keyR = function2.apply(r);
                if (keyT.equals(keyR)) {
                    resultList.add(t);
                }
            }
        }


        return resultList;
    }


    public static <T, R, K> List<T> listInAnother(List<T> list, List<R> listTofilter, Function<T, K> function, Function<R, K> function2, TwoInputFunction<K, K, Boolean> twoInputFunction) {
        List resultList = new ArrayList();
        if (isEmpty(list) || isEmpty(listTofilter)) return resultList;

        for (T t : list) {
            for (R r : listTofilter) {
                K keyT = function.apply(t);
                K keyR = function2.apply(r);
                // twoInputFunction replaces equals as the match test and is called as (key from
                // list, key from listTofilter). The same per-pair duplication applies.
                if (twoInputFunction.apply(keyT, keyR)) {
                    resultList.add(t);
                }
            }
        }


        return resultList;
    }

    public static <T, R> Map<T, List<R>> filterGroup(List<R> coupons, Function<R, T> groupFun) {
        if (isEmpty(coupons) || groupFun == null) return Collections.emptyMap();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Groups keep the input order within each key. For example, c1 keyed A, c2 keyed B and
            // c3 keyed A give {A:[c1, c3], B:[c2]}.
            return coupons.stream().collect(Collectors.groupingBy(coupon -> groupFun.apply(coupon)));
        } else {
            // This path builds a HashMap and skips elements whose key is null.
            Map<T, List<R>> toReturnMap = new HashMap<>();
            for (R coupon : coupons) {
                T item = groupFun.apply(coupon);
                if (item == null) {
                    continue;
                }
                List<R> couponList = toReturnMap.get(item);
                if (couponList == null) {
                    couponList = new ArrayList<>();
                    toReturnMap.put(item, couponList);
                }
                couponList.add(coupon);
            }
            return toReturnMap;
        }
    }

    public static <T, R, K> List<T> listOrderByAnother(List<T> list1, List<R> list2, Function<T, K> function1, Function<K, R> function2) {
        List<T> toReturnList = new ArrayList<>();
        if (isEmpty(list1) || isEmpty(list2)) return toReturnList;
        // Different sizes, or either list empty, leave list1 unsorted and return a new empty list.
        if (list1.size() != list2.size()) return toReturnList;
        // Sorts list1 in place and returns that same list. Each element is ranked by the index in
        // list2 of function2(function1(element)), so list2 [r2, r1] puts the element mapping to r2
        // first. A value missing from list2 gets index -1 and sorts before all others.
        Collections.sort(list1, new Comparator<T>() {
            @Override
            public int compare(T t1, T t2) {
                K tKey1 = function1.apply(t1);
                K tKey2 = function1.apply(t2);
                R rKey1 = function2.apply(tKey1);
                R rKey2 = function2.apply(tKey2);
                int index1 = list2.indexOf(rKey1);
                int index2 = list2.indexOf(rKey2);
                return index1 - index2;
            }
        });

        return list1;

    }

    /**
     * The comparison is order-sensitive, so [a, b] and [b, a] are not equal, and each element is
     * compared by the first list's equals.
     */
    public static <T> boolean listEqual(List<T> requestCouponLabels, List<T> source) {
        if (requestCouponLabels == source) return true;
        if (requestCouponLabels == null ^ source == null) {
            return false;
        }

        //Otherwise, check for nullity. Since this is above, we know if one is null, so is the other.
        if (requestCouponLabels == null && source == null) {
            return true;
        }
        //At this point we know both a and b are not null.
        if (requestCouponLabels.size() != source.size()) {
            return false;
        }

        //Walk the list and compare.
        for (int i = 0; i < requestCouponLabels.size(); i++)
            if (!requestCouponLabels.get(i).equals(source.get(i))) return false;
        return true;
    }

    public static List<Integer> transform(int[] ints) {

        // Both paths return a new list of boxed values in array order, and a null array throws in
        // either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntStream intStream = Arrays.stream(ints);
            Stream<Integer> integerStream = intStream.boxed();
            return integerStream.collect(Collectors.toList());
        } else {
            List<Integer> toReturnList = new ArrayList<>();
            for (int code : ints) {
                toReturnList.add(code);
            }
            return toReturnList;
        }
    }

    public static List<String> transform(String[] strings) {
        // A null element in strings is copied into the list as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Arrays.stream(strings).collect(Collectors.toList());
        } else {
            List<String> toReturnList = new ArrayList<>();
            for (String code : strings) {
                toReturnList.add(code);
            }
            return toReturnList;
        }
    }
}
