/*
 * A user mentioned in a note comment, identified by secretId and name.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A user mentioned in a note comment.
 */
public class NoteCommentUser implements Serializable {
    private String secretId;
    private String name;

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
