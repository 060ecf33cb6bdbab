/*
 * Runtime exception for failures while building a guide fragment. getMessage always prepends a
 * fixed "Build GuideFragment failed: " prefix to the stored message, which is "General error."
 * when no message is given.
 */
package com.prirezo.ui.buyplus.guideview;

class GuideBuildException extends RuntimeException {

    private final static long serialVersionUID = 6208777692136933357L;

    private final String message;

    public GuideBuildException() {
        super();
        this.message = "General error.";
    }

    @Override
    public String getMessage() {
        return "Build GuideFragment failed: " + message;
    }

    public GuideBuildException(String msg) {
        super();
        this.message = msg;
    }

}
