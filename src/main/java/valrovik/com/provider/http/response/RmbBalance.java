/*
 * Carries a primitive double balance beside the HttpBaseResponse fields; an unset balance reads
 * 0.0 rather than null.
 */
package valrovik.com.provider.http.response;


public class RmbBalance extends HttpBaseResponse {
    private double balance;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
