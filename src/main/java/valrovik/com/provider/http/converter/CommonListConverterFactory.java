/*
 * Retrofit converter factory that turns every response, whatever type Retrofit asks for, into a
 * CommonListResponse whose single value or list elements decode as one fixed class. Request bodies
 * go through Gson and CustomRequestBodyConverter. Bodies without an envelope (empty, null, arrays,
 * {}) go straight to loadStrToComm. Other bodies are parsed as an object: code, error or message,
 * and action are copied onto the response. Then the data member, or the whole body when data is
 * missing, goes to loadStrToComm, which fills resultList for arrays or T otherwise.
 */
package valrovik.com.provider.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.R;
import valrovik.com.provider.http.response.CommonListResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通用的List转换器
 */
public class CommonListConverterFactory<T> extends Converter.Factory {
     private static final String TAG = "CommonListConverterFactory";
    private final Gson gson;
    private final Class<T> clazz;

    /**
     * Raw factory: clazz sets what each element or single value decodes to; for example
     * create(Foo.class) turns [{...},{...}] into a two-element List of Foo.
     */
    public static CommonListConverterFactory create(Class clazz) {
        return new CommonListConverterFactory(new Gson(),clazz);
    }

    private CommonListConverterFactory(Gson gson,Class<T> clazz) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.gson = gson;
        this.clazz = clazz;
    }

    /**
     * Decoding errors are logged and dropped, so T stays unset and the call still returns a
     * response.
     */
    private  void loadObject(CommonListResponse<T> result,String json,Class<T> clazz){
        try {
            result.setT(gson.fromJson(json, clazz));

        }catch (Exception e){
            Logger.e(TAG,e.getMessage());

        }

    }
    /**
     * Chooses by first character: [ fills resultList, { copies top-level error and action and
     * decodes the object into T, anything else decodes as one value. When json is the data member,
     * an error or action inside it replaces the envelope values set earlier.
     */
    private  CommonListResponse<T> loadStrToComm(CommonListResponse<T> result, String json){
        JsonParser parser = new JsonParser();
        if (json.startsWith("[")){
            //array
            JsonArray array = parser.parse(json).getAsJsonArray();
            List<T> resultList = new ArrayList<>();
            for (JsonElement element:array){
                // Element decoding is not inside a try block, so one bad element makes the whole
                // conversion throw.
                resultList.add(gson.fromJson(element,clazz));
            }
            result.setResultList(resultList);;
        }else if (json.startsWith("{")){
            JsonObject object =  parser.parse(json).getAsJsonObject();
            if (object.has("error")){
                result.setError(object.get("error").isJsonNull()?null:object.get("error").getAsString());
            }
            if (object.has("action")){
                result.setAction(object.get("action").isJsonNull()?null:object.get("action").getAsString());
            }
            // For String targets an empty object decodes from an empty string, which Gson turns
            // into null, so T ends up null; other classes decode the full json.
            loadObject(result,clazz.getName().equals(String.class.getName())&&object.size()==0?"":json,clazz);


        }else {

            // Reached by scalars, an empty body and the literal null; Gson returns null for the
            // last two.
            loadObject(result,json,clazz);




        }
        return result;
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
            String bodyString = body.string();
            // These shapes carry no envelope, so code, message and action stay unset; {} is
            // matched only as that exact text.
            if (TextUtils.isEmpty(bodyString)||  TextUtils.equals("null", bodyString)||bodyString.startsWith("[")|| TextUtils.equals("{}", bodyString)) {
               return loadStrToComm(commonListResponse,bodyString);
            }
            JsonParser parser = new JsonParser();
            JsonObject jsonObject;
            try {
                jsonObject = parser.parse(bodyString).getAsJsonObject();
            }catch (Exception e){
                // Bodies that are not JSON objects, such as a bare number or string, drop the
                // parse exception and are decoded without envelope handling.
                return loadStrToComm(commonListResponse,bodyString);
            }

            // The localized network-exception text is kept only when neither error nor message has
            // a value; message is read last, so {"error":"a","message":"b"} yields b.
            String message =  ABApplication.getInstance().getString(R.string.common_network_exception);
            // A missing or null code becomes 0; a non-numeric code makes getAsInt throw.
            int code = jsonObject.has("code")&& jsonObject.get("code")!=null&& !jsonObject.get("code").isJsonNull()?jsonObject.get("code").getAsInt():0;
            if (jsonObject.has("error")) {
                if (jsonObject.get("error")==null|| jsonObject.get("error").isJsonNull()){

                }else {
                    message = jsonObject.get("error").getAsString();
                }
            }
            if (jsonObject.has("message")) {
                if (jsonObject.get("message")==null|| jsonObject.get("message").isJsonNull()){

                }else {
                    message = jsonObject.get("message").getAsString();
                }
            }
            String action = jsonObject.has("action") && jsonObject.get("action")!=null&& !jsonObject.get("action").isJsonNull()?jsonObject.get("action").getAsString():"";
            commonListResponse.setNewCode(code);
            commonListResponse.setError(message);

            commonListResponse.setAction(action);
            // With no usable data member the whole body is decoded; otherwise only data is, e.g.
            // {"code":1,"data":[{...}]} fills resultList.
            JsonElement dataElement = jsonObject.get("data");
            if (dataElement==null||dataElement.isJsonNull()){
               return loadStrToComm(commonListResponse,bodyString);
            }
            return loadStrToComm(commonListResponse,dataElement.toString());

        };
    }
}
