/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/** Picks one string of a list. */
public class CommonPickerPopup extends PickerPopupBase {
    /**
     * The wheel here is a platform NumberPicker; the library picker uses its own wheel view, so
     * its styling setters have no counterpart in this stub.
     */
    private final List<String> items = new ArrayList<>();
    private CommonPickerListener listener;
    private NumberPicker picker;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        items.clear();
        if (data != null) items.addAll(data);
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createPicker() {
        picker = new NumberPicker(getContext());
        if (!items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(items.size() - 1);
            picker.setDisplayedValues(items.toArray(new String[0]));
        }
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener != null && !items.isEmpty()) {
            int index = picker.getValue();
            listener.onItemSelected(index, items.get(index));
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onCancel();
    }
}
