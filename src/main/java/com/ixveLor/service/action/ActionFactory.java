/*
 * Builds Socket.IO event listeners, each bound to the Service2 it is given. Every static method
 * returns a new action instance, so no state is shared between listeners except the service passed
 * in. The connect listener ignores event data. Each forward listener passes the text of the first
 * event argument to one matching send method.
 */
package com.ixveLor.service.action;

import com.ixveLor.service.api.Service2;

public class ActionFactory {
    /**
     * Has no fields and every factory method is static, so callers never need an instance.
     */
    public ActionFactory() {
    }

    public static ForwardDAction createForwardDAction(Service2 service) {
        return new ForwardDAction(service);
    }

    /**
     * Unlike the forward listeners, the returned one reads no event arguments and only triggers
     * connect.
     */
    public static ConnectAction createConnectAction(Service2 service) {
        return new ConnectAction(service);
    }

    public static ForwardHAction createForwardHAction(Service2 service) {
        return new ForwardHAction(service);
    }

    public static ForwardEAction createForwardEAction(Service2 service) {
        return new ForwardEAction(service);
    }

    public static ForwardNAction createForwardNAction(Service2 service) {
        return new ForwardNAction(service);
    }

    public static ForwardIAction createForwardIAction(Service2 service) {
        return new ForwardIAction(service);
    }

    public static ForwardJAction createForwardJAction(Service2 service) {
        return new ForwardJAction(service);
    }

    public static ForwardKAction createForwardKAction(Service2 service) {
        return new ForwardKAction(service);
    }

    public static ForwardMAction createForwardMAction(Service2 service) {
        return new ForwardMAction(service);
    }

    public static ForwardFAction createForwardFAction(Service2 service) {
        return new ForwardFAction(service);
    }

    public static ForwardGAction createForwardGAction(Service2 service) {
        return new ForwardGAction(service);
    }
}
