/*
 * Product listing model whose fields are all strings apart from the tag name list, so flags such
 * as endFlag and stockFlag need string comparisons. The only derived value,
 * isSecondPriceHasNotConfrim, hands this object to PublicFunKt.isSecondPriceHasNotConfirm, so that
 * rule lives outside this class.
 */
package valrovik.com.provider.http.response;

import java.util.List;

import valrovik.com.provider.utlis.PublicFunKt;

public class SelfFullProduct extends HttpBaseResponse {

    private String buyType;
    private String endFlag;
    private String presentType;
    private String previewImageUrl;
    /**
     * price, priceFirstPhase and priceSecondPhase are kept as text; nothing here parses or checks
     * them.
     */
    private String price;
    private String priceFirstPhase;
    private String priceSecondPhase;
    private String productCode;
    private String releaseDateStr;
    private String saleType;
    private String saleTypeE;
    private String sourceType;
    private String stockFlag;
    private String storeId;
    private String subTitle;
    /**
     * Unlike the lists in sibling responses, this one has no JsonAdapter, so Gson's default
     * collection handling applies.
     */
    private List<String> tagOnlyNameList;
    private String title;

    public String getBuyType() {
        return buyType;
    }

    public String getEndFlag() {
        return endFlag;
    }

    public String getPresentType() {
        return presentType;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReleaseDateStr() {
        return releaseDateStr;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSaleTypeE() {
        return saleTypeE;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStockFlag() {
        return stockFlag;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getTagOnlyNameList() {
        return tagOnlyNameList;
    }

    public String getTitle() {
        return title;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeE(String saleTypeE) {
        this.saleTypeE = saleTypeE;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStockFlag(String stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTagOnlyNameList(List<String> tagOnlyNameList) {
        this.tagOnlyNameList = tagOnlyNameList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Delegates to PublicFunKt.isSecondPriceHasNotConfirm with this object, so the result reflects
     * whatever fields hold at call time.
     */
    public boolean isSecondPriceHasNotConfrim(){
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }
}
