/*
 * Builds configured Retrofit instances through a chained Builder and hands out service interfaces
 * created from them. Builder.build() picks a call adapter factory, takes an OkHttp client from
 * OkHttpWrapper, optionally adds a header interceptor and defaults the converter to
 * MainSiteConverterFactory. The call adapter is an explicit factory, a Flow adapter on
 * Dispatchers.IO, or one RxJava2 async factory shared by later builds. buildGray() uses a fixed
 * setup instead. Api services are wrapped in a dynamic proxy handled by RxjavaApiProxy, getFlowApi
 * wraps NewApi with NewFlowApiProxy, and the other NewApi getters return the bare service. The
 * static defaults are built on first use and then reused.
 */
package valrovik.com.provider.http;

import android.text.TextUtils;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.calladapter.FlowableCallAdapterFactory;
import valrovik.com.provider.http.converter.MainSiteConverterFactory;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.model.GrayScaleResponse;
import valrovik.com.provider.service.Api;
import valrovik.com.provider.service.NewApi;
import valrovik.com.provider.service.NewFlowApiProxy;
import valrovik.com.provider.service.RxjavaApiProxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit封装类
 */
public class RetrofitWrapper {
    private static final String TAG = "RetrofitWrapper";

    /**
     * Source of every service this wrapper hands out; assigned only by the private constructor,
     * which build() and buildGray() call with a freshly built Retrofit.
     */
    private final Retrofit retrofit;
    /**
     * Both defaults are null until their getter first runs, then hold the service built from an
     * unconfigured Builder for the rest of the process.
     */
    private static Api defaultApi;
    private static NewApi defaultNewApi;
    /**
     * One RxJava2 async factory shared by all wrappers; the first build() without flowType or an
     * explicit factory, or the first buildGray(), creates it, and later builds reuse the same
     * object.
     */
    private static RxJava2CallAdapterFactory defaultCallAdapterFactory;

    static RxJava2CallAdapterFactory getDefaultCallAdapterFactory() {
        return defaultCallAdapterFactory;
    }

    static void setDefaultCallAdapterFactory(RxJava2CallAdapterFactory defaultCallAdapterFactory) {
        RetrofitWrapper.defaultCallAdapterFactory = defaultCallAdapterFactory;
    }

    /**
     * The first call builds a proxied Api with the default base URL, client and converter; later
     * calls return that same proxy.
     */
    public static Api getDefaultApi(){
        if(defaultApi==null){
            defaultApi = getDefaultApi(Api.class);
        }
        return defaultApi;
    }

    /**
     * Unlike getDefaultApi, the cached NewApi is not wrapped in a proxy and comes straight from
     * Retrofit.create.
     */
    public static NewApi getDefaultNewApi(){
        if(defaultNewApi==null){
            defaultNewApi = new RetrofitWrapper.Builder().build().getRetrofit().create(NewApi.class);
        }
        return defaultNewApi;
    }

    private Retrofit getRetrofit() {
        return retrofit;
    }

    public Api getApi(){
        return getApi(Api.class);
    }

    /**
     * Creates a new, unwrapped NewApi on each call, exactly as getNewApi does.
     */
    public NewApi getDefaultFlowApi(){
        if(retrofit==null){
            return null;
        }
        return retrofit.create(NewApi.class);
    }
    /**
     * Each call creates a new NewApi and routes its method calls through NewFlowApiProxy, which
     * holds the real Retrofit service; the dynamic proxy works because NewApi is an interface.
     */
    public NewApi getFlowApi(){
        if(retrofit==null){
            return null;
        }
        NewApi result = retrofit.create(NewApi.class);
        NewFlowApiProxy proxy = new NewFlowApiProxy(result);
        return (NewApi) Proxy.newProxyInstance(result.getClass().getClassLoader(), new Class[]{NewApi.class},proxy);
    }

    public NewApi getNewApi(){
        if(retrofit==null){
            return null;
        }
        return retrofit.create(NewApi.class);
    }

    private RetrofitWrapper(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
    /**
     * Wraps the Retrofit service for clazz in a dynamic proxy whose handler, RxjavaApiProxy,
     * receives every call and holds the real service; clazz must be an interface, or
     * Proxy.newProxyInstance throws IllegalArgumentException.
     */
    private <T> T getApi(Class<T> clazz){
        if(retrofit==null){
            return null;
        }
        T result = retrofit.create(clazz);
        RxjavaApiProxy< T> proxy = new RxjavaApiProxy<>(result);
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz},proxy);
    }
    /**
     * Static counterpart of getApi that builds a fresh default Retrofit each time it runs;
     * getDefaultApi keeps the first result so this runs once.
     */
    private static  <T> T getDefaultApi(Class<T> clazz){
        //默认BaseUrl
        T result = new Builder().build().getRetrofit().create(clazz);
        RxjavaApiProxy<T> proxy = new RxjavaApiProxy<>(result);
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz},proxy);
    }

    /**
     * Collects options read by build(); cacheTime and timeOut use -1 for not set, and each setter
     * returns this for chaining.
     */
    public static class Builder{
        private String baseUrl;
        /**
         * Any value other than -1 switches build() to the cache client; -1 keeps the plain client.
         */
        private long cacheTime = -1;
        private long timeOut = -1;
        private boolean useCache;
        private boolean isResponseToCache;
        private Converter.Factory convertFactory;
        private CallAdapter.Factory callAdapterFactory;
        private Map<String, Object> headers;
        private boolean isFlowType = false;

        public Builder baseUrl(String baseUrl){
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Call adapter precedence: an explicit callAdapterFactory wins, then flowType() selects
         * the Flow adapter, otherwise the shared RxJava2 factory is used.
         */
        public RetrofitWrapper build(){
           Retrofit.Builder result = new Retrofit.Builder();
            // A null or empty baseUrl falls back to Constants.VALROVIK_URL. Retrofit rejects a
            // base URL whose path does not end in "/".
            result.baseUrl(TextUtils.isEmpty(baseUrl)?Constants.VALROVIK_URL:baseUrl);

            //设置CallAdapter配置项
            CallAdapter.Factory adapterFactory;
            if(callAdapterFactory!=null){
                adapterFactory = callAdapterFactory;
            }else {
                if(isFlowType){
                    //使用Flow

                    adapterFactory = FlowableCallAdapterFactory.create(Dispatchers.getIO(),true);

                }else {
                    //使用RxJava
                    if(RetrofitWrapper.getDefaultCallAdapterFactory() ==null){
                        RetrofitWrapper.setDefaultCallAdapterFactory(RxJava2CallAdapterFactory.createAsync());
                    }
                    adapterFactory = RetrofitWrapper.getDefaultCallAdapterFactory();
                }

            }

            // Example: customCacheTime(60) gives getCacheOkHttpClient(useCache, 60) and ignores
            // timeout and isResponseToCache; without it, timeOut (-1 if unset) and
            // isResponseToCache go to getOkHttpClient and useCache is ignored.
            OkHttpClient client = cacheTime == -1?OkHttpWrapper.getInstance().getOkHttpClient(timeOut,isResponseToCache):
                            OkHttpWrapper.getInstance().getCacheOkHttpClient(useCache,cacheTime);
            // Headers given through setHeaders are set on every request of this client.
            if(headers!=null){
                // newBuilder derives a separate client, so the interceptor affects only this
                // Retrofit. The map is read on every request, and header() replaces any header of
                // the same name. String.valueOf turns a null value into the text null.
                client = client.newBuilder().addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, Object> header : headers.entrySet()) {
                        request.header(header.getKey(), String.valueOf(header.getValue()));
                    }
                    return chain.proceed(request.build());
                }).build();
            }

            //设置Converter配置项

            result.addConverterFactory(convertFactory!=null?convertFactory:MainSiteConverterFactory.create())
                    .addCallAdapterFactory(adapterFactory)
                    .client(client);
            // Retrofit.build() combines the converter, adapter and client chosen above; the
            // converter is MainSiteConverterFactory unless convertFactory was given.
            return new RetrofitWrapper(result.build());
        }

        /**
         * Reads only useCache from the Builder, passing it to the gray client; baseUrl, timeout,
         * cache time, headers, converter, adapter and flowType are all ignored, and responses
         * always decode through RestfulConverterFactory for GrayScaleResponse.
         */
        public RetrofitWrapper buildGray(){
            Retrofit.Builder result = new Retrofit.Builder();
            result.baseUrl(Constants.VALROVIK_URL);

            if (RetrofitWrapper.getDefaultCallAdapterFactory() ==null) {
                RetrofitWrapper.setDefaultCallAdapterFactory(RxJava2CallAdapterFactory.createAsync());
            }
            result.addConverterFactory(RestfulConverterFactory.create(GrayScaleResponse.class))
                    .addCallAdapterFactory(RetrofitWrapper.getDefaultCallAdapterFactory())
                    .client(OkHttpWrapper.getInstance().getGrayOkhttpClient(useCache));
            return new RetrofitWrapper(result.build());
        }

        /**
         * Passing -1 has the same effect as never calling this.
         */
        public Builder customCacheTime(long cacheTime){
            this.cacheTime =cacheTime;
            return this;
        }

        public Builder isResponseToCache(boolean isResponseToCache){
            this.isResponseToCache = isResponseToCache;
            return this;
        }

        public Builder timeout(long timeOut){
            this.timeOut =timeOut;
            return this;
        }
        public Builder setUseCache(boolean useCache){
            this.useCache = useCache;
            return this;
        }

        public Builder convertFactory(Converter.Factory convertFactory){
            this.convertFactory = convertFactory;
            return this;
        }
        public Builder callAdapterFactory(CallAdapter.Factory callAdapterFactory){
            this.callAdapterFactory = callAdapterFactory;
            return this;
        }
        public Builder setHeaders(Map<String,Object> headers){
            this.headers = headers;
            return this;
        }

        /**
         * Has effect only in build() when no callAdapterFactory was set.
         */
        public Builder flowType(){
            this.isFlowType = true;
            return this;
        }
    }
}
