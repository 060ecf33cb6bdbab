/*
 * Carries eight long price amounts as a response object that Android can pass between components
 * as a Parcelable. Values come in through the setters or deserialization and go out through the
 * getters. To cross a parcel, writeToParcel writes the fields and the Parcel constructor, reached
 * through CREATOR, reads them back, so both must list the fields in the same order.
 */
package valrovik.com.provider.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class YahooSpare extends HttpBaseResponse implements Parcelable {

    private long bidPrice;
    private long bidPriceTax;
    private long breachPrice;
    private long differencePrice;
    private long handlingPrice;
    private long totalPayPrice;
    private long winPrice;
    private long winPriceTax;

    /**
     * Returns 0 because the parcel holds only primitive longs and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public long getBidPriceTax() {
        return bidPriceTax;
    }

    public long getBreachPrice() {
        return breachPrice;
    }

    public long getDifferencePrice() {
        return differencePrice;
    }

    public long getHandlingPrice() {
        return handlingPrice;
    }

    public long getTotalPayPrice() {
        return totalPayPrice;
    }

    public long getWinPrice() {
        return winPrice;
    }

    public long getWinPriceTax() {
        return winPriceTax;
    }

    public void setBidPrice(long bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBidPriceTax(long bidPriceTax) {
        this.bidPriceTax = bidPriceTax;
    }

    public void setBreachPrice(long breachPrice) {
        this.breachPrice = breachPrice;
    }

    public void setDifferencePrice(long differencePrice) {
        this.differencePrice = differencePrice;
    }

    public void setHandlingPrice(long handlingPrice) {
        this.handlingPrice = handlingPrice;
    }

    public void setTotalPayPrice(long totalPayPrice) {
        this.totalPayPrice = totalPayPrice;
    }

    public void setWinPrice(long winPrice) {
        this.winPrice = winPrice;
    }

    public void setWinPriceTax(long winPriceTax) {
        this.winPriceTax = winPriceTax;
    }

    /**
     * Writes the eight fields in a fixed order, which the Parcel constructor reads back one for
     * one. A Parcel carries no field names, so inserting, removing or swapping a line here without
     * the same change there shifts every later value into the wrong field. Only the fields
     * declared in this class are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bidPrice);
        dest.writeLong(this.bidPriceTax);
        dest.writeLong(this.breachPrice);
        dest.writeLong(this.differencePrice);
        dest.writeLong(this.handlingPrice);
        dest.writeLong(this.totalPayPrice);
        dest.writeLong(this.winPrice);
        dest.writeLong(this.winPriceTax);
    }

    public YahooSpare() {
    }

    /**
     * Rebuilds an instance by reading longs in the order writeToParcel wrote them, so the first
     * long read becomes bidPrice and the last becomes winPriceTax.
     */
    protected YahooSpare(Parcel in) {
        this.bidPrice = in.readLong();
        this.bidPriceTax = in.readLong();
        this.breachPrice = in.readLong();
        this.differencePrice = in.readLong();
        this.handlingPrice = in.readLong();
        this.totalPayPrice = in.readLong();
        this.winPrice = in.readLong();
        this.winPriceTax = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<YahooSpare> CREATOR = new Creator<YahooSpare>() {
        @Override
        public YahooSpare createFromParcel(Parcel source) {
            return new YahooSpare(source);
        }

        @Override
        public YahooSpare[] newArray(int size) {
            return new YahooSpare[size];
        }
    };
}
