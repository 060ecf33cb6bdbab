/*
 * Carries one product variant from a response: its codes, spec name, weight, deletion flag, the
 * analysis and root product objects it links to, and prices as strings in plain, original,
 * two-phase and locale forms. Each field has a plain getter and setter, except the locale prices,
 * which have getters only. The second-price check passes the whole object to a shared helper.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.utlis.PublicFunKt;

public class ProductData extends HttpBaseResponse {

    private String id;
    private String productCode;
    private String janCode;
    private MallProductAnalysis productAnalysis;
    private MallProductDetails rootProduct;
    private String specName;
    /**
     * weight is a primitive float, so it reads 0 when never set.
     */
    private float weight;
    private String price;
    private String originalPrice;
    /**
     * The two-phase prices are strings like the other prices; nothing in this class parses or
     * checks them.
     */
    private String priceFirstPhase;
    private String priceSecondPhase;
    /**
     * deleteFlag defaults to false when never set.
     */
    private boolean deleteFlag;
    /** Prices in the user's locale currency. */
    private String i18NPrice;
    /**
     * Like i18NPrice, this field and the next have getters but no setters in this class.
     */
    private String i18NPriceFirstPhase;
    private String i18NPriceSecondPhase;

    public String getI18NPrice() {
        return i18NPrice;
    }

    public String getI18NPriceFirstPhase() {
        return i18NPriceFirstPhase;
    }

    public String getI18NPriceSecondPhase() {
        return i18NPriceSecondPhase;
    }

    /**
     * Hands this product to the same shared helper that order entries use, so the answer depends
     * on how that helper reads a product's fields.
     */
    public boolean isSecondPriceHasNotConfrim() {
        return PublicFunKt.isSecondPriceHasNotConfirm(this);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getJanCode() {
        return janCode;
    }

    public void setJanCode(String janCode) {
        this.janCode = janCode;
    }

    public MallProductAnalysis getProductAnalysis() {
        return productAnalysis;
    }

    public void setProductAnalysis(MallProductAnalysis productAnalysis) {
        this.productAnalysis = productAnalysis;
    }

    public MallProductDetails getRootProduct() {
        return rootProduct;
    }

    public void setRootProduct(MallProductDetails rootProduct) {
        this.rootProduct = rootProduct;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPriceFirstPhase() {
        return priceFirstPhase;
    }

    public void setPriceFirstPhase(String priceFirstPhase) {
        this.priceFirstPhase = priceFirstPhase;
    }

    public String getPriceSecondPhase() {
        return priceSecondPhase;
    }

    public void setPriceSecondPhase(String priceSecondPhase) {
        this.priceSecondPhase = priceSecondPhase;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
