/*
 * Listener that ignores event arguments and asks the service to connect each time the event fires.
 */
package com.ixveLor.service.action;

import com.ixveLor.service.api.Service2;

public class ConnectAction extends BaseAction {
    public ConnectAction(Service2 service) {
        super(service);
    }

    @Override
    public void call(Object... args) {
        // A null service makes the event a no-op.
        if (this.service != null) {
            this.service.connect();
        }
    }
}
