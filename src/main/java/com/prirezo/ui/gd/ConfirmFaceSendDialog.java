/*
 * Shows a confirmation dialog whose confirm button stays disabled through a short countdown before
 * it can be pressed. show() sizes the window to 65% of the screen width and starts a
 * java.util.Timer whose task runs once per second on the timer's own thread. Each tick posts the
 * new button state to the main thread through an RxJava Observable. Pressing confirm stores the
 * inverse of the "not remind" checkbox under need_confirm_face_send in the gd_store MMKV store,
 * calls the listener, then dismisses. Confirm, cancel and any other dismissal all cancel the timer
 * and its task, so no tick touches the button afterwards.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.MMKVManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 带倒计时的确认发送对话框，倒计时结束后才可点击确认
 */
public class ConfirmFaceSendDialog extends BaseDialog {

    private final CheckBox notRemindCheckBox;
    private final AppCompatButton confirmButton;
    private final AppCompatButton cancelButton;
    private final ConfirmListener confirmListener;
    /**
     * timer and timerTask are both null until the first show(), and each show() replaces them with
     * new ones.
     */
    private Timer timer;
    private TimerTask timerTask;

    public ConfirmFaceSendDialog(@NonNull Context context, ConfirmListener listener) {
        super(context, R.style.share_dialog);
        this.setContentView(R.layout.diaalog_confirmface_send);
        confirmListener = listener;
        notRemindCheckBox = this.findViewById(R.id.not_remind);
        confirmButton = this.findViewById(R.id.confirm);
        cancelButton = this.findViewById(R.id.cancel);

        // With a null listener the confirm button does nothing at all, not even dismiss, and the
        // preference is not written.
        confirmButton.setOnClickListener((View v) -> {
            if (null != listener) {
                if (null != timer) {
                    timer.cancel();
                }
                if (null != timerTask) {
                    timerTask.cancel();
                }
                // A checked box means "don't remind", so the stored flag is false when the box is
                // checked and true otherwise.
                MMKVManager.getInstance(getContext()).mmkv("gd_store")
                        .putBoolean("need_confirm_face_send", !notRemindCheckBox.isChecked());
                listener.confirm();
                dismiss();
            }
        });
        cancelButton.setOnClickListener((View v) -> {
            dismiss();
        });
        // Cancelling here covers the cancel button and every other way the dialog is closed, so a
        // pending tick cannot update the button of a closed dialog.
        setOnDismissListener(dialog -> {
            if (null != timer) {
                timer.cancel();
            }
            if (null != timerTask) {
                timerTask.cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        //让dialog宽度占65%
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = Adaptation.getInstance().getWidthPercent(65f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // A repeated show() stops the previous countdown first, so two timers never drive the
        // button at once.
        if (null != this.timer) {
            this.timer.cancel();
        }
        if (null != this.timerTask) {
            this.timerTask.cancel();
        }
        confirmButton.setText(String.format(getContext().getString(R.string.template_confirm_face_send),
                "3"));
        // Starting at 4 lets the first tick, which runs at once because the delay is 0, bring it
        // to 3. Ticks at about 0 s, 1 s and 2 s show 3, 2 and 1 with the button disabled and gray.
        // The tick at about 3 s reaches 0, cancels the task and enables the button with the plain
        // confirm text in white.
        countdown = 4;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                countdown -= 1;
                if (countdown <= 0) {
                    cancel();
                    // Button changes are posted to the main thread because run() executes on the
                    // Timer's background thread. Errors from these posts are ignored.
                    Observable.just(getContext().getString(R.string.confirm))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::enableConfirmButton, this::ignoreEnableError);
                } else {
                    Observable<String> content = Observable.just(String.format(getContext()
                            .getString(R.string.template_confirm_face_send), countdown));
                    content.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::disableConfirmButton, this::ignoreDisableError);
                }
            }

            private void enableConfirmButton(String text) throws Exception {
                confirmButton.setEnabled(true);
                confirmButton.setText(text);
                confirmButton.setTextColor(getContext().getResources().getColor(R.color.white));

            }

            private void ignoreEnableError(Throwable throwable) throws Exception {
            }

            private void disableConfirmButton(String text) throws Exception {
                confirmButton.setEnabled(false);
                confirmButton.setText(text);
                confirmButton.setTextColor(getContext().getResources().getColor(R.color.dark_gray));

            }

            private void ignoreDisableError(Throwable throwable) throws Exception {
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Seconds left in the current countdown, reset by show() and decremented only by the timer
     * task.
     */
    private int countdown;

    /**
     * Called when confirm is pressed, before the dialog dismisses itself.
     */
    interface ConfirmListener {
        void confirm();
    }


}
