/*
 * Abstract BaseCaller over String whose three callbacks all have empty bodies, so subclasses
 * override only what they need.
 */
package com.prirezo.ui.community;

import com.wangjie.androidbucket.manager.BaseCaller;

import valrovik.com.provider.http.response.NoteComment;

public abstract class NoteCommentCaller implements BaseCaller<String> {

    void onCommentAdded(String input, NoteComment comment) {
    }

    @Override
    public void onCall(String obj) {
    }

    void onTextCallback(String input, String hint) {

    }
}
