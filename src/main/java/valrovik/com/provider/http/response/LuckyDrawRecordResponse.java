/*
 * A page of draw records, built on MultiPagerModel. Each record holds its number, draw count,
 * time, status code, the blind box it was drawn from, and the products won, each with an image, a
 * level and a count. The records and products have getters only, with no setters.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's lottery draw records.
 */
public class LuckyDrawRecordResponse extends MultiPagerModel<LuckyDrawRecordResponse.ContentBean> {

    /**
     * One draw: the blind box, its number, how many draws and the products won.
     */
    public static class ContentBean implements Serializable {
        private String recordNo;
        /**
         * The record's own count is separate from each won product's count.
         */
        private int count;
        private Long createTime;
        /**
         * A raw int code, and this class defines none of its meanings.
         */
        private int recordStatus;
        private SingleBlindBox blindBox;
        /**
         * Null when the body omits it, so check before iterating.
         */
        private List<BlindBoxRecordProductsBean> blindBoxRecordProducts;

        public String getRecordNo() {
            return recordNo;
        }

        public int getCount() {
            return count;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getRecordStatus() {
            return recordStatus;
        }

        public SingleBlindBox getBlindBox() {
            return blindBox;
        }

        public List<BlindBoxRecordProductsBean> getBlindBoxRecordProducts() {
            return blindBoxRecordProducts;
        }

        /**
         * A product won in a draw.
         */
        public static class BlindBoxRecordProductsBean implements Serializable {
            private String previewImageUrl;
            private String level;
            private int count;

            public String getPreviewImageUrl() {
                return previewImageUrl;
            }

            public String getLevel() {
                return level;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
