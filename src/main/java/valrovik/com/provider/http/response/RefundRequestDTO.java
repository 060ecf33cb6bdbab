/*
 * Holds the account and real-name strings for a refund payout; nothing here checks their format,
 * presence or emptiness.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * Where a points refund is paid to.
 */
public class RefundRequestDTO implements Serializable {
    private String account;
    private String realName;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
