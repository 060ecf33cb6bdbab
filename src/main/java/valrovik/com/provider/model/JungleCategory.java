/*
 * Represents a named category with a link and a list of child categories, forming a tree that is
 * only built and read here, with no traversal logic.
 */
package valrovik.com.provider.model;

import java.util.List;

public class JungleCategory {
    private String name;
    private String url;
    private List<JungleCategory> childList;

    public JungleCategory() {
    }

    public List<JungleCategory> getChildList() {
        return childList;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setChildList(List<JungleCategory> childList) {
        this.childList = childList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Uses the name as the url too, so new JungleCategory("Books") has both name and url equal to
     * "Books".
     */
    public JungleCategory(String name) {
        this.name = name;
        this.url = name ;
    }

    public JungleCategory(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
