package com.prirezo.util.httperror;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import p3.f_2;

import q3.a_2;
import q3.g_2;
import q3.o_2;

/**
 * Runs each response through the mapper with flatMap and calls errorConsumer on errors. The
 * consumer adds a side effect only: the error still reaches the subscriber.
 */
public class ResponseTransformer<T> implements ObservableTransformer<T,T> {

    private final o_2<T,Observable<T>> mapper;

    private final g_2<Throwable> errorConsumer;

    private a_2 finallyAction;

    private o_2<Throwable, Observable<T>> errorMapper;

    public ResponseTransformer(o_2<T,Observable<T>> mapper, g_2<Throwable> errorConsumer) {
        this.mapper = mapper;
        this.errorConsumer = errorConsumer;
    }

    public ResponseTransformer(o_2<T,Observable<T>> mapper,
                               g_2<Throwable> errorConsumer, a_2 finallyAction) {
        this(mapper, errorConsumer);
        this.finallyAction=finallyAction;
    }

    @Override
    @f_2
    public ObservableSource<T> apply(@f_2 Observable<T> upstream) {
        Observable<T> observable= upstream.flatMap(new o_2<T, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(T response) throws Exception {
                return mapper.apply(response);
            }
        }).doOnError(errorConsumer);

        // doFinally fires once, on completion, error or disposal. Cleanup here therefore also
        // covers a cancelled request.
        if (finallyAction!=null) {
            observable = observable.doFinally(finallyAction);
        }

        return observable;
    }
}
