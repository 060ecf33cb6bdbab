/*
 * An ItemTouchHelper that tries to read a field named mCallback by reflection, declared two
 * superclass levels above the runtime class; if any step fails it prints the stack trace and
 * returns null.
 */
package com.prirezo.ui.community;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.lang.reflect.Field;

public class YolandaItemTouchHelper extends ItemTouchHelper {


    public YolandaItemTouchHelper(Callback callback) {
        super(callback);
    }

    public ItemTouchHelper.Callback getCallback() {
        ItemTouchHelper.Callback result = null;
        try {
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mCallback");
            field.setAccessible(true);
            result = (ItemTouchHelper.Callback) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
