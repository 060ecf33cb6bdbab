/*
 * Holds an ordered array of name/value pairs that KVSerializable turns into a JSON object with one
 * member per pair; the constructor stores the given array reference as is.
 */
package valrovik.com.provider.http.jsonadapter;

import android.util.Pair;

import java.io.Serializable;

/**
 * @apiNote 序列化的自定义类
 */
public class KVBody<T> implements Serializable {
    private Pair<String , T>[] pairs;

    @SafeVarargs
    public KVBody(Pair<String, T>... pairs) {
        this.pairs = pairs;
    }

    public Pair<String, T>[] getPairs() {
        return pairs;
    }

    public void setPairs(Pair<String, T>[] pairs) {
        this.pairs = pairs;
    }
}
