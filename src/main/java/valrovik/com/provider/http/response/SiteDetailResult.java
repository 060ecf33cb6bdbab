/*
 * A shop-site product with its info, introduction and seller, passed between Android components as
 * a Parcelable. writeToParcel stores two strings: the runtime class name, then the Gson JSON of
 * the whole object. CREATOR reads them in that same order, loads the named class and has Gson
 * rebuild an instance of it. A subclass such as SiteProductDetailResponse therefore keeps its own
 * fields across the parcel. The nested types need not be Parcelable because the whole tree travels
 * as JSON.
 */
package valrovik.com.provider.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A product read from a shop site: its info (title, pictures, specs) and introduction. It is
 * handed between screens as a Parcelable holding its JSON form.
 */
public class SiteDetailResult implements Parcelable {
    /**
     * One Gson instance serves both writing and reading; Gson instances can be shared across
     * threads.
     */
    private static final Gson GSON = new Gson();

    private ProductInfo productInfo;
    private ProductIntroduce productIntroduce;

    public SiteDetailResult() {
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /** The seller. */
    private MerchantInfo merchantInfo;

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public static class MerchantInfo {
        private String merchantCode;
        private String merchantName;
        private String merchantUrl;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantUrl() {
            return merchantUrl;
        }
    }

    public ProductIntroduce getProductIntroduce() {
        return productIntroduce;
    }

    public static final Creator<SiteDetailResult> CREATOR = new Creator<SiteDetailResult>() {
        @Override
        public SiteDetailResult createFromParcel(Parcel in) {
            // The class name comes first because writeToParcel wrote it first. Passing false to
            // forName loads the class without running its static initializers, and asSubclass
            // throws ClassCastException if the name is not a SiteDetailResult type.
            Class<? extends SiteDetailResult> type;
            try {
                type = Class.forName(in.readString(), false, SiteDetailResult.class.getClassLoader())
                        .asSubclass(SiteDetailResult.class);
            } catch (ClassNotFoundException e) {
                // A class missing at read time, such as a renamed subclass, becomes an unchecked
                // exception because createFromParcel cannot throw checked ones.
                throw new RuntimeException(e);
            }
            // The second string is the JSON; Gson builds the loaded type, so for a
            // SiteProductDetailResponse the favouriteId, url and sourceSiteId come back too.
            return GSON.fromJson(in.readString(), type);
        }

        @Override
        public SiteDetailResult[] newArray(int size) {
            return new SiteDetailResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getClass() gives the runtime type, so a subclass writes its own name, not
        // SiteDetailResult.
        dest.writeString(getClass().getName());
        // Gson writes the instance fields, including those of a subclass; by default it skips the
        // static GSON and CREATOR.
        dest.writeString(GSON.toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Title, source URL, pictures and specs of the product.
     */
    public static class ProductInfo {
        private String title;
        private String orgUrl;
        private Integer sortId;
        /**
         * Either list is null when the reply omits it, so callers must check before iterating.
         */
        private List<SiteDetailImg> detailImgList;
        private List<SiteDetailProductSpec> productSpecs;

        public String getTitle() {
            return title;
        }

        public String getOrgUrl() {
            return orgUrl;
        }

        public Integer getSortId() {
            return sortId;
        }

        public List<SiteDetailImg> getDetailImgList() {
            return detailImgList;
        }

        public List<SiteDetailProductSpec> getProductSpecs() {
            return productSpecs;
        }
    }

    /**
     * The introduction parts of the product page.
     */
    public static class ProductIntroduce {
        private Introduce introduceOne;
        private Introduce introduceTwo;
        private Introduce introduceThree;

        public Introduce getIntroduceOne() {
            return introduceOne;
        }

        public Introduce getIntroduceTwo() {
            return introduceTwo;
        }

        public Introduce getIntroduceThree() {
            return introduceThree;
        }
    }

    /**
     * One introduction part (HTML).
     */
    public static class Introduce {
        private String title;
        private String introduce;

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
