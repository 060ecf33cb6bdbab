/*
 * One recommended product: name, image link, price and product link, all strings with plain
 * accessors.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

public class MasaRecommendProductDTO implements Serializable {
    private String name;
    private String imageUrl;
    /**
     * The price is a string, not a number, so it must be parsed before it can be summed or
     * compared.
     */
    private String price;
    private String url;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
