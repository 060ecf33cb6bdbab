package com.prirezo.model;

import com.prirezo.ui.home.viewmodel.ErrorType;

/**
 * A failure or notice the site product list announces to its screen: its kind and the message to show.
 */
public class AnnounceVO {
    public static final ErrorType RESULT_ERROR = ErrorType.RESULT_ERROR;
    public static final ErrorType MAINTAIN = ErrorType.MAINTAIN;
    public static final ErrorType NETWORK_ERROR = ErrorType.NETWORK_ERROR;

    private final ErrorType type;
    private final String message;

    public AnnounceVO(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public ErrorType getResultType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
