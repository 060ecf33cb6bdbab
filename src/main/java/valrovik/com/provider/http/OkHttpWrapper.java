/*
 * Builds and caches the app's OkHttp clients from one shared base client, so every variant shares
 * its connection pool, dispatcher, cookie jar, application interceptors and TLS setup.
 * getOkHttpClient builds that base client on its first call and derives a timeout variant and an
 * offline-cache variant from it with newBuilder. getCacheOkHttpClient and getGrayOkhttpClient
 * derive further variants whose cache interceptors take a grayAge value. Every cache-backed
 * variant uses one disk Cache held in a static field, and each derived client is kept in a field
 * once built.
 */
package valrovik.com.provider.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABANumberUtil;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import valrovik.com.provider.R;
import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.http.cookie.PersistentCookieJar;
import valrovik.com.provider.http.interceptor.BaseCacheInterceptor;
import valrovik.com.provider.http.interceptor.BaseCacheNetInterceptor;
import valrovik.com.provider.http.interceptor.CacheInterceptor;
import valrovik.com.provider.http.interceptor.CacheOfflineInterceptor;
import valrovik.com.provider.http.interceptor.ConfirmActionInterceptor;
import valrovik.com.provider.http.interceptor.HeaderInteceptor;
import valrovik.com.provider.http.interceptor.MainTainActionInterceptor;
import valrovik.com.provider.http.interceptor.ParamsInterceptor;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpWrapper {

    /**
     * Every client sends this header, because the constructor stores it in headerInteceptor and
     * derived clients inherit that interceptor through newBuilder.
     */
    public static final String ANDROID_TERMINAL_FLAG_KEY = "tt-type";
    public static final String ANDROID_TERMINAL_FLAG_VALUE = "1300";

    public static final String ANDROID_UA_FLAG_KEY = "User-Agent";
    /**
     * Chosen once at class initialization, so a later change to mainMall() does not change the
     * header until the process restarts.
     */
    public static final String ANDROID_UA_FLAG_VALUE =
            UserPreferenceConfig.mainMall() ?
                    "Mozilla/5.0 (com.Valrovik.Lite; Linux; Android 10;)  Mobile"
                    : "Mozilla/5.0 (jp.Valrovik.Valrovik; Linux; Android 10;)  Mobile";

    /**
     * In seconds; used for the base client's connect and read timeouts.
     */
    private static final long DEFAULT_TIME_OUT = 10;
    /**
     * 2 * 3600 = 7200, passed as grayAge to both interceptors built by addGrayInterceptor.
     */
    private static final int grayCacheTime = 2 * 3600;
    /**
     * Created once by createCacheForOkHttp and then handed to every cache-backed builder, so they
     * all share one directory and size limit.
     */
    private static Cache httpCache;
    private HeaderInteceptor headerInteceptor;
    /**
     * getConfirmActionInterceptor returns this same instance, so callers reach the interceptor
     * installed in the base client.
     */
    private ConfirmActionInterceptor confirmActionInterceptor = new ConfirmActionInterceptor();
    private MainTainActionInterceptor mainTainActionInterceptor = new MainTainActionInterceptor();
    private ParamsInterceptor paramsInterceptor;
    private ConnectionPool connectionPool;
    private OkHttpClient okHttpClient;
    /**
     * Derived clients, each built on first request and then reused; timeOutClient is rebuilt
     * whenever a different timeout is requested.
     */
    private OkHttpClient cacheClient,timeOutClient,baseCacheClient,baseNetClient,grayCacheClient,grayClient;
    /**
     * One instance per isCache flag, created on first use by the two-argument addInterceptors and
     * reused after that.
     */
    private CacheOfflineInterceptor noCache,cache;
    private BaseCacheInterceptor baseNoCache,baseCache;
    private BaseCacheNetInterceptor baseNetNoCache,baseNetCache;

    /**
     * 私有的构造方法
     */
    private OkHttpWrapper() {
        // The headers are stored before any client exists, so the base client and everything
        // derived from it send them.
        headerInteceptor = new HeaderInteceptor();
        headerInteceptor.putHeader(ANDROID_TERMINAL_FLAG_KEY, ANDROID_TERMINAL_FLAG_VALUE);
        headerInteceptor.putHeader(ANDROID_UA_FLAG_KEY, ANDROID_UA_FLAG_VALUE);
        paramsInterceptor = new ParamsInterceptor();
    }

    /**
     * 检查wifi代理，仅记录日志，始终返回false
     */
    private boolean checkWifiProxy(Context context) {
        if (!isWifi(context)) {
            return false;
        }
        String proxyAddress;
        int proxyPort;
        proxyAddress = System.getProperty("http.proxyHost");
        proxyPort = Integer.parseInt(ABANumberUtil.number(System.getProperty("http.proxyPort")));
        boolean hasProxy = (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != 0);
        if (hasProxy) {
            Logger.e("proxy","proxyAddress="+proxyAddress+"; proxyPort="+proxyPort);
        }
        return false;
    }

    /**
     * 获取Active network信息
     */
    private NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    /**
     * 是不是wifi连接
     */
    private boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return null != info && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取单一实例
     */
    public static OkHttpWrapper getInstance() {
        // The JVM initializes the holder class on its first access, so the constructor runs once,
        // lazily, without an explicit lock.
        return SingleOkHttpFactoryHolder.INSTANCE;
    }

    /**
     * 使用系统默认的证书校验配置SSL
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient(OkHttpClient.Builder builder) {
        // A null KeyStore makes the factory use the platform's default trusted CAs, and OkHttp's
        // sslSocketFactory call needs that X509TrustManager passed alongside the socket factory.
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            // The cast assumes the first trust manager is an X509TrustManager; if it is not, the
            // exception is caught below.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager)trustManagers[0]);
        } catch (Exception e) {
            // On any failure the builder is returned unchanged, so the client keeps OkHttp's own
            // default TLS setup.
            Logger.e("net", "certification error!");
        }
        return builder;
    }

    /**
     * 配置头信息
     */
    private void initHeaderInterceptors(OkHttpClient.Builder builder) {
        //普通头信息拦截器
        builder.addInterceptor(headerInteceptor);
        //提示确认信息拦截器
        builder.addInterceptor(confirmActionInterceptor);
        //维护确认信息拦截器
        builder.addInterceptor(mainTainActionInterceptor);

        /**
         * 配置日志拦截器
         */
        if (ApplicationManager.DEBUG) {
            // Added after the header, confirm and maintain interceptors, so the logged request
            // already carries the added headers.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            //设置 Debug Log 模式
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
    }

    /**
     * 配置缓存
     */
    public void addInterceptors(OkHttpClient.Builder builder, boolean isCache, long grayAge) {
        BaseCacheInterceptor interceptor;
        BaseCacheNetInterceptor netInterceptor;
        if (isCache) {
            // Each instance is created once per flag and then reused, so the grayAge of the first
            // call stays in effect; a later call with another grayAge still gets the earlier
            // interceptor.
            if (baseCache == null) {
                baseCache = new BaseCacheInterceptor(true, grayAge);
            }
            if (baseNetCache == null) {
                baseNetCache = new BaseCacheNetInterceptor(true, grayAge);
            }
            interceptor = baseCache;
            netInterceptor = baseNetCache;
        } else {
            if (baseNoCache == null) {
                baseNoCache = new BaseCacheInterceptor(false, grayAge);
            }
            if (baseNetNoCache == null) {
                baseNetNoCache = new BaseCacheNetInterceptor(false, grayAge);
            }
            interceptor = baseNoCache;
            netInterceptor = baseNetNoCache;
        }
        // Clearing removes the CacheInterceptor copied from the base builder through newBuilder,
        // leaving only this network interceptor; application interceptors are not cleared, so the
        // base ones, including the no-cache offline interceptor, stay and run before this one.
        builder.networkInterceptors().clear();
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(netInterceptor);
    }

    public ConfirmActionInterceptor getConfirmActionInterceptor() {
        return confirmActionInterceptor;
    }

    /**
     * 设置缓存
     */
    private void addInterceptors(OkHttpClient.Builder builder,boolean isCache) {
        CacheOfflineInterceptor cacheInterceptor;
        if (isCache) {
            if (null == cache) {
                cache = new CacheOfflineInterceptor(true);
            }
            cacheInterceptor = cache;
        } else {
            if (null == noCache) {
                noCache = new CacheOfflineInterceptor(false);
            }
            cacheInterceptor = noCache;
        }
        // A new CacheInterceptor is added on each call; in the cache client the application list
        // then holds the base no-cache offline interceptor followed by the cache one.
        builder.networkInterceptors().clear();
        builder.addNetworkInterceptor(new CacheInterceptor());
        builder.addInterceptor(cacheInterceptor);
    }

    public synchronized OkHttpClient getOkHttpClient(long timeout, boolean isCache) {
        // Built once and given to the base builder; every derived client shares it through
        // newBuilder.
        if (connectionPool == null)
            connectionPool = new ConnectionPool();
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().connectionPool(connectionPool);
            //添加chucker拦截器
            builder.addInterceptor(new ChuckerInterceptor.Builder(ABApplication.getInstance()).build());
            //配置超时时间，超时操作可以自己设定 单位 秒
            Dispatcher dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 30, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), Util.threadFactory("OkHttp Dispatcher", false)));
            // The executor has no core threads and hands each task straight to a thread through
            // the SynchronousQueue, up to 30 threads that exit after 60 idle seconds; at most 15
            // calls run at once.
            dispatcher.setMaxRequests(15);
            builder.cookieJar(PersistentCookieJar.getInstance())
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .dispatcher(dispatcher);


            // Application interceptors run in the order added: Chucker first, then headers,
            // confirm, maintain, logging when DEBUG, and the no-cache offline interceptor last.
            initHeaderInterceptors(builder);
            addInterceptors(builder,false);
            okHttpClient = getUnsafeOkHttpClient(builder).build();
        }
        // This timeout is in minutes, unlike DEFAULT_TIME_OUT: a value of 2 sets connect and read
        // to 120000 ms. Calling again with 2 reuses the client because the stored connect timeout
        // matches; a value of 3 rebuilds it. A positive timeout takes priority over isCache.
        if (timeout > 0) {
            if (timeOutClient ==null || timeOutClient.connectTimeoutMillis() != TimeUnit.MINUTES.toMillis(timeout)) {
                timeOutClient = okHttpClient.newBuilder()
                        .connectTimeout(timeout, TimeUnit.MINUTES)
                        .readTimeout(timeout, TimeUnit.MINUTES)
                        .build();
            }
            return timeOutClient;
        }
        // The cache client takes the base client's pool and interceptors plus the offline-cache
        // interceptor and the shared disk cache.
        if (isCache) {
            if (cacheClient == null) {
                OkHttpClient.Builder builder = okHttpClient.newBuilder();
                addInterceptors(builder,true);
                createCacheForOkHttp(builder);
                cacheClient = builder.build();
            }
            return cacheClient;
        }
        // Reached when timeout is 0 or less and isCache is false.
        return  okHttpClient;
    }

    /**
     * Static synchronized so concurrent callers create at most one Cache; its limit is 30 * 1024 *
     * 1024 = 31457280 bytes.
     */
    private static synchronized void createCacheForOkHttp(OkHttpClient.Builder builder) {
        if (httpCache == null) {
            File cacheDir = new File(ABApplication.getInstance().getCacheDir(), ABApplication.getInstance().getString(R.string.http_cache));

            httpCache = new Cache(cacheDir, 30 * 1024 * 1024);
        }
        builder.cache(httpCache);
    }

    /**
     * Each of the two clients is built once; after that, the grayAge passed in is ignored for that
     * flag.
     */
    public OkHttpClient getCacheOkHttpClient(boolean isResponseToCache,long grayAge) {
       if (isResponseToCache) {
           if (baseCacheClient==null) {
              baseCacheClient = createCacheClient(isResponseToCache,grayAge);

           }
           return baseCacheClient;
       }else {
           if (baseNetClient == null) {
              baseNetClient= createCacheClient(isResponseToCache,grayAge);
           }
           return baseNetClient;
       }
    }

    /**
     * 缓存 OkHttpClient
     */
    private OkHttpClient createCacheClient(boolean isResponseToCache, long grayAge) {
        // Passing -1 and false returns the base client, building it first if needed.
        OkHttpClient.Builder builder = getOkHttpClient(-1,false).newBuilder();
        addInterceptors(builder, isResponseToCache,grayAge);
        createCacheForOkHttp(builder);
        return builder.build();
    }

    /**
     * Returns the stored client when present; otherwise createGrayClient builds it and stores it
     * for later calls.
     */
    public OkHttpClient getGrayOkhttpClient(boolean isResponseToCache) {
        if (isResponseToCache) {
            if (grayCacheClient==null) {
                return createGrayClient(isResponseToCache);
            }
            return grayCacheClient;
        }else {
            if (grayClient==null) {
                return createGrayClient(isResponseToCache);
            }
            return grayClient;
        }
    }
    /**
     * 灰度 Client
     */
    private OkHttpClient createGrayClient(boolean isResponseToCache) {
        OkHttpClient.Builder builder = getOkHttpClient(-1,false).newBuilder();
        addGrayInterceptor(builder, isResponseToCache);
        createCacheForOkHttp(builder);
        OkHttpClient client = builder.build();
        if(isResponseToCache){
            grayCacheClient = client;
        }else{
            grayClient = client;
        }
        return client;
    }

    /**
     * 灰度接口缓存设定
     */
    public void addGrayInterceptor(OkHttpClient.Builder builder,boolean isCache) {
        // A new pair of interceptors is created on each call, always with grayCacheTime, unlike
        // addInterceptors, which reuses its instances.
        BaseCacheInterceptor interceptor  = new BaseCacheInterceptor(isCache, grayCacheTime);
        BaseCacheNetInterceptor netInterceptor  = new BaseCacheNetInterceptor(isCache, grayCacheTime);

        builder.networkInterceptors().clear();
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(netInterceptor);
    }

    /**
     * The static field is assigned when this class is initialized, which happens on the first
     * getInstance call.
     */
    private static class SingleOkHttpFactoryHolder {
        static OkHttpWrapper INSTANCE = new OkHttpWrapper();
    }
}
