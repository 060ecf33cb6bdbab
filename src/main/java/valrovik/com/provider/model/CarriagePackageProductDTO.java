/*
 * Describes one product line inside a carriage package: the id of the package it belongs to, a
 * count, a product code, a title, a spec name and a preview image URL. All six fields are strings
 * with plain getters and setters, and the class extends HttpBaseResponse, as the package detail
 * type that lists it does.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class CarriagePackageProductDTO extends HttpBaseResponse {

    private String carriagePackageId;
    /**
     * The count is a string, so callers must parse it before using it in arithmetic and must
     * handle a null or non-numeric value themselves.
     */
    private String count;
    private String previewImageUrl;
    private String productCode;
    private String productTitle;
    private String specName;

    public String getCarriagePackageId() {
        return carriagePackageId;
    }

    public String getCount() {
        return count;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getSpecName() {
        return specName;
    }

    public void setCarriagePackageId(String carriagePackageId) {
        this.carriagePackageId = carriagePackageId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
