/*
 * Holds amount and deduction as unparsed strings; callers convert them and must handle null or
 * non-numeric text.
 */
package valrovik.com.provider.http.response;

public class RuleDTO extends HttpBaseResponse {
    private String amount;
    private String deduction;

    public String getAmount() {
        return amount;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }
}
