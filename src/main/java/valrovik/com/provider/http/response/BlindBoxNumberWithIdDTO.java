/*
 * Parcelable holder for a blind box number string and an int, used to pass both across Android
 * component boundaries. writeToParcel writes the int first and the string second. CREATOR reads
 * them back in that same order into an instance built with the package-private no-arg constructor
 * and the static fill helpers.
 */
package valrovik.com.provider.http.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxNumberWithIdDTO implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel; the field must be public,
     * static and named CREATOR for that lookup to find it.
     */
    public static final Parcelable.Creator<BlindBoxNumberWithIdDTO> CREATOR = new Parcelable.Creator<BlindBoxNumberWithIdDTO>() {
        @Override
        public BlindBoxNumberWithIdDTO createFromParcel(Parcel source) {
            BlindBoxNumberWithIdDTO data = new BlindBoxNumberWithIdDTO();
            // The int must be read before the string to match writeToParcel; changing the order on
            // one side only misaligns every later read from the parcel.
            BlindBoxNumberWithIdDTO.fillId(data, source.readInt());
            BlindBoxNumberWithIdDTO.fillBlindBoxNo(data, source.readString());
            return data;
        }

        @Override
        public BlindBoxNumberWithIdDTO[] newArray(int size) {
            return new BlindBoxNumberWithIdDTO[size];
        }
    };

    /**
     * 盲盒的编号
     */
    private String blindBoxNo;

    /**
     * 盲盒的ID
     */
    private int id;

    /**
     * 供 CREATOR 使用的无参构造
     */
    BlindBoxNumberWithIdDTO(){}

    static void fillBlindBoxNo(BlindBoxNumberWithIdDTO data, String blindBoxNo){
        data.blindBoxNo = blindBoxNo;
    }

    static void fillId(BlindBoxNumberWithIdDTO data, int id){
        data.id = id;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public BlindBoxNumberWithIdDTO(int id, String blindBoxNo) {
        this.id = id;
        this.blindBoxNo = blindBoxNo;
    }

    public String getBlindBoxNo() {
        return blindBoxNo;
    }

    public int getId() {
        return id;
    }

    public void setBlindBoxNo(String blindBoxNo) {
        this.blindBoxNo = blindBoxNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order in step with createFromParcel, which reads the int and then the
        // string.
        dest.writeInt(this.id);
        dest.writeString(this.blindBoxNo);
    }
}
