/*
 * Holds one international waybill: the consignee address, three statuses, fees, weights, dates,
 * the user, linked domestic orders, entry ports, and flags for the shipping options it supports.
 * It extends HttpBaseResponse. On its two list fields it uses Gson's @JsonAdapter, so Gson parses
 * them through CustomCollectionTypeAdapterFactory instead of its default collection handling. Most
 * accessors return fields as stored, but four getters turn a null Integer into 0. No method checks
 * ranges or ties one field to another.
 */
package valrovik.com.provider.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.http.response.ContentDTO;
import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * 国际运单VO
 */
public class CarriageVO extends HttpBaseResponse {
    private ConsigneeAddress address;
    /**
     * The carriage, pay and logistics states all use OrderStatus. They are three separate fields
     * with separate setters, so changing one never changes the others.
     */
    private OrderStatus carriageStatus;
    /**
     * Nullable: the getter returns null when no deduction was set. The fee getters below return 0
     * for null instead.
     */
    @Nullable
    private Integer coinDeduction;
    /**
     * A string value kept beside coinDeduction. The code holds no link between the two, so setting
     * one never updates the other.
     */
    private String coinDeductionStr;
    private List<ContentDTO> contentDTOS;

    /**
     * Time values here are Long and are stored as given, with no unit conversion.
     */
    private Long createTime;

    /**
     * 废弃
     */
    @Deprecated
    private String customContent;
    /**
     * 国内运费
     */
    private Integer domesticLogisticsFee;


    /**
     * 国内运单URL
     */
    private String domesticTrackingLink;

    /**
     * Gson builds this list through CustomCollectionTypeAdapterFactory rather than its default
     * collection adapter. Removing the annotation changes how this field is read from JSON.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<Order> domesticVOs;
    private Integer extraFee;
    /**
     * 国际运费
     */
    private Integer foreignLogisticsFee;


    /**
     * 国际运单URL
     */
    private String foreignTrackingLink;

    /**
     * 主键
     */
    private Long id;


    /**
     * Uses the same adapter factory as domesticVOs, so both lists are parsed by the same rules.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<EntryPortVO> entryPortVOs;

    /**
     * A primitive int, so it reads 0 rather than null when no value is set.
     */
    private int entryPortValue;

    /**
     * Stored as a nullable Integer but read through getPackageWeight, which returns 0 for null.
     */
    private Integer packageWeight;
    @Nullable
    private String logisticsCode;
    /**
     * 支付状态
     */
    private OrderStatus payStatus;


    private Integer payType;
    /**
     * 商品重量
     */
    private Integer productWeight;
    /**
     * Typed as OrderStatus here, while CarriagePackageDetailUserDTO keeps its logistics type as a
     * String.
     */
    private OrderStatus logisticsType;

    /**
     * Returns null when no logistics code was set, so callers must check before use.
     */
    @Nullable
    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(@Nullable String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    /**
     * Stored as a nullable Integer but read through getShipCharge, which returns 0 for null.
     */
    private Integer shipCharge;
    /**
     * 运国际单发货日期
     */
    private Long shipDate;
    /**
     * 配送方式
     */
    private Integer shipType;

    /**
     * The stock fee is a String while the other fees are Integer, so it needs parsing before it
     * can be added to them.
     */
    private String stockFee;
    /**
     * 税后优惠费用
     */
    private Integer taxDiscountFee;
    /**
     * 税费
     */
    private Integer taxFee;
    /**
     * 交易ID
     */
    private String tradeCode;
    private OrderPerson user;

    private Long modifyTime;


    /**
     * version
     */
    private Integer version;

    /**
     * The six support flags are primitive booleans, so each one reads false until its setter is
     * called.
     */
    private boolean supportNyaaExp;
    private boolean supportHKEbaoExp;
    private boolean supportHKEcoExp;
    private boolean supportHKEmsExp;
    private boolean supportNyaaExpPlus;
    private boolean supportEPExp;

    private String nyaaExpErrorMsg;
    private String nyaaExpPlusErrorMsg;

    public boolean isSupportEPExp() {
        return supportEPExp;
    }

    public void setSupportEPExp(boolean supportEPExp) {
        this.supportEPExp = supportEPExp;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public List<ContentDTO> getContentDTOS() {
        return contentDTOS;
    }

    public void setContentDTOS(List<ContentDTO> contentDTOS) {
        this.contentDTOS = contentDTOS;
    }

    public String getForeignTrackingLink() {
        return foreignTrackingLink;
    }

    public void setForeignTrackingLink(String foreignTrackingLink) {
        this.foreignTrackingLink = foreignTrackingLink;
    }

    public ConsigneeAddress getAddress() {
        return address;
    }

    public OrderStatus getCarriageStatus() {
        return carriageStatus;
    }

    @Nullable
    public Integer getCoinDeduction() {
        return this.coinDeduction;
    }

    public String getCoinDeductionStr() {
        return this.coinDeductionStr;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCustomContent() {
        return customContent;
    }

    public Integer getDomesticLogisticsFee() {
        return domesticLogisticsFee;
    }

    public String getDomesticTrackingLink() {
        return domesticTrackingLink;
    }

    public List<Order> getDomesticVOs() {
        return domesticVOs;
    }

    public List<EntryPortVO> getEntryPortVOs() {
        return entryPortVOs;
    }

    public int getEntryPortValue() {
        return entryPortValue;
    }

    public Integer getExtraFee() {
        return extraFee;
    }

    /**
     * Returns 0 when the field is null, so a caller that sums fees never unboxes null. Example:
     * with foreignLogisticsFee unset and shipCharge set to 500, getForeignLogisticsFee() +
     * getShipCharge() gives 500 instead of throwing.
     */
    public int getForeignLogisticsFee() {
        return foreignLogisticsFee == null ? 0 : foreignLogisticsFee;
    }

    public Long getId() {
        return id;
    }

    /**
     * Follows the same null-to-0 rule. After setPackageWeight(null) this getter returns 0, so a
     * missing weight cannot be told apart from a zero weight here.
     */
    public int getPackageWeight() {
        return packageWeight == null ? 0 : packageWeight;
    }

    public OrderStatus getPayStatus() {
        return payStatus;
    }

    public Integer getPayType() {
        return payType;
    }

    /**
     * Declared as Integer but never returns null, because a null field falls back to 0 before
     * boxing.
     */
    public Integer getProductWeight() {
        return productWeight == null ? 0 : productWeight;
    }

    public OrderStatus getLogisticsType() {
        return logisticsType;
    }

    /**
     * Returns a plain int and gives 0 for a null field, the same as getForeignLogisticsFee.
     */
    public int getShipCharge() {
        return shipCharge == null ? 0 : shipCharge;
    }

    public Long getShipDate() {
        return shipDate;
    }

    public Integer getShipType() {
        return shipType;
    }

    public String getStockFee() {
        return stockFee;
    }

    public Integer getTaxDiscountFee() {
        return taxDiscountFee;
    }

    public Integer getTaxFee() {
        return taxFee;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public OrderPerson getUser() {
        return user;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean isSupportHKEbaoExp() {
        return supportHKEbaoExp;
    }

    public boolean isSupportHKEmsExp() {
        return supportHKEmsExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    public String getNyaaExpPlusErrorMsg() {
        return nyaaExpPlusErrorMsg;
    }

    public void setAddress(ConsigneeAddress address) {
        this.address = address;
    }

    public void setCarriageStatus(OrderStatus carriageStatus) {
        this.carriageStatus = carriageStatus;
    }

    public void setCoinDeduction(@Nullable Integer coinDeduction) {
        this.coinDeduction = coinDeduction;
    }

    public void setCoinDeductionStr(String CoinDeductionStr) {
        this.coinDeductionStr = CoinDeductionStr;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }

    public void setDomesticLogisticsFee(Integer domesticLogisticsFee) {
        this.domesticLogisticsFee = domesticLogisticsFee;
    }

    public void setDomesticTrackingLink(String domesticTrackingLink) {
        this.domesticTrackingLink = domesticTrackingLink;
    }

    public void setDomesticVOs(List<Order> domesticVOs) {
        this.domesticVOs = domesticVOs;
    }

    public void setEntryPortVOs(List<EntryPortVO> entryPortVOs) {
        this.entryPortVOs = entryPortVOs;
    }

    public void setEntryPortValue(int entryPortValue) {
        this.entryPortValue = entryPortValue;
    }

    public void setExtraFee(Integer extraFee) {
        this.extraFee = extraFee;
    }

    /**
     * Accepts null, and the getter then reports 0, so for null the stored value and the value read
     * back differ.
     */
    public void setForeignLogisticsFee(Integer foreignLogisticsFee) {
        this.foreignLogisticsFee = foreignLogisticsFee;
    }

    public void setId(Long id) {
        this.id = id;
    }


    /**
     * The argument is stored as packageWeight and read back through getPackageWeight.
     */
    public void setPackageWeight(Integer carriageRemoteFee) {
        this.packageWeight = carriageRemoteFee;
    }

    public void setPayStatus(OrderStatus payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProductWeight(Integer productWeight) {
        this.productWeight = productWeight;
    }


    public void setLogisticsType(OrderStatus logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setShipCharge(Integer shipCharge) {
        this.shipCharge = shipCharge;
    }

    public void setShipDate(Long shipDate) {
        this.shipDate = shipDate;
    }

    public void setShipType(Integer shipType) {
        this.shipType = shipType;
    }

    public void setStockFee(String stockFee) {
        this.stockFee = stockFee;
    }

    public void setTaxDiscountFee(Integer taxDiscountFee) {
        this.taxDiscountFee = taxDiscountFee;
    }

    public void setTaxFee(Integer taxFee) {
        this.taxFee = taxFee;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setUser(OrderPerson user) {
        this.user = user;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportHKEcoExp() {
        return supportHKEcoExp;
    }

    public void setSupportHKEcoExp(boolean supportHKEcoExp) {
        this.supportHKEcoExp = supportHKEcoExp;
    }

    public void setSupportHKEmsExp(boolean supportHKEmsExp) {
        this.supportHKEmsExp = supportHKEmsExp;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    public void setSupportHKEbaoExp(boolean supportHKEbaoExp) {
        this.supportHKEbaoExp = supportHKEbaoExp;
    }

}
