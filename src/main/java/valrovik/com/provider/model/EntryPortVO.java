/*
 * Holds an entry port's value, logistics type and tax fees as a response object built on
 * HttpBaseResponse, and turns the logistics type id into a display label drawn from string
 * resources.
 */
package valrovik.com.provider.model;

import com.wangjie.androidbucket.application.ABApplication;

import valrovik.com.provider.R;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class EntryPortVO extends HttpBaseResponse {
    private int entryPortValue;
    private int logisticsTypeId;
    /**
     * The only fractional fee, stored as a float, while the other fees are whole ints.
     */
    private float rmbTaxFee;
    private int taxDiscountFee;
    private int taxFee;

    public int getEntryPortValue() {
        return entryPortValue;
    }

    /**
     * Picks a label by exact match: 11000 gives the nyaa_plus string resource, 10000 gives
     * nyaa_checked, and any other id, including the default 0, gives an empty string. Resources
     * are read through ABApplication.getInstance(), so the application instance must exist when
     * this runs.
     */
    public String getLogisticTypeE() {
        return logisticsTypeId == 11000 ? ABApplication.getInstance().getString(R.string.nyaa_plus) : logisticsTypeId == 10000 ? ABApplication.getInstance().getString(R.string.nyaa_checked) : "";
    }

    public int getLogisticsTypeId() {
        return logisticsTypeId;
    }

    public float getRmbTaxFee() {
        return rmbTaxFee;
    }

    public int getTaxDiscountFee() {
        return taxDiscountFee;
    }

    public int getTaxFee() {
        return taxFee;
    }

    public void setEntryPortValue(int entryPortValue) {
        this.entryPortValue = entryPortValue;
    }

    public void setLogisticsTypeId(int logisticsTypeId) {
        this.logisticsTypeId = logisticsTypeId;
    }

    public void setRmbTaxFee(float rmbTaxFee) {
        this.rmbTaxFee = rmbTaxFee;
    }

    public void setTaxDiscountFee(int taxDiscountFee) {
        this.taxDiscountFee = taxDiscountFee;
    }

    public void setTaxFee(int taxFee) {
        this.taxFee = taxFee;
    }
}
