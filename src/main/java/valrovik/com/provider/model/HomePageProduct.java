/*
 * Serializable entry whose fields are stored values with no derivation or validation, with product
 * data and header data side by side on one object.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import java.io.Serializable;
import java.util.List;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * A product of a site's home page tab; categoryName/titleUrl/titleType mark a section header.
 */
public class HomePageProduct implements Serializable {
    private Long id;
    private String name;
    private String imageUrl;
    private String url;
    /**
     * Boxed Integer, so a missing price is null, and unboxing it throws NullPointerException. It
     * holds whole numbers only, with no fractional part.
     */
    private Integer price;
    /**
     * reservationType and usedType are primitive ints and default to 0 when unset, so an absent
     * code cannot be told apart from a code of 0.
     */
    private int reservationType;
    private int usedType;
    /**
     * Parsed through CustomCollectionTypeAdapterFactory. Only a getter exists, and it returns the
     * stored list itself rather than a copy.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<String> props;
    private String categoryName;
    private String titleUrl;
    /**
     * Holds a HomePageType value and is null when the entry carries no title type.
     */
    private HomePageType titleType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public int getReservationType() {
        return reservationType;
    }

    public void setReservationType(int reservationType) {
        this.reservationType = reservationType;
    }

    public int getUsedType() {
        return usedType;
    }

    public void setUsedType(int usedType) {
        this.usedType = usedType;
    }

    public List<String> getProps() {
        return props;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public HomePageType getTitleType() {
        return titleType;
    }

    public void setTitleType(HomePageType titleType) {
        this.titleType = titleType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
