/*
 * Holds one piece of digital product content as a Serializable bean with value equality: an id,
 * original and display text, expiry and use times, and a validity flag. equals, hashCode and
 * toString all work over the same five fields and leave useDate out. Two records that differ only
 * in useDate are therefore equal, hash alike and print alike.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class DigitalProductContent implements Serializable {
    private Long id;
    private String originalData;
    private String showData;
    private Long expiredDate;
    private Long useDate;

    public Long getUseDate() {
        return useDate;
    }

    public void setUseDate(Long useDate) {
        this.useDate = useDate;
    }

    /**
     * Boxed, so it can be null as well as true or false, and equals treats null as a value of its
     * own.
     */
    private Boolean validFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOriginalData() {
        return originalData;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public String getShowData() {
        return showData;
    }

    public void setShowData(String showData) {
        this.showData = showData;
    }

    public Long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Boolean getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Boolean validFlag) {
        this.validFlag = validFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DigitalProductContent that = (DigitalProductContent) o;

        // Each check handles null: two nulls count as equal, while a null and a value do not.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (originalData != null ? !originalData.equals(that.originalData) : that.originalData != null)
            return false;
        if (showData != null ? !showData.equals(that.showData) : that.showData != null)
            return false;
        if (expiredDate != null ? !expiredDate.equals(that.expiredDate) : that.expiredDate != null)
            return false;
        return validFlag != null ? validFlag.equals(that.validFlag) : that.validFlag == null;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with the multiplier 31, and each null field adds 0. A
        // record with every field null hashes to 0, and one holding only id 1L hashes to 1·31⁴ =
        // 923521.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (originalData != null ? originalData.hashCode() : 0);
        result = 31 * result + (showData != null ? showData.hashCode() : 0);
        result = 31 * result + (expiredDate != null ? expiredDate.hashCode() : 0);
        result = 31 * result + (validFlag != null ? validFlag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Quotes the two text fields, so a null one prints as 'null' inside the quotes.
        return "DigitalProductContent{" +
                "id=" + id +
                ", originalData='" + originalData + '\'' +
                ", showData='" + showData + '\'' +
                ", expiredDate=" + expiredDate +
                ", validFlag=" + validFlag +
                '}';
    }
}
