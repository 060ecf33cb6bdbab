/*
 * A shipping method offered for a package: weights, fees, coin payment detail, a visibility flag
 * and whether it can carry the package. It also has a client-side checked flag for list selection.
 * The server fields are boxed, so any of them may be null, while checked is a primitive that
 * starts false.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * A shipping method with its fees for a package.
 */
public class LogisticsVOS implements Serializable {
    private Integer id;
    private String name;
    private Boolean show;
    /**
     * packageWeight and sumWeight are separate fields, and only sumWeight is documented as grams.
     */
    private Integer packageWeight;
    /**
     * The fees are whole-number Integers with getters only.
     */
    private Integer sumFee;
    private Integer freightFee;
    private CoinPayDTO coinPayDTO;
    /** Total weight in grams. */
    private Integer sumWeight;
    /** Whether this logistics can carry the package. */
    private Boolean support;
    /** Selected in the list; set on the client. */
    private boolean checked;

    public Integer getSumWeight() {
        return sumWeight;
    }

    /**
     * May be null, and Boolean.TRUE.equals(getSupport()) avoids an unboxing NullPointerException.
     */
    public Boolean getSupport() {
        return support;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Nothing in this class clears checked on other entries, so keeping a single selection is up
     * to the code that sets it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getShow() {
        return show;
    }

    public Integer getPackageWeight() {
        return packageWeight;
    }

    public void setPackageWeight(Integer packageWeight) {
        this.packageWeight = packageWeight;
    }

    public Integer getSumFee() {
        return sumFee;
    }

    public Integer getFreightFee() {
        return freightFee;
    }

    public CoinPayDTO getCoinPayDTO() {
        return coinPayDTO;
    }

    public void setCoinPayDTO(CoinPayDTO coinPayDTO) {
        this.coinPayDTO = coinPayDTO;
    }
}
