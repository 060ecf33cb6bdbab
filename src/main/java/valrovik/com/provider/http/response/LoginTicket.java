/*
 * Holds a ticket string and a list of client strings alongside the base response fields.
 */
package valrovik.com.provider.http.response;

import java.util.List;

public class LoginTicket extends HttpBaseResponse {

    /**
     * Null when the key is absent. No empty list is substituted.
     */
    private List<String> clients;
    private String ticket;

    public List<String> getClients() {
        return clients;
    }

    public void setClients(List<String> clients) {
        this.clients = clients;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
