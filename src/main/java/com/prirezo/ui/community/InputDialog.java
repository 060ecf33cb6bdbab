/*
 * Shows a bottom-anchored, full-width dialog for writing a community comment or a reply to one.
 * showReply sets or clears the reply target and opens the dialog. show empties the text field and
 * raises the keyboard. The send click passes the text to the NoteCommentCaller and dismisses.
 * release dismisses, unbinds the views and drops the listener.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;

import valrovik.com.provider.http.response.NoteComment;

public class InputDialog extends BaseDialog{

    private Unbinder unbinder;
    @BindView(R.id.input_blank) EditText inputEdit;
    @BindView(R.id.at_who) TextView atWho;
    private NoteCommentCaller listener;
    private String replyId;
    private NoteComment replyComment;

    /**
     * Views are bound right after setContentView, because ButterKnife looks them up in the
     * inflated layout and binding earlier would leave inputEdit and atWho unset.
     */
    InputDialog(@NonNull Context context, NoteCommentCaller listener) {
        super(context, R.style.input_dialog);
        setContentView(R.layout.dialog_input_community);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        setOnDismissListener(dialog -> hideKeyboard(dialog));
        this.listener = listener;
    }

    /**
     * The null check guards against a dismiss that runs when inputEdit is not bound, such as after
     * release.
     */
    private void hideKeyboard(DialogInterface dialog){
        if(inputEdit == null){
            return;
        }
        ABAppUtil.hideSoftInput(getContext(), inputEdit);
    }

    private void showKeyboard(){
        ABAppUtil.showSoftInput(getContext(), inputEdit);
    }

    public void release(){
        if(isShowing()){
            dismiss();
        }
        if(unbinder != null){
            unbinder.unbind();
        }
        listener = null;
    }


    /**
     * A null target makes this a plain comment: the "@" label is hidden, replyId becomes an empty
     * string and the previous target is cleared, so an old reply does not carry into the next
     * comment.
     */
    public void showReply(NoteComment replyTo) {
        atWho.setVisibility(replyTo == null? View.GONE: View.VISIBLE);
        if(replyTo != null) {
            this.replyId = replyTo.getId();
            this.replyComment = replyTo;
            // A reply target without a comment user shows an empty name.
            atWho.setText(String.format(ValrovikApplication.getInstance().getResources().getString(R.string.community_at_templete), replyTo.getCommentUser() != null ? replyTo.getCommentUser().getName() : ""));
        } else {
            this.replyId = "";
            this.replyComment = null;
        }
        show();
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Only zero-length text is rejected; text made only of spaces is still sent.
        if(TextUtils.isEmpty(inputEdit.getText())){
            showToastMessage(ValrovikApplication.getInstance().getString(R.string.content_cannot_be_empty));
            return;
        }
        // Both callbacks get the same text, the first with the reply id and the second with the
        // whole comment (null for a plain comment); once release has cleared the listener, sending
        // only dismisses.
        if(listener != null){
            listener.onTextCallback(inputEdit.getText().toString(), replyId);
            listener.onCommentAdded(inputEdit.getText().toString(), replyComment);
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        inputEdit.setText("");
        // The keyboard request is posted so it runs after the shown window has laid out the edit
        // view.
        inputEdit.post(() -> showKeyboard());

        // These attributes are applied after super.show() and pin the dialog to the bottom edge at
        // full screen width.
        final Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }
}
