/*
 * A collapsible search bar: a title line that, when tapped, switches to an input field and expands
 * a suggestion list read from a PlusSearchDatabase table. Expanding and collapsing animate the
 * progress property between 0 and 1, and draw clips the view to a height interpolated between the
 * measured collapsed height and the laid-out expanded height. A query submitted with the
 * keyboard's search action or by tapping a suggestion is stored, copied to the title, reported to
 * the SearchListener, and the bar collapses. Typing refreshes the suggestions and shows or hides
 * the clear button.
 */
package com.prirezo.ui.customviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

import com.prirezo.R;
import com.prirezo.util.AnimationStateListener;
import com.prirezo.util.Interpolators;
import com.prirezo.util.SearchBarController;
import com.prirezo.util.TransitionUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.model.PlusSearchData;

public class SearchView extends FrameLayout {
    private static final long animationDuration = 300L;
    /**
     * Reused by draw on every frame instead of allocating a new Rect.
     */
    private final Rect clipRect = new Rect();
    private ArrayAdapter adapter;
    /**
     * True only while a show or hide animation runs; draw clips only then.
     */
    private boolean clipping;
    /**
     * Measured right after inflation; at progress 0 the clip is this tall.
     */
    private int collapsedHeight;
    private SearchEditText editText;
    /**
     * Size from the last layout made while the list container was visible; at progress 1 the clip
     * reaches this height.
     */
    private int height;
    private SearchListener helper;
    private boolean hideSuggestions = false;
    private View listContainer;
    private View listHeader;
    /**
     * 0 means collapsed and 1 fully expanded; the animators change it through setProgress.
     */
    private float progress;
    private SearchBarController barController;
    private PlusSearchDatabase searchDatabase;
    private View clearButton;
    private List<String> suggestions;
    private TextView titleView;
    private int width;


    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SearchView);
        // Styleable index 17 may name another layout, which must contain every id looked up in
        // initView.
        int layoutRes = typedArray.getResourceId(17,
                R.layout.view_search);
        typedArray.recycle();
        initView(context, layoutRes);
    }

    private void hideSuggestionList() {
        listHeader.setVisibility(View.GONE);
    }

    private void updateSuggestions() {
        if (hideSuggestions) {
            return;
        }

        Editable editable = editText.getText();
        String keyword = editable == null ? "" : editable.toString();
        List<PlusSearchData> originals = getSearchDatabase().getSuggestions(keyword);
        suggestions.clear();

        // Each stored record is reduced to its getUrl string. The results replace the old entries
        // in place because the adapter holds this same list object.
        List<String> data = SetUtil.boxToAnother(originals, String.class, PlusSearchData::getUrl);
        if (!SetUtil.isEmpty(data)) {
            Collections.addAll(suggestions, data.toArray(new String[data.size()]));
        }

        if (suggestions.size() == 0) {
            hideSuggestionList();
        } else {
            showSuggestionList();
        }

        adapter.notifyDataSetChanged();
    }

    private void showSuggestionList() {
    }

    private PlusSearchDatabase getSearchDatabase() {
        // Without a table set through setSearchTable, an instance for the suggestions table is
        // requested on every call and is not kept in the field.
        return searchDatabase == null ? PlusSearchDatabase.getInstance(getContext(), "suggestions") : searchDatabase;
    }

    private void hideSearchBar(boolean animate) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden even when the list is already gone and the method returns early.
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        if (listContainer.getVisibility() == View.GONE) {
            return;
        }
        if (animate) {
            // Only the end value is given, so the animator reads the start value from getProgress.
            // getProgress and setProgress must stay public under these names for the property to
            // animate.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "progress", 0F);
            alpha.setDuration(animationDuration);
            alpha.setInterpolator(Interpolators.FAST_OUT_LINEAR_IN);
            alpha.addListener(new AnimationStateListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The container is hidden only after the clip has shrunk back to the collapsed
                    // height.
                    listContainer.setVisibility(View.GONE);
                    clipping = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    clipping = true;
                }
            });
            // A newer animator on the same property cancels this one, so a show started during a
            // hide takes over instead of both running.
            alpha.setAutoCancel(true);
            alpha.start();
        } else {
            setProgress(0F);
            listContainer.setVisibility(View.GONE);
        }
    }

    private void initView(Context context, int layoutRes) {
        inflate(context, layoutRes, this);
        suggestions = new ArrayList<>();
        this.listHeader = findViewById(R.id.list_header);
        this.listContainer = findViewById(R.id.list_container);
        ListView listView = this.listContainer.findViewById(R.id.search_bar_list);
        this.titleView = findViewById(R.id.title_search);
        this.editText = findViewById(R.id.content_search);
        FrameLayout mInputJobContainer = findViewById(R.id.ll_search);
        this.clearButton = findViewById(R.id.clear);
        View btnMore = findViewById(R.id.extra_fun);
        btnMore.setOnClickListener(v -> onExtraClick(v));
        this.barController = new SearchBarController(this.titleView, mInputJobContainer);
        // Unconstrained measuring (the -2 case of measureView) gives the natural height of the
        // freshly inflated layout.
        measureView(this, -2, -2);
        this.collapsedHeight = getMeasuredHeight();
        this.titleView.setOnClickListener(v -> onTitleClick(v));
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Editable editable = editText.getText();
                    // Trimmed, so input of only whitespace counts as empty: the title is cleared
                    // but the listener is still called, with an empty string.
                    String searchText = editable == null ? "" : editText.getText().toString().trim();

                    if (!TextUtils.isEmpty(searchText)) {
                        getSearchDatabase().addOrUpdate(searchText, null);
                        titleView.setText(searchText);
                    } else {
                        titleView.setText("");
                    }

                    if (helper != null) {
                        helper.onSearch(searchText);
                    }
                    hideSearchBar(true);
                    // State 0 returns the bar controller to the title; onTitleClick uses state 1
                    // for the input.
                    barController.switchState(0, true);
                    return true;
                }
                // Other actions return false and keep their default handling.
                return false;
            }
        });

        this.editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    if (clearButton.getVisibility() == View.VISIBLE) {
                        TransitionUtils.setVisibility(clearButton, false, null);
                    }
                } else if (clearButton.getVisibility() == View.GONE) {
                    TransitionUtils.setVisibility(clearButton, true, null);
                }
                // Runs on every edit, including the setText calls made by suggestion clicks and
                // setTextEdit.
                updateSuggestions();
            }
            public void beforeTextChanged(CharSequence s, int start, int after, int count) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        this.editText.setSearchEditTextListener(new SearchEditText.SearchEditListener() {
            public void onBackPressed() {
                hideSearchBar(true);
                barController.switchState(0, true);
            }
            public void onClick() {
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                editText.setText("");
            }
        });
        // The adapter wraps the suggestions list itself, so updateSuggestions must change that
        // list and then notify.
        adapter = new ArrayAdapter(getContext(), R.layout.item_simple_list, this.suggestions);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSuggestionClick(parent, view, position, id));
        listView.setOnItemLongClickListener((parent, view, position, id) -> onSuggestionLongClick(parent, view, position, id));

        // FrameLayout skips its own draw pass by default; clearing the flag makes the overridden
        // draw run so the clip applies.
        setWillNotDraw(false);
    }

    private void onExtraClick(View view) {
        if (helper != null){
            helper.onExtraButtonClick();
        }

    }

    private void onTitleClick(View view) {
        this.barController.switchState(1, true);
        this.editText.requestFocus();
        showSearchBar(true);
    }

    private void onSuggestionClick(AdapterView<?> parent, View view, int position, long id) {
        // Clamps the position into the list's index range before reading the entry.
        int realPosition = MathUtils.clamp(position, 0, this.suggestions.size() - 1);
        String query = this.suggestions.get(realPosition);
        this.editText.setText(query);
        editText.setSelection(editText.getText() != null ? editText.getText().length() : 0);
        // Goes through the same editor-action listener as the keyboard search key, so storing,
        // notifying and collapsing happen in one place.
        this.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

    }

    private boolean onSuggestionLongClick(AdapterView<?> parent, View view, int position, long id) {
        int realPosition = MathUtils.clamp(position, 0, this.suggestions.size() - 1);
        String query = this.suggestions.get(realPosition);
        getSearchDatabase().deleteQuery(query);
        updateSuggestions();
        // Returning true consumes the long press so no item click follows.
        return true;
    }

    public static int interpolate(int from, int to, float progress) {
        // The cast truncates toward zero: from 100, to 400 and progress 0.5 give 100 + (int)(300 ×
        // 0.5) = 250.
        return from + ((int) (((float) (to - from)) * progress));
    }

    public static void measureView(View me, int widthSpec, int heightSpec) {
        int parentW;
        int parentH;
        // -2 (the value of WRAP_CONTENT) selects an unspecified measure; any other value becomes
        // an exact size, with negatives raised to 0.
        if (widthSpec == -2) {
            parentW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        } else {
            parentW = View.MeasureSpec.makeMeasureSpec(Math.max(widthSpec, 0), MeasureSpec.EXACTLY);
        }
        if (heightSpec == -2) {
            parentH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        } else {
            parentH = View.MeasureSpec.makeMeasureSpec(Math.max(heightSpec, 0), MeasureSpec.EXACTLY);
        }
        me.measure(parentW, parentH);
    }

    public void showSearchBar(boolean animate) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

        // With suggestions hidden only the keyboard is shown; the list stays as it was and
        // progress does not change.
        if (hideSuggestions) {
            return;
        }
        updateSuggestions();
        if (animate) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "progress", 1F);
            alpha.setDuration(animationDuration);
            alpha.setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN);
            alpha.addListener(new AnimationStateListener() {
                public void onAnimationEnd(Animator animation) {
                    clipping = false;
                }

                public void onAnimationStart(Animator animation) {
                    // The container becomes visible when the animation starts, so the growing clip
                    // has content to reveal.
                    listContainer.setVisibility(View.VISIBLE);
                    clipping = true;
                }
            });
            alpha.setAutoCancel(true);
            alpha.start();
        } else {
            listContainer.setVisibility(View.VISIBLE);
            setProgress(1F);
        }
    }

    public void draw(Canvas canvas) {
        if (clipping) {
            // Saving and restoring to this count keeps the clip from affecting later drawing on
            // the shared canvas.
            int save = canvas.save();
            int clipHeight = interpolate(collapsedHeight, this.height, progress);

            clipRect.set(0, 0, this.width, clipHeight);
            canvas.clipRect(clipRect);
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    public String getEditingText() {
        return this.editText == null ? "" : this.editText.getText().toString();
    }

    public ImageButton getExtraButton() {
        return findViewById(R.id.extra_fun);
    }

    public float getProgress() {
        return this.progress;
    }

    public String getTextEdit() {
        return this.titleView == null ? "" : this.titleView.getText().toString();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only layouts made while the list is visible update the expanded size, so a collapsed
        // layout cannot shrink the clip target.
        if (listContainer.getVisibility() == View.VISIBLE) {
            this.width = r - l;
            this.height = b - t;
        }
    }

    /**
     * Returns whether the list was visible, and so whether anything was dismissed.
     */
    public boolean dismissIfShowing() {
        boolean couldDismiss = this.listContainer.getVisibility() == View.VISIBLE;

        if (couldDismiss) {
            hideSearchBar(true);
            barController.switchState(0, true);
        }

        return couldDismiss;
    }

    public void setHelper(SearchListener helper) {
        this.helper = helper;
    }

    public void setHideSuggestions(boolean hideSuggestions) {
        this.hideSuggestions = hideSuggestions;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setSearchTable(String tableName) {
        searchDatabase = PlusSearchDatabase.getInstance(getContext(), tableName);
    }

    /**
     * Setting the edit text also fires the text watcher, which refreshes the suggestions and the
     * clear button.
     */
    public void setTextEdit(String url) {
        if (this.titleView != null) {
            this.titleView.setText(url);
        }
        if (editText != null) {
            editText.setText(url);
        }
    }

    /**
     * Unlike dismissIfShowing, this leaves the bar controller in its current state.
     */
    public void collapse() {
        hideSearchBar(true);
    }

    public interface SearchListener {
        /**
         * Receives the trimmed query, which may be empty.
         */
        void onSearch(String query);

        void onExtraButtonClick();
    }
}
