/*
 * Mutable data holder for one selectable bonus entry tied to a cart. It pairs a
 * BonusSelectProductSpec with a cart id, a required flag and count, the root product's name, a
 * list of per-spec entries, and display strings for image, name, price and spec name. Every
 * accessor reads or writes one field directly, with no checks or defaults. Unset object fields
 * therefore stay null, and requiredFlag stays false.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.ArrayList;

import valrovik.com.provider.entity.BonusSelectProductSpec;

public class PresentSelectDTO<T> implements Serializable {

    // 赠品信息
    private BonusSelectProductSpec bonusSelectProductSpec;
    private boolean requiredFlag;// 是否必选
    // 购物车信息
    private String cartId;
    /**
     * Held as a String, not a number, so callers that need a count must parse it themselves and
     * cope with null, an empty string or non-numeric text.
     */
    private String requiredNum;//规则所需商品数量
    private String rootProductName;
    //赠品的各个规格库存
    private ArrayList<SimplePresentSpecDTO> presentSpecDTOList;
    private String previewImageUrl;
    private String productName;
    private String productPrice;
    private String specName;

    public BonusSelectProductSpec getBonusSelectProductSpec() {
        return bonusSelectProductSpec;
    }

    public String getCartId() {
        return cartId;
    }

    public ArrayList<SimplePresentSpecDTO> getPresentSpecDTOList() {
        return presentSpecDTOList;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getRequiredNum() {
        return requiredNum;
    }

    public String getRootProductName() {
        return rootProductName;
    }

    public String getSpecName() {
        return specName;
    }

    public boolean isRequiredFlag() {
        return requiredFlag;
    }

    public void setBonusSelectProductSpec(BonusSelectProductSpec bonusSelectProductSpec) {
        this.bonusSelectProductSpec = bonusSelectProductSpec;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * The caller's ArrayList is kept itself, not copied, so later changes to that list show
     * through getPresentSpecDTOList, and null is stored as given.
     */
    public void setPresentSpecDTOList(ArrayList<SimplePresentSpecDTO> presentSpecDTOList) {
        this.presentSpecDTOList = presentSpecDTOList;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setRequiredFlag(boolean requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public void setRequiredNum(String requiredNum) {
        this.requiredNum = requiredNum;
    }

    public void setRootProductName(String rootProductName) {
        this.rootProductName = rootProductName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
