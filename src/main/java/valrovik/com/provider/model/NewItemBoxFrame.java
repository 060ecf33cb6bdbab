/*
 * Groups a titled list of NewItemBox entries. Gson reads the list through
 * CustomCollectionTypeAdapterFactory, and the frame becomes Parcelable by writing the list with
 * writeTypedList and then the title.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

@Getter
@Setter
public class NewItemBoxFrame implements Parcelable {

    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<NewItemBox> itemBoxList;
    private String title;

    protected NewItemBoxFrame(Parcel in) {
        // createTypedArrayList rebuilds each element with NewItemBox.CREATOR. A null list written
        // by writeTypedList reads back as null, not as an empty list.
        itemBoxList = in.createTypedArrayList(NewItemBox.CREATOR);
        title = in.readString();
    }

    public static final Creator<NewItemBoxFrame> CREATOR = new Creator<NewItemBoxFrame>() {
        @Override
        public NewItemBoxFrame createFromParcel(Parcel in) {
            return new NewItemBoxFrame(in);
        }

        @Override
        public NewItemBoxFrame[] newArray(int size) {
            return new NewItemBoxFrame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itemBoxList);
        dest.writeString(title);
    }
}
