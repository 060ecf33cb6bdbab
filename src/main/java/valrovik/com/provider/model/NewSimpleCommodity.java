/*
 * Holds a purchasable commodity summary and makes it Parcelable. Each nullable Integer is written
 * as a presence byte, followed by the int only when it is present, so null survives the round
 * trip; the boolean is written as one byte. The parcel carries no field names, so the constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NewSimpleCommodity implements Parcelable {
    private NewArticlePriceModal articlePriceModal ;
    private boolean enableBuy ;
    private String isbn ;
    private String name ;
    private Integer qzl ;
    private String spid ;
    private String stock ;
    private Integer includedCount ;
    private Integer artificial ;
    private Integer isBuyNow;

    protected NewSimpleCommodity(Parcel in) {
        articlePriceModal = in.readParcelable(NewArticlePriceModal.class.getClassLoader());
        // Any nonzero byte counts as true, though writeToParcel only ever writes 0 or 1.
        enableBuy = in.readByte() != 0;
        isbn = in.readString();
        name = in.readString();
        // A 0 marker means qzl was null and no int follows. Reading an int here regardless would
        // shift every later field by four bytes.
        if (in.readByte() == 0) {
            qzl = null;
        } else {
            qzl = in.readInt();
        }
        spid = in.readString();
        stock = in.readString();
        if (in.readByte() == 0) {
            includedCount = null;
        } else {
            includedCount = in.readInt();
        }
        if (in.readByte() == 0) {
            artificial = null;
        } else {
            artificial = in.readInt();
        }
        if (in.readByte() == 0) {
            isBuyNow = null;
        } else {
            isBuyNow = in.readInt();
        }
    }

    public static final Creator<NewSimpleCommodity> CREATOR = new Creator<NewSimpleCommodity>() {
        @Override
        public NewSimpleCommodity createFromParcel(Parcel in) {
            return new NewSimpleCommodity(in);
        }

        @Override
        public NewSimpleCommodity[] newArray(int size) {
            return new NewSimpleCommodity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested price modal goes first through its own writeToParcel, matching the
        // constructor, which reads it first with its class loader.
        dest.writeParcelable(articlePriceModal, flags);
        dest.writeByte((byte) (enableBuy ? 1 : 0));
        dest.writeString(isbn);
        dest.writeString(name);
        // For example, qzl = 5 writes byte 1 and then int 5, while qzl = null writes only byte 0.
        if (qzl == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(qzl);
        }
        dest.writeString(spid);
        dest.writeString(stock);
        if (includedCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(includedCount);
        }
        if (artificial == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(artificial);
        }
        if (isBuyNow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isBuyNow);
        }
    }
}
