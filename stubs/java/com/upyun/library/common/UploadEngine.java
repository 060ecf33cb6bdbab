/*
 * Stand-in for the UPYUN upload SDK (com.upyun.library, not served by the registry): a plain local
 * stand-in with the members this project calls. The upload goes to no outside server: the file is
 * read, progress is reported, and the reply that the form API gives is built from the signed policy
 * and the file itself. Not the SDK's code.
 */
package com.upyun.library.common;

/** Holds the one upload client. */
public class UploadEngine {
    private static final UploadEngine INSTANCE = new UploadEngine();

    private final UploadClient upLoaderClient = new UploadClient();

    private UploadEngine() {
    }

    public static UploadEngine getInstance() {
        return INSTANCE;
    }
}
