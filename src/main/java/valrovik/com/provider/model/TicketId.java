/*
 * Holds one ticket id string, null until setTicketid stores one.
 */
package valrovik.com.provider.model;

public class TicketId {

    private String ticketid;

    public String getTicketid() {
        return ticketid;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }
}
