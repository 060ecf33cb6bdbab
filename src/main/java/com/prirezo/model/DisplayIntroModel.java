package com.prirezo.model;

import java.util.List;

/**
 * A product card of the home tabs as the product screens fill it: image, name, prices in yen and
 * yuan, shop site, extra labels and the product URL. It is the AddressDraft that DisplayIntroView
 * binds, under the names these screens use.
 */
public class DisplayIntroModel extends AddressDraft {

    public DisplayIntroModel(String imageUrl, String name, Integer japanPrice, Integer chinaPrice,
                             String siteName, List<String> extraList, String escapeUrl) {
        super(imageUrl, name, japanPrice, chinaPrice, siteName, extraList, escapeUrl);
    }

    public void setImageUrl(String imageUrl) {
        super.setName(imageUrl);
    }

    /**
     * The product name (shown where the view reads getPhone()).
     */
    @Override
    public void setName(String name) {
        setPhone(name);
    }

    public void setJapanPrice(Integer japanPrice) {
        setCountryId(japanPrice);
    }

    public void setChinaPrice(Integer chinaPrice) {
        setProvinceId(chinaPrice);
    }

    public void setSiteName(String siteName) {
        setDetail(siteName);
    }

    public void setSourceSite(String siteName) {
        setDetail(siteName);
    }

    public void setExtraList(List<String> extraList) {
        setTags(extraList);
    }

    public void setFormatExtraList(List<String> extraList) {
        setTags(extraList);
    }

    public void setEscapeUrl(String escapeUrl) {
        setRemark(escapeUrl);
    }
}
