/*
 * Holds the weights of a shipment to one area together with the freight options for it. It is
 * filled from JSON by Gson, and the freight list goes through a custom collection adapter. It is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order: areaId, weight, packageWeight, totalWeight, then the
 * freight list. Each boxed number is preceded by a presence byte, 0 for null and 1 followed by the
 * value, so nulls survive the round trip.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

public class InternationalCarriage implements Parcelable {
    private Long areaId;
    private Integer  weight;
    private Integer packageWeight;
    private Integer totalWeight;

    /**
     * Gson uses CustomCollectionTypeAdapterFactory for this list rather than its built-in
     * collection adapter.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<InternationalCarriageLogisticsFreights> logisticsFreights;

    @Override
    public int describeContents() {
        return 0;
    }


    public Long getAreaId() {
        return areaId;
    }

    public List<InternationalCarriageLogisticsFreights> getLogisticsFreights() {
        return logisticsFreights;
    }

    public Integer getPackageWeight() {
        return packageWeight;
    }

    public Integer getTotalWeight() {
        return totalWeight;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setLogisticsFreights(List<InternationalCarriageLogisticsFreights> logisticsFreights) {
        this.logisticsFreights = logisticsFreights;
    }

    public void setPackageWeight(Integer packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setTotalWeight(Integer totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<InternationalCarriage> CREATOR = new Parcelable.Creator<InternationalCarriage>() {
        @Override
        public InternationalCarriage createFromParcel(Parcel source) {
            return new InternationalCarriage(source);
        }
        @Override
        public InternationalCarriage[] newArray(int size) {
            return new InternationalCarriage[size];
        }
    };

    public InternationalCarriage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: areaId 42 is written as byte 1 then long 42; a null areaId is only byte 0,
        // which the constructor reads back as null.
        if (this.areaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.areaId);
        }

        if (this.weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weight);
        }
        if (this.packageWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.packageWeight);
        }

        if (this.totalWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalWeight);
        }

        // Written last and read last with InternationalCarriageLogisticsFreights.CREATOR;
        // writeTypedList also records a null list, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.logisticsFreights);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one side without
     * the other shifts every later read.
     */
    protected InternationalCarriage(Parcel in) {
        if (in.readByte() == 0) {
            this.areaId = null;
        } else {
            this.areaId = in.readLong();
        }

        if (in.readByte() == 0) {
            this.weight = null;
        } else {
            this.weight = in.readInt();
        }

        if (in.readByte() == 0) {
            this.packageWeight = null;
        } else {
            this.packageWeight = in.readInt();
        }

        if (in.readByte() == 0) {
            this.totalWeight = null;
        } else {
            this.totalWeight = in.readInt();
        }

        this.logisticsFreights = in.createTypedArrayList(InternationalCarriageLogisticsFreights.CREATOR);
    }
}
