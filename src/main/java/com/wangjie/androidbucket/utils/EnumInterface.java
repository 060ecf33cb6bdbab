/*
 * Holds the app's shared code values as compile-time constants, grouped under source-retained
 * annotation types so that Android lint can limit an int, long or String parameter or field to one
 * group's values. Every field is implicitly public static final, so its value is inlined into
 * callers and a change needs them recompiled. Nothing here runs; callers compare these values with
 * incoming data and mark their own members with the matching annotation. Many groups reuse the
 * same numbers, such as 1000, 2000 and 10000, so a value alone does not show which group it
 * belongs to.
 */
package com.wangjie.androidbucket.utils;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;
import androidx.annotation.LongDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 各种枚举值
 */
public interface EnumInterface {

    //物流信息
    int LOGISTIC_NORMAL = 1000;//正常物流

    /**
     * Same numbers as A_TYPE_LABEL and B_TYPE_LABEL below; only the annotation used on a member
     * says which meaning applies.
     */
    int LOGISTIC_SELF = 2000;//到店自提

    //a表标签
    int A_TYPE_LABEL = 1000;
    //b表标签
    int B_TYPE_LABEL = 2000;
    //c表标签
    int C_TYPE_LABEL = 3000;
    //d表标签
    int D_TYPE_LABEL = 4000;
    //e表标签
    int E_TYPE_LABEL = 5000;

    /**
     * Carries no value list, so marking a member with it makes lint check nothing; the five label
     * constants above (1000 to 5000 in steps of 1000) are not tied to it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LabelType {
    }

    /**
     * Accepts exactly 1000 and 2000.
     */
    @IntDef({LOGISTIC_NORMAL, LOGISTIC_SELF})
    @Retention(RetentionPolicy.SOURCE)
    @interface CarriageLogisticType {
    }

    /**
     * 订单状态(数字后四位 + 自营订单1增加2   tp 3增加4)
     */

    int ORDER_WAIT_FOR_PAY = 1000;//待付款

    /**
     * The extra-payment and store-pickup states take 1001 and 1002, just above the unpaid 1000,
     * and 10001 sits just above closed 10000 in the same way.
     */
    int ORDER_WAIT_FOR_EXTRA_PRICE = 1001;//补差待支付

    int ORDER_WAIT_REPOSITORY_RECEIVE = 1002;//等待到店提货

    int ORDER_WAIT_DELIVERY = 2000;//待发货

    int ORDER_WAIT_RECEIVER = 3000;//待收货

    int ORDER_SUCCEED = 4000;//已完成

    int ORDER_CLOSED = 10000;//已关闭

    int ORDER_REFUND = 10001;//已退款

    /**
     * Eight order states; selfOrderStatus further down repeats the same eight numbers as strings,
     * so the two cannot be compared directly without converting one side.
     */
    @IntDef({ORDER_WAIT_FOR_PAY, ORDER_WAIT_FOR_EXTRA_PRICE, ORDER_WAIT_REPOSITORY_RECEIVE, ORDER_WAIT_DELIVERY, ORDER_WAIT_RECEIVER, ORDER_SUCCEED, ORDER_CLOSED, ORDER_REFUND})
    @Retention(RetentionPolicy.SOURCE)
    @interface OrderStatusType {
    }

    /**
     * 物流类型
     */
    long LOGISTIC_KURONEKO = 5000L;//黑猫

    long LOGISTIC_JAPAN_EMS = 1000L;//日本佐川Ems

    long LOGISTIC_JAPAN_STANDARD = 1100L;//日本佐川标准

    long LOGISTIC_JAPAN_AIR = 1200L;//日本佐川空运

    long LOGISTIC_JAPAN_BOAT = 1500L;//日本佐川海运

    /**
     * Declared as int while its neighbours are long; in the LongDef below it is widened, so 3000
     * is accepted as a long.
     */
    int LOGISTIC_BUSINESS = 3000;//C表商品

    /**
     * An int literal assigned to a long field, widened to 11000L.
     */
    long LOGISTIC_NYAA_PLUS = 11000;
    long LOGISTIC_JAPAN_EP = 1600L;
    long LOGISTIC_JAPAN_TRACE_PACKET = 1700L;

    /**
     * Nine accepted long values: 5000, 1000, 1100, 1200, 1500, 3000, 11000, 1600 and 1700.
     */
    @LongDef({LOGISTIC_KURONEKO, LOGISTIC_JAPAN_EMS, LOGISTIC_JAPAN_STANDARD, LOGISTIC_JAPAN_AIR, LOGISTIC_JAPAN_BOAT, LOGISTIC_BUSINESS, LOGISTIC_NYAA_PLUS,LOGISTIC_JAPAN_EP,LOGISTIC_JAPAN_TRACE_PACKET})
    @Retention(RetentionPolicy.SOURCE)
    @interface logisticsGroup {
    }

    /**
     * 状态(成功、失败)
     */
    int SUCCEED = 2000;
    /**
     * No annotation lists SUCCEED or CANCELED; 10000 is also ORDER_CLOSED and 2000 is also
     * ORDER_WAIT_DELIVERY.
     */
    int CANCELED = 10000;



    /**
     * 国内、海外商城类型
     */
    int DOMESTIC_ALIPAY_TRANSFER = 1000;//国内支付宝转运

    int DOMESTIC_STORE = 2000;//国内门店

    /**
     * Shares 1000 with DOMESTIC_ALIPAY_TRANSFER but is not in the localSaleType list.
     */
    int JP_STORE = 1000;

    @IntDef({DOMESTIC_ALIPAY_TRANSFER, DOMESTIC_STORE})
    @Retention(RetentionPolicy.SOURCE)
    @interface localSaleType {
    }

    /**
     * 空名单类型
     */
    int ALL_STORE = 0;//所有门店
    /**
     * These reuse 2000 and 1000 from the mall-type group above, with ALL_STORE at 0 as the only
     * extra value.
     */
    int DOMESTIC = 2000;//国内
    int OVERSEA = 1000;//国外

    @IntDef({ALL_STORE, DOMESTIC, OVERSEA})
    @Retention(RetentionPolicy.SOURCE)
    @interface storeIdType {
    }


    /**
     * 终端类型
     */
    int TERMINAL_PC = 1000;//pc

    int TERMINAL_APP = 2000;//app

    /**
     * The third terminal value, 3000, is listed alongside the two single terminals in
     * terminalType.
     */
    int TERMINAL_ALL = 3000;

    @IntDef({TERMINAL_PC, TERMINAL_APP, TERMINAL_ALL})
    @Retention(RetentionPolicy.SOURCE)
    @interface terminalType {
    }

    /**
     * 余额状态
     */
    int PAY_IN_BALANCE = 500;//余额支付

    /**
     * The self-operated balance payment uses 2000, separate from the plain balance value 500.
     */
    int PAY_IN_BALANCE_SELF = 2000;//余额支付自营用

    int PAY_IN_ALIPAY = 1000;//支付宝支付

    int PAY_IN_HB_FQ = 1100;//花呗分期

    int PAY_IN_CARD_SELF = 3000; // 实时支付卡支付

    int PAY_IN_CARD_MAIN = 4000; // 实时支付卡支付（续费）

    int PAY_IN_PRE_ALI = 5000; // 实时支付宝支付 98组充值

    /**
     * Seven payment values whose order in the list does not follow their numbers; 500 is the
     * lowest and 5000 the highest.
     */
    @IntDef({PAY_IN_BALANCE, PAY_IN_BALANCE_SELF, PAY_IN_ALIPAY, PAY_IN_HB_FQ, PAY_IN_CARD_SELF, PAY_IN_CARD_MAIN, PAY_IN_PRE_ALI})
    @Retention(RetentionPolicy.SOURCE)
    @interface balanceType {
    }

    /**
     * Has no value list, so lint applies no restriction to members marked with it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface payTypes {
    }

    /**
     * 可以使用的优惠券状态
     */
    int COUPON_NEVER_RECEIVED = 1000;//未领取

    int COUPON_CAN_CONTINUE_RECEIVE = 2000;//可继续领取

    int COUPON_CAN_USE = 3000;//可以使用

    int COUPON_HAVE_BEEN_USED = 4000;//已使用

    int COUPON_IS_CLEARED = 5000;//已清除

    int COUPON_IS_EXPIRED = 6000;//已过期

    int COUPON_RECEIVED_OVER = 7000;//已领完

    /**
     * All seven coupon states, evenly spaced from 1000 to 7000 in steps of 1000.
     */
    @IntDef({COUPON_NEVER_RECEIVED, COUPON_CAN_CONTINUE_RECEIVE, COUPON_CAN_USE, COUPON_HAVE_BEEN_USED, COUPON_IS_CLEARED, COUPON_IS_EXPIRED,
            COUPON_RECEIVED_OVER})
    @Retention(RetentionPolicy.SOURCE)
    @interface couponStatusType {
    }

    /**
     * so无服务费
     */
    int NOT_REQUEST = 0;

    /**
     * Mercari支付方式
     */
    int MERCARI_BUY_DIRCE = 0;//直接购买

    /**
     * Mercari payment modes run contiguously from 0 to 4.
     */
    int MERCARI_FREE_CONSULT = 1;//免费询问

    int MERCARI_PAY_CONSULT = 2;//付费询问

    int MERCARI_CONSULT_FINISHED = 3;//确认购买

    int MERCARI_CHANGE_CONSULT = 4;//变价后询问

    @IntDef({MERCARI_BUY_DIRCE, MERCARI_FREE_CONSULT, MERCARI_PAY_CONSULT, MERCARI_CONSULT_FINISHED, MERCARI_CHANGE_CONSULT})
    @Retention(RetentionPolicy.SOURCE)
    @interface mercariPayType {
    }

    /**
     * Mercari订单状态
     */

    int MERCARI_WAIT_PAY_SERVEFEE = 500;//等待服务费支付

    int MERCARI_WAIT_PAY_PRODUCT = 2500;//等待商品费支付

    int MERCARI_CAN_BUY = 2000;//可购买

    int MERCARI_CANNOT_BUY_WITHOUT_REFUND = 3000;//不可购买（此单无退款信息）

    int MERCARI_CANNOT_BUY_ALREADY_REFUND = 3100;//不可购买（此单已经有退款了）

    int MERCARI_IN_CONSULT = 1000;//询问中

    int MERCARI_SERVEFEE_EXPIRED = 4000;//服务费支付过期

    int MERCARI_SERVE_CLOSE = 4100;//关单

    int MERCARI_TURN_OVERSEA = 5000;//转海外取货

    int MERCARI_CANCEL_ORDER = 10000;//取消订单

    int MERCARI_FAIL_IN_WAIT_ORDER = 9000;//下单处理中失败

    int MERCARI_IN_ORDER_FAILED = 9100;//抢单失败

    int MERCARI_ORDER_FAILRD_BY_PRODUCT = 9200;//抢单结束 商品库存不足

    /**
     * Lists all thirteen Mercari order states; failures sit in the 9000 band and cancellation at
     * 10000.
     */
    @IntDef({MERCARI_WAIT_PAY_SERVEFEE, MERCARI_WAIT_PAY_PRODUCT, MERCARI_CAN_BUY, MERCARI_CANNOT_BUY_WITHOUT_REFUND,
            MERCARI_CANNOT_BUY_ALREADY_REFUND, MERCARI_CANCEL_ORDER, MERCARI_SERVEFEE_EXPIRED, MERCARI_TURN_OVERSEA,
            MERCARI_FAIL_IN_WAIT_ORDER, MERCARI_IN_ORDER_FAILED, MERCARI_ORDER_FAILRD_BY_PRODUCT, MERCARI_IN_CONSULT, MERCARI_SERVE_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface mercariOrderType {
    }

    /**
     * GD状态
     */
    int GD_UNPUBLISHED = 1000;//未发布

    int GD_PUBLISHED_NOT_DONE = 2000;//已发布，未完结

    int GD_CLOSED = 4000;//已关单

    int GD_DONE = 6000;//已完成

    @IntDef({GD_UNPUBLISHED, GD_PUBLISHED_NOT_DONE, GD_CLOSED, GD_DONE})
    @Retention(RetentionPolicy.SOURCE)
    @interface gdIdentifyStatusType {
    }

    /**
     * GD商品状态
     */
    int GD_PRODUCT_WAIT_SEND = 0;                             //等待发货

    /**
     * The only negative product state; 0 is taken by GD_PRODUCT_WAIT_SEND, so a default int of 0
     * reads as waiting to send.
     */
    int GD_PRODUCT_WAIT_DELIVERY = -1;                        //待买手接单

    int GD_PRODUCT_WAIT_RECEIVE = 100;                        //等待验品买手收货

    int GD_PRODUCT_NO_RECEIVE = 200;                          //买手拒接

    int GD_PRODUCT_CANT_SEND_APPEAL = 300;                    //不能申诉

    int GD_PRODUCT_NOT_RECEIVE_APPEAL = 400;                  //买手拒接申诉

    int GD_PRODUCT_RECEIVED = 2000;                           //买手接收成功

    int GD_PRODUCT_AUTO_RECEIVED = 2001;                      //买手自动接收成功

    int GD_PRODUCT_CONFIRM_RECEIVED = 2002;                   //买手确认收货成功

    int GD_PRODUCT_CONFIRM_CONFUSE = 1000;                    //买手收货时鉴定疑似

    int GD_PRODUCT_CONFIRM_CANT_SEND_DESTROY = 3000;          //不可发起销毁

    int GD_PRODUCT_CONFIRM_CANT_SEND_RETURNED = 3001;         //不可退货

    int GD_PRODUCT_CONFIRM_NOT_RECEIVE = 10000;               //拒收异常订单

    /**
     * All thirteen product states are listed, including both 300 and 400 appeal values.
     */
    @IntDef({GD_PRODUCT_WAIT_SEND, GD_PRODUCT_WAIT_DELIVERY, GD_PRODUCT_WAIT_RECEIVE, GD_PRODUCT_NO_RECEIVE,
            GD_PRODUCT_RECEIVED, GD_PRODUCT_AUTO_RECEIVED, GD_PRODUCT_CONFIRM_RECEIVED,
            GD_PRODUCT_CONFIRM_CONFUSE, GD_PRODUCT_CONFIRM_CANT_SEND_DESTROY, GD_PRODUCT_CANT_SEND_APPEAL,
            GD_PRODUCT_NOT_RECEIVE_APPEAL, GD_PRODUCT_CONFIRM_CANT_SEND_RETURNED, GD_PRODUCT_CONFIRM_NOT_RECEIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface gdProductStatusEnum {
    }

    /**
     * GD鉴定状态
     */
    int BC_CERT_IN_REVIEW = 0;                                //审核中

    int BC_CERT_REVIEW_SUCCEED = 1000;                        //审核成功

    /**
     * Failure is 10, between in-review 0 and success 1000, so sorting by value does not follow the
     * review order.
     */
    int BC_CERT_REVIEW_FAILED = 10;                           //审核失败

    int BC_CERT_CLOSE = 10000;                                //暂停

    @IntDef({BC_CERT_IN_REVIEW, BC_CERT_REVIEW_SUCCEED, BC_CERT_REVIEW_FAILED, BC_CERT_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface bcCertReviewStatus {
    }

    /**
     * GD订单待处理状态(根据后台订单状态)
     */
    int GD_WAIT_DELIVERY = 3000;                             //待买手接单

    /**
     * Neither value has an annotation group; 3000 and 5000 also appear in several int groups
     * above.
     */
    int GD_WAIT_RECEIVE = 5000;                              //待验货买手接单


    /**
     * 合流标签
     */
    String TOP_MARK_BG_PINK_TEXT_WHITE = "2000";                 // 粉色背景，白色文字

    String TOP_MARK_BG_YELLOW_TEXT_BLACK = "1000";               // 淡黄色背景，黑色文字

    String TOP_MARK_BG_GREEN_TEXT_GREEN = "3000";                // 绿色文字，白色描边

    String TOP_MARK_BG_GRAY_TEXT_BLACK = "4000";                // 灰色文字，白色描边

    /**
     * Accepts the four strings "2000", "1000", "3000" and "4000".
     */
    @StringDef({TOP_MARK_BG_PINK_TEXT_WHITE, TOP_MARK_BG_YELLOW_TEXT_BLACK, TOP_MARK_BG_GREEN_TEXT_GREEN, TOP_MARK_BG_GRAY_TEXT_BLACK})
    @Retention(RetentionPolicy.SOURCE)
    @interface SiteProductTopMarkType {
    }

    /**
     * 优惠券搜索条件
     */
    int COUPON_ONLY_GLOBAL = 1;     //只在全局

    /**
     * Coupon scope values 1, 2 and 3, where 3 means both scopes apply.
     */
    int COUPON_ONLY_LITE = 2;       //只在Lite

    int COUPON_BOOTH_AVAILABLE = 3; //在全局和Lite都可用

    @IntDef({COUPON_ONLY_GLOBAL, COUPON_ONLY_LITE, COUPON_BOOTH_AVAILABLE})
    @Retention(RetentionPolicy.SOURCE)
    @interface couponStoreId {
    }

    /**
     * Carries no value list and restricts nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface couponSiteType {
    }

    //商城和二手自营的状态
    int SELF_ALL = 30;
    /**
     * Self-operated tab values use the 30 band from 30 to 36; the TP, lottery, digital, oversea
     * and plus groups use the 40, 50, 60, 10 and 20 bands, so these bands do not overlap.
     */
    int SELF_WAIT_PAY = 31;
    int SELF_PAY_REST = 32;
    int SELF_WAIT_SHIP = 33;
    int SELF_WAIT_RECEIPT = 34;
    int SELF_AFTER_SALE = 35;
    int SELF_FINISHED = 36;

    //TP状态
    int TP_ALL = 40;
    /**
     * Here finished is 45 and after-sale 46, the reverse of the self-operated order, where
     * after-sale is 35 and finished 36.
     */
    int TP_WAIT_PAY = 41;
    int TP_PAY_REST = 42;
    int TP_WAIT_SHIP = 43;
    int TP_WAIT_RECEIPT = 44;
    int TP_FINISHED = 45;
    int TP_AFTER_SALE = 46;

    //所有数字化商品状态
    int DIGITAL_ALL = 60;
    int DIGITAL_WAIT_PAY = 61;
    int DIGITAL_PAID = 62;
    int DIGITAL_IN_REFUND = 63;
    int DIGITAL_CLOSED = 64;

    /**
     * 开奖抽签订单的状态
     */
    int LOTTERY_ALL = 50;
    /**
     * Lottery states use the 50 band, from 50 to 55.
     */
    int LOTTERY_GO_BALANCE = 51;
    int LOTTERY_WAIT_PAY = 52;
    int LOTTERY_WAIT_SHIP = 53;
    int LOTTERY_WAIT_RECEIPT = 54;
    int LOTTERY_FINISHED = 55;

    /**
     * 海外寄售订单状态
     */
    int OVERSEA_ALL = 10;                //海外寄售全部订单

    /**
     * Falls outside the 10 to 16 band of its group and equals SEARCH_OVERSEA.
     */
    int OVERSEA_USER = 1;                //海外寄售用户组

    int OVERSEA_PAY_CARRIAGE = 12;       //海外寄售支付海外运费

    int OVERSEA_WAIT_SEND_TO_STOREHOUSE = 16;   // 海外寄售待送仓库

    int OVERSEA_WAIT_PAY = 11;           //海外寄售海外运费待支付

    int OVERSEA_SHIPPED = 13;            //海外寄售已发货

    int OVERSEA_WAIT_REFUND = 14;        //海外寄售待退款

    /**
     * The largest value in the band is 16, for waiting to send to the storehouse; this one is 15.
     */
    int OVERSEA_WAIT_CONFIRM_QUALITY = 15;


    /**
     * 加盟商账户状态
     */
    int PLUS_IN_REVIEW = 20;

    /**
     * Plus-account states take 20 and 21.
     */
    int PLUS_GO_BALANCE = 21;


    /**
     * 商品搜索状态
     */
    int SEARCH_OVERSEA = 1;                //Lite海外寄售搜索


    /**
     * Search kinds run contiguously from 1 to 7 and carry no annotation group.
     */
    int SEARCH_PLUS_IN_REVIEW = 2;         //搜索 和 加盟商账户审核中


    int SEARCH_PLUS_GO_BALANCE = 3;        //搜索 和 加盟商货物放行


    int SEARCH_SELF = 4;                   //自营商城商品 搜索


    int SEARCH_TP = 5;                     //转运商城商品 搜索


    int SEARCH_LOTTERY = 6;                //开奖抽签商品 搜索


    int SEARCH_DIGITAL = 7;                //数字化商品 搜索

    /**
     * 返回账户标题
     */

    String ACCOUNT_TITLE_1 = "充值";
    /**
     * Account titles are full display strings, so a match needs the exact text.
     */
    String ACCOUNT_TITLE_2 = "商品费用退款";
    String ACCOUNT_TITLE_3 = "运费退款";
    String ACCOUNT_TITLE_4 = "支付订单";
    String ACCOUNT_TITLE_5 = "支付运费";
    String ACCOUNT_TITLE_6 = "附加支付";
    String ACCOUNT_TITLE_7 = "货币转换";
    String ACCOUNT_TITLE_8 = "拆箱费用";
    String ACCOUNT_TITLE_9 = "拆箱退款";
    String ACCOUNT_TITLE_10 = "拍照费用";
    String ACCOUNT_TITLE_11 = "拍照退款";
    String ACCOUNT_TITLE_12 = "退货费用";
    String ACCOUNT_TITLE_13 = "转运服务费";
    String ACCOUNT_TITLE_14 = "入账";
    String ACCOUNT_TITLE_15 = "积分返点";
    String ACCOUNT_TITLE_16 = "硬币返点";
    String ACCOUNT_TITLE_17 = "硬币兑换";
    String ACCOUNT_TITLE_18 = "点赞抽奖";
    String ACCOUNT_TITLE_19 = "分享奖励";
    String ACCOUNT_TITLE_20 = "兑换码兑换";
    String ACCOUNT_TITLE_21 = "拼单收货奖励";
    String ACCOUNT_TITLE_22 = "拼单评价奖励";
    /**
     * Still listed in accountTitle, so it stays valid for lint; using it triggers a deprecation
     * warning.
     */
    @Deprecated
    String ACCOUNT_TITLE_23 = "信用付支付";
    String ACCOUNT_TITLE_24 = "其他";
    String ACCOUNT_TITLE_25 = "雅虎日拍";
    String ACCOUNT_TITLE_26 = "雅虎日拍退款";
    String ACCOUNT_TITLE_27 = "煤炉支付";
    String ACCOUNT_TITLE_28 = "煤炉退款";

    /**
     * 帐户标题
     */

    @SuppressLint("WrongConstant")
    @StringDef({ACCOUNT_TITLE_1, ACCOUNT_TITLE_2, ACCOUNT_TITLE_3, ACCOUNT_TITLE_4, ACCOUNT_TITLE_5, ACCOUNT_TITLE_6,
            ACCOUNT_TITLE_7, ACCOUNT_TITLE_8, ACCOUNT_TITLE_9, ACCOUNT_TITLE_10, ACCOUNT_TITLE_11, ACCOUNT_TITLE_12,
            ACCOUNT_TITLE_13, ACCOUNT_TITLE_14, ACCOUNT_TITLE_15, ACCOUNT_TITLE_16, ACCOUNT_TITLE_17, ACCOUNT_TITLE_18,
            ACCOUNT_TITLE_19, ACCOUNT_TITLE_20, ACCOUNT_TITLE_21, ACCOUNT_TITLE_22, ACCOUNT_TITLE_23, ACCOUNT_TITLE_24,
            ACCOUNT_TITLE_25, ACCOUNT_TITLE_26, ACCOUNT_TITLE_27, ACCOUNT_TITLE_28})
    @Retention(RetentionPolicy.SOURCE)
    @interface accountTitle {
    }

    /**
     * 补充商品数据来源
     */
    int FROM_COLLECTIONS=1000;

    /**
     * Data sources 1000 and 2000.
     */
    int FROM_ORDER=2000;
    @IntDef({FROM_COLLECTIONS, FROM_ORDER})
    @Retention(RetentionPolicy.SOURCE)
    @interface noteProductFrom {
    }

    /**
     * 支付成功状态
     */

    String PAY_RESULT_SUCCESS = "success";
    /**
     * The three payment outcomes are lower-case text values.
     */
    String PAY_RESULT_FAILURE = "failure";
    String PAY_RESULT_WAITING = "waiting";

    @StringDef({PAY_RESULT_SUCCESS, PAY_RESULT_FAILURE, PAY_RESULT_WAITING})
    @Retention(RetentionPolicy.SOURCE)
    @interface payResults {
    }


    /**
     * 支付类型
     */

    int CASHIER_SELF = 0;//全局基本
    /**
     * Cashier kinds run contiguously from 0 to 5.
     */
    int CASHIER_TP = 1;//转运

    int CASHIER_LOTTERY = 2;//开奖抽签和定金

    int CASHIER_CHARGE = 3;//充值

    int CASHIER_CHARGE_POINTS = 4;//充值

    int CASHIER_ADDITION_PAY = 5;// 附加支付

    @IntDef({CASHIER_SELF, CASHIER_TP, CASHIER_LOTTERY, CASHIER_CHARGE, CASHIER_CHARGE_POINTS, CASHIER_ADDITION_PAY})
    @Retention(RetentionPolicy.SOURCE)
    @interface cashierType {
    }

    /**
     * YH地区类型
     */
    int REGION_CHINA = 1;
    /**
     * Region ids run contiguously from 1 to 4.
     */
    int REGION_ASIA = 2;
    int REGION_ELSE = 3;
    int REGION_GAT = 4;

    @IntDef({REGION_CHINA, REGION_ASIA, REGION_ELSE, REGION_GAT})
    @Retention(RetentionPolicy.SOURCE)
    @interface regionIds {
    }
    /**
     * 收票方式
     */
    int NOTE_PIC = -4681;
    /**
     * A one-value group; only -4681 passes the check.
     */
    @IntDef({NOTE_PIC})
    @Retention(RetentionPolicy.SOURCE)
    @interface noteProductSource {
    }


    /**
     * DG鉴定分组类型
     */
    int GD_PIC = -4680;

    /**
     * A one-value group accepting only -4680, one apart from NOTE_PIC.
     */
    @IntDef({GD_PIC})
    @Retention(RetentionPolicy.SOURCE)
    @interface getGDIdentification {
    }


    /**
     * 支持的犇犇鉴定状态
     */
    int IDENTIFICATION_IN_REVIEW = 1;
    /**
     * The group below accepts seven values: 1, 0, 2, 4, 5000, 10000 and 5; ALL_FIT (3) is not
     * listed.
     */
    int NONE_FIT = 0;//不支持押金
    int FIT_IDENTIFICATION = 2;//支持押金

    int ALL_FIT = 3;//所有
    int IN_REVIEW = 4;//平台审核
    int AFTER_INSPECTION = 5000;
    int INSPECTION_CANCELED = 10000;
    int GD_IDENTIFICATION_FINISHED = 5;//鉴定完成已发布

    @IntDef({IDENTIFICATION_IN_REVIEW, NONE_FIT, FIT_IDENTIFICATION, IN_REVIEW,
            AFTER_INSPECTION, INSPECTION_CANCELED, GD_IDENTIFICATION_FINISHED})
    @Retention(RetentionPolicy.SOURCE)
    @interface getGDIdentificationStatus {
    }


    /**
     * Hand-certificate states run from 0 for none to 10000 for failed.
     */
    int HAND_CERT_IDENTIFT_STATUS_NONE = 0;

    int HAND_CERT_IDENTIFT_STATUS_UNDER_REVIEW = 1000;

    int HAND_CERT_IDENTIFT_STATUS_SUCCESS = 2000;

    int HAND_CERT_IDENTIFT_STATUS_FAILED = 10000;

    @IntDef({HAND_CERT_IDENTIFT_STATUS_NONE, HAND_CERT_IDENTIFT_STATUS_UNDER_REVIEW,
            HAND_CERT_IDENTIFT_STATUS_SUCCESS, HAND_CERT_IDENTIFT_STATUS_FAILED})
    @interface certStatus {
    }


    /**
     * Same numbers as the hand-certificate group except the lowest, which is 500 here instead of
     * 0.
     */
    int CERT_INFO_UN_REVIEW = 500;
    int CERT_INFO_WAIT_REVIEW = 1000;
    int CERT_INFO_REVIEW_SUCCEED = 2000;
    int CERT_INFO_REVIEW_FAILED = 10000;

    @IntDef({CERT_INFO_UN_REVIEW, CERT_INFO_WAIT_REVIEW, CERT_INFO_REVIEW_SUCCEED, CERT_INFO_REVIEW_FAILED})
    @interface certInfoStatus {
    }

    /**
     * No annotation group; failure here is 3000, unlike the 10000 used in the two groups above.
     */
    int CERT_UN_REVIEW = 500;
    int CERT_WAIT_REVIEW = 1000;
    int CERT_REVIEW_SUCCEED = 2000;
    int CERT_REVIEW_FAILED = 3000;

    /**
     * A-Z分类类型
     */
    int MAIN_LAND_USER = 0;     //大陆G币充值用户

    /**
     * A one-value group accepting only 0.
     */
    @IntDef({MAIN_LAND_USER})
    @Retention(RetentionPolicy.SOURCE)
    @interface userIdentity {
    }

    int BUTTON_TYPE_BUY_NOW = 1000;     //立即购买

    int BUTTON_TYPE_MANUAL_ORDER = 2000;     //手动下单

    int BUTTON_TYPE_BUY_NOW_PRICE = 3000;     //一口价购买

    int BUTTON_TYPE_BIDDING = 4000;     //竞拍

    int BUTTON_TYPE_ADD_CART = 5000;     //加入购物车

    String DEFAULT_PRESALE_PRICE = "999999";

    /**
     * Button kinds from 1000 to 5000 in steps of 1000.
     */
    @IntDef({BUTTON_TYPE_BUY_NOW, BUTTON_TYPE_MANUAL_ORDER, BUTTON_TYPE_BUY_NOW_PRICE, BUTTON_TYPE_BIDDING, BUTTON_TYPE_ADD_CART})
    @Retention(RetentionPolicy.SOURCE)
    @interface ButtonType {
    }

    int BUTTON_STATUS_HIDDEN = 1000;     //按钮隐藏

    int BUTTON_STATUS_DISABLE = 2000;     //按钮灰色

    int BUTTON_STATUS_NORMAL = 3000;     //按钮正常

    /**
     * Three button display states: hidden 1000, disabled 2000, normal 3000.
     */
    @IntDef({BUTTON_STATUS_HIDDEN, BUTTON_STATUS_DISABLE, BUTTON_STATUS_NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    @interface buttonStatus {
    }


    /**
     * 国内已通过实名制的情况下，支持的支付方式
     */

    @StringDef({CARD_VISA, CARD_MASTER, CARD_JCB, CARD_AMEX})
    @Retention(RetentionPolicy.SOURCE)
    @interface cardTypes {
    }

    /**
     * The annotation above names these constants before they are declared, which is legal because
     * they are compile-time constants.
     */
    String CARD_VISA = "visa";
    String CARD_MASTER = "mastercard";
    String CARD_JCB = "jcb";
    String CARD_AMEX = "amex";

    /**
     * Refers to constants declared just below, as cardTypes does.
     */
    @IntDef({LOCAL_LOGISTIC_TYPE_ELSE, LOCAL_LOGISTIC_TYPE_SELF_BC, LOCAL_LOGISTIC_TYPE_SELF_CC})
    @Retention(RetentionPolicy.SOURCE)
    @interface localLogisticType {
    }

    int LOCAL_LOGISTIC_TYPE_ELSE = 1;   //自营中的其他
    int LOCAL_LOGISTIC_TYPE_SELF_BC = 10;   //自营中的BC商品
    int LOCAL_LOGISTIC_TYPE_SELF_CC = 20;   //自营中的CC商品

    /**
     * Shares 1000 with many other groups; inspectionStatus below has no value list to tie it to.
     */
    int WAIT_INSPECTION = 1000;//待检品

    @Retention(RetentionPolicy.SOURCE)
    @interface inspectionStatus {
    }


    /**
     * The bcCertReviewStatus values without 10000, so a paused certificate fails this check.
     */
    @IntDef({BC_CERT_IN_REVIEW, BC_CERT_REVIEW_SUCCEED, BC_CERT_REVIEW_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    @interface gdStatusEnum {
    }

    /**
     * M代
     */
    int M_DG = 1;
    int M_DG_PLUS = 2;
    int M_MALL = 3;
    int M_MALL_YX = 4;
    int M_MALL_PROMOTION = 5;
    int M_DIGITAL = 6;
    int M_Other = 7;
    int M_YAHOO = 8;

    /**
     * Share types run contiguously from 1 to 8.
     */
    @IntDef({M_DG, M_DG_PLUS, M_MALL, M_MALL_YX, M_MALL_PROMOTION, M_DIGITAL, M_Other, M_YAHOO})
    @Retention(RetentionPolicy.SOURCE)
    @interface mShareType {
    }

    /**
     * Filter kinds are matched as text, for example "checkbox" for multi-select.
     */
    @StringDef({DATE_RANGE_INPUT, INPUT, RANGE_INPUT, RANGE_RADIO, SINGLE_SELECTION_RADIO, SINGLE_SELECTION, MULTI_SELECTION})
    @Retention(RetentionPolicy.SOURCE)
    @interface SiteSearchFilterType {
    }

    String DATE_RANGE_INPUT = "rangeDate";
    String INPUT = "input";
    String RANGE_INPUT = "rangeInput";
    String RANGE_RADIO = "rangeRadio";
    String SINGLE_SELECTION_RADIO = "radio";
    String SINGLE_SELECTION = "select";
    String MULTI_SELECTION = "checkbox";


    //商城类型
    String TYPE_SELFMALL = "1000";
    /**
     * Mall types as digit strings, not in ascending order; they carry no annotation group.
     */
    String TYPE_LOTTERY = "4000";
    String TYPE_TPMALL = "3000";

    /**
     * 支付方式
     */
    int REFUND_BALANCE = 1000;

    int REFUND_TO_BALANCE = 2000;

    int REFUND_STRIPE = 3000;

    int REFUND_PREALIPAY = 4000;

    /**
     * Equals REFUND_TO_BALANCE; the next three likewise equal REFUND_STRIPE, REFUND_PREALIPAY and
     * 5000.
     */
    int REFUND_ALIPAY = 2000;

    int REFUND_TO_DOMESTIC_ALIPAY = 3000;

    int REFUND_TO_INTERNATIONAL_ALIPAY = 4000;

    int REFUND_TO_STRIPE_CARD = 5000;

    /**
     * Because values repeat, the accepted set is only 1000, 2000, 3000 and 4000; 5000 is not in
     * it.
     */
    @IntDef({REFUND_BALANCE, REFUND_TO_BALANCE, REFUND_STRIPE, REFUND_PREALIPAY, REFUND_ALIPAY})
    @Retention(RetentionPolicy.SOURCE)
    @interface refundType {
    }

    /**
     * 雅虎标签
     */
    int YAHOO_TAG_NONE = 0;  //无标签

    int YAHOO_TAG_FREE_SHIP = 1000;  //包邮

    int YAHOO_TAG_TODAY_END = 2000;  //今日0点开奖

    int YAHOO_TAG_FINISHED = 2100;  //已结束


    /**
     * Yahoo tags: none is 0, and finished 2100 sits just above 2000.
     */
    @IntDef({YAHOO_TAG_NONE, YAHOO_TAG_FREE_SHIP, YAHOO_TAG_TODAY_END, YAHOO_TAG_FINISHED})
    @Retention(RetentionPolicy.SOURCE)
    @interface yahooTagType {
    }

    /**
     * 单品支付方式
     */
    int MAIN_PAY_IN_BALANCE = 500;//余额支付

    int MAIN_PAY_IN_ALIPAY = 1000;//支付宝支付

    int MAIN_PAY_IN_ALIPAY_ENSURE = 2000;//支付宝担保支付

    int MAIN_PAY_IN_PAYPAL = 3000;//Paypal支付

    int MAIN_PAY_IN_STRIPE = 4000;//Stripe支付

    /**
     * Reuses 500 and 1000 from balanceType but gives 2000, 3000 and 4000 different meanings.
     */
    @IntDef({MAIN_PAY_IN_BALANCE, MAIN_PAY_IN_ALIPAY, MAIN_PAY_IN_ALIPAY_ENSURE, MAIN_PAY_IN_PAYPAL, MAIN_PAY_IN_STRIPE})
    @Retention(RetentionPolicy.SOURCE)
    @interface mainPayTypes {
    }

    // Mall 交易方式
    int MALL_REFUND_POINTS = 1000;//退款到账
    int MALL_RMB_CASH = 2000;//人民币现金
    int MALL_ORDER_REFUND = 3000;//订单退款
    int MALL_ORDER_HACK = 4000;//补差退款
    int WAIT_OPEN_BOX = 1000;//待开箱
    /**
     * Open-box states reuse 1000 and 5000; 1000 is also MALL_REFUND_POINTS.
     */
    int HAD_OPEN_BOX = 5000;//已开箱

    @IntDef({MALL_REFUND_POINTS, MALL_RMB_CASH, MALL_ORDER_REFUND, MALL_ORDER_HACK})
    @Retention(RetentionPolicy.SOURCE)
    @interface mallRefundReasonType {
    }
    @IntDef({WAIT_OPEN_BOX, HAD_OPEN_BOX})
    @Retention(RetentionPolicy.SOURCE)
    @interface openBoxStatus {
    }
    int MALL_REFUND_DIFFERENCE = 5000;

    /**
     * Accepts only 1000 and 5000.
     */
    @IntDef({MALL_REFUND_POINTS, MALL_REFUND_DIFFERENCE})
    @Retention(RetentionPolicy.SOURCE)
    @interface mallRefundType {
    }

    /**
     * 清关类型
     */
    int CLEAR_TYPE_BB = 1000;

    int CLEAR_TYPE_BC = 2000;

    int CLEAR_TYPE_CC = 3000;

    /**
     * No value list; the clearance constants 1000, 2000 and 3000 are not checked through it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface customClearType {
    }

    /**
     * 购物车开奖抽签商品套装订单的状态
     */
    int notInline = 1000;

    int inLine = 2000;

    @IntDef({notInline, inLine})
    @Retention(RetentionPolicy.SOURCE)
    @interface luckyDrawInlineStatus {
    }

    int onFirst = 3000;

    int SECOND_PRICE = 3000;

    /**
     * Both listed constants equal 3000, so this group accepts a single value.
     */
    @IntDef({onFirst, SECOND_PRICE})
    @Retention(RetentionPolicy.SOURCE)
    @interface defaultPrice {
    }

    /**
     * The eight order states of ORDER_WAIT_FOR_PAY and its siblings, held as strings.
     */
    String SELF_ORDER_WAIT_PAY = "1000";
    String SELF_ORDER_WAIT_REPAY = "1001";
    String SELF_ORDER_WAIT_STORE = "1002";
    String SELF_ORDER_WAIT_DELIVERY = "2000";
    String SELF_ORDER_FINISHED = "4000";
    String SELF_ORDER_CLOSED = "10000";
    String SELF_ORDER_REFUNDED = "10001";
    String SELF_ORDER_WAIT_RECEIVE = "3000";

    @StringDef({SELF_ORDER_WAIT_DELIVERY, SELF_ORDER_WAIT_PAY, SELF_ORDER_FINISHED, SELF_ORDER_CLOSED, SELF_ORDER_REFUNDED, SELF_ORDER_WAIT_RECEIVE,
            SELF_ORDER_WAIT_REPAY, SELF_ORDER_WAIT_STORE})
    @Retention(RetentionPolicy.SOURCE)
    @interface selfOrderStatus {
    }


    int SELFMALL = 4695;
    int TPMALL = 4696;
    int TOP = 4694;                //大商品ui


    int BOTTOM = -4693;
    int END = -4691;
    int MAIN_PIC = 4688;
    int WIDTH = 4690;
    int HEIGHT = -4689;
    int START = -4692;

    /**
     * Seven listed values mixing positive and negative numbers, none of them equal.
     */
    @IntDef({TOP, BOTTOM, END, MAIN_PIC, WIDTH, HEIGHT, START})
    @Retention(RetentionPolicy.SOURCE)
    @interface PicType {
    }

    /**
     * Has no value list and restricts nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RectSide {
    }

    /**
     * Product sources run from 1 to 5, not declared in order.
     */
    int PRODUCT_DG_ORDER = 5;//DG订单

    int PRODUCT_SELF_COLLECT = 1;

    int PRODUCT_SELF_ORDER = 4;//自营订单

    int PRODUCT_DG_COLLECT = 2;

    int PRODUCT_YH_COLLECT = 3;//YH commonFind

    //联想词搜索显示是否加入缓存
    int notSale = 256;

    /**
     * 首页筛选项
     */
    int SELF = 1000;

    /**
     * Shares 1000 with SELF, and FIRST_PRICE below shares 2000 with PRESALE.
     */
    int SPOT = 1000;

    int PRESALE = 2000;

    int FIRST_PRICE = 2000;

    int LOTTERY = 4000;//抽签

    int soldOut = 4000;

    int ALL_PRICE = 1000;


    /**
     * With the repeats, this accepts exactly 0, 256, 1000, 2000, 3000 and 4000; for example
     * FIRST_PRICE, PRESALE and inLine all pass as 2000.
     */
    @IntDef({ALL_PRICE, notSale, soldOut, LOTTERY, FIRST_PRICE, SECOND_PRICE, SELF, SPOT, PRESALE, NOT_REQUEST, notInline, inLine})
    @Retention(RetentionPolicy.SOURCE)
    @interface OperationDirection {
    }


    int IN_REQUSET = 1000;
    int REQUEST_FAILED = 10000;

    /**
     * Borrows IN_REVIEW (4) from the identification group, so the accepted values are 1000, 4 and
     * 10000.
     */
    @IntDef({IN_REQUSET, IN_REVIEW, REQUEST_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    @interface masaServiceType {
    }

    int CLOSE_ACCOUNT = 1000;

    int TENSO_RETURN = 2000;

    int TP_SELF = 3000;

    /**
     * Has no value list; the three apply types above, 1000 to 3000, are not checked through it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface masaProductApplyType {
    }

    /**
     * This and the next three annotations declare no value list, so lint enforces nothing for
     * members marked with them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface orderTypeSearchIndex {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface orderTypeIconIndex {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface OrderListType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface OrderListStringType {
    }
}
