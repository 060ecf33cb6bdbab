/*
 * A page of lottery points changes, built on MultiPagerModel's content list and page counters with
 * ContentBean as the item type.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A page of the lottery points log.
 */
public class LuckyDrawPointsRechargeLogResponse extends MultiPagerModel<LuckyDrawPointsRechargeLogResponse.ContentBean> {

    /**
     * One change of the lottery points.
     */
    public static class ContentBean implements Serializable {
        private String creditChangeTypeE;
        private String changeMessage;
        /**
         * Boxed Long, so it is null when absent.
         */
        private Long changeTime;
        /**
         * Primitive int that reads 0 when absent.
         */
        private int creditChange;

        public String getCreditChangeTypeE() {
            return creditChangeTypeE;
        }

        public String getChangeMessage() {
            return changeMessage;
        }

        public Long getChangeTime() {
            return changeTime;
        }

        public int getCreditChange() {
            return creditChange;
        }
    }
}
