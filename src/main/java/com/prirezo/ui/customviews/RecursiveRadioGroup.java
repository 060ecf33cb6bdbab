package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Radio group that finds CompoundButtons at any depth inside nested layouts and keeps at most one
 * of them checked.
 */
public class RecursiveRadioGroup extends LinearLayout {
    private CompoundButton checkedView;
    // when true, checkedChangeListener discards events
    private boolean ignoringChecks = false;

    private OnCheckedItemChangeListener checkedItemListener;
    /**
     * {@link CheckedChangeListener} receives {@link CompoundButton}'s
     * onCheckedChange callbacks.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * {@link HierarchyChangeDelegate} receives {@link ViewGroup}'s callbacks,
     * and delegates them to a {@link ViewGroup.OnHierarchyChangeListener} set via
     * {@link #setOnHierarchyChangeListener}.
     */
    private HierarchyChangeDelegate hierarchyDelegate;

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface OnCheckedItemChangeListener {
        /**
         * Called when the checked radio button
         * has changed.
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedItemChanged(RecursiveRadioGroup group, @IdRes int checkedId);
    }

    public RecursiveRadioGroup(Context context) {
        super(context);
        // Only the code constructor sets orientation. Inflated groups take it from their
        // attributes.
        setOrientation(HORIZONTAL);
        initListeners();
    }

    public RecursiveRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public RecursiveRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private static final AtomicInteger nextViewId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Lock-free: compareAndSet fails when another thread has moved the counter, and the loop
        // then retries. Values run from 1 to 0x00FFFFFF; after 0x00FFFFFF is returned, the next
        // one is 1.
        while (true) {
            final int result = nextViewId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (nextViewId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    private void initListeners() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyDelegate = new HierarchyChangeDelegate();
        // Goes to super so the internal delegate stays installed. The overridden setter only swaps
        // the listener that the delegate forwards to.
        super.setOnHierarchyChangeListener(hierarchyDelegate);
    }

    /**
     * Runs before a child is attached. A checked button found in the subtree becomes the selection
     * and the previous one is unchecked, so the last checked button wins. ignoringChecks is raised
     * while unchecking, so that button's own listener does not treat the uncheck as a new
     * selection.
     */
    private void checkViewRecursively(View child) {
        if (child instanceof CompoundButton) {
            CompoundButton newView = (CompoundButton) child;
            if (newView.isChecked()) {
                ignoringChecks = true;
                if (checkedView != null) {
                    setCheckedState(checkedView, false);
                }
                ignoringChecks = false;
                setCheckedView(newView);
            }
        } else if (child instanceof ViewGroup) {
            checkChildren((ViewGroup) child);
        }
    }

    private void checkChildren(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            checkViewRecursively(child);
        }
    }

    private void setCheckedState(View checkedView, boolean checked) {
        // instanceof already rejects null.
        if (checkedView != null && checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    /**
     * Passing null records no selection and notifies nobody.
     */
    private void setCheckedView(CompoundButton v) {
        this.checkedView = v;
        if (checkedView != null) {
            if (checkedItemListener != null) {
                checkedItemListener.onCheckedItemChanged(this, v.getId());
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The subtree is scanned before super.addView, which fires onChildViewAdded and registers
        // the button listeners. Only children added directly to this group are handled. Buttons
        // added later inside a nested layout are not seen.
        checkViewRecursively(child);
        super.addView(child, index, params);
    }

    /**
     * <p>Checks the given button and unchecks the previously checked one.
     * Passing null clears the selection; such an operation is equivalent
     * to invoking {@link #clearChecked()}.</p>
     *
     * @param view the view to check
     * @see #clearChecked()
     * @see #getCheckedItemId()
     */
    public void check(CompoundButton view) {
        ignoringChecks = true;
        if (checkedView != null) {
            setCheckedState(checkedView, false);
        }
        if (view != null) {
            setCheckedState(view, true);
        }
        ignoringChecks = false;
        setCheckedView(view);
    }

    /**
     * <p>Returns the checked button in this group, or null when
     * no button is checked.</p>
     *
     * @return the checked button in this group
     * @see #check(CompoundButton)
     * @see #clearChecked()
     */
    public CompoundButton getCheckedItem() {
        return checkedView;
    }

    @IdRes
    public int getCheckedItemId() {
        // Valid only while a button is checked. With none checked it throws NullPointerException.
        return checkedView.getId();
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected and {@link #getCheckedItem()} returns
     * null.</p>
     *
     * @see #check(CompoundButton)
     * @see #getCheckedItemId()
     */
    public void clearChecked() {
        check(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checks the appropriate radio button as requested in the XML file
        if (checkedView != null) {
            // Applies the checked state again with events suppressed, then reports the selection
            // once.
            ignoringChecks = true;
            setCheckedState(checkedView, true);
            ignoringChecks = false;
            setCheckedView(checkedView);
        }
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(RecursiveRadioGroup.OnCheckedItemChangeListener listener) {
        this.checkedItemListener = listener;
    }

    /**
     * <p>Sets the {@link ViewGroup.OnHierarchyChangeListener} which will receive
     * the hierarchy change callbacks forwarded by this group.</p>
     *
     * @param listener the hierarchy change listener for RadioGroup
     */
    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through responder
        hierarchyDelegate.setListener(listener);
    }

    /**
     * Internal class used to respond to the buttons' check state changes:
     * unchecks the previously checked button and records the new one.
     */
    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoringChecks) {
                return;
            }

            // Unchecking the previous button fires this same listener, and the raised flag makes
            // that nested call return early. An unchecked button leaves the selection, and only a
            // newly checked one becomes it.
            if (!isChecked) {
                if (buttonView == checkedView) {
                    checkedView = null;
                }
                return;
            }
            ignoringChecks = true;
            if (checkedView != null) {
                setCheckedState(checkedView, false);
            }
            ignoringChecks = false;

            int id = buttonView.getId();
            setCheckedView(buttonView);
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener listener;

        /**
         * <p>A listener that receives notifications when a child view is added
         * to a ViewGroup</p>.
         *
         * @param parent child view's parent view
         * @param view   the added view
         */
        @Override
        public void onChildViewAdded(View parent, View view) {
            // when childView is added to a radio group, we intercept the onCheckedChanged callback
            if (view instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) view;
                // checks whether buttons have ID set on them
                if (button.getId() == View.NO_ID) {
                    // An id is needed because the item listener reports the checked button by id.
                    button.setId(View.generateViewId());
                }

                // register listener
                button.setOnCheckedChangeListener(checkedChangeListener);
                if (listener != null) {
                    listener.onChildViewAdded(parent, view);
                }
            } else if (view instanceof ViewGroup) {
                // Nested layouts are walked so their buttons get the listener. The layouts
                // themselves are not forwarded to the user listener, and a nested button is
                // reported with its direct parent.
                int childCount = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    onChildViewAdded(view, ((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /**
         * <p>A listener that receives notifications when a child view is removed
         * from a ViewGroup</p>.
         *
         * @param parent currently removed child view's parent view
         * @param view   the removed view
         */
        @Override
        public void onChildViewRemoved(View parent, View view) {
            // Buttons in the removed view and its descendants have their listener cleared and
            // leave the selection. Every removed view is forwarded, while additions forward only
            // buttons.
            releaseButtons(view);
            if (listener != null) {
                listener.onChildViewRemoved(parent, view);
            }
        }

        private void releaseButtons(View view) {
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setOnCheckedChangeListener(null);
                if (view == checkedView) {
                    checkedView = null;
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    releaseButtons(group.getChildAt(i));
                }
            }
        }


        /**
         * <p>Sets the listener to which we will delegate the hierarchy
         * change notifications as they come and go from the {@link ViewGroup}.</p>
         *
         * @param listener the Listener receiving the incoming ViewGroup's
         *                 onHierarchyChange callbacks
         */
        public void setListener(ViewGroup.OnHierarchyChangeListener listener) {
            this.listener = listener;
        }

    }

}
