/*
 * Records in one persisted MMKV store which API prefixes have already been requested, so callers
 * can tell whether a cached result may be used. isUseCache marks a prefix the first time it is
 * asked about, and clearCache or refreshAll undo those marks.
 */
package valrovik.com.provider.service;

import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.application.ABApplication;
import com.wangjie.androidbucket.utils.MMKVManager;

public class RestrainController {
    //静态  保存对象
    private static RestrainController instance;

    //缓存过期时间  1天
    private final long RESTRAIN_DUR = 24L * 3600 * 1000;

    //缓存对象
    private final MMKV cacheControlMap;

    private RestrainController(){
        cacheControlMap = MMKVManager.getInstance(ABApplication.getInstance()).mmkv("cacheControlMap");
    }

    //获取实例对象
    public static RestrainController getInstance(){
        if( instance == null ){
            instance = new RestrainController();
        }
        return instance;
    }

    public void clearCache(String apiPrefix){
        cacheControlMap.remove(apiPrefix);
    }

    public boolean isUseCache(String apiPrefix){
        //获取记录
        boolean remember = cacheControlMap.getBoolean(apiPrefix, false);
        //没有缓存记录  缓存记录到 cacheControlMap
        if( !remember ){
            // On the first call for a prefix this returns false but stores true, so two calls in a
            // row give false and then true.
            cacheControlMap.putBoolean(apiPrefix, true);
        }
        return remember;
    }

    public void refreshAll(){
        cacheControlMap.clear();
    }

}
