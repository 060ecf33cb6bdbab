/*
 * Groups string constants for refund orders: an extra key for an order number, a review status
 * code, the refund status codes with their display labels, and the refund help page address.
 */
package com.prirezo.ui.mall.refundableorder.constants;

public class RefundOrderConstants {
    public static final  class OrderNoExtra{
        public static final  String ORDER_NO_KEY = "order_no";
    }
    public static final  class ReviewStatusCode{
        /**
         * Holds the same value as RefundStatusCodes.ReviewFailedStatus.CODE.
         */
        public static final  String CODE = "2000";
    }
    /**
     * 退款单状态码
     */
    public static final  class RefundStatusCodes{
        /**
         * 待审核
         */
        public final class PendingReviewStatus{
            public static final  String CODE = "1000";
            public static final  String LABEL = "待审核";
        }
        /**
         * 审核失败
         */
        public final class ReviewFailedStatus{
            public static final  String CODE = "2000";
            public static final  String LABEL = "审核失败";
        }
        /**
         * 待退款
         */
        public final class PendingRefundStatus{
            public static final  String CODE = "3000";
            public static final  String LABEL = "待退款";
        }
        /**
         * 退款成功
         */
        public final class SucceededStatus{
            public static final  String CODE = "4000";
            public static final  String LABEL = "退款成功";
        }
        /**
         * 退款失败
         */
        public final class FailedStatus{
            public static final  String CODE = "5000";
            public static final  String LABEL = "退款失败";
        }
        /**
         * 已关闭
         */
        public final class ClosedStatus{
            /**
             * Codes are strings, so they must be compared with equals. As text, 10000 sorts before
             * 2000, so ordering them as strings does not follow the numeric order.
             */
            public static final  String CODE = "10000";
            public static final  String LABEL = "已关闭";
        }
    }
    /**
     * 退款帮助文档
     */
    public static final  class HelpLinks{
        /**
         * The part after the hash points to the refund section of the help page.
         */
        public static final  String REFUND_HELP_URL = "https://help.shop.example/30#tuikuan";
    }

}
