/*
 * Keeps content, price and quantity as the strings the user typed.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A custom content line (content, price, quantity) as the user typed it.
 */
public class CustomContentDTO implements Serializable {
    private String content;
    /**
     * Price and quantity are strings, so nothing here rejects non-numeric text; callers must parse
     * them.
     */
    private String price;
    private String quantity;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
