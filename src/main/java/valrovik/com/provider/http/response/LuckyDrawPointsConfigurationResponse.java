package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * The lottery points recharge offer: its title, period and the recharge options.
 */
public class LuckyDrawPointsConfigurationResponse extends HttpBaseResponse {
    private String title;
    private Long startTime;
    private Long endTime;
    private List<CreditActivityParamsBean> creditActivityParams;

    public String getTitle() {
        return title;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public List<CreditActivityParamsBean> getCreditActivityParams() {
        return creditActivityParams;
    }

    /**
     * One recharge option: the points bought, the bonus points and how often it may be used.
     */
    public static class CreditActivityParamsBean implements Serializable {
        private int id;
        private int credit;
        private int activityCredit;
        private int limitNum;

        public int getId() {
            return id;
        }

        public int getCredit() {
            return credit;
        }

        public int getActivityCredit() {
            return activityCredit;
        }

        public int getLimitNum() {
            return limitNum;
        }
    }
}
