/*
 * Pulls the status, result and memo out of an Alipay result map once, at construction, and
 * afterwards only hands them back. A null map leaves all three values null, and so does any key
 * the map lacks.
 */
package com.prirezo.payment.alipay;

import java.util.Map;

/**
 * Reads the map that PayTask.payV2 returns: "resultStatus" (e.g. "9000" paid, "8000" pending,
 * "6001" cancelled), "result" and "memo".
 */
public class AlipayResultParser {

    private final String status;
    private final String result;
    private final String message;

    public AlipayResultParser(Map<String, String> rawResult) {
        if (rawResult == null) {
            status = null;
            result = null;
            message = null;
            return;
        }
        status = rawResult.get("resultStatus");
        result = rawResult.get("result");
        message = rawResult.get("memo");
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
