/*
 * Carries a customer-service ticket: company and partner ids, content, source, type name and id,
 * and a list of extra fields. There are no getters or setters, so values go in only through the
 * constructor.
 */
package valrovik.com.provider.model;

import com.google.gson.annotations.JsonAdapter;
import valrovik.com.provider.http.jsonadapter.CustomCollectionTypeAdapterFactory;
import java.io.Serializable;
import java.util.List;

/**
 * A customer-service ticket (used to ask for closing the account).
 */
public class SobotTicketDTO implements Serializable {
    private String companyId;
    private String partnerId;
    private String ticketContent;
    private String ticketFrom;
    private String ticketTypeName;
    private String ticketTypeId;
    /**
     * Gson handles this list through CustomCollectionTypeAdapterFactory instead of its default
     * collection handling.
     */
    @JsonAdapter(CustomCollectionTypeAdapterFactory.class)
    private List<SobotFieldDTO> extendFields;

    /**
     * Leaves every field null, including the extra-field list.
     */
    public SobotTicketDTO() {
    }

    /**
     * Keeps the given list reference rather than a copy, and checks none of the arguments.
     */
    public SobotTicketDTO(String companyId, String partnerId, String ticketContent, String ticketFrom, String ticketTypeName, String ticketTypeId, List<SobotFieldDTO> extendFields) {
        this.companyId = companyId;
        this.partnerId = partnerId;
        this.ticketContent = ticketContent;
        this.ticketFrom = ticketFrom;
        this.ticketTypeName = ticketTypeName;
        this.ticketTypeId = ticketTypeId;
        this.extendFields = extendFields;
    }
}
