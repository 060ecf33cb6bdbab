/*
 * Serializable holder for one blind box entry: its identifiers, store, image, coin cost, remaining
 * count, two timestamps, a delivery type and three status flags. Every accessor reads or writes
 * one field directly, with no checks or conversions, so no range rule on these values is enforced
 * here.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class SingleBlindBox implements Serializable {

    private int id;
    private String title;
    private String blindBoxNo;
    private int storeId;
    private String imageUrl;
    private int credit;//参与的金币
    private int surplusNum;//剩余人员
    private long startTime;//参与开始时间
    private long saleTime;//库存释放时间
    /**
     * Any int is accepted, so callers must still handle values other than 1 and 2.
     */
    private int saleType;//寄存方式 1为直邮 2为回收
    /**
     * The three flags are independent booleans; nothing here stops more than one of them being
     * true at the same time.
     */
    private boolean beforeSale;
    private boolean stockOut;
    private boolean saleDeadline;

    public int getId() {
        return id;
    }

    public String getBlindBoxNo() {
        return blindBoxNo;
    }

    public int getCredit() {
        return credit;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getSaleTime() {
        return saleTime;
    }

    /**
     * Returns the raw code, with no mapping to a name or enum.
     */
    public int getSaleType() {
        return saleType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBeforeSale() {
        return beforeSale;
    }

    public boolean isSaleDeadline() {
        return saleDeadline;
    }

    public boolean isStockOut() {
        return stockOut;
    }

    public void setBeforeSale(boolean beforeSale) {
        this.beforeSale = beforeSale;
    }

    public void setBlindBoxNo(String blindBoxNo) {
        this.blindBoxNo = blindBoxNo;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSaleDeadline(boolean saleDeadline) {
        this.saleDeadline = saleDeadline;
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

    public void setStockOut(boolean stockOut) {
        this.stockOut = stockOut;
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
}
