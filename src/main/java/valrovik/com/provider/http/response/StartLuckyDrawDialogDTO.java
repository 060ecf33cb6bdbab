/*
 * Plain holder for five lucky-draw dialog values: a count, a start and end time, a coin return and
 * a cost. It does not extend HttpBaseResponse, and it can be filled field by field through setters
 * or all at once through the five-argument constructor.
 */
package valrovik.com.provider.http.response;

public class StartLuckyDrawDialogDTO {

    /**
     * Package-private fields, so classes in this package can read and write them without the
     * accessors.
     */
    int counts;

    long startTime;

    long endTime;

    int returnCoins;

    int costs;

    public StartLuckyDrawDialogDTO() {
    }

    public int getCosts() {
        return costs;
    }

    public int getCounts() {
        return counts;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getReturnCoins() {
        return returnCoins;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCosts(int costs) {
        this.costs = costs;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setReturnCoins(int returnCoins) {
        this.returnCoins = returnCoins;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Arguments run counts, startTime, endTime, returnCoins, costs; the three ints can be swapped
     * without a compile error.
     */
    public StartLuckyDrawDialogDTO(int counts, long startTime, long endTime, int returnCoins, int costs) {
        this.counts = counts;
        this.startTime = startTime;
        this.endTime = endTime;
        this.returnCoins = returnCoins;
        this.costs = costs;
    }
}
