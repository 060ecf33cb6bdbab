/*
 * Carries a PrivateMsgItem beside the HttpBaseResponse fields; with no setter, only
 * reflection-based deserialization can fill msgItem.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.PrivateMsgItem;

public class PrivateMsgSendResponse extends HttpBaseResponse {
    private PrivateMsgItem msgItem;

    public PrivateMsgItem getMsgItem() {
        return msgItem;
    }
}
