/*
 * Shows a bottom sheet where the user picks one item of type K from a list that describes a target
 * of type T. showSelect stores the target, the equivalence checker and the callbacks, asks the
 * callbacks for the starting selection, shows either the list or an empty view, and then shows the
 * dialog. The row adapter reads the shared selection, matcher and callback fields each time it
 * binds a row. Row taps change only selection. On confirm, the callbacks get the new and original
 * selections only if they differ.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

public class SelectDialog<T, K, M> extends BaseDialog {

    private final RecyclerView selectList;
    private final EmptyView emptyView;
    private T target;
    private K selection;
    /**
     * Snapshot of the selection taken when showSelect runs, so confirm can tell whether anything
     * changed.
     */
    private K originalSelection;
    private SelectCallbacks<T, K, M> callback;
    private EquivalenceChecker<K> matcher;
    /**
     * When true, tapping the selected row again clears the selection to null, and a null selection
     * can still be confirmed.
     */
    private boolean allowClearSelection;

    public SelectDialog(@NonNull Context context, String title) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_select_template);
        findViewById(R.id.virtual_back).setOnClickListener(this::onBackgroundClick);
        selectList = findViewById(R.id.selects);
        emptyView = findViewById(R.id.empty);
        ImageButton iBtnClose = findViewById(R.id.close);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);
        iBtnClose.setOnClickListener(this::onCloseClick);
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Confirm reports only when a non-null selection exists, or clearing is allowed, and the
        // selection is not equivalent to the original. For example, with allowClearSelection false
        // and selection null, or with selection equivalent to originalSelection, the dialog just
        // closes. The dialog is dismissed before the callback runs.
        if ((allowClearSelection || selection != null)
                && !matcher.areEquivalent(selection, originalSelection)) {
            dismiss();
            if (null != callback) {
                callback.onConfirm(target, selection, originalSelection);
            }
        } else {
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void bindList(List<K> list) {
        // The adapter is built once on the first bind; later binds swap in the new list and
        // refresh every row.
        CommonRvAdapter<K> adapter = (CommonRvAdapter<K>) selectList.getAdapter();
        if (adapter != null) {
            adapter.replaceItemList(list);
            adapter.notifyDataSetChanged();
        } else {
            selectList.setHasFixedSize(false);
            selectList.setLayoutManager(new LinearLayoutManager(getContext()));
            // The rows use matcher, selection and callback from the fields at bind time, so
            // showSelect must set them before bindList runs.
            selectList.setAdapter(new CommonRvAdapter<K>(getContext(), list) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, K item) {
                    // Both clickable views carry the row's item as a tag, so the click handlers
                    // can recover the item without a position.
                    holder.findView(R.id.check_status).setTag(item);
                    holder.findView(R.id.select_name).setTag(item);
                    ((AppCompatCheckBox) holder.findView(R.id.check_status))
                            .setChecked(matcher.areEquivalent(selection, item));
                    holder.setText(R.id.select_name, callback.getLabel(item));
                    holder.findView(R.id.select_name).setOnClickListener(this::onItemClick);
                    holder.findView(R.id.check_status).setOnClickListener(this::onCheckClick);
                }

                private void onItemClick(View view) {
                    K newItem = (K) view.getTag();
                    // Tapping the selected row clears it only if clearing is allowed; otherwise
                    // the tap does nothing. Tapping any other row makes that row the new
                    // selection. In both changing cases every row is refreshed, so exactly one
                    // checkbox stays checked.
                    if (matcher.areEquivalent(selection, newItem)) {
                        //取消
                        if (allowClearSelection) {
                            selection = null;
                        } else {
                            return;
                        }
                    } else {
                        selection = newItem;
                    }
                    this.notifyDataSetChanged();
                }

                private void onCheckClick(View view) {
                    K newItem = (K) view.getTag();
                    if (matcher.areEquivalent(selection, newItem)) {
                        //取消
                        if (allowClearSelection) {
                            selection = null;
                        } else {
                            ((AppCompatCheckBox) view).setChecked(true);
                            return;
                        }
                    } else {
                        selection = newItem;
                    }
                    this.notifyDataSetChanged();
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return SelectDialog.this.getLayoutInflater()
                            .inflate(R.layout.item_select, parent, false);
                }
            });
        }
    }

    public void showSelect(T value,
                           List<K> list,
                           EquivalenceChecker<K> equivalenceChecker,
                           SelectCallbacks<T, K, M> callbacks, boolean allowClearSelection) {
        this.allowClearSelection = allowClearSelection;
        this.callback = callbacks;
        this.target = value;
        this.matcher = equivalenceChecker;
        // Both fields start from the same value, so confirming without a change does not fire
        // onConfirm.
        originalSelection = selection = callbacks.getInitialSelection(value);
        // SetUtil.isEmpty decides which of the two views is shown; the list is still bound even
        // when it is empty.
        emptyView.setVisibility(SetUtil.isEmpty(list) ? View.VISIBLE : View.GONE);
        selectList.setVisibility(SetUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
        bindList(list);
        show();
    }

    @Override
    public void show() {
        // The window attributes are set after super.show: the sheet is pinned to the bottom, its
        // width comes from Adaptation.getWidthPercent(94.6f), its height wraps the content, and
        // the decor padding is removed.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = Adaptation.getInstance().getWidthPercent(94.6f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    /**
     * getInitialSelection seeds the selection, getLabel gives each row's text, and onConfirm
     * receives the target together with the new and starting selections.
     */
    interface SelectCallbacks<T, K, M> {

        K getInitialSelection(@Nullable T value);

        String getLabel(K listItem);

        void onConfirm(@Nullable T value,
                       @Nullable K selection,
                       @Nullable K initialSelection);

        M mapValue(K selection);
    }
}
