/*
 * Search response that groups several digital products under one product type, given both as
 * productType and as its code productTypeE.
 */
package valrovik.com.provider.http.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * 搜索 多数码 商品
 */
public class MultiDigitalProducts extends HttpBaseResponse {

    private String productType; //数码类型
    private String productTypeE; //数码类型code
    /**
     * The list is read through CustomCollectionTypeAdapterFactory. getDigitalProducts returns this
     * same list object, so changes a caller makes to it are seen by this response.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<DigitalProductResponse> digitalProducts;

    public List<DigitalProductResponse> getDigitalProducts() {
        return digitalProducts;
    }

    public void setDigitalProducts(List<DigitalProductResponse> digitalProducts) {
        this.digitalProducts = digitalProducts;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeE() {
        return productTypeE;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeE(String productTypeE) {
        this.productTypeE = productTypeE;
    }
}
