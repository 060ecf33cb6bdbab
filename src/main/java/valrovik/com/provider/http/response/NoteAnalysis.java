/*
 * Counters of a note for likes, reads, comments and collects, as primitive ints that read 0 when
 * absent.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * Counters of a community note.
 */
public class NoteAnalysis implements Serializable {
    private int thumbupCount;
    private int readCount;
    private int commentCount;
    private int collectCount;

    public int getThumbupCount() {
        return thumbupCount;
    }

    /**
     * Only thumbupCount and commentCount have setters, while readCount and collectCount are
     * read-only.
     */
    public void setThumbupCount(int thumbupCount) {
        this.thumbupCount = thumbupCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
