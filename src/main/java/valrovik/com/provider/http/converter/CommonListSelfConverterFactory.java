/*
 * Retrofit converter factory that decodes the raw body straight into a CommonListResponse, with no
 * code or message envelope. Each element or single value uses a Class or a Type fixed at creation,
 * whatever type Retrofit passes. Array bodies fill resultList. Object bodies copy top-level error
 * and action and decode the whole object into T. Any other body decodes into T, with failures only
 * logged. Request bodies go through Gson and CustomRequestBodyConverter.
 */
package valrovik.com.provider.http.converter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.wangjie.androidbucket.log.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通用的List转换器
 */
public class CommonListSelfConverterFactory<T> extends Converter.Factory {
     private static final String TAG = "CommonListConverterFactory";
    private final Gson gson;
    /**
     * Exactly one of clazz and typeClazz is set, by whichever create overload was used; clazz is
     * checked first when decoding.
     */
    private Class<T> clazz;
    private Type typeClazz;
    public static CommonListSelfConverterFactory create(Class clazz) {
        return new CommonListSelfConverterFactory<>(new Gson(),clazz);
    }
    /**
     * Accepts a generic Type, such as one from a TypeToken, which a Class cannot express.
     */
    public static CommonListSelfConverterFactory create(Type clazz) {
        return new CommonListSelfConverterFactory<>(new Gson(), clazz);
    }
    private CommonListSelfConverterFactory(Gson gson,Class<T> clazz) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.gson = gson;
        this.clazz = clazz;
    }
    private CommonListSelfConverterFactory(Gson gson,Type clazz) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.gson = gson;
        this.typeClazz = clazz;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, CommonListResponse<T>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            CommonListResponse<T> commonListResponse = new CommonListResponse<>();
            // An empty body falls to the last branch, where Gson yields null and T stays unset.
            String bodyString = body.string();
            JsonParser parser = new JsonParser();
            // Array elements, objects and non-object bodies decode with clazz, or with typeClazz
            // when clazz is not set.
            if (bodyString.startsWith("[")){
                //array
                JsonArray array = parser.parse(bodyString).getAsJsonArray();
                List<T> result = new ArrayList<>();
                for (JsonElement element:array){
                    result.add(clazz!=null? gson.fromJson(element,clazz):(T) gson.fromJson(element,typeClazz));
                }
                commonListResponse.setResultList(result);;
            }else if (bodyString.startsWith("{")){
                // error and action are taken only from the top level; a JSON null sets them to
                // null.
                JsonObject object =  parser.parse(bodyString).getAsJsonObject();
                if (object.has("error")){
                    commonListResponse.setError(object.get("error").isJsonNull()?null:object.get("error").getAsString());
                }
                if (object.has("action")){
                    commonListResponse.setAction(object.get("action").isJsonNull()?null:object.get("action").getAsString());
                }
                try {
                    commonListResponse.setT(clazz!=null?  gson.fromJson(bodyString, clazz):(T)  gson.fromJson(bodyString,typeClazz));

                }catch (Exception e){
                    Logger.e(TAG,e.getMessage());

                }

            }else {
                try {
                    commonListResponse.setT(clazz!=null? gson.fromJson(bodyString, clazz):(T) gson.fromJson(bodyString,typeClazz));

                }catch (Exception e){
                    Logger.e(TAG,e.getMessage());

                }

            }
            return commonListResponse;
        };
    }
}
