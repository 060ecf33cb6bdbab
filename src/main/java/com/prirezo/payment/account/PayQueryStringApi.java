package com.prirezo.payment.account;

import io.reactivex.b0_2;

import java.util.Map;

import valrovik.com.provider.http.response.PayQueryStringResponse;

public interface PayQueryStringApi {
    b0_2<PayQueryStringResponse> requestPayQueryString(Map<String, Object> params);
}
