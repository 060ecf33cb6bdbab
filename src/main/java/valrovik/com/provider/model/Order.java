/*
 * Holds one order as a response model on top of HttpBaseResponse: a flat set of fields, each with
 * a getter and setter, with no validation or rule linking one field to another. equals and
 * hashCode use exactly the 41 fields declared here, and nothing from HttpBaseResponse enters
 * either, so equal orders always hash alike. Just three getters derive their result: getPayTypeE
 * and getShipType replace null with "" and 0, and getShowSiteName reads the first product's site
 * name.
 */
package valrovik.com.provider.model;

import androidx.annotation.Nullable;

import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductDeductDetailDTOs;

/**
 * Every field feeds hashCode, so calling a setter on an Order held in a HashSet or used as a
 * HashMap key can leave it unreachable there.
 */
public class Order extends HttpBaseResponse {

    /**
     * Boxed fields like this one start as null, and most getters return them unchanged, so callers
     * must handle null. The primitive fields below, the booleans and the two stock times, start as
     * false or 0 instead.
     */
    private Long id;
    private String merchantCode;
    private String merchantName;
    private String domesticOrderNo;
    private String gdInfoNo;
    /**
     * The order of this list matters twice: getShowSiteName reads only element 0, and equals and
     * hashCode compare lists element by element in sequence.
     */
    private List<Product> products;
    private OrderStatus payStatus;
    private boolean carriageMergable;
    private Long createTime;
    private String orderStatusText;
    private Integer payType;
    /**
     * Read through getPayTypeE, which turns null into "". equals and hashCode still see the raw
     * value, so an order with null and one with "" are unequal even though the getter returns the
     * same text for both.
     */
    private String payTypeE;
    private OrderStatus behalfDeliveryStatus;
    private OrderStatus logisticsStatus;
    private OrderPerson owner;
    private OrderPerson deliverer;
    private boolean enableNyaaApply;
    private String nyaaApplyInfo;
    private List<Product> failApplyProducts;
    private String behalfDeliveryFailReason;
    private String foreignFailReason;
    private Integer refundAccount;
    private String refundRemark;
    private Integer refundType;
    private String refundTypeE;
    private Long carriageOrderId;
    private Integer version;
    private Long modifyTime;
    private SourceSite sourceSite;
    private List<String> mergeIds;
    private String stockUnitFee;
    private boolean stockTimeout;
    private String stockFee;
    private boolean stockInvalid;
    /**
     * This field and stockFreeEndTime are primitive longs, so both read 0 when never set. Unlike
     * the boxed createTime and modifyTime, they can never be null.
     */
    private long stockFeeBeginTime;
    private long stockFreeEndTime;
    /**
     * Boxed here but exposed as int by getShipType, which maps null to 0. equals and hashCode
     * compare the boxed value, so null and 0 differ there.
     */
    private Integer shipType;
    private boolean enableRecycle;
    private List<ProductTagLabel> tagVOS;
    /**
     * May be null by annotation, and neither the getter nor the setter replaces null with an empty
     * list, so callers must check before iterating.
     */
    @Nullable
    private List<ProductDeductDetailDTOs> productDeductDetailDTOs;
    private String carriageStockFee;

    /**
     * Compares all 41 declared fields: primitives with ==, everything else with Objects.equals,
     * which treats two nulls as equal and otherwise calls the left value's equals.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal without reading any field.
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of any subclass never equals a plain
        // Order, which keeps equals symmetric across the hierarchy.
        if (o == null || getClass() != o.getClass()) return false;
        Order order = (Order) o;
        // Primitive comparisons come first and && stops at the first mismatch, so cheap checks
        // usually decide before the list fields, whose equals walks every element. Lists match
        // only with equal elements in the same order.
        return carriageMergable == order.carriageMergable
                && enableNyaaApply == order.enableNyaaApply
                && stockTimeout == order.stockTimeout
                && stockFeeBeginTime == order.stockFeeBeginTime
                && stockFreeEndTime == order.stockFreeEndTime
                && stockInvalid == order.stockInvalid
                && enableRecycle == order.enableRecycle
                && Objects.equals(behalfDeliveryFailReason,
                order.behalfDeliveryFailReason)
                && Objects.equals(foreignFailReason, order.foreignFailReason)
                && Objects.equals(refundAccount, order.refundAccount)
                && Objects.equals(refundRemark, order.refundRemark)
                && Objects.equals(refundTypeE, order.refundTypeE)
                && Objects.equals(behalfDeliveryStatus,
                order.behalfDeliveryStatus)
                && Objects.equals(carriageOrderId, order.carriageOrderId)
                && Objects.equals(createTime, order.createTime)
                && Objects.equals(deliverer, order.deliverer)
                && Objects.equals(domesticOrderNo, order.domesticOrderNo)
                && Objects.equals(gdInfoNo, order.gdInfoNo)
                && Objects.equals(id, order.id)
                && Objects.equals(logisticsStatus, order.logisticsStatus)
                && Objects.equals(orderStatusText, order.orderStatusText)
                && Objects.equals(owner, order.owner)
                && Objects.equals(payType, order.payType)
                && Objects.equals(payTypeE, order.payTypeE)
                && Objects.equals(modifyTime, order.modifyTime)
                && Objects.equals(payStatus, order.payStatus)
                && Objects.equals(nyaaApplyInfo, order.nyaaApplyInfo)
                && Objects.equals(failApplyProducts, order.failApplyProducts)
                && Objects.equals(products, order.products)
                && Objects.equals(refundType, order.refundType)
                && Objects.equals(shipType, order.shipType)
                && Objects.equals(sourceSite, order.sourceSite)
                && Objects.equals(merchantCode, order.merchantCode)
                && Objects.equals(merchantName, order.merchantName)
                && Objects.equals(version, order.version)
                && Objects.equals(mergeIds, order.mergeIds)
                && Objects.equals(stockFee, order.stockFee)
                && Objects.equals(carriageStockFee, order.carriageStockFee)
                && Objects.equals(stockUnitFee, order.stockUnitFee)
                && Objects.equals(productDeductDetailDTOs, order.productDeductDetailDTOs)
                && Objects.equals(tagVOS, order.tagVOS);
    }

    public String getBehalfDeliveryFailReason() {
        return behalfDeliveryFailReason;
    }

    public OrderStatus getBehalfDeliveryStatus() {
        return behalfDeliveryStatus;
    }

    public Long getCarriageOrderId() {
        return carriageOrderId;
    }

    public String getCarriageStockFee() {
        return carriageStockFee;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public OrderPerson getDeliverer() {
        return deliverer;
    }

    public String getDomesticOrderNo() {
        return domesticOrderNo;
    }

    public List<Product> getFailApplyProducts() {
        return failApplyProducts;
    }

    public String getForeignFailReason() {
        return foreignFailReason;
    }

    public String getGdInfoNo() {
        return gdInfoNo;
    }

    public Long getId() {
        return id;
    }

    public OrderStatus getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<String> getMergeIds() {
        return mergeIds;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getNyaaApplyInfo() {
        return nyaaApplyInfo;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public OrderPerson getOwner() {
        return owner;
    }

    public OrderStatus getPayStatus() {
        return payStatus;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeE() {
        // Maps null to "" so callers can display or concatenate the result without a null check; a
        // stored "" comes back unchanged.
        return payTypeE == null ? "" : payTypeE;
    }

    @Nullable
    public List<ProductDeductDetailDTOs> getProductDeductDetailDTOs() {
        return productDeductDetailDTOs;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Integer getRefundAccount() {
        return refundAccount;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTypeE() {
        return refundTypeE;
    }

    public int getShipType() {
        // Unboxes with a default: null yields 0, so a caller cannot tell an absent ship type from
        // an explicit 0.
        return shipType == null ? 0 : shipType;
    }

    public String getShowSiteName() {
        // Returns "" when SetUtil.isEmpty reports no products; otherwise only products.get(0) is
        // asked. Example: products [A, B] gives A.getShowSiteName(), and B's site name is ignored.
        return SetUtil.isEmpty(products) ? "" : products.get(0).getShowSiteName();
    }

    public SourceSite getSourceSite() {
        return sourceSite;
    }

    public String getStockFee() {
        return stockFee;
    }

    public long getStockFeeBeginTime() {
        return stockFeeBeginTime;
    }

    public long getStockFreeEndTime() {
        return stockFreeEndTime;
    }

    public String getStockUnitFee() {
        return stockUnitFee;
    }

    public List<ProductTagLabel> getTagVOS() {
        return tagVOS;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Uses the usual 31-multiplier fold over the same 41 fields that equals compares, so equal
     * orders always produce equal hashes; null fields contribute 0.
     */
    @Override
    public int hashCode() {
        // Seeds the total with the first field's hash; each later line multiplies the running
        // total by 31 and adds the next field, letting int overflow wrap. Example: a seed of 2,
        // then a field hashing to 5, gives 31*2+5 = 67.
        int result = behalfDeliveryFailReason != null ? behalfDeliveryFailReason.hashCode() : 0;
        result = 31 * result + (foreignFailReason != null ? foreignFailReason.hashCode() : 0);
        result = 31 * result + (refundAccount != null ? refundAccount.hashCode() : 0);
        result = 31 * result + (refundRemark != null ? refundRemark.hashCode() : 0);
        result = 31 * result + (refundTypeE != null ? refundTypeE.hashCode() : 0);
        result = 31 * result + (behalfDeliveryStatus != null ? behalfDeliveryStatus.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (carriageMergable ? 1 : 0);
        result = 31 * result + (carriageOrderId != null ? carriageOrderId.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (deliverer != null ? deliverer.hashCode() : 0);
        result = 31 * result + (domesticOrderNo != null ? domesticOrderNo.hashCode() : 0);
        result = 31 * result + (gdInfoNo != null ? gdInfoNo.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (logisticsStatus != null ? logisticsStatus.hashCode() : 0);
        result = 31 * result + (orderStatusText != null ? orderStatusText.hashCode() : 0);
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (payType != null ? payType.hashCode() : 0);
        result = 31 * result + (payTypeE != null ? payTypeE.hashCode() : 0);
        result = 31 * result + (modifyTime != null ? modifyTime.hashCode() : 0);
        result = 31 * result + (payStatus != null ? payStatus.hashCode() : 0);
        result = 31 * result + (enableNyaaApply ? 1 : 0);
        result = 31 * result + (nyaaApplyInfo != null ? nyaaApplyInfo.hashCode() : 0);
        result = 31 * result + (failApplyProducts != null ? failApplyProducts.hashCode() : 0);
        // List.hashCode combines element hashes in order, so reordering products changes the hash
        // just as it breaks equals. Product must hash consistently with its own equals for this to
        // hold.
        result = 31 * result + (products != null ? products.hashCode() : 0);
        result = 31 * result + (refundType != null ? refundType.hashCode() : 0);
        result = 31 * result + (shipType != null ? shipType.hashCode() : 0);
        result = 31 * result + (sourceSite != null ? sourceSite.hashCode() : 0);
        result = 31 * result + (merchantCode != null ? merchantCode.hashCode() : 0);
        result = 31 * result + (merchantName != null ? merchantName.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (mergeIds != null ? mergeIds.hashCode() : 0);
        result = 31 * result + (stockTimeout ? 1 : 0);
        // >>> binds tighter than ^, so this is x ^ (x >>> 32), which folds the high half into the
        // low half before the int cast. Example: 4294967296 (2^32) gives 4294967296 ^ 1 =
        // 4294967297, whose low 32 bits are 1.
        result = 31 * result + (int) (stockFeeBeginTime ^ stockFeeBeginTime >>> 32);
        result = 31 * result + (int) (stockFreeEndTime ^ stockFreeEndTime >>> 32);
        result = 31 * result + (stockFee != null ? stockFee.hashCode() : 0);
        result = 31 * result + (carriageStockFee != null ? carriageStockFee.hashCode() : 0);
        result = 31 * result + (stockInvalid ? 1 : 0);
        result = 31 * result + (stockUnitFee != null ? stockUnitFee.hashCode() : 0);
        result = 31 * result + (enableRecycle ? 1 : 0);
        result = 31 * result + (tagVOS != null ? tagVOS.hashCode() : 0);
        // The @Nullable list is guarded like every other reference field, so a null list adds 0.
        result = 31 * result + (productDeductDetailDTOs != null ? productDeductDetailDTOs.hashCode() : 0);
        return result;
    }

    public boolean isCarriageMergable() {
        return carriageMergable;
    }

    public boolean isEnableNyaaApply() {
        return enableNyaaApply;
    }

    public boolean isEnableRecycle() {
        return enableRecycle;
    }

    public boolean isStockInvalid() {
        return stockInvalid;
    }

    public boolean isStockTimeout() {
        return stockTimeout;
    }

    public void setBehalfDeliveryFailReason(String behalfDeliveryFailReason) {
        this.behalfDeliveryFailReason = behalfDeliveryFailReason;
    }

    public void setBehalfDeliveryStatus(OrderStatus behalfDeliveryStatus) {
        this.behalfDeliveryStatus = behalfDeliveryStatus;
    }

    public void setCarriageMergable(boolean carriageMergable) {
        this.carriageMergable = carriageMergable;
    }

    public void setCarriageOrderId(Long carriageOrderId) {
        this.carriageOrderId = carriageOrderId;
    }

    public void setCarriageStockFee(String carriageStockFee) {
        this.carriageStockFee = carriageStockFee;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeliverer(OrderPerson deliverer) {
        this.deliverer = deliverer;
    }

    public void setDomesticOrderNo(String domesticOrderNo) {
        this.domesticOrderNo = domesticOrderNo;
    }

    public void setEnableNyaaApply(boolean enableNyaaApply) {
        this.enableNyaaApply = enableNyaaApply;
    }

    public void setEnableRecycle(boolean enableRecycle) {
        this.enableRecycle = enableRecycle;
    }

    public void setFailApplyProducts(List<Product> failApplyProducts) {
        this.failApplyProducts = failApplyProducts;
    }

    public void setForeignFailReason(String foreignFailReason) {
        this.foreignFailReason = foreignFailReason;
    }

    public void setGdInfoNo(String gdInfoNo) {
        this.gdInfoNo = gdInfoNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogisticsStatus(OrderStatus logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMergeIds(List<String> mergeIds) {
        this.mergeIds = mergeIds;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNyaaApplyInfo(String nyaaApplyInfo) {
        this.nyaaApplyInfo = nyaaApplyInfo;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setOwner(OrderPerson owner) {
        this.owner = owner;
    }

    public void setPayStatus(OrderStatus payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeE(String payTypeE) {
        this.payTypeE = payTypeE;
    }

    public void setProductDeductDetailDTOs(@Nullable List<ProductDeductDetailDTOs> productDeductDetailDTOs) {
        this.productDeductDetailDTOs = productDeductDetailDTOs;
    }

    public void setProducts(List<Product> products) {
        // Stores the caller's list reference, not a copy, so later changes to that list show up in
        // getShowSiteName, equals and hashCode.
        this.products = products;
    }

    public void setRefundAccount(Integer refundAccount) {
        this.refundAccount = refundAccount;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeE(String refundTypeE) {
        this.refundTypeE = refundTypeE;
    }

    public void setShipType(Integer shipType) {
        // Accepts null, which getShipType reports as 0.
        this.shipType = shipType;
    }

    public void setSourceSite(SourceSite sourceSite) {
        this.sourceSite = sourceSite;
    }

    public void setStockFee(String stockFee) {
        this.stockFee = stockFee;
    }

    public void setStockFeeBeginTime(long stockFeeBeginTime) {
        // Both stock times are plain longs, and nothing checks that the begin time comes before
        // the free end time.
        this.stockFeeBeginTime = stockFeeBeginTime;
    }

    public void setStockFreeEndTime(long stockFreeEndTime) {
        this.stockFreeEndTime = stockFreeEndTime;
    }

    public void setStockInvalid(boolean stockInvalid) {
        this.stockInvalid = stockInvalid;
    }

    public void setStockTimeout(boolean stockTimeout) {
        this.stockTimeout = stockTimeout;
    }

    public void setStockUnitFee(String stockUnitFee) {
        this.stockUnitFee = stockUnitFee;
    }

    public void setTagVOS(List<ProductTagLabel> tagVOS) {
        this.tagVOS = tagVOS;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
