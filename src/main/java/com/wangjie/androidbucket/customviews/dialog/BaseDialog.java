/*
 * Dialog base that gives each subclass a tag from its runtime class name and a helper that shows a
 * message as a bottom toast.
 */
package com.wangjie.androidbucket.customviews.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.wangjie.androidbucket.utils.MasaToastUtil;

public class BaseDialog extends Dialog
{

    /**
     * Built from getClass, so each subclass gets its own name rather than this base class name.
     */
    protected final String TAG = getClass().getName();

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showToastMessage(String message){
        MasaToastUtil.showBottomToast(message);
    }

}
