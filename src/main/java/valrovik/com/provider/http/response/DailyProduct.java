package valrovik.com.provider.http.response;

/**
 * A product of the daily update and price cut lists of the mall: a mall product with its list's date.
 */
public class DailyProduct extends SelfProduct {
    private String dailyDate;

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }
}
