/*
 * Selectable search option holding display text, a value, a nested SearchChild and a selected
 * flag.
 */
package valrovik.com.provider.http.response;

public class Option extends HttpBaseResponse {
    private String text;
    private String val;
    private SearchChild child;
    private boolean selected;

    public Option() {
    }

    /**
     * Shallow copy: the new Option shares the same child object, so changes inside it show through
     * both copies. text, val and selected are independent afterward. A null argument throws
     * NullPointerException.
     */
    public Option(Option option) {
        this.text = option.text;
        this.val = option.val;
        this.child = option.child;
        this.selected = option.selected;
    }

    public String getText() {
        return text;
    }

    public String getVal() {
        return val;
    }

    public SearchChild getChild() {
        return child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setChild(SearchChild child) {
        this.child = child;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the same flag as isSelected.
     */
    @SuppressWarnings("unused")
    public boolean getSelected() {
        return selected;
    }
}
