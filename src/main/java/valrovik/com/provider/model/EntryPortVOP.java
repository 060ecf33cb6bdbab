/*
 * Carries the same entry port and tax fields as EntryPortVO in a Parcelable form, so the values
 * can pass through an Android Parcel. writeToParcel writes five values, and the Parcel constructor
 * reads them back in the same order: int, int, float, int, int. CREATOR is what the platform calls
 * to rebuild an instance.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wangjie.androidbucket.application.ABApplication;

import valrovik.com.provider.R;

public class EntryPortVOP implements Parcelable {
    private int entryPortValue;
    private int logisticsTypeId;
    private float rmbTaxFee;
    private int taxDiscountFee;
    private int taxFee;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because changing the order
     * or adding a field on only one side would shift every later value. It is the only constructor
     * and is protected, so other classes get instances through CREATOR.
     */
    protected EntryPortVOP(Parcel in) {
        entryPortValue = in.readInt();
        logisticsTypeId = in.readInt();
        rmbTaxFee = in.readFloat();
        taxDiscountFee = in.readInt();
        taxFee = in.readInt();
    }

    public static final Creator<EntryPortVOP> CREATOR = new Creator<EntryPortVOP>() {
        @Override
        public EntryPortVOP createFromParcel(Parcel in) {
            return new EntryPortVOP(in);
        }

        @Override
        public EntryPortVOP[] newArray(int size) {
            return new EntryPortVOP[size];
        }
    };

    public int getEntryPortValue() {
        return entryPortValue;
    }

    /**
     * Uses the same id-to-label mapping as EntryPortVO, including the empty string for unmatched
     * ids.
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

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(entryPortValue);
        parcel.writeInt(logisticsTypeId);
        parcel.writeFloat(rmbTaxFee);
        parcel.writeInt(taxDiscountFee);
        parcel.writeInt(taxFee);
    }
}
