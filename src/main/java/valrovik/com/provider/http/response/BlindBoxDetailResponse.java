/*
 * Blind box detail data in three levels. The top level holds the box's own fields. Each
 * BlindBoxNumbersBean in blindBoxNumbers holds its own product list, and each
 * BlindBoxRootProductListBean describes one product with its quantity and available stock. A
 * separate list of CoinParamListBean entries pairs a count with a return coin amount. Times are
 * raw longs and counts are plain ints. No accessor validates, converts or relates values, for
 * example checking that startTime precedes endTime or that surplusNum fits the stock.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class BlindBoxDetailResponse extends HttpBaseResponse {

    /**
     * 盲盒的NO
     */
    private String blindBoxNo;

    /**
     * 盲盒的号次列表
     */
    private List<BlindBoxNumbersBean> blindBoxNumbers;

    /**
     * 币的结束时间
     */
    private long coinEndTime;

    /**
     * 返币参数列表
     */
    private List<CoinParamListBean> coinParamList;

    /**
     * 币的开始时间
     */
    private long coinStartTime;

    /**
     * 积分
     */
    private int credit;

    /**
     * 描述
     */
    private String description;

    /**
     * 结束的时间
     */
    private long endTime;

    /**
     * 盲盒详情的Id
     */
    private int id;

    /**
     * 盲盒的图片地址
     */
    private String imageUrl;

    /**
     * 售卖的时间
     */
    private long saleTime;

    /**
     * 售卖的类型
     */
    private int saleType;

    /**
     * 开始的时间
     */
    private long startTime;

    /**
     * 店铺的id
     */
    private int storeId;

    /**
     * 当前可售的数量
     */
    private int surplusNum;

    /**
     * 盲盒商品名
     */
    private String title;

    public String getBlindBoxNo() {
        return blindBoxNo;
    }

    public List<BlindBoxNumbersBean> getBlindBoxNumbers() {
        return blindBoxNumbers;
    }

    /**
     * The coin window bounds, like startTime, endTime and saleTime, are independent longs; nothing
     * here orders them or checks them against one another.
     */
    public long getCoinEndTime() {
        return coinEndTime;
    }

    /**
     * Lists are returned by reference, so caller changes alter this object; each is null unless
     * assigned.
     */
    public List<CoinParamListBean> getCoinParamList() {
        return coinParamList;
    }

    public long getCoinStartTime() {
        return coinStartTime;
    }

    public int getCredit() {
        return credit;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getSaleTime() {
        return saleTime;
    }

    public int getSaleType() {
        return saleType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStoreId() {
        return storeId;
    }

    /**
     * surplusNum is stored separately and is not computed from totalStockNum or the product stock
     * numbers, so it can disagree with them.
     */
    public int getSurplusNum() {
        return surplusNum;
    }

    public String getTitle() {
        return title;
    }

    public void setBlindBoxNo(String blindBoxNo) {
        this.blindBoxNo = blindBoxNo;
    }

    public void setBlindBoxNumbers(List<BlindBoxNumbersBean> blindBoxNumbers) {
        this.blindBoxNumbers = blindBoxNumbers;
    }

    public void setCoinEndTime(long coinEndTime) {
        this.coinEndTime = coinEndTime;
    }

    public void setCoinParamList(List<CoinParamListBean> coinParamList) {
        this.coinParamList = coinParamList;
    }

    public void setCoinStartTime(long coinStartTime) {
        this.coinStartTime = coinStartTime;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSaleTime(long saleTime) {
        this.saleTime = saleTime;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A static nested class can be built without an instance of the enclosing response, which lets
     * each element of blindBoxNumbers be created on its own.
     */
    public static class BlindBoxNumbersBean {

        /**
         * Products listed under this entry; each carries its own quantity and stock values.
         */
        private List<BlindBoxRootProductListBean> blindBoxRootProductList;
        private int id;
        private int number;
        /**
         * Declared as Object, so it holds whatever value is assigned, and callers must check its
         * runtime type before use.
         */
        private Object returnCoinList;
        /**
         * Both totals are stored values; nothing here sums the product quantities or stock numbers
         * into them, so they can differ from the list.
         */
        private int totalQuantity;
        private int totalStockNum;

        public List<BlindBoxRootProductListBean> getBlindBoxRootProductList() {
            return blindBoxRootProductList;
        }

        public int getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public Object getReturnCoinList() {
            return returnCoinList;
        }

        public int getTotalQuantity() {
            return totalQuantity;
        }

        public int getTotalStockNum() {
            return totalStockNum;
        }

        public void setBlindBoxRootProductList(List<BlindBoxRootProductListBean> blindBoxRootProductList) {
            this.blindBoxRootProductList = blindBoxRootProductList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setReturnCoinList(Object returnCoinList) {
            this.returnCoinList = returnCoinList;
        }

        public void setTotalQuantity(int totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

        public void setTotalStockNum(int totalStockNum) {
            this.totalStockNum = totalStockNum;
        }

        /**
         * One product within a BlindBoxNumbersBean entry. Its level and display text are free
         * strings, and quantity and stockNum are separate ints with no check that stock stays
         * within quantity.
         */
        public static class BlindBoxRootProductListBean {

            /**
             * 显示图片的文字
             */
            private String displayText;
            /**
             * 盲盒商品ID
             */
            private int id;
            /**
             * 盲盒的商品级别
             */
            private String level;
            /**
             * 预览图 图片地址
             */
            private String previewImageUrl;
            /**
             * 该商品总数
             */
            private int quantity;
            /**
             * 可以使用的库存数
             */
            private int stockNum;
            /**
             * 商品名称
             */
            private String title;

            public String getDisplayText() {
                return displayText;
            }

            public int getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getPreviewImageUrl() {
                return previewImageUrl;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getStockNum() {
                return stockNum;
            }

            public String getTitle() {
                return title;
            }

            public void setDisplayText(String displayText) {
                this.displayText = displayText;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setPreviewImageUrl(String previewImageUrl) {
                this.previewImageUrl = previewImageUrl;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Each entry pairs count with returnCoin. count is a String while returnCoin is an int, so
     * code that compares counts numerically must parse count and handle text that is not a number.
     */
    public static class CoinParamListBean {
        /**
         * 总数量
         */
        private String count;
        /**
         * 可以换取的币数
         */
        private int returnCoin;

        public String getCount() {
            return count;
        }

        public int getReturnCoin() {
            return returnCoin;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setReturnCoin(int returnCoin) {
            this.returnCoin = returnCoin;
        }
    }
}
