package valrovik.com.provider.http.response;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;

/**
 * A control of a site search filter: a choice list (radio, select, checkbox, color, rangeRadio),
 * an input, or a range (rangeInput, rangeDate, with min and max). A choice may open a child
 * control.
 */
public class SearchChild implements Serializable {
    private String placeholder;
    private String name;
    private String text;
    private String value;
    private String type;
    private Boolean selected;
    private SearchChild child;
    private SearchChild min;
    private SearchChild max;
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SearchChild> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public SearchChild getChild() {
        return child;
    }

    public void setChild(SearchChild child) {
        this.child = child;
    }

    public SearchChild getMin() {
        return min;
    }

    public void setMin(SearchChild min) {
        this.min = min;
    }

    public SearchChild getMax() {
        return max;
    }

    public void setMax(SearchChild max) {
        this.max = max;
    }

    public List<SearchChild> getOptions() {
        return options;
    }

    public void setOptions(List<SearchChild> options) {
        this.options = options;
    }

    /**
     * True for the controls that offer a list to choose from.
     */
    public boolean checkIsSelectionType() {
        return TextUtils.equals("radio", type) || TextUtils.equals("select", type) || TextUtils.equals("rangeRadio", type)
                || TextUtils.equals("checkbox", type) || TextUtils.equals("color", type);
    }

    /**
     * True for the choice lists where only one option can be chosen.
     */
    public boolean checkIsSingleSelectType() {
        return TextUtils.equals("radio", type) || TextUtils.equals("select", type) || TextUtils.equals("rangeRadio", type);
    }

    /**
     * True for the choice lists where several options can be chosen.
     */
    public boolean isMutilSelection() {
        return TextUtils.equals("checkbox", type) || TextUtils.equals("color", type);
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
