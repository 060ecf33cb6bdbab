/*
 * Emits the "user_id" value from UserPreference, or -1 when unset, as the single item for the
 * behalf-info observable in OrderRvAdapter.
 */
package com.prirezo.ui.adapter;

import valrovik.com.provider.dal.preferences.UserPreference;

import rx.Observable;
import rx.Subscriber;

class UserIdOnSubscribe implements Observable.OnSubscribe<Long> {

    private final OrderRvAdapter adapter;

    UserIdOnSubscribe(OrderRvAdapter orderRvAdapter) {
        this.adapter = orderRvAdapter;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        subscriber.onNext(UserPreference.getInstance().getLong("user_id", -1));
    }
}
