/*
 * Turns a stream of errors into retry signals, in the form that retryWhen takes. Each error
 * becomes either a delayed signal that triggers another attempt or the same error, which ends the
 * stream. Only network-type failures are retried, with a fixed pause, until the attempt count
 * reaches the maximum.
 */
package valrovik.com.provider.service;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.HttpException;

import rx.Observable;
import rx.functions.Func1;

/****网络请求重试*****/

//重试策略类
public class RetryPolicy implements Func1<Observable<? extends Throwable>, Observable<?>> {
    //设置最大重试次数  5
    private final int retryMaxEntries;

    //记录重试次数
    private int retryCount;

    //重试时间间隔  500
    private final int delayMills;

    //默认构造方法
    public RetryPolicy(){
        this(5, 500);
    }

    public RetryPolicy(int retryMaxEntries, int delayMills){
        this.retryMaxEntries = retryMaxEntries;
        this.delayMills = delayMills;
        this.retryCount = 0;
    }

    //判断函数
    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        //重试次数
        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable thr) {
                // The count belongs to the policy object and is never reset. With the default of
                // 5, errors one to four are retried and the fifth passes through.
                retryCount += 1;
                if( retryCount < retryMaxEntries
                        && isNetWorkError(thr)) {
                    // A single emission after delayMills (500 ms by default) triggers the next
                    // attempt.
                    return Observable.timer(delayMills, TimeUnit.MILLISECONDS);
                }
                // Any other error type fails at once, whatever the count.
                return Observable.error(thr);
            }
        });
    }


    //判断重试时果是 连接错误
    private boolean isNetWorkError(Throwable e) {
        return e instanceof HttpException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException;
    }
}
