package valrovik.com.provider.model;

/**
 * States of a digital product order, with the code the server uses for each.
 */
public enum DigitalOrderStatus {
    待付款(1000),
    已退款(10000),
    已关闭(100000);

    private final int value;

    DigitalOrderStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
