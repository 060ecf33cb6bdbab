/*
 * Holds one spec entry of an item as a plain serializable bean, where each private field has a
 * matching getter and setter that store and return the value unchanged, with no checks or derived
 * values. Amounts and flags use boxed Integer and Boolean, so a value that was never set reads
 * back as null. The exception is enableBuy, a primitive that starts as true.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class BoothArticleSpecVO implements Serializable {

    /**
     * Fixed serial version, so serialized instances still match this class after recompiling as
     * long as the field layout stays compatible; changing the number makes streams written earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = -6062363993300381654L;



    private String spid;

    // 价格
    private Integer price;

    // 原价
    private Integer orgPrice;

    /**
     * Boxed Integer like the amounts, so it also reads null until set.
     */
    private Integer qzl;


    // 预约説明
    private String reservationDesc;

    /**
     * Integer code with no named values in this class; whatever is set is returned as is.
     */
    private Integer reservationType;

    // 入荷时期
    private String releaseDesc;

    // 商品分类
    private String commoditySort;

    /**
     * 快递类型
     */
    private String expressType;

    // 手续费
    private Integer handlingFee;

    // 邮费
    private Integer shipCharge;

    // 提示
    private Boolean prompt;

    /**
     * 标识是否可以购买，默认可以
     */
    private boolean enableBuy = true;

    /**
     * 库存描述
     */
    private String stockDesc;

    /**
     * 获取商品分类
     */
    public String getCommoditySort() {
        return commoditySort;
    }
    /**
     * 获取快递类型
     */
    public String getExpressType() {
        return expressType;
    }

    // 手续费
    public Integer getHandlingFee() {
        return handlingFee;
    }

    // 原价
    public Integer getOrgPrice() {
        return orgPrice;
    }

    // 价格
    public Integer getPrice() {
        return price;
    }

    // 提示
    public Boolean getPrompt() {
        return prompt;
    }

    public Integer getQzl() {
        return qzl;
    }

    // 入荷时期
    public String getReleaseDesc() {
        return releaseDesc;
    }

    // 预约説明
    public String getReservationDesc() {
        return reservationDesc;
    }

    /**
     * 预约类型
     */
    public Integer getReservationType() {
        return reservationType;
    }

    // 邮费
    public Integer getShipCharge() {
        return shipCharge;
    }

    public String getSpid() {
        return spid;
    }

    /**
     * Uses the is prefix for the primitive flag, unlike getPrompt, which returns a Boolean that
     * may be null.
     */
    public boolean isEnableBuy() {
        return enableBuy;
    }


    public String getStockDesc() {
        return stockDesc;
    }



    /**
     * 商品分类
     */
    public void setCommoditySort(String commoditySort) {
        // Stores the reference as given; null and empty strings are accepted and nothing is
        // trimmed or checked, as in every setter below.
        this.commoditySort =   commoditySort  ;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    /**
     * 快递类型
     */
    public void setExpressType(String expressType) {
        this.expressType =expressType;
    }

    // 手续费
    public void setHandlingFee(Integer handlingFee) {
        this.handlingFee =  handlingFee ;
    }

    // 原价
    public void setOrgPrice(Integer orgPrice) {
        this.orgPrice =  orgPrice;
    }

    // 价格
    public void setPrice(Integer price) {

        this.price =   price  ;
    }

    // 提示
    public void setPrompt(Boolean prompt) {

        this.prompt =   prompt;
    }

    public void setQzl(Integer qzl) {

        this.qzl =   qzl  ;
    }

    // 入荷时期
    public void setReleaseDesc(String releaseDesc) {


        this.releaseDesc =  releaseDesc ;
    }

    // 预约説明
    public void setReservationDesc(String reservationDesc) {

    this.reservationDesc = reservationDesc  ;
    }

    /**
     * 预约类型
     */
    public void setReservationType(Integer reservationType) {


        this.reservationType =   reservationType   ;
    }

    // 邮费
    public void setShipCharge(Integer shipCharge) {
        this.shipCharge =   shipCharge  ;

    }

    public void setSpid(String spid) {
        this.spid =    spid ;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }



}
