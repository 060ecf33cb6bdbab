/*
 * Shared base for the listeners; stores the Service2, possibly null, that subclass call methods
 * forward to.
 */
package com.ixveLor.service.action;

import com.ixveLor.service.api.Service2;

import io.socket.emitter.Emitter;

abstract class BaseAction implements Emitter.Listener {
    protected Service2 service;

    public BaseAction(Service2 service) {
        this.service = service;
    }
}
