/*
 * Binds one row per reward tier awaiting opening, each holding a nested list of products whose
 * counts the user edits. Every nested list reports count changes through a listener that writes
 * into one map shared by all rows, keyed by product id. Each row keeps its running total in the
 * tag of its counter text view, which also answers isAllProductsSelected for that row. Binding a
 * row clears that row's products from the map and sets the counter back to zero, so a row that is
 * bound again starts with no selections. Callers read the choices through getSelectedCounts, which
 * returns the live map.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ModifyLuckyProductCountsView;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.WaitOpenRewardResponse;

public class ChooseLuckyProductListAdapter extends CommonRvAdapter<WaitOpenRewardResponse> {

    /**
     * One pool for the nested lists of all rows, so product item views can be reused from one row
     * to another instead of being inflated again for each row.
     */
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    private final GlideRequests glideRequests;

    /**
     * 存放已选择的列表项数量
     */
    private final Map<Integer, Integer> selectedCounts = new HashMap<>();

    public ChooseLuckyProductListAdapter(Context context, @NonNull List<WaitOpenRewardResponse> datas) {
        super(context, datas);
        selectedCounts.clear();
        glideRequests = GlideApp.with(context);
    }

    private void openPreview(WaitOpenRewardResponse item, View view) {
        context.startActivity(
                PhotoActivity.newIntent(context, item.getPreviewImageUrl(), false));
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, WaitOpenRewardResponse item) {
        RecyclerView selectList = holder.itemView.findViewById(R.id.style_select_list);
        ImageView productImageView = holder.itemView.findViewById(R.id.lucky_product_image);
        selectList.setLayoutManager(new ABaseLinearLayoutManager(context));
        selectList.setRecycledViewPool(recycledViewPool);
        TextView textSelectedNum = holder.itemView.findViewById(R.id.text_selected_num);
        // The tag holds this row's selected total. It is reset to 0 on every bind, together with
        // this row's entries in the shared map, to match the "0 selected" text set below, and
        // isAllProductsSelected reads it.
        textSelectedNum.setTag(0);
        // The map is keyed only by product id, so if two rows contain the same id they share one
        // entry, and binding either row clears it.
        for (WaitOpenRewardResponse.BlindBoxProductsBean productsBean : item.getBlindBoxProducts()) {
            selectedCounts.remove(productsBean.getId());
        }
        selectList.setRecycledViewPool(recycledViewPool);
        // Row views are recycled, so the decoration is added only on a view's first bind; adding
        // it on every bind would stack the bottom offsets.
        if (selectList.getItemDecorationCount() == 0) {
            selectList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Puts a 12dp gap below each nested product item.
                    outRect.bottom = DisPlayUtils.dip2px(12);
                }
            });
        }
        ModifyLuckyProductCountsView.NumChangeListener listener = new ModifyLuckyProductCountsView.NumChangeListener() {
            @Override
            public void onCountChanged(int productId, int count) {
                // A count of zero removes the key, so the map holds only products with a nonzero
                // count.
                if (count == 0) {
                    selectedCounts.remove(productId);
                } else {
                    if (selectedCounts.containsKey(productId)) {
                        selectedCounts.put(productId, count);
                    } else {
                        selectedCounts.put(productId, count);
                    }
                }
                // Rebuilds the row total by summing the map entries of this row's products only;
                // counts of 2 and 1 on two of its products give 3, and products missing from the
                // map add 0.
                int selectedCount = 0;
                for (WaitOpenRewardResponse.BlindBoxProductsBean productsBean : item.getBlindBoxProducts()) {
                    selectedCount += selectedCounts.get(productsBean.getId()) == null ? 0 : selectedCounts.get(productsBean.getId());
                }
                textSelectedNum.setTag(selectedCount);
                // The format receives the tier's allowed count first and the selected total
                // second.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(context.getString(R.string.text_selected_num), item.getCount(), selectedCount));
                int destNumDigits = String.valueOf(item.getCount()).length();
                int selectedNumDigits = String.valueOf(selectedCount).length();
                // Colors characters from offset 7 for as many characters as the allowed count has
                // digits; a count of 12 colors offsets 7 and 8.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ff6868)), 7, destNumDigits + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colors the final digits-plus-one characters, so a selected total of 3 colors the
                // last two characters of the text.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ff6868)), spannableStringBuilder.length() - selectedNumDigits - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textSelectedNum.setText(spannableStringBuilder);
            }

            // True when one more unit would go over the row's allowed count: with a count of 3, a
            // tag of 3 gives 4 > 3 and returns true, while a tag of 2 returns false.
            @Override
            public boolean isAllProductsSelected() {
                //当前展示的商品已经达到上限
                return ((int) textSelectedNum.getTag()) + 1 > item.getCount();
            }
        };
        // A new nested adapter is made on each bind, and its listener captures this row's item and
        // counter view.
        selectList.setAdapter(new LuckyProductStyleListAdapter(context, item.getBlindBoxProducts(), listener));
        holder.setText(R.id.lucky_level, String.format(context.getString(R.string.lucky_draw_level), MasaTextUtil.getLotteryUnit(item.getLevel())));
        holder.setText(R.id.spec_name, item.getTitle());
        // Shows the text for zero selected, colored by the same offsets that onCountChanged uses.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(context.getString(R.string.text_selected_num), item.getCount(), 0));
        int destNumDigits = String.valueOf(item.getCount()).length();
        int selectedNumDigits = String.valueOf(0).length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ff6868)), 7, destNumDigits + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color._ff6868)), spannableStringBuilder.length() - selectedNumDigits - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSelectedNum.setText(spannableStringBuilder);
        if (item.getPreviewImageUrl() != null) {
            glideRequests.load(item.getPreviewImageUrl())
                    .into(productImageView);
        }
        // Tapping the image opens the row's preview url through openPreview.
        ViewClickUtils.setOnClickListener(productImageView, (view) -> openPreview(item, view));
    }

    /**
     * 返回所有列表项被选择的情况
     */
    public Map<Integer, Integer> getSelectedCounts() {
        // Returns the map itself rather than a copy, so later count changes appear in it and any
        // change a caller makes affects the adapter.
        return selectedCounts;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Passing the parent supplies layout params, and passing false leaves attaching to the
        // RecyclerView.
        return LayoutInflater.from(context).inflate(R.layout.item_dialog_choose_lucky_product, parent, false);
    }
}
