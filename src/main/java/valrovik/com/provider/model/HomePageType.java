/*
 * Serializable name-and-URL pair. equals and hashCode both depend on the two strings, so the pair
 * can serve as a key in hash-based collections.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class HomePageType implements Serializable {
    private String categoryName;
    private String url;

    public HomePageType(String categoryName, String url){
        this.categoryName = categoryName;
        this.url = url;
    }

    @Override
    public boolean equals(Object o){
        if(this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HomePageType type = (HomePageType)o;
        if(!this.categoryName.equals(type.categoryName)){
            return false;
        }

        if(!this.url.equals(type.url)){
            return false;
        }

        return true;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode(){
        // Computes 31 times the name hash plus the URL hash, consistent with equals. For example,
        // a name hash of 2 and a URL hash of 5 give 67. Changing either field through a setter
        // while the object sits in a HashSet, or as a HashMap key, leaves it in the wrong bucket.
        return 31 * categoryName.hashCode() + url.hashCode();
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
