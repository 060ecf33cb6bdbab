package valrovik.com.provider.http.response;

/**
 * Upload parameters for the image storage, as returned for plain (non-avatar) uploads.
 */
public class UploadNormalResponse extends UploadResponse {
}
