/*
 * Event listener forwarding the first argument's toString to sendItem.
 */
package com.ixveLor.service.action;

import com.ixveLor.service.api.Service2;

public class ForwardIAction extends BaseAction {
    public ForwardIAction(Service2 service) {
        super(service);
    }

    @Override
    public void call(Object... args) {
        // A null argument array, first argument or service drops the event silently.
        if (args != null && args[0] != null && this.service != null) {
            this.service.sendItem(args[0].toString());
        }
    }
}
