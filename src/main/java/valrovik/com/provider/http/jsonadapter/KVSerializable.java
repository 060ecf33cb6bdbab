/*
 * Gson serializer that turns a KVBody into a JSON object. Each pair's first element, via toString,
 * becomes a member name, and its second element is serialized through the context. A repeated name
 * replaces the earlier member, because JsonObject.add overwrites.
 */
package valrovik.com.provider.http.jsonadapter;

import android.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * @apiNote 序列化适配器
 */
public class KVSerializable implements JsonSerializer<KVBody>{

    @Override
    public JsonElement serialize(KVBody src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        for(Pair pair : src.getPairs()){
            object.add(pair.first.toString(), context.serialize(pair.second));
        }
        return object;
    }
}
