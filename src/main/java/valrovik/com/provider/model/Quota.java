/*
 * Response type that adds index, limit and range ints to the HttpBaseResponse fields; all three
 * default to 0.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 配额类
 */
public class Quota extends HttpBaseResponse {

    private int index;
    private int limit;   //判断超重后是否允许继续转运申请 0：不允许 1：允许
    private int range;

    public int getIndex() {
        return index;
    }

    public int getLimit() {
        return limit;
    }

    public int getRange() {
        return range;
    }

    /**
     * Scales range by 1000, so range 3 gives 3000; values above 2147483 overflow int.
     */
    public int getRangeG() {
        return range * 1000;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRange(int range) {
        this.range = range;
    }
}
