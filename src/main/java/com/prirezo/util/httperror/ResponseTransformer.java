/*
 * Reusable RxJava 2 transformer that feeds each upstream item through a mapper returning an
 * Observable, merged by flatMap, and attaches an error consumer as a side effect. An optional
 * final action, set only by the three-argument constructor, is added through doFinally.
 */
package com.prirezo.util.httperror;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ResponseTransformer<T> implements ObservableTransformer<T,T> {

    private final Function<T,Observable<T>> mapper;

    private final Consumer<Throwable> errorConsumer;

    private Action finallyAction;

    private Function<Throwable, Observable<T>> errorMapper;

    public ResponseTransformer(Function<T,Observable<T>> mapper, Consumer<Throwable> errorConsumer) {
        this.mapper = mapper;
        this.errorConsumer = errorConsumer;
    }

    public ResponseTransformer(Function<T,Observable<T>> mapper,
                               Consumer<Throwable> errorConsumer, Action finallyAction) {
        this(mapper, errorConsumer);
        this.finallyAction=finallyAction;
    }

    @Override
    @NonNull
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        // flatMap merges the mapper's Observable, so a mapper may emit zero, one or several items.
        // doOnError only observes, so errors still reach the subscriber.
        Observable<T> observable= upstream.flatMap(new Function<T, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(T response) throws Exception {
                return mapper.apply(response);
            }
        }).doOnError(errorConsumer);

        if (finallyAction!=null) {
            observable = observable.doFinally(finallyAction);
        }

        return observable;
    }
}
