/*
 * Serializable record of an extra charge: id, amount, message, status as a code and as text, type
 * text, charge and modify times, and the order item it belongs to. chargeTypeE and productOrder
 * have no setters, so only deserialization fills them.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * An extra charge on an order or shipment, and its payment state.
 */
public class AdditionalCharge implements Serializable {
    private long id;
    /**
     * A plain int, so it reads 0 when absent; its unit is not fixed here.
     */
    private int amount;
    private String message;
    /**
     * chargeStatus is a boxed code that can be null, while chargeStatusE is separate text; nothing
     * here keeps the two in agreement.
     */
    private Integer chargeStatus;
    private String chargeStatusE;
    private String chargeTypeE;
    /**
     * A boxed Long that can be null, unlike modifyTime, a primitive that reads 0 when missing.
     */
    private Long chargeTime;
    private long modifyTime;
    /**
     * ProductOrder is itself Serializable, which Java serialization of the outer object needs, or
     * a NotSerializableException is thrown.
     */
    private ProductOrder productOrder;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(Integer chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getChargeStatusE() {
        return chargeStatusE;
    }

    public void setChargeStatusE(String chargeStatusE) {
        this.chargeStatusE = chargeStatusE;
    }

    public String getChargeTypeE() {
        return chargeTypeE;
    }

    public Long getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(Long chargeTime) {
        this.chargeTime = chargeTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public ProductOrder getProductOrder() {
        return productOrder;
    }

    /**
     * The order item the charge belongs to.
     */
    public static class ProductOrder implements Serializable {
        /**
         * A boxed id, so a missing order item id stays null.
         */
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
