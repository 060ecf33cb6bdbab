/*
 * Serializable pair of a tab title and its content as an HTML string, stored and returned
 * unchanged with no escaping or validation.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class ProductTabCmt implements Serializable {

    private String tabHtml;
    private String tabTitle;

    public String getTabHtml() {
        return tabHtml;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabHtml(String tabHtml) {
        this.tabHtml = tabHtml;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
