/*
 * Contract the action listeners call: connect, plus ten send methods that each take the text of
 * one event argument.
 */
package com.ixveLor.service.api;

public interface Service2 {
    void sendMessage(String message);
    void connect();
    void sendEvent(String event);
    void sendFrame(String frame);
    void sendGroup(String group);
    void sendHeader(String header);
    void sendItem(String item);
    void sendJob(String job);
    void sendKey(String key);
    void sendMeta(String meta);
    void sendNotice(String notice);
}
