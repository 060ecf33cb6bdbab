/*
 * Text field with a dropdown button that opens a popup list, where picking an item copies its text
 * into the field. The constructor inflates the field layout into this view, inflates a separate
 * list view for the popup, and reads the image, width mode and hint attributes. onFinishInflate
 * wires up the child views, and setAdapter builds the popup that onClick toggles.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;

/**
 * EditText带下拉模块
 */
public class DropEditText extends FrameLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private EditText editText;
    private ImageView dropImage;
    private PopupWindow popupWindow;
    private final WrapListView listView;
    private final int defaultImageRes;
    private final int widthMode;
    private final String hint;

    public DropEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.drop_spinner, this);
        // Inflated with no parent because it becomes the popup's content view, not a child of this
        // layout.
        listView = (WrapListView) LayoutInflater.from(context)
                .inflate(R.layout.pop_view, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.A0, defStyleAttr, 0);
        // Index 0 gives the dropdown image, defaulting to dropd. Index 1 gives the width mode, 0
        // by default. Index 2 gives the hint, which may be null.
        defaultImageRes = typedArray.getResourceId(0, R.drawable.dropd);
        widthMode = typedArray.getInt(1, 0);
        hint = typedArray.getString(2);
        typedArray.recycle();
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Does nothing until setAdapter has run, since popupWindow is created there. Toggles the
        // dropdown 5 px below this view.
        if (view.getId() == R.id.dropview_image && popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(this, 0, 5);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // editText and dropImage are assigned only here, so getText and the click handling need
        // this to have run first.
        editText = findViewById(R.id.dropview_edit);
        dropImage = findViewById(R.id.dropview_image);
        editText.setSelectAllOnFocus(true);
        dropImage.setImageResource(defaultImageRes);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        dropImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The text comes from the toString of the item that the adapter passed to setAdapter
        // returns.
        editText.setText(listView.getAdapter().getItem(position).toString());
        popupWindow.dismiss();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width mode 0 keeps the list as wide as this view, updating it whenever the layout bounds
        // change. Other modes leave the list at its own width.
        if (changed && widthMode == 0) {
            // 设置ListView和父View宽度相同
            listView.setListWidth(getMeasuredWidth());
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        // Each call builds a new popup that replaces any earlier one. The background drawable and
        // focusable flag let the popup take focus and be dismissed by touching outside it.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                R.color.transparent)));
        popupWindow.setFocusable(true);
    }
}
