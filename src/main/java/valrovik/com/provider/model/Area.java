/*
 * Serializable value for one address area, built empty for later filling or in one step through
 * the four-argument constructor.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

/**
 * An area of an address: its id, the area names from the top level down, and the text shown.
 */
public class Area implements Serializable {
    private String[] areaDescription;
    private boolean leaf;
    private Long id;
    /**
     * The four-argument constructor is the only method here that assigns this field, since it has
     * a getter but no setter.
     */
    private String parentsForAddress;
    /**
     * The four-argument constructor does not set this, so an Area built that way keeps it null
     * until setLanguageType is called.
     */
    private String languageType;

    public Area() {
    }

    public Area(String[] areaDescription, boolean leaf, Long id, String parentsForAddress) {
        this.areaDescription = areaDescription;
        this.leaf = leaf;
        this.id = id;
        this.parentsForAddress = parentsForAddress;
    }

    /**
     * Returns the array itself, not a copy, so a caller that edits its elements changes this Area.
     */
    public String[] getAreaDescription() {
        return areaDescription;
    }

    public void setAreaDescription(String[] areaDescription) {
        this.areaDescription = areaDescription;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParentsForAddress() {
        return parentsForAddress;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }
}
