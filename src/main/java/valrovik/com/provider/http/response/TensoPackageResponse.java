/*
 * Response body describing one package: its id, the linked domestic order, unboxing and exception
 * records, courier photo, weight, tracking number and courier name, status values, shelf code,
 * package number, owning user, linked inspection items and two timestamps. All scalar fields use
 * wrapper types, so any value missing from the response stays null rather than zero. The class
 * only stores and returns these values; it neither validates them nor keeps them consistent with
 * one another.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.model.DomesticOrder;
import valrovik.com.provider.model.Inspection;
import valrovik.com.provider.model.TensoUnbox;
import valrovik.com.provider.model.TensoUnusual;
import valrovik.com.provider.model.User;

public class TensoPackageResponse extends HttpBaseResponse {

    /**
     * Empty constructor lets a JSON parser or caller create the object and fill it field by field.
     */
    public TensoPackageResponse() {
    }

    /**
     * 主键
     */
    private Long id;
    /**
     * 对应国内单
     */
    private DomesticOrder domesticOrder;
    /**
     * 拆箱执行人
     */
    private TensoUnbox tensoUnbox;
    /**
     * 异常执行人
     */
    private TensoUnusual tensoUnusual;
    /**
     * 快递照片链接
     */
    private String expressImageUrl;
    /**
     * 重量/kg
     */
    private Integer weight;
    /**
     * 快递号
     */
    private String logisticsCode;
    /**
     * 快递公司
     */
    private String logisticsName;
    /**
     * 包裹状态
     */
    private String serviceStatus;
    /**
     * 包裹状态
     */
    private Integer packageStatus;
    /**
     * 包裹状态e
     */
    private String packageStatusE;
    /**
     * 上架货架
     */
    private String shelfCode;

    /**
     * 包裹号
     */
    private String packageNo;
    /**
     * 用户
     */
    private User user;
    /**
     * 关联识别商品
     */
    private List<Inspection> inspections;
    /**
     * 到货时间/可拆时间
     */
    private Long receiveTime;
    /**
     * 修改时间
     */
    private Long modifyTime;

    /**
     * Returns the linked order object as stored; null if the response had none.
     */
    public DomesticOrder getDomesticOrder() {
        return domesticOrder;
    }

    public String getExpressImageUrl() {
        return expressImageUrl;
    }

    /**
     * Boxed Long, so null means no id was given; compare ids with equals, because == on two Long
     * objects compares identity and fails for equal values outside the small cached range.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; null
     * when the field was absent.
     */
    public List<Inspection> getInspections() {
        return inspections;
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
     * Integer form of the status; getServiceStatus and getPackageStatusE carry status as strings,
     * and nothing here keeps the three in step, so do not assume they agree.
     */
    public Integer getPackageStatus() {
        return packageStatus;
    }

    public String getPackageStatusE() {
        return packageStatusE;
    }

    /**
     * Boxed timestamp, null when absent; unboxing it into a long without a check throws
     * NullPointerException.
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

    public TensoUnbox getTensoUnbox() {
        return tensoUnbox;
    }

    public TensoUnusual getTensoUnusual() {
        return tensoUnusual;
    }

    public User getUser() {
        return user;
    }

    /**
     * Integer, so a fractional weight cannot be held; null when absent.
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

    /**
     * Stores the given list reference, so later edits to that list change this object too.
     */
    public void setInspections(List<Inspection> inspections) {
        this.inspections = inspections;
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

    public void setTensoUnusual(TensoUnusual tensoUnusual) {
        this.tensoUnusual = tensoUnusual;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
