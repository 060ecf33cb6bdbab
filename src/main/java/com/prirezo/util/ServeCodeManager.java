package com.prirezo.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The serve codes (gray-released services such as "MERCARI_SERVE") the server last reported
 * for the user.
 */
public final class ServeCodeManager {

    private static final ServeCodeManager INSTANCE = new ServeCodeManager();

    private volatile List<String> serveCodes = Collections.emptyList();

    private ServeCodeManager() {
    }

    public static ServeCodeManager getInstance() {
        return INSTANCE;
    }

    public void setServeCode(List<String> serveCodes) {
        this.serveCodes = serveCodes == null ? Collections.emptyList() : new ArrayList<>(serveCodes);
    }
}
