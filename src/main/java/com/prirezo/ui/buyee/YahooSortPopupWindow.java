/*
 * A drop-down for picking a sort or filter, built from the first entry of a map keyed by sort
 * type. showWithOptions resets the view, then picks one of three modes: "price" shows a horizontal
 * list of price steps, a list of preset ranges and a min/max input; "other" shows only the
 * horizontal list, marking every option already chosen; any other type shows only the vertical
 * list with one selection. Both adapters are created on the first show and refilled on later ones,
 * and their click handlers are rebound on each show. Each choice goes to a SortListener, which
 * then closes the popup.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import valrovik.com.provider.model.YahooSort;

public class YahooSortPopupWindow extends PopupWindow {

    /**
     * List of choices for the current sortType; replaced on each show and used by confirmPrice for
     * its parameter keys.
     */
    private List<YahooSort> sortItems = new ArrayList<>();
    /**
     * Key of the entry being shown; it is the type stamped onto results and compared against
     * options in the set.
     */
    private String sortType;
    private SortTextAdapter sortAdapter;
    private FilterStepAdapter filterAdapter;

    private final RecyclerView topTypeList;
    private final RecyclerView sortList;
    private final ViewGroup inputArea;
    private final EditText lowPrice;
    private final EditText highPrice;
    private final AppCompatButton confirmButton;
    /**
     * Listener from the latest showWithOptions call; confirmPrice reads it here, while the list
     * click handlers capture the one passed to that call.
     */
    private SortListener listener;

    /**
     * True when the option belongs to the type currently shown.
     */
    private boolean isSelectedType(YahooSort item) throws Exception {
        return TextUtils.equals(sortType, item.getSortType());
    }

    private static boolean isPriceType(YahooSort item) throws Exception {
        return TextUtils.equals("price_type", item.getSortType());
    }

    /**
     * Two sorts match when type, name and both bound values are equal; the key fields are not
     * compared.
     */
    private static boolean isSameSort(YahooSort sort, YahooSort item) throws Exception {
        return TextUtils.equals(sort.getSortType(), item.getSortType()) &&
                TextUtils.equals(sort.getSortName(), item.getSortName()) &&
                TextUtils.equals(sort.getSortLeftValue(), item.getSortLeftValue()) &&
                TextUtils.equals(sort.getSortRightValue(), item.getSortRightValue());
    }

    private boolean matchesOtherType(YahooSort item) throws Exception {
        return TextUtils.equals(sortType, item.getSortType());
    }

    /**
     * With no listener the tap does nothing and the popup stays open.
     */
    private void onSortItemSelected(SortListener listener, YahooSort item) {
        if (listener != null) {
            listener.onSortSelected(item, sortType);
            dismiss();
        }
    }

    private void onFilterItemSelected(SortListener listener, YahooSort item) {
        // In price mode a step tap clears the highlighted preset range and reports the step
        // through onPriceSortSelected with a null item.
        if (TextUtils.equals("price", sortType)) {
            if (filterAdapter.getSelectedSort() == null || !TextUtils.equals(item.getSortName(), filterAdapter.getSelectedSort().getSortName())) {
                sortAdapter.clearSelection();
                listener.onPriceSortSelected(null, "price_type", item);
            } else {
                // Tapping the step that is already selected leaves the popup open and notifies
                // nobody.
                return;
            }
        } else {
            listener.onSortSelected(item, sortType);
        }
        dismiss();
    }


    /**
     * Adapter for the horizontal list; an item is highlighted with white text when its name
     * matches selectedSort or when otherItems contains it, which gives the one-choice and
     * many-choice modes.
     */
    static class FilterStepAdapter extends CommonRvAdapter<YahooSort> {

        private List<YahooSort> otherItems;
        private YahooSort selectedSort;

        FilterStepAdapter(Context context, @NonNull List<YahooSort> objects, YahooSort selectedSort, List<YahooSort> otherItems) {
            super(context, objects);
            this.otherItems = otherItems;
            this.selectedSort = selectedSort;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooSort item) {
            ((TextView) holder.itemView).setText(item.getSortName());
            // The selectedSort test matches by name only; the otherItems test uses the list's
            // contains, so it depends on YahooSort equality.
            if ((selectedSort != null && TextUtils.equals(selectedSort.getSortName(), item.getSortName())) ||
                    (otherItems != null && otherItems.contains(item))) {
                holder.itemView.setSelected(true);
                ((TextView) holder.itemView).setTextColor(Color.WHITE);
            } else {
                holder.itemView.setSelected(false);
                ((TextView) holder.itemView).setTextColor(context.getResources().getColor(R.color._333333));
            }
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_filter_yahoo_step, parent, false);
        }

        public YahooSort getSelectedSort() {
            return selectedSort;
        }

        /**
         * The new list and selection are applied together before one full refresh, so rows never
         * bind with a stale selection.
         */
        public void updateData(List<YahooSort> sortItems, YahooSort selectedSort, List<YahooSort> otherItems) {
            replaceItemList(sortItems);
            this.otherItems = otherItems;
            this.selectedSort = selectedSort;
            notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the vertical list; the selected row differs only by font family, and every row
     * is bold.
     */
    static class SortTextAdapter extends CommonRvAdapter<YahooSort> {

        private YahooSort selectedSort;

        public SortTextAdapter(Context context, @NonNull List<YahooSort> objects, YahooSort yahooSort) {
            super(context, objects);
            selectedSort = yahooSort;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooSort item) {
            ((TextView) holder.getItemView()).setText(item.getSortName());
            ((TextView) holder.getItemView()).setTypeface(Typeface.create(selectedSort != null && TextUtils.equals(item.getSortName(), selectedSort.getSortName())
                    ? "sans-serif" : "sans-serif-medium", Typeface.BOLD));
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.view_search_yahoo_sort_text, parent, false);
        }

        /**
         * Used when a price step is chosen so that no preset range stays marked.
         */
        public void clearSelection() {
            selectedSort = null;
            notifyDataSetChanged();
        }

        public void updateData(List<YahooSort> sortItems, YahooSort selectedSort) {
            replaceItemList(sortItems);
            this.selectedSort = selectedSort;
            notifyDataSetChanged();
        }
    }

    private void confirmPrice(Context context, View v) {
        // At least one bound is required; with both empty a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(lowPrice.getText()) && TextUtils.isEmpty(highPrice.getText())) {
            MasaToastUtil.showBottomToast(context.getString(R.string.please_input_price_during));
            return;
        }
        String lowText = lowPrice.getText().toString();
        String highText = highPrice.getText().toString();
        // Empty inputs parse as 0 only for the range check; the result stores the typed text, not
        // these numbers.
        int lowPriceValue = Integer.parseInt(TextUtils.isEmpty(lowText) ? "0" : lowText);
        int highPriceValue = Integer.parseInt(TextUtils.isEmpty(highText) ? "0" : highText);
        // an empty upper bound means "no upper limit"
        if (!TextUtils.isEmpty(highText) && lowPriceValue > highPriceValue) {
            MasaToastUtil.showBottomToast(ValrovikApplication.getInstance().getString(R.string.input_reasonable_price_interval));
            return;
        }
        // Builds a custom range item of the current type; a bound that was left empty gets neither
        // key nor value set.
        YahooSort item = new YahooSort();
        item.setSortType(sortType);
        // Keys come from the first preset range when presets exist, and fall back to "minprice"
        // and "maxprice" otherwise.
        String lowKey = SetUtil.isEmpty(sortItems) ? "minprice" : sortItems.get(0).getSortLeftKey();
        String highKey = SetUtil.isEmpty(sortItems) ? "maxprice" : sortItems.get(0).getSortRightKey();
        if (!TextUtils.isEmpty(lowPrice.getText())) {
            item.setSortLeftKey(lowKey);
            item.setSortLeftValue(lowText);
        }
        if (!TextUtils.isEmpty(highPrice.getText())) {
            item.setSortRightKey(highKey);
            item.setSortRightValue(highText);
        }
        // Name examples: low 100 and high 500 give "100~500" plus the currency text; low empty and
        // high 500 give "0~500" plus currency; low 100 and high empty give "100" plus currency and
        // the "over" text.
        item.setSortName((TextUtils.isEmpty(lowText) ? "0~" : "")
                + lowText
                + (!TextUtils.isEmpty(lowText) && !TextUtils.isEmpty(highText) ? "~" : "")
                + highText
                + ValrovikApplication.getInstance().getString(R.string.caps_jp)
                + (TextUtils.isEmpty(highText) ? context.getString(R.string.over) : ""));
        // The popup closes only if a listener is set; without one the typed range is discarded and
        // the popup stays open.
        if (listener != null) {
            listener.onSortSelected(item, this.sortType);
            dismiss();
        }
    }

    private boolean matchesOtherTypeSet(YahooSort item) throws Exception {
        return TextUtils.equals(sortType, item.getSortType());
    }

    private boolean matchesTypeItem(YahooSort item) throws Exception {
        return TextUtils.equals(sortType, item.getSortType());
    }

    private boolean matchesTypeItemSet(YahooSort item) throws Exception {
        return TextUtils.equals(sortType, item.getSortType());
    }

    public YahooSortPopupWindow(Context context) {
        super(context);
        // Inflated with no parent because a PopupWindow supplies its own container.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_yahoo_sort, null);
        setContentView(view);
        topTypeList = view.findViewById(R.id.top_type);
        sortList = view.findViewById(R.id.list);
        inputArea = view.findViewById(R.id.input_area);
        lowPrice = view.findViewById(R.id.low_price);
        highPrice = view.findViewById(R.id.high_price);
        confirmButton = view.findViewById(R.id.confirm);
        topTypeList.setHasFixedSize(false);
        LinearLayoutManager topTypeManager = new LinearLayoutManager(context);
        topTypeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTypeList.setLayoutManager(topTypeManager);
        sortList.setLayoutManager(new LinearLayoutManager(context));
        confirmButton.setOnClickListener(v -> confirmPrice(context, v));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Focus and INPUT_METHOD_NEEDED let the price fields open the keyboard, and ADJUST_RESIZE
        // resizes the content to make room for it.
        setFocusable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background drawable, together with outside-touchable, lets a tap outside
        // the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public String getSortType() {
        return sortType;
    }

    @Override
    public void showAsDropDown(View parent) {
        setFocusable(true);
        // On API level 24 the popup is placed with showAtLocation at the anchor's screen x and
        // just below its bottom edge, instead of through showAsDropDown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] + parent.getHeight());

        } else {
            super.showAsDropDown(parent);
        }
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void showWithOptions(@Nullable Map<String, List<YahooSort>> sortItemsMap,
                                @Nullable Set<YahooSort> optionSet,
                                @Nullable List<YahooSort> filterItems,
                                @Nullable SortListener listener,
                                @Nullable View anchor) {
        this.listener = listener;
        // Every section is hidden and the inputs are cleared first, so nothing from an earlier
        // mode or range carries over.
        topTypeList.setVisibility(View.GONE);
        sortList.setVisibility(View.GONE);
        inputArea.setVisibility(View.GONE);
        lowPrice.setText("");
        highPrice.setText("");
        sortType = null;
        if (sortItemsMap != null) {
            // Only the first key, in the map's iteration order, is used; any later entries are
            // ignored.
            for (String key : sortItemsMap.keySet()) {
                sortType = key;
                sortItems = sortItemsMap.get(key);
                break;
            }
        }
        // If no choices are left to show, the popup closes instead of opening empty.
        if (SetUtil.isEmpty(sortItems)) {
            dismiss();
            return;
        }
        if (TextUtils.equals("price", sortType)) {
            topTypeList.setVisibility(View.VISIBLE);
            sortList.setVisibility(View.VISIBLE);
            inputArea.setVisibility(View.VISIBLE);
            // prePrice is the chosen option of this type; priceType is the chosen "price_type"
            // step.
            YahooSort prePrice = SetUtil.filterItem(optionSet, this::isSelectedType);
            YahooSort priceType = SetUtil.filterItem(optionSet, YahooSortPopupWindow::isPriceType);
            // When the chosen price is none of the presets it was a typed range, so its bounds are
            // put back into the inputs.
            if (prePrice != null && SetUtil.filterItem(sortItems, sort -> isSameSort(prePrice, sort)) == null) {
                lowPrice.setText(prePrice.getSortLeftValue());
                highPrice.setText(prePrice.getSortRightValue());
            }
            if (!SetUtil.isEmpty(filterItems)) {
                if (filterAdapter == null) {
                    // When no step has been chosen yet, the first step is highlighted by default.
                    filterAdapter = new FilterStepAdapter(anchor.getContext(), filterItems, priceType == null ? filterItems.get(0) : priceType, null);
                    topTypeList.setAdapter(filterAdapter);
                } else {
                    filterAdapter.updateData(filterItems, priceType == null ? filterItems.get(0) : priceType, null);
                }
            }
            if (sortAdapter == null) {
                // anchor must be non-null when an adapter is first created, since its context is
                // used here.
                sortAdapter = new SortTextAdapter(anchor.getContext(), sortItems, prePrice);
                sortList.setAdapter(sortAdapter);
            } else {
                sortAdapter.updateData(sortItems, prePrice);
            }
        } else if (TextUtils.equals("other", sortType)) {
            topTypeList.setVisibility(View.VISIBLE);
            if (filterAdapter == null) {
                // In "other" mode all options of this type are passed as otherItems, so several
                // rows can be highlighted at once.
                filterAdapter = new FilterStepAdapter(anchor.getContext(), sortItems, null, SetUtil.filterItems(optionSet, this::matchesOtherType));
                topTypeList.setAdapter(filterAdapter);
            } else {
                filterAdapter.updateData(sortItems, null, SetUtil.filterItems(optionSet, this::matchesOtherTypeSet));
            }
        } else {
            sortList.setVisibility(View.VISIBLE);
            if (sortAdapter == null) {
                sortAdapter = new SortTextAdapter(anchor.getContext(), sortItems, SetUtil.filterItem(optionSet, this::matchesTypeItem));
                sortList.setAdapter(sortAdapter);
            } else {
                sortAdapter.updateData(sortItems, SetUtil.filterItem(optionSet, this::matchesTypeItemSet));
            }
        }
        if (sortAdapter != null) {
            // Handlers are rebound on every show so taps report to this call's listener.
            sortAdapter.setOnItemClickListener(item -> onSortItemSelected(listener, item));
        }
        if (filterAdapter != null) {
            filterAdapter.setOnItemClickListener(item -> onFilterItemSelected(listener, item));
        }
        showAsDropDown(anchor);
    }

    interface TouchInterceptor {
        boolean handleTouch(MotionEvent e);
    }

    /**
     * Callbacks for a chosen sort or range (onSortSelected) and for a chosen price step
     * (onPriceSortSelected).
     */
    public interface SortListener {
        void onSortSelected(@Nullable YahooSort item, @Nullable String type);

        void onPriceSortSelected(@Nullable YahooSort item, @Nullable String type, @Nullable YahooSort priceType);
    }
}
