/*
 * Answer to a package-detail query, grouping the package's base record, intake, fees, inspection
 * list, unboxing and exception details into a single HttpBaseResponse. Each part is an independent
 * nested object that may be null when the response leaves it out, so readers should check each one
 * before use.
 */
package valrovik.com.provider.model;

import java.util.List;

import valrovik.com.provider.http.response.HttpBaseResponse;

/**
 * Description：查询包裹明细返回的结果
 */

public class TensoPackageNewVO extends HttpBaseResponse{

    /**
     * 包裹入库信息
     */
    private TensoEntryVO tensoEntryVO;
    /**
     * 费用信息
     */
    private TensoFeeVO tensoFeeVO;
    /**
     * 包裹验货信息 返回列表
     */
    private List<TensoInspectionVOS> tensoInspectionVOS;
    /**
     * 包裹基础信息
     */
    private TensoPackageVO tensoPackageVO;
    /**
     * 包裹开箱信息
     */
    private TensoUnboxVO tensoUnboxVO;
    /**
     * 包裹异常信息
     */
    private TensoUnusualVO tensoUnusualVO;

    /**
     * Null when the response has no intake section.
     */
    public TensoEntryVO getTensoEntryVO() {
        return tensoEntryVO;
    }

    /**
     * Fee amounts inside are in 分, as TensoFeeVO describes.
     */
    public TensoFeeVO getTensoFeeVO() {
        return tensoFeeVO;
    }

    /**
     * Returns the stored list reference; may be null rather than empty when there are no
     * inspection entries.
     */
    public List<TensoInspectionVOS> getTensoInspectionVOS() {
        return tensoInspectionVOS;
    }

    public TensoPackageVO getTensoPackageVO() {
        return tensoPackageVO;
    }

    /**
     * Null when the package has no unboxing section; when present, its unboxStatus is a primitive
     * and reads 0 if missing.
     */
    public TensoUnboxVO getTensoUnboxVO() {
        return tensoUnboxVO;
    }

    public TensoUnusualVO getTensoUnusualVO() {
        return tensoUnusualVO;
    }

    /**
     * Stores the reference without copying or validating it.
     */
    public void setTensoEntryVO(TensoEntryVO tensoEntryVO) {
        this.tensoEntryVO = tensoEntryVO;
    }

    public void setTensoFeeVO(TensoFeeVO tensoFeeVO) {
        this.tensoFeeVO = tensoFeeVO;
    }

    public void setTensoInspectionVOS(List<TensoInspectionVOS> tensoInspectionVOS) {
        this.tensoInspectionVOS = tensoInspectionVOS;
    }

    public void setTensoPackageVO(TensoPackageVO tensoPackageVO) {
        this.tensoPackageVO = tensoPackageVO;
    }

    public void setTensoUnboxVO(TensoUnboxVO tensoUnboxVO) {
        this.tensoUnboxVO = tensoUnboxVO;
    }

    public void setTensoUnusualVO(TensoUnusualVO tensoUnusualVO) {
        this.tensoUnusualVO = tensoUnusualVO;
    }
}
