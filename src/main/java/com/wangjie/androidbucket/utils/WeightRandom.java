/*
 * Picks items at random in proportion to their weights. The constructor stores running weight
 * totals as TreeMap keys mapped to their items. random draws a point below the largest total and
 * returns the item whose total is the first one above that point.
 */
package com.wangjie.androidbucket.utils;

import androidx.core.util.Pair;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * description: 权重随机
 */
public class WeightRandom<K, V extends Number> {

    private final TreeMap<Double, K> weightMap = new TreeMap<>();

    public WeightRandom(List<Pair<K, V>> list) {
        if (ABTextUtil.isEmpty(list)) {
            return;
        }
        for (Pair<K, V> pair : list) {
            double lastWeight = weightMap.size() == 0 ? 0 : weightMap.lastKey();//统一转换为double
            weightMap.put(pair.second.doubleValue() + lastWeight, pair.first);//权重累加
        }
    }

    public K random() {
        if (weightMap.isEmpty()) {
            return null;
        }
        double randomWeight = weightMap.lastKey() * Math.random();
        // Strictly above: weights A=1 and B=3 give keys 1.0 and 4.0, so a draw of 0.5 gives A
        // while 1.0 or 2.7 gives B, making A one chance in four.
        SortedMap<Double, K> tailMap = weightMap.tailMap(randomWeight, false);
        return weightMap.get(tailMap.firstKey());
    }

}
