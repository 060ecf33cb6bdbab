/*
 * Carriage payment data for a gd record: its id, a list of ids, a CarriageVO, a total, overweight
 * and over-price flags, an exchange rate, tips and a warning.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import valrovik.com.provider.model.CarriageVO;

/**
 * 支付运费相关响应
 */
public class PayCarriageResponse extends HttpBaseResponse {

    //需支付的gd单的id
    private Long gdInfoId;

    /**
     * The ids list goes through CustomCollectionTypeAdapterFactory. gdInfoId and totalAccount are
     * boxed and stay null when unset.
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<Long> ids;

    private CarriageVO carriageVO;

    private Integer totalAccount;

    /**
     * The primitive flags default to false and exchangeRate to 0.0, so an unset rate turns any
     * amount multiplied by it into zero.
     */
    private boolean overweight;

    private boolean overPrice;

    private double exchangeRate;

    private String tips;
    private WarningVOResponse warningVO;

    public WarningVOResponse getWarningVO() {
        return warningVO;
    }

    public Long getGdInfoId() {
        return gdInfoId;
    }

    public void setGdInfoId(Long gdInfoId) {
        this.gdInfoId = gdInfoId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(Integer totalAccount) {
        this.totalAccount = totalAccount;
    }

    public CarriageVO getCarriageVO() {
        return carriageVO;
    }

    public void setCarriageVO(CarriageVO carriageVO) {
        this.carriageVO = carriageVO;
    }

    public boolean isOverweight() {
        return overweight;
    }

    public void setOverweight(boolean overweight) {
        this.overweight = overweight;
    }

    public boolean isOverPrice() {
        return overPrice;
    }

    public void setOverPrice(boolean overPrice) {
        this.overPrice = overPrice;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Alias of setOverweight: both write the same overweight field, and isOverWeight below and
     * isOverweight both read it, so either spelling can be used.
     */
    public void setOverWeight(boolean b) {
        overweight = b;
    }

    public boolean isOverWeight() {
        return overweight;
    }
}
