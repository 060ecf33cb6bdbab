/*
 * Carries the outcome of a tax and fee check: for two shipping options, a success flag plus an
 * error message, together with a list of EntryPortVOP entries. Gson fills the list through
 * CustomCollectionTypeAdapterFactory. The object can also be passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor have to read and write the same five
 * values in the same order: flag, message, flag, message, list.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * 税费计算器
 */
public class TaxesCalculator implements Parcelable {

    /**
     * 是否支持国际快递(成功)
     */
    private boolean supportNyaaExp;

    /**
     * 国际快递错误信息
     */
    private String nyaaExpErrorMsg;

    /**
     * 是否支持国际平邮(成功)
     */
    private boolean supportNyaaExpPlus;

    /**
     * 国际平邮错误信息(成功)
     */
    private String nyaaExpPlusErrorMsg;

    /**
     * 贴牌条目列表
     */
    @JsonAdapter(value = CustomCollectionTypeAdapterFactory.class)
    private List<EntryPortVOP> entryPortVOs;

    /**
     * Returned as the stored reference; may be null when neither JSON nor a Parcel supplied a
     * list.
     */
    public List<EntryPortVOP> getEntryPortVOs() {
        return entryPortVOs;
    }

    public String getNyaaExpErrorMsg() {
        return nyaaExpErrorMsg;
    }

    public String getNyaaExpPlusErrorMsg() {
        return nyaaExpPlusErrorMsg;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }

    public void setEntryPortVOs(List<EntryPortVOP> entryPortVOs) {
        this.entryPortVOs = entryPortVOs;
    }

    public void setNyaaExpErrorMsg(String nyaaExpErrorMsg) {
        this.nyaaExpErrorMsg = nyaaExpErrorMsg;
    }

    public void setNyaaExpPlusErrorMsg(String nyaaExpPlusErrorMsg) {
        this.nyaaExpPlusErrorMsg = nyaaExpPlusErrorMsg;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android Parcel has no boolean writer here, so each flag is written as byte 1 for true and
     * byte 0 for false; adding a field means adding it at the same position in the constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.supportNyaaExp ? (byte) 1 : (byte) 0);
        dest.writeString(this.nyaaExpErrorMsg);
        dest.writeByte(this.supportNyaaExpPlus ? (byte) 1 : (byte) 0);
        dest.writeString(this.nyaaExpPlusErrorMsg);
        // writeTypedList writes a null list as a -1 count, and createTypedArrayList turns that
        // back into null, so null survives the round trip as null rather than as an empty list.
        dest.writeTypedList(this.entryPortVOs);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; any byte other than 0 becomes
     * true.
     */
    protected TaxesCalculator(Parcel in) {
        this.supportNyaaExp = in.readByte() != 0;
        this.nyaaExpErrorMsg = in.readString();
        this.supportNyaaExpPlus = in.readByte() != 0;
        this.nyaaExpPlusErrorMsg = in.readString();
        // Each list element is rebuilt through EntryPortVOP.CREATOR, so EntryPortVOP has to write
        // itself with the matching layout.
        this.entryPortVOs = in.createTypedArrayList(EntryPortVOP.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; renaming it or
     * making it non-static breaks unparcelling.
     */
    public static final Creator<TaxesCalculator> CREATOR = new Creator<TaxesCalculator>() {
        @Override
        public TaxesCalculator createFromParcel(Parcel source) {
            return new TaxesCalculator(source);
        }

        @Override
        public TaxesCalculator[] newArray(int size) {
            return new TaxesCalculator[size];
        }
    };
}
