/*
 * Base response holding what an upload needs: API URL, bucket, prefix, policy and signature. All
 * but signature are read-only and filled by deserialization.
 */
package valrovik.com.provider.http.response;

public class UploadResponse extends HttpBaseResponse {
    private String apiUrl;
    private String bucket;
    private String prefix;
    private String policy;
    /**
     * Policy and signature are passed on as received; nothing here computes or checks them.
     */
    private String signature;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
