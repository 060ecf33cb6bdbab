/*
 * Holds two draw counts, todayNum and usableNum, as primitive ints that default to 0.
 */
package valrovik.com.provider.http.response;

public class LotteryCount extends HttpBaseResponse {

    /**
     * todayNum : 1
     * usableNum : 1
     */

    private int todayNum;
    /**
     * Tracked separately from todayNum. This class keeps no relation between the two.
     */
    private int usableNum;

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public int getUsableNum() {
        return usableNum;
    }

    public void setUsableNum(int usableNum) {
        this.usableNum = usableNum;
    }
}
