package com.prirezo.ui.base;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Presenters report back through this interface. BaseFragment implements it with MasaDialog
 * dialogs and MasaToastUtil toasts. Several dialog methods return silently when the host activity
 * is destroyed or the fragment is detached. showProgress and dismissProgress share a single dialog
 * instance, so calling dismissProgress without a shown dialog does nothing. showMessage passes a
 * null title through showMessageDialog to a single confirm button with no listener. In
 * showDialogWithAction, cancel only closes the dialog. The touchOutside flag is passed as the
 * dialog's cancelable setting.
 */
public interface BaseView {

    /**
     * 显示加载框
     *
     * @param message 进度框显示的文字信息
     */
    void showProgress(@Nullable String message);

    /**
     * 显示一个AlertDialog
     *
     * @param title      AlertDialog标题
     * @param message    AlertDialog消息文字
     * @param buttonText 单个按钮文字
     */
    void showAlert(@Nullable String title, @Nullable CharSequence message, @Nullable String buttonText);

    /**
     * 显示字符串id的Toast消息
     *
     * @param msgResId 字符串资源ID
     */
    void showToastResId(int msgResId);

    /**
     * 显示弹窗，内容可以是html的文字
     *
     * @param title           标题
     * @param message         内容
     * @param confirmListener 按钮点击事件
     */
    void showConfirmDialog(@Nullable String title, @Nullable CharSequence message, @Nullable View.OnClickListener confirmListener);

    /**
     * 显示整体弹窗，内容可以是html的文字，可实现双按钮
     *
     * @param title           标题
     * @param message         内容
     * @param confirmText     确认按钮显示文字
     * @param cancelText      取消按钮显示文字
     * @param confirmListener 确认按钮点击事件
     * @param cancelListener  取消按钮点击事件
     */
    void showTwoButtonDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener, @Nullable View.OnClickListener cancelListener);

    /**
     * 显示的Toast，Float类型的Toast
     *
     * @param msg Toast消息
     */
    void showBottomToast(String msg);

    /***
     * 显示整体弹窗，内容可以是html的文字，可实现双按钮
     * @param title 标题
     * @param message 内容
     * @param confirmText 确认按钮显示文字
     * @param cancelText 取消按钮显示文字
     * @param confirmListener 确认按钮点击事件
     * @param cancelListener 取消按钮点击事件
     * @param touchOutside 点击外部是否消失
     */
    void showTwoButtonDialogCancelable(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener, @Nullable View.OnClickListener cancelListener, boolean touchOutside);

    /**
     * 显示提示绑定邮箱的弹窗
     */
    void showBindEmailDialog();

    /**
     * 显示一个信息弹窗但是只有结果
     *
     * @param message html的文字信息
     */
    void showMessage(@Nullable CharSequence message);

    /**
     * 显示双按钮的AlertDialog，需要使用一个确定结果的回调，但是没有取消的状态
     *
     * @param message         html的文字信息
     * @param confirmListener 确认点击
     */
    void showDialogWithAction(@Nullable String title, @Nullable CharSequence message, @Nullable String confirmText, @Nullable String cancelText, @Nullable View.OnClickListener confirmListener);

    /**
     * 展示一个自定义按钮的dialog
     *
     * @param title           标题
     * @param message         描述内容
     * @param confirmListener 底部按钮事件
     */
    void showCustomViewDialog(@Nullable String title, @Nullable CharSequence message, @Nullable View customView, @Nullable View.OnClickListener confirmListener);

    /**
     * 显示信息弹窗
     *
     * @param title   标题
     * @param message 描述
     */
    void showMessageDialog(@Nullable String title, @Nullable CharSequence message);

    /**
     * 关闭当前的进度框
     */
    void dismissProgress();

    /**
     * 显示一个信息弹窗但只有一个按钮
     *
     * @param title   标题
     * @param message 描述
     */
    void showSingleButtonDialog(@Nullable String title, @Nullable CharSequence message, @Nullable String buttonMessage, View.OnClickListener buttonAction);

    /**
     * 展示一个自定义弹窗但是不需要事件监听
     *
     * @param title      标题
     * @param message    描述
     * @param customView 自定义View
     */
    void showCustomViewDialogWithoutAction(@Nullable String title, @Nullable CharSequence message, @Nullable View customView);
}
