/*
 * Entity for one forwarded package. It links the domestic shipment, the unboxing record and the
 * owning user, and keeps the courier, shelf, status, times and weight. It is Serializable, so
 * serializing a package also serializes the nested DomesticOrder, TensoUnbox and User objects, and
 * each of them must be serializable for that to succeed. Status appears twice, as an Integer code
 * and as a String form, and the setters keep them independent.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * 转运包裹实体类
 */
public class TensoPackage implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized packages fail to deserialize.
     */
    private static final long serialVersionUID = -2033418558467696420L;
    // 转运包裹ID
    private Long id;

    // 国内快递信息
    private DomesticOrder domesticOrder;

    // 快递截图链接信息
    private String expressImageUrl;

    // 快递公司代码
    private String logisticsCode;

    // 快递公司名称
    private String logisticsName;


    // 修改时间(状态维护时间)
    private Long modifyTime;

    // 包裹单号
    private String packageNo;

    // 转运包裹状态
    private Integer packageStatus;

    // 转运包裹状态
    private String packageStatusE;

    // 签收时间
    private Long receiveTime;

    // 转运包裹售后状态
    private String serviceStatus;

    // 货架号
    private String shelfCode;

    // 开箱信息
    private TensoUnbox tensoUnbox;


    // 所属用户
    private User user;

    // 包裹总重量(g),默认为0
    private Integer weight;

    /**
     * Static accessor that only returns the constant above; it does not belong to any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Returns the nested object itself, so changes made through it affect this package.
     */
    public DomesticOrder getDomesticOrder() {
        return domesticOrder;
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    public Long getId() {
        return id;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public String getPackageNo() {
        return packageNo;
    }

    /**
     * Numeric status, null when unset; getPackageStatusE is set separately and nothing here keeps
     * the two in step.
     */
    public Integer getPackageStatus() {
        return packageStatus;
    }

    public String getPackageStatusE() {
        return packageStatusE;
    }

    /**
     * Boxed timestamp; null until the package has a receive time set.
     */
    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    /**
     * Returns the shared TensoUnbox instance; because TensoUnbox bases equals and hashCode on its
     * mutable fields, changing it while it sits in a hash collection breaks lookup.
     */
    public TensoUnbox getTensoUnbox() {
        return tensoUnbox;
    }

    public User getUser() {
        return user;
    }

    /**
     * The field note says default 0, but in this class the Integer stays null until setWeight is
     * called, so callers should null-check before unboxing.
     */
    public Integer getWeight() {
        return weight;
    }

    public void setDomesticOrder(DomesticOrder domesticOrder) {
        this.domesticOrder = domesticOrder;
    }

    public void setExpressImageUrl(String expressImageUrl) {
        this.expressImageUrl = expressImageUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPackageStatus(Integer packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setPackageStatusE(String packageStatusE) {
        this.packageStatusE = packageStatusE;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public void setTensoUnbox(TensoUnbox tensoUnbox) {
        this.tensoUnbox = tensoUnbox;
    }

    /**
     * Stores the reference as given; no copy is made here.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
