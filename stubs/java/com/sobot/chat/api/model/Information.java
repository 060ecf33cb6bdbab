/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat, not served by the registry): a plain
 * stand-in with the members this project calls; it reaches no chat service. Not the SDK's code.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

/** Who opens a chat: the app key, the partner (user) id, contact details and the group to join. */
public class Information implements Serializable {
    private String app_key;
    private String partnerid;
    private String user_nick;
    private String user_tels;
    private String user_emails;
    private String groupid;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String appKey) {
        this.app_key = appKey;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String userNick) {
        this.user_nick = userNick;
    }

    public String getUser_tels() {
        return user_tels;
    }

    public void setUser_tels(String userTels) {
        this.user_tels = userTels;
    }

    public String getUser_emails() {
        return user_emails;
    }

    public void setUser_emails(String userEmails) {
        this.user_emails = userEmails;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
