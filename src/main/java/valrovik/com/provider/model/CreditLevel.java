/*
 * Response model that extends HttpBaseResponse with one credit level's level, limit, name, number
 * and opening fee. Equality and hashing use only these five fields, so two instances match
 * whenever those fields match.
 */
package valrovik.com.provider.model;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class CreditLevel extends HttpBaseResponse {
    private int creditLevel;
    private int creditLimit;
    private String creditName;
    private int creditNumber;
    private int creditOpenFee;

    /**
     * Needs the exact same runtime class, so a subclass instance never equals a CreditLevel; state
     * inherited from HttpBaseResponse is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CreditLevel that = (CreditLevel) o;

        if (getCreditLevel() != that.getCreditLevel())
            return false;
        if (getCreditLimit() != that.getCreditLimit())
            return false;
        if (getCreditNumber() != that.getCreditNumber())
            return false;
        if (getCreditOpenFee() != that.getCreditOpenFee())
            return false;
        // Two null names count as equal; a non-null name is compared with String.equals.
        return getCreditName() != null ? getCreditName().equals(that.getCreditName()) : that.getCreditName() == null;
    }

    public int getCreditLevel() {
        return creditLevel;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public String getCreditName() {
        return creditName;
    }

    public int getCreditNumber() {
        return creditNumber;
    }

    public int getCreditOpenFee() {
        return creditOpenFee;
    }

    @Override
    public int hashCode() {
        // Folds in the same five fields that equals checks, using the usual 31 multiplier so equal
        // objects get equal hashes, and a null name adds 0; for example, level 1 with every other
        // field 0 and a null name gives 1*31^4 = 923521.
        int result = getCreditLevel();
        result = 31 * result + getCreditLimit();
        result = 31 * result + (getCreditName() != null ? getCreditName().hashCode() : 0);
        result = 31 * result + getCreditNumber();
        result = 31 * result + getCreditOpenFee();
        return result;
    }

    public void setCreditLevel(int creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public void setCreditNumber(int creditNumber) {
        this.creditNumber = creditNumber;
    }

    public void setCreditOpenFee(int creditOpenFee) {
        this.creditOpenFee = creditOpenFee;
    }
}
