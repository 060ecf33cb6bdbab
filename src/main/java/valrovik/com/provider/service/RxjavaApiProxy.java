package valrovik.com.provider.service;

import com.wangjie.androidbucket.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import valrovik.com.provider.utlis.ApiErrorCheck;

/*****JDK动态代理*****/

public class RxjavaApiProxy<T> implements InvocationHandler {

    private static final String TAG = "ApiProxy";

    //保存代理对象
    private final T api;

    //构造函数
    public RxjavaApiProxy(final T api) {
        this.api = api;
    }

    /**
     * Every proxied method must return an Observable; otherwise the cast fails and an error
     * Observable is returned.
     */
    @Override
    public Observable<?> invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Any failure here is logged and the caller gets an Observable that emits the error.
        try{
            //返回代理对象
            return ((Observable)method.invoke(api, args))
                    //使用安卓主线程返回消息
                    .observeOn(AndroidSchedulers.mainThread())
                    //判断返回信息是否成功
                    .filter(o -> ApiErrorCheck.checkCommResponse(o));
        }catch (Exception e){
            Logger.e(TAG, e);
            return Observable.error(e);
        }
    }


}
