/*
 * Describes one freight option: ids, display text, a match flag, a total fee and optional weights.
 * It moves through a Parcel, with writeToParcel and the Parcel constructor mirroring each other
 * field by field. Two encodings for missing numbers sit side by side. The id and allFee values get
 * a presence byte. The packageWeight and totalWeight values are written as a plain long, with -1
 * standing for null.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class InternationalCarriageLogisticsFreights implements Parcelable {
    private Integer id;
    private String  suffix;
    private String hash;
    private String text;
    /**
     * Primitive, so it defaults to false and is parceled as a single byte.
     */
    private boolean match;
    private Integer allFee;

    /**
     * Null means no weight is known; in a Parcel this is encoded as -1 rather than with a presence
     * byte.
     */
    @Nullable
    private Long packageWeight;

    @Nullable
    private Long totalWeight;


    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAllFee() {
        return allFee;
    }

    public String getHash() {
        return hash;
    }

    public Integer getId() {
        return id;
    }

    @Nullable
    public Long getPackageWeight() {
        return packageWeight;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getText() {
        return text;
    }

    @Nullable
    public Long getTotalWeight() {
        return totalWeight;
    }

    public boolean isMatch() {
        return match;
    }

    public void setAllFee(Integer allFee) {
        this.allFee = allFee;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }

    public void setPackageWeight(@Nullable Long packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotalWeight(@Nullable Long totalWeight) {
        this.totalWeight = totalWeight;
    }

    public static final Parcelable.Creator<InternationalCarriageLogisticsFreights> CREATOR = new Parcelable.Creator<InternationalCarriageLogisticsFreights>() {
        @Override
        public InternationalCarriageLogisticsFreights createFromParcel(Parcel source) {
            return new InternationalCarriageLogisticsFreights(source);
        }

        @Override
        public InternationalCarriageLogisticsFreights[] newArray(int size) {
            return new InternationalCarriageLogisticsFreights[size];
        }
    };

    public InternationalCarriageLogisticsFreights() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }

        dest.writeString(this.suffix);
        dest.writeString(this.hash);
        dest.writeString(this.text);
        // Example: match true writes byte 1; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (this.match ? 1 : 0));

        if (this.allFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.allFee);
        }

        // Null goes out as -1, so a stored weight of -1 also reads back as null after the round
        // trip.
        if (this.packageWeight == null) {
            dest.writeLong(-1);
        } else {
            dest.writeLong(this.packageWeight);
        }

        if (this.totalWeight == null){
            dest.writeLong(-1);
        }else {
            dest.writeLong(this.totalWeight);
        }
    }

    /**
     * Reads in the order written: id, suffix, hash, text, match, allFee, packageWeight,
     * totalWeight.
     */
    protected InternationalCarriageLogisticsFreights(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }

        this.suffix = in.readString();
        this.hash = in.readString();
        this.text = in.readString();
        this.match = in.readByte() != 0;

        if (in.readByte() == 0) {
            this.allFee = null;
        } else {
            this.allFee = in.readInt();
        }

        // The primitive from readLong is boxed into the field, then the -1 sentinel is replaced by
        // null; e.g. 1500 stays 1500, while -1 becomes null.
        this.packageWeight = in.readLong();
        if (this.packageWeight == -1) {
            this.packageWeight = null;
        }

        this.totalWeight = in.readLong();
        if (this.totalWeight == -1){
            this.totalWeight = null;
        }
    }
}
