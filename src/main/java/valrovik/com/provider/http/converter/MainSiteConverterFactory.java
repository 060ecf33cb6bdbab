/*
 * Default Retrofit converter factory for RetrofitWrapper. For a Retrofit whose base URL host is
 * not Constants.VALROVIK_HOST, responses decode plainly with Gson. For that host, a code, message,
 * data or action envelope is unwrapped into an HttpBaseResponse subclass. Request bodies go
 * through CustomRequestBodyConverter in both cases.
 */
package valrovik.com.provider.http.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import valrovik.com.provider.R;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.HttpBaseResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通用的Bean转换器
 */
public class MainSiteConverterFactory extends Converter.Factory {
    private static final String TAG = "MainSiteConverterFactory";
    private final Gson gson;

    public static MainSiteConverterFactory create() {
        return new MainSiteConverterFactory(new Gson());
    }

    private MainSiteConverterFactory(Gson gson) {
        if (gson == null) throw new IllegalArgumentException("gson==null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The host is compared once per converter request, so two Retrofit instances with
        // different base URLs can share this factory and behave differently.
        if(!TextUtils.equals( retrofit.baseUrl().host(), Constants.VALROVIK_HOST)){
            return new GsonResponseBodyConverter<>(gson,gson.getAdapter(TypeToken.get(type)));
        }else {

            return body -> {

                TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
                String bodyString = body.string();
                // Empty or literal null bodies decode from {}, giving a default instance with no
                // envelope values set.
                if (TextUtils.isEmpty(bodyString) || TextUtils.equals("null", bodyString)) {
                    return adapter.fromJson("{}");
                }
                JsonParser parser = new JsonParser();
                // Bodies that are not objects, such as arrays or bare values, make getAsJsonObject
                // throw out of the converter.
                JsonObject jsonObject = parser.parse(bodyString).getAsJsonObject();
                HttpBaseResponse result;
                // Any one of code, message or data marks an envelope; without all three the body
                // is decoded whole and no code, message or action is applied.
                if (jsonObject.has("code") || jsonObject.has("message") || jsonObject.has("data")) {
                    // Only the message key can replace this default here; an error key is not
                    // read.
                    String message = ABApplication.getInstance().getString(R.string.nayy_common_net_work_exception);
                    // A missing or null code becomes 0.
                    int code = jsonObject.has("code") && jsonObject.get("code") != null && !jsonObject.get("code").isJsonNull() ? jsonObject.get("code").getAsInt() : 0;

                    if (jsonObject.has("message")) {
                        if (jsonObject.get("message") == null || jsonObject.get("message").isJsonNull()) {

                        } else {
                            message = jsonObject.get("message").getAsString();
                        }
                    }
                    String action = jsonObject.has("action") && jsonObject.get("action") != null && !jsonObject.get("action").isJsonNull() ? jsonObject.get("action").getAsString() : "";
                    JsonElement dataElement = jsonObject.get("data");
                    String data = dataElement == null ? "{}" : dataElement.toString();
                    // Missing or JSON null data gives a default instance; primitive data goes
                    // through reflection; object or array data decodes into the target type.
                    if (dataElement == null) {
                        result = (HttpBaseResponse) adapter.fromJson("{}");
                    } else if (dataElement.isJsonPrimitive()) {
                        //简单类型
                        Class clazz = TypeToken.get(type).getRawType();
                        try {
                            // Needs an accessible no-argument constructor; any instantiation
                            // failure lands in the catch below.
                            result = (HttpBaseResponse) Class.forName(clazz.getName()).newInstance();
                            Field[] fields = clazz.getDeclaredFields();
                            if (!ABTextUtil.isEmpty(fields) && fields.length == 1) {
                                fields[0].setAccessible(true);

                                if (fields[0].getType().getName().equals("java.lang.Integer") && ((JsonPrimitive) dataElement).isNumber()
                                        ||
                                        fields[0].getType().getName().equals("java.lang.String") && ((JsonPrimitive) dataElement).isString()
                                        ||
                                        fields[0].getType().getName().equals("java.lang.Boolean") && ((JsonPrimitive) dataElement).isBoolean()
                                ) {
                                    if (((JsonPrimitive) dataElement).isNumber()) {
                                        // Numbers pass through BigInteger and intValue, so a
                                        // fraction throws and is caught below, and values beyond
                                        // int range keep only their low 32 bits.
                                        fields[0].set(result, dataElement.getAsBigInteger().intValue());
                                    } else if (((JsonPrimitive) dataElement).isString()) {
                                        fields[0].set(result, dataElement.getAsString());
                                    } else {
                                        fields[0].set(result, dataElement.getAsBoolean());
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Any reflection or conversion failure falls back to a default
                            // instance, so envelope values are still applied.
                            result = (HttpBaseResponse) adapter.fromJson("{}");
                            e.printStackTrace();
                        }

                    } else if (dataElement.isJsonNull()) {
                        result = (HttpBaseResponse) adapter.fromJson("{}");
                    } else {
                        // The cast needs the target type to extend HttpBaseResponse; otherwise
                        // ClassCastException leaves the converter.
                        result = (HttpBaseResponse) adapter.fromJson(data);
                    }
                    // The envelope's code, message and action are applied whichever branch
                    // produced the result.
                    result.setNewCode(code);

                    result.setError(message);
                    result.setAction(action);


                } else {
                    return adapter.fromJson(bodyString);

                }
                return result;
            };
        }
    }
}
