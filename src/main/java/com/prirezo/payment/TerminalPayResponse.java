/*
 * Response model for a payment terminal: channel, terminal type, retry count, ratio and timeout,
 * each with a plain getter and setter, on top of the fields and success checks of
 * HttpBaseResponse.
 */
package com.prirezo.payment;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 获得支付终端的相关信息
 */
@Deprecated
public class TerminalPayResponse extends HttpBaseResponse {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    String payChannel;
    String terminalType;
    /**
     * Primitive numbers read as 0 when the response does not set them.
     */
    int retryCount;
    float ratio;
    int timeout;

    public String getPayChannel() {
        return payChannel;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public float getRatio() {
        return ratio;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
