/*
 * Base response carrying one SystemMsg, which can only be read through its getter.
 */
package valrovik.com.provider.http.response;

import valrovik.com.provider.model.SystemMsg;

public class SystemMsgResponse extends HttpBaseResponse {
    private SystemMsg systemMsg;

    public SystemMsg getSystemMsg() {
        return systemMsg;
    }
}
