/*
 * Serializable country entry with id, name, countryName, countryCode and group.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A country or area in the country pickers.
 */
public class CountryNameDTO implements Serializable {
    private String id;
    private String name;
    /**
     * Kept apart from name; nothing here links the two, and it has a getter but no setter.
     */
    private String countryName;
    private String countryCode;
    private String group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
