/*
 * Value object for a named item with an id, price and sum, compared by content. equals and
 * hashCode both use exactly these four fields, and clone gives a field-by-field copy.
 */
package valrovik.com.provider.http.response;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ContentDTO extends HttpBaseResponse implements Cloneable{
    private Integer id;
    private Integer price;
    private Integer sum;
    private String name;

    public ContentDTO(Integer id, Integer price, Integer sum, String name) {
        this.id = id;
        this.price = price;
        this.sum = sum;
        this.name = name;
    }

    /**
     * Implementing Cloneable lets Object's clone copy the object instead of throwing. The copy
     * shares Integer and String values, which cannot change.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Each field is compared null-safely through Objects.equals, and fields from HttpBaseResponse
     * are ignored. For example, (1, 100, 2, "A") equals another (1, 100, 2, "A") even if their
     * inherited fields differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        if (!(o instanceof ContentDTO))
            return false;
        ContentDTO contentDTO = (ContentDTO) o ;
        return Objects.equals(this.id,contentDTO.id)&&
                Objects.equals(this.price,contentDTO.price)&&
                Objects.equals(this.sum,contentDTO.sum)&&
                Objects.equals(this.name,contentDTO.name);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSum() {
        return sum;
    }

    /**
     * Hashes the same four fields as equals, so equal objects hash alike. Changing a field through
     * a setter while the object is a HashSet member or HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id,price,sum,name);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
