/*
 * Carries one product specification returned by the server: codes, two phased unit prices, weight,
 * spec name, an analysis object, a purchase flag, links, promotion data, unit, favorite id and
 * tax. Each field has a plain getter and setter. Prices, weight and tax are kept as the strings
 * received, so any arithmetic needs parsing first. equals and hashCode give value semantics over
 * the same thirteen fields, so instances can act as keys in hash-based collections. The
 * second-price check is handed to a shared helper in PublicFunKt.
 */
package valrovik.com.provider.http.response;

import android.text.TextUtils;

import java.util.ArrayList;

import valrovik.com.provider.model.BonusPresent;
import valrovik.com.provider.utlis.PublicFunKt;

/**
 * 商品规格 返回数据
 */
@SuppressWarnings("unused")
public class MallSonProduct extends HttpBaseResponse {
    //商品编码（SKU）
    private String productCode;

    //日本商品编号
    private String janCode;

    //单价（第一阶段）
    private String priceFirstPhase;
    //单价（第二阶段）
    private String priceSecondPhase;

    //重量
    private String weight;
    //规格名称
    private String specName;
    //商品重要数据
    private MallProductAnalysis productAnalysis;
    //价格
    private String price;
    /**
     * Primitive, so it stays false until set; its getter is named getEnableBuy rather than
     * isEnableBuy.
     */
    private boolean enableBuy;
    //日本商品链接
    private String productUrl;
    //日本商品原价
    private String originalPrice;
    //促销规则
    private String presentType;
    /**
     * Neither this list nor presentType, minPresentPrice or predictTax takes part in equals or
     * hashCode, so two specs that differ only in these fields compare equal.
     */
    private ArrayList<BonusPresent> presentSeries;


    private String minPresentPrice;
    //单位
    private String unit;
    //收藏Id
    private String favId;

    private String predictTax;

    public String getProductCode() {
        return productCode;
    }

    public String getJanCode() {
        return janCode;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public String getWeight() {
        return weight;
    }

    public String getSpecName() {
        return specName;
    }

    public MallProductAnalysis getProductAnalysis() {
        return productAnalysis;
    }

    public String getPrice() {
        return price;
    }

    public boolean getEnableBuy() {
        return enableBuy;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPresentType() {
        return presentType;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object too.
     */
    public ArrayList<BonusPresent> getPresentSeries() {
        return presentSeries;
    }

    public String getMinPresentPrice() {
        return minPresentPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setJanCode(String janCode) {
        this.janCode = janCode;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setProductAnalysis(MallProductAnalysis productAnalysis) {
        this.productAnalysis = productAnalysis;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setEnableBuy(boolean enableBuy) {
        this.enableBuy = enableBuy;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPresentSeries(ArrayList<BonusPresent> presentSeries) {
        this.presentSeries = presentSeries;
    }

    public void setMinPresentPrice(String minPresentPrice) {
        this.minPresentPrice = minPresentPrice;
    }

    /**
     * Returns whatever PublicFunKt.isSecondPriceHasNotConfirm reports for this whole spec; no
     * field is read or changed here.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPredictTax() {
        return predictTax;
    }

    public void setPredictTax(String predictTax) {
        this.predictTax = predictTax;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Because this uses getClass rather than instanceof, a subclass instance never equals a
        // plain MallSonProduct, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass())
            return false;

        MallSonProduct son = (MallSonProduct) other;
        // The boolean is checked first. Each following field counts as equal when both sides are
        // null or when its own equals agrees, and the first mismatch returns false.
        if (enableBuy != son.enableBuy)
            return false;
        if (productCode != null ? !productCode.equals(son.productCode) : son.productCode != null)
            return false;
        if (janCode != null ? !janCode.equals(son.janCode) : son.janCode != null)
            return false;
        if (priceFirstPhase != null ? !priceFirstPhase.equals(son.priceFirstPhase) : son.priceFirstPhase != null)
            return false;
        if (priceSecondPhase != null ? !priceSecondPhase.equals(son.priceSecondPhase) : son.priceSecondPhase != null)
            return false;
        if (weight != null ? !weight.equals(son.weight) : son.weight != null)
            return false;
        if (specName != null ? !specName.equals(son.specName) : son.specName != null)
            return false;
        if (productAnalysis != null ? !productAnalysis.equals(son.productAnalysis) : son.productAnalysis != null)
            return false;
        if (price != null ? !price.equals(son.price) : son.price != null)
            return false;
        if (productUrl != null ? !productUrl.equals(son.productUrl) : son.productUrl != null)
            return false;
        if (originalPrice != null ? !originalPrice.equals(son.originalPrice) : son.originalPrice != null)
            return false;
        // TextUtils.equals is null-safe: two null units match, and a null unit against a non-null
        // one does not.
        if (!TextUtils.equals(son.unit, unit)) {
            return false;
        }

        // favId is compared last, so once every earlier field matches, this comparison alone
        // decides the result.
        return favId != null ? favId.equals(son.favId) : (son.favId == null);
    }

    @Override
    public int hashCode() {
        // Folds in exactly the fields equals compares, using the multiply-by-31 step, and a null
        // field adds 0. Specs that compare equal therefore hash alike, as long as
        // MallProductAnalysis keeps its own equals and hashCode consistent. Example: with every
        // reference field null and enableBuy true, result stays 0 through price, becomes 1 at
        // enableBuy, then 31, 961, 29791, and ends at 923521 after unit.
        int result = productCode != null ? productCode.hashCode() : 0;
        result = 31 * result + (janCode != null ? janCode.hashCode() : 0);
        result = 31 * result + (priceFirstPhase != null ? priceFirstPhase.hashCode() : 0);
        result = 31 * result + (priceSecondPhase != null ? priceSecondPhase.hashCode() : 0);
        result = 31 * result + (weight != null ? weight.hashCode() : 0);
        result = 31 * result + (specName != null ? specName.hashCode() : 0);
        result = 31 * result + (productAnalysis != null ? productAnalysis.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (enableBuy ? 1 : 0);
        result = 31 * result + (productUrl != null ? productUrl.hashCode() : 0);
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (favId != null ? favId.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        return result;
    }
}
