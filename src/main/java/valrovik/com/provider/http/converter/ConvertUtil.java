/*
 * Decodes each JsonArray element into clazz with a new Gson and returns them in array order; an
 * empty array gives an empty list.
 */
package valrovik.com.provider.http.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {
    public static <T>List<T> jsonStringConvertToList(JsonArray jsonArray, Class<T> clazz){
        Gson gson = new Gson();
        List<T> result = new ArrayList<>();
        for (JsonElement element:jsonArray) {
            result.add(gson.fromJson(element,clazz));
        }
        return result;
    }
}
