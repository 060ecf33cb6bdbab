package valrovik.com.provider.http.response;

/**
 * Whether a coupon can be used with the balance payment of an order.
 */
public enum BalanceCouponType {
    CAN_ADD_USE,
    CAN_NOT_USE,
    PRE_ORDER_CAN_NOT_USE
}
