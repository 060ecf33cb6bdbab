package valrovik.com.provider.http.response;


/**
 * The community identity of the signed-in user.
 */
public class SecretIdResponse extends HttpBaseResponse {
    private String secretId;

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }
}
