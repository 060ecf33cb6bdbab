/*
 * Interface that turns a map of request parameters into an Observable of a pay query string
 * response.
 */
package com.prirezo.payment.account;

import io.reactivex.Observable;

import java.util.Map;

import valrovik.com.provider.http.response.PayQueryStringResponse;

public interface PayQueryStringApi {
    Observable<PayQueryStringResponse> requestPayQueryString(Map<String, Object> params);
}
