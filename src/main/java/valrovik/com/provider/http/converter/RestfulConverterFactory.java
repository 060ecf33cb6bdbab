/*
 * Retrofit converter factory that turns a JSON envelope of code, message or error, action and data
 * into a RestfulResponse, decoding data with Gson into the class fixed when the factory was
 * created. Request bodies go through CustomRequestBodyConverter, using the Gson adapter for the
 * declared parameter type. The response converter ignores the Retrofit return type and always
 * decodes with the stored class. For MultiPagerModel or ArrayList data whose first element Gson
 * left as a LinkedTreeMap, the elements are decoded again into the second class through
 * ConvertUtil. If data cannot be decoded as the class, fallbacks try an empty array or convert a
 * non-empty array element by element.
 */
package valrovik.com.provider.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.R;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.RestfulResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The class and the optional element class are fixed per instance, so every response converted by
 * one factory decodes data the same way, whatever the service method declares.
 */
public class RestfulConverterFactory<T> extends Converter.Factory {
    private static final String TAG = "MainSiteConverterFactory";
    private final Gson gson;
    private final Class<T> clazz;
    /**
     * Element class for list or page content; while it is null, LinkedTreeMap elements are left as
     * Gson produced them.
     */
    private Class sonClazz = null;

    /**
     * Raw-typed factory with a new Gson and no element class, so list and page elements stay as
     * Gson's maps.
     */
    public static RestfulConverterFactory create(Class clazz) {
        return new RestfulConverterFactory(new Gson(),clazz);
    }

    /**
     * restful返回类型中如果含有panageable 则返回的content实际类型无法通过 content.get(0)相关方法获得
     */
    public static RestfulConverterFactory create(Class clazz,Class sonClazz) {
        return new RestfulConverterFactory(new Gson(),clazz,sonClazz);
    }

    private RestfulConverterFactory(Gson gson, Class<T> clazz) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.clazz = clazz;
        this.gson = gson;
    }
    private RestfulConverterFactory(Gson gson, Class<T> clazz,Class<T> sonClazz) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.clazz = clazz;
        this.gson = gson;
        this.sonClazz = sonClazz;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter comes from the declared parameter type, unlike the response side, which uses
        // clazz.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The whole body is read into a string here; a top-level value that is not a JSON object
        // makes getAsJsonObject throw, and because this happens before the try, the call fails.
        return value -> {
            RestfulResponse<T> response = new RestfulResponse<>();
            String json = value.string();
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            // Fallback text used when neither message nor error holds a non-null value; for
            // example, a body of {"code":500} gives code 500 with this localized network-error
            // text.
            String message = ABApplication.getInstance()
                .getString(R.string.common_network_exception);
            // code stays 0 when the field is absent or JSON null; a value that cannot be read as
            // an int throws outside the try and fails the call.
            int code = 0;
            if (jsonObject.has("code")) {
                JsonElement codeElement = jsonObject.get("code");
                if (codeElement != null && !codeElement.isJsonNull()) {
                    code = codeElement.getAsInt();
                }
            }
            if (jsonObject.has("message")) {
                JsonElement messageElement = jsonObject.get("message");
                if (messageElement != null && !messageElement.isJsonNull()) {
                    message = jsonObject.get("message").getAsString();
                }
            }
            // error is read after message, so it wins when both are present:
            // {"message":"a","error":"b"} yields message b.
            if (jsonObject.has("error")) {
                JsonElement messageElement = jsonObject.get("error");
                if (messageElement != null && !messageElement.isJsonNull()) {
                    message = jsonObject.get("error").getAsString();
                }
            }
            // action defaults to an empty string rather than null when the field is absent or JSON
            // null.
            String action = "";
            if (jsonObject.has("action")) {
                JsonElement actionElement = jsonObject.get("action");
                if (actionElement != null && !actionElement.isJsonNull()) {
                    action = jsonObject.get("action").getAsString();
                }
            }
            response.setCode(code);
            response.setMessage(message);
            response.setAction(action);
            JsonElement dataElement = jsonObject.get("data");
            // Missing or null data decodes from {}, so an object class still gets an empty
            // instance; for an array-like class this throws and the catch retries with [].
            String dataJson = dataElement == null || dataElement.isJsonNull() ? "{}" : dataElement.toString();
            try {
                    T data = gson.fromJson(dataJson, clazz);
                    response.setData(data);

                    // The class is compared by reference, so subclasses of MultiPagerModel or
                    // ArrayList skip this re-decoding.
                    if (clazz ==MultiPagerModel.class ) {
                        //4、处理分页数据格式，响应后content的second子内容为LinkedTreeMap类型 需要转换成目标类型
                        if (((MultiPagerModel) data).getContent() != null && ((MultiPagerModel) data).getContent().size() > 0) {
                            Object o = ((MultiPagerModel) data).getContent().get(0);
                            // Only the first element is checked, and sonClazz must be set or the
                            // maps are kept as they are.
                            if ((o.getClass() == LinkedTreeMap.class)&&sonClazz!=null) {
                                // Content is read again from the original JSON tree rather than
                                // rebuilt from the decoded maps.
                                JsonArray contentArray =(JsonArray) ((JsonObject) dataElement).get("content");
                                ((MultiPagerModel) data).setContent(ConvertUtil.jsonStringConvertToList(contentArray,sonClazz));
                            }
                        }
                    }
                    if (clazz ==ArrayList.class ) {
                        //4、处理list数据格式，响应后list的second子内容为LinkedTreeMap类型 需要转换成目标类型
                        if (data != null && ((ArrayList) data).size() > 0) {
                            Object o = ((ArrayList) data).get(0);
                            if ((o.getClass() == LinkedTreeMap.class)&&sonClazz!=null) {
                                // The list already set on response is cleared and refilled in
                                // place, so response still refers to the same instance.
                                JsonArray contentArray =(JsonArray) dataElement ;
                                ((ArrayList) data).clear();
                                ((ArrayList) data).addAll(ConvertUtil.jsonStringConvertToList(contentArray,sonClazz));
                            }
                        }
                    }
            } catch (Exception e) {
                // Data was missing or null and clazz could not be built from {}; retrying with []
                // lets a list class get an empty list, so ArrayList with no data yields an empty
                // ArrayList.
                if (TextUtils.equals("{}", dataJson)) {
                    try {
                        T data = gson.fromJson("[]", clazz);
                        response.setData(data);
                    } catch (Exception e1) {
                        Logger.e(TAG, e1.getMessage());
                    }
                } else if (dataJson.startsWith("[") && !TextUtils.equals("[]", dataJson)) {
                    //2、该处对gjson转换后数组中对象子内容为LinkedTreeMap类型的进一步做处理，转成目标类型
                    try {
                        // A non-empty array where clazz expected an object has each element
                        // converted to clazz. A RestfulResponse<List<T>> is returned instead of
                        // response, so callers must expect that shape.
                        List<T> list = ConvertUtil.jsonStringConvertToList(dataElement.getAsJsonArray(),clazz);
                        // The envelope fields are copied from response, which was filled in before
                        // decoding started.
                        RestfulResponse<List<T>> listRestfulResponse = new RestfulResponse<>();
                        listRestfulResponse.setAction(response.getAction());
                        listRestfulResponse.setCode(response.getCode());
                        listRestfulResponse.setMessage(response.getMessage());
                        listRestfulResponse.setData(list);
                        return listRestfulResponse;
                    }catch (Exception e2){
                        Logger.e(TAG, e2.getMessage());
                    }
                } else {
                    // Other failures are only logged. response is still returned with its envelope
                    // fields and whatever data was set before the failure.
                    Logger.e(TAG, e.getMessage());
                }
            }
            return response;

        };
    }
}
