/*
 * Holds one page of promotion products as plain data: page position and totals, sort flags, a
 * description of the paging request, and the items on the page. Every class here stores what its
 * setters receive and returns it through its getters. No value is computed, checked or kept in
 * step with another. Nested holders describe sort state, the paging request and a detailed product
 * record with its analysis counts, brand, series, images, parameters and child items.
 * PromotionProductResponse keeps one of these pages in its rootProductDTOPage field.
 */
package valrovik.com.provider.http.response;

import java.util.List;

/**
 * Until set, fields hold Java defaults (0, false or null), so an unfilled page reports totalPages
 * 0, isFirst false and a null content list rather than an empty one.
 */
public class PromotionProductPageDTO {

    /**
     * last and first are stored flags, not derived from number and totalPages: with number 0 and
     * totalPages 1 the page is both first and last, yet each flag stays false unless its setter is
     * called.
     */
    private boolean last;
    /**
     * With totalElements 45 and size 20 a full listing spans 3 pages (45 / 20 rounded up), but no
     * such division happens here; totalPages is whatever value was set.
     */
    private int totalPages;
    /**
     * An int, so a total above 2,147,483,647 cannot be represented.
     */
    private int totalElements;
    /**
     * Page index as supplied; whether counting starts at 0 or 1 is not fixed by this class, so
     * check first and last rather than comparing number with a constant.
     */
    private int number;
    /**
     * size is the page capacity as supplied and numberOfElements the count present; a final page
     * of 45 items at size 20 would hold 5, but neither value is worked out from the other.
     */
    private int size;
    private boolean first;
    /**
     * setContent does not update this count, so it can differ from content.size(), for example
     * after a caller trims the list.
     */
    private int numberOfElements;
    /**
     * Uses the outer SortBean; the sort inside pageable is the nested PageableBean.SortBean, a
     * different class with the same two flags, so one cannot be assigned to the other.
     */
    private SortBean sort;
    /**
     * Paging request details in their own holder; its pageNumber and pageSize are not kept in sync
     * with number and size on this class.
     */
    private PageableBean pageable;
    /**
     * Items are SelfFullProduct objects; the nested ContentBean below is a different type and is
     * not what this list holds.
     */
    private List<SelfFullProduct> content;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this page;
     * null when never set.
     */
    public List<SelfFullProduct> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }

    public PageableBean getPageable() {
        return pageable;
    }

    public int getSize() {
        return size;
    }

    public SortBean getSort() {
        return sort;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this page's content as
     * well.
     */
    public void setContent(List<SelfFullProduct> content) {
        this.content = content;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPageable(PageableBean pageable) {
        this.pageable = pageable;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Two independent flags; nothing keeps them opposite, so sorted and unsorted can both be true
     * or both be false.
     */
    public static class SortBean {

        private boolean sorted;
        private boolean unsorted;

        public boolean isSorted() {
            return sorted;
        }

        public boolean isUnsorted() {
            return unsorted;
        }

        public void setSorted(boolean sorted) {
            this.sorted = sorted;
        }

        public void setUnsorted(boolean unsorted) {
            this.unsorted = unsorted;
        }
    }

    /**
     * Describes the paging request behind the page. Arithmetic would give offset 40 for pageNumber
     * 2 and pageSize 20 (2 × 20), but offset is stored on its own and a different value is kept as
     * given, not recalculated.
     */
    public static class PageableBean {

        private int offset;
        /**
         * Inside PageableBean the name SortBean resolves to the nested PageableBean.SortBean, not
         * the outer class of the same name, by Java's innermost-scope rule.
         */
        private SortBean sort;
        private int pageSize;
        /**
         * paged and unpaged are separate booleans with no rule tying them together; both default
         * to false.
         */
        private boolean unpaged;
        private boolean paged;
        private int pageNumber;

        public int getOffset() {
            return offset;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public SortBean getSort() {
            return sort;
        }

        public boolean isPaged() {
            return paged;
        }

        public boolean isUnpaged() {
            return unpaged;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPaged(boolean paged) {
            this.paged = paged;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public void setUnpaged(boolean unpaged) {
            this.unpaged = unpaged;
        }

        /**
         * Same two flags as the outer SortBean but its own type, so code handling both
         * page.getSort() and page.getPageable().getSort() needs two variables or two overloads.
         */
        public static class SortBean {

            private boolean sorted;
            private boolean unsorted;

            public boolean isSorted() {
                return sorted;
            }

            public boolean isUnsorted() {
                return unsorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }
        }
    }

    /**
     * Holder for one product's details with nested analysis counts, brand, series, images,
     * parameters and child items; each value is stored exactly as passed to its setter.
     */
    public static class ContentBean {

        /**
         * buyType, saleType, sourceType and productStatus are raw int codes with no mapping to
         * names here; the String fields ending in E, such as productStatusE and saleTypeE, are
         * stored separately and are not derived from them.
         */
        private int buyType;
        private int categoryId;
        /**
         * Time stamps are longs and sale dates ints; none is converted or validated here, and no
         * unit is fixed by this class.
         */
        private long createTime;
        private boolean deleteFlag;
        private String description;
        private String endFlag;
        private int id;
        /**
         * The pre-sale and last-sale start and end values are separate ints; nothing checks that a
         * start comes before its end, and an unset value reads as 0.
         */
        private int lastSaleEndDate;
        private int lastSaleStartDate;
        private int limitNum;
        private boolean moreSpecFlag;
        private long offShelvesTime;
        /**
         * On-shelf and off-shelf times are independent longs; nothing requires the off time to
         * follow the on time.
         */
        private long onShelvesTime;
        private int preSaleEndDate;
        private int preSaleStartDate;
        private String previewImageUrl;
        /**
         * A whole-number int, so a price with a fractional part cannot be held without scaling by
         * the caller.
         */
        private int price;
        /**
         * Inside ContentBean this name resolves to ContentBean.ProductAnalysisBean, the class
         * carrying id, popularity, sale and stock counts.
         */
        private ProductAnalysisBean productAnalysis;
        private String productCode;
        private List<ProductImageListBean> productImageList;
        private List<ProductParameterListBean> productParameterList;
        private int productStatus;
        private String productStatusE;
        private PropertyBrandBean propertyBrand;
        private PropertySeriesBean propertySeries;
        /**
         * Release date kept as text beside the numeric dates; it is not parsed here.
         */
        private String releaseDateStr;
        private String resourceUrl;
        private String saleStatusE;
        private int saleType;
        private String saleTypeE;
        /**
         * List references are stored as given; null and empty are both possible and neither is
         * turned into the other.
         */
        private List<SonProductListBean> sonProductList;
        private int sourceType;
        private String stockFlag;
        private int storeId;
        private String subtitle;
        private int supplierId;
        private String supplyType;
        private String title;
        private long updateTime;
        /**
         * The wildcard leaves the element type open, so callers can read elements only as Object
         * and cannot add anything but null through this reference.
         */
        private List<?> tagOnlyNameList;

        public int getBuyType() {
            return buyType;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getEndFlag() {
            return endFlag;
        }

        public int getId() {
            return id;
        }

        public int getLastSaleEndDate() {
            return lastSaleEndDate;
        }

        public int getLastSaleStartDate() {
            return lastSaleStartDate;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public long getOffShelvesTime() {
            return offShelvesTime;
        }

        public long getOnShelvesTime() {
            return onShelvesTime;
        }

        public int getPreSaleEndDate() {
            return preSaleEndDate;
        }

        public int getPreSaleStartDate() {
            return preSaleStartDate;
        }

        public String getPreviewImageUrl() {
            return previewImageUrl;
        }

        public int getPrice() {
            return price;
        }

        public ProductAnalysisBean getProductAnalysis() {
            return productAnalysis;
        }

        public String getProductCode() {
            return productCode;
        }

        /**
         * List getters return the stored list, not a copy; edits through the returned list change
         * this record.
         */
        public List<ProductImageListBean> getProductImageList() {
            return productImageList;
        }

        public List<ProductParameterListBean> getProductParameterList() {
            return productParameterList;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getProductStatusE() {
            return productStatusE;
        }

        public PropertyBrandBean getPropertyBrand() {
            return propertyBrand;
        }

        public PropertySeriesBean getPropertySeries() {
            return propertySeries;
        }

        public String getReleaseDateStr() {
            return releaseDateStr;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getSaleStatusE() {
            return saleStatusE;
        }

        public int getSaleType() {
            return saleType;
        }

        public String getSaleTypeE() {
            return saleTypeE;
        }

        public List<SonProductListBean> getSonProductList() {
            return sonProductList;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getStockFlag() {
            return stockFlag;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplyType() {
            return supplyType;
        }

        /**
         * Elements come back as Object; casting them needs a type check because no element type is
         * promised.
         */
        public List<?> getTagOnlyNameList() {
            return tagOnlyNameList;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public boolean isMoreSpecFlag() {
            return moreSpecFlag;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndFlag(String endFlag) {
            this.endFlag = endFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastSaleEndDate(int lastSaleEndDate) {
            this.lastSaleEndDate = lastSaleEndDate;
        }

        public void setLastSaleStartDate(int lastSaleStartDate) {
            this.lastSaleStartDate = lastSaleStartDate;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public void setMoreSpecFlag(boolean moreSpecFlag) {
            this.moreSpecFlag = moreSpecFlag;
        }

        public void setOffShelvesTime(long offShelvesTime) {
            this.offShelvesTime = offShelvesTime;
        }

        public void setOnShelvesTime(long onShelvesTime) {
            this.onShelvesTime = onShelvesTime;
        }

        public void setPreSaleEndDate(int preSaleEndDate) {
            this.preSaleEndDate = preSaleEndDate;
        }

        public void setPreSaleStartDate(int preSaleStartDate) {
            this.preSaleStartDate = preSaleStartDate;
        }

        public void setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductAnalysis(ProductAnalysisBean productAnalysis) {
            this.productAnalysis = productAnalysis;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductImageList(List<ProductImageListBean> productImageList) {
            this.productImageList = productImageList;
        }

        public void setProductParameterList(List<ProductParameterListBean> productParameterList) {
            this.productParameterList = productParameterList;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductStatusE(String productStatusE) {
            this.productStatusE = productStatusE;
        }

        public void setPropertyBrand(PropertyBrandBean propertyBrand) {
            this.propertyBrand = propertyBrand;
        }

        public void setPropertySeries(PropertySeriesBean propertySeries) {
            this.propertySeries = propertySeries;
        }

        public void setReleaseDateStr(String releaseDateStr) {
            this.releaseDateStr = releaseDateStr;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public void setSaleStatusE(String saleStatusE) {
            this.saleStatusE = saleStatusE;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public void setSaleTypeE(String saleTypeE) {
            this.saleTypeE = saleTypeE;
        }

        public void setSonProductList(List<SonProductListBean> sonProductList) {
            this.sonProductList = sonProductList;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setStockFlag(String stockFlag) {
            this.stockFlag = stockFlag;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplyType(String supplyType) {
            this.supplyType = supplyType;
        }

        public void setTagOnlyNameList(List<?> tagOnlyNameList) {
            this.tagOnlyNameList = tagOnlyNameList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Counters for one product, all int and 0 by default, so an unset count cannot be told
         * apart from a real zero.
         */
        public static class ProductAnalysisBean {

            private int id;
            private int popularityCount;
            private int saleNum;
            private int stockNum;

            public int getId() {
                return id;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public int getStockNum() {
                return stockNum;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPopularityCount(int popularityCount) {
                this.popularityCount = popularityCount;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }

            public void setStockNum(int stockNum) {
                this.stockNum = stockNum;
            }
        }

        /**
         * Same four fields as PropertySeriesBean but a separate class, so a brand object cannot be
         * passed where a series object is expected; propertyType is a raw int code.
         */
        public static class PropertyBrandBean {

            private long createTime;
            private int id;
            private int propertyType;
            private String propertyValue;

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getPropertyType() {
                return propertyType;
            }

            public String getPropertyValue() {
                return propertyValue;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPropertyType(int propertyType) {
                this.propertyType = propertyType;
            }

            public void setPropertyValue(String propertyValue) {
                this.propertyValue = propertyValue;
            }
        }

        /**
         * Mirrors PropertyBrandBean field for field while remaining a distinct type; propertyValue
         * is free text stored unchanged.
         */
        public static class PropertySeriesBean {

            private long createTime;
            private int id;
            private int propertyType;
            private String propertyValue;

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getPropertyType() {
                return propertyType;
            }

            public String getPropertyValue() {
                return propertyValue;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPropertyType(int propertyType) {
                this.propertyType = propertyType;
            }

            public void setPropertyValue(String propertyValue) {
                this.propertyValue = propertyValue;
            }
        }

        /**
         * One child item of a product; price, originalPrice, dutiablePrice and the two phase
         * prices are separate ints and none is derived from another.
         */
        public static class SonProductListBean {

            /**
             * Spelled deletedFlag here but deleteFlag in ContentBean, so the two are distinct
             * properties with different accessor names.
             */
            private boolean deletedFlag;
            private int dutiablePrice;
            private int id;
            private String janCode;
            private int originalPrice;
            private int price;
            private int priceFirstPhase;
            private int priceSecondPhase;
            /**
             * ProductAnalysisBean here resolves to the empty nested class declared below, not
             * ContentBean.ProductAnalysisBean, so this object exposes no id or counts.
             */
            private ProductAnalysisBean productAnalysis;
            private String productCode;
            /**
             * RootProductBean is also an empty nested class, so getRootProduct can show only
             * whether a value was set (non-null).
             */
            private RootProductBean rootProduct;
            private String specName;
            private String unit;
            private int unitQuantity;
            private int weight;

            public int getDutiablePrice() {
                return dutiablePrice;
            }

            public int getId() {
                return id;
            }

            public String getJanCode() {
                return janCode;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public int getPrice() {
                return price;
            }

            public int getPriceFirstPhase() {
                return priceFirstPhase;
            }

            public int getPriceSecondPhase() {
                return priceSecondPhase;
            }

            public ProductAnalysisBean getProductAnalysis() {
                return productAnalysis;
            }

            public String getProductCode() {
                return productCode;
            }

            public RootProductBean getRootProduct() {
                return rootProduct;
            }

            public String getSpecName() {
                return specName;
            }

            public String getUnit() {
                return unit;
            }

            public int getUnitQuantity() {
                return unitQuantity;
            }

            public int getWeight() {
                return weight;
            }

            public boolean isDeletedFlag() {
                return deletedFlag;
            }

            public void setDeletedFlag(boolean deletedFlag) {
                this.deletedFlag = deletedFlag;
            }

            public void setDutiablePrice(int dutiablePrice) {
                this.dutiablePrice = dutiablePrice;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJanCode(String janCode) {
                this.janCode = janCode;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setPriceFirstPhase(int priceFirstPhase) {
                this.priceFirstPhase = priceFirstPhase;
            }

            public void setPriceSecondPhase(int priceSecondPhase) {
                this.priceSecondPhase = priceSecondPhase;
            }

            public void setProductAnalysis(ProductAnalysisBean productAnalysis) {
                this.productAnalysis = productAnalysis;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setRootProduct(RootProductBean rootProduct) {
                this.rootProduct = rootProduct;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUnitQuantity(int unitQuantity) {
                this.unitQuantity = unitQuantity;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            /**
             * Declares no members; by Java's innermost-scope rule it is the type of
             * productAnalysis in this class, shadowing ContentBean.ProductAnalysisBean.
             */
            public static class ProductAnalysisBean {
            }

            /**
             * Declares no members, so an instance carries nothing beyond its identity.
             */
            public static class RootProductBean {
            }
        }

        /**
         * One parameter row; indexValue is stored but not used here for ordering, and
         * rootProductId is a plain int, not a link to a ContentBean object.
         */
        public static class ProductParameterListBean {

            private int id;
            private int indexValue;
            private ParameterTypeBean parameterType;
            private String parameterValue;
            private int rootProductId;

            public int getId() {
                return id;
            }

            public int getIndexValue() {
                return indexValue;
            }

            public ParameterTypeBean getParameterType() {
                return parameterType;
            }

            public String getParameterValue() {
                return parameterValue;
            }

            public int getRootProductId() {
                return rootProductId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndexValue(int indexValue) {
                this.indexValue = indexValue;
            }

            public void setParameterType(ParameterTypeBean parameterType) {
                this.parameterType = parameterType;
            }

            public void setParameterValue(String parameterValue) {
                this.parameterValue = parameterValue;
            }

            public void setRootProductId(int rootProductId) {
                this.rootProductId = rootProductId;
            }

            /**
             * Parameter type with its own indexValue, which is independent of the indexValue on
             * the row that holds it.
             */
            public static class ParameterTypeBean {

                private long createTime;
                private int id;
                private int indexValue;
                private String name;

                public long getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public int getIndexValue() {
                    return indexValue;
                }

                public String getName() {
                    return name;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIndexValue(int indexValue) {
                    this.indexValue = indexValue;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * One image row; ContentBean keeps its image list in whatever order it was set, and
         * indexValue is not used here to sort it.
         */
        public static class ProductImageListBean {

            private int id;
            private String imageUrl;
            private int indexValue;
            private int rootProductId;

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getIndexValue() {
                return indexValue;
            }

            public int getRootProductId() {
                return rootProductId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIndexValue(int indexValue) {
                this.indexValue = indexValue;
            }

            public void setRootProductId(int rootProductId) {
                this.rootProductId = rootProductId;
            }
        }
    }

}
