package valrovik.com.provider.http.response;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the items in content, and the page counters.
 */
public class MultiPagerModel<T> extends HttpBaseResponse {
    private List<T> content;
    private boolean last;
    private boolean first;
    private int totalElements;
    /** Zero-based number of this page, and the number of pages. */
    private int pageNum;
    private int totalPage;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isFirst() {
        return first;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
