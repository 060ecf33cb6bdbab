/*
 * Full-screen dialog in which the user splits each pending reward among its blind-box products and
 * then confirms the product id and count pairs. `setRewards` must run first. It works out how many
 * picks are required, sets aside the rewards that offer only one product, and builds the adapter
 * from the rest. On confirm, the adapter's counts must add up to exactly the required number.
 * Those counts and the set-aside records are then passed to `Listener.onConfirm`, and the dialog
 * dismisses. `showWithCountdown` and `updateCountdown` render the countdown text, and the listener
 * also hears about show and dismiss.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.GenerateRecordBody;
import valrovik.com.provider.http.response.WaitOpenRewardResponse;

public class ChooseLuckyProductDialog extends BaseDialog {
    public interface Listener {
        void onConfirm(List<GenerateRecordBody> idCounts);

        void onDismiss();

        void onShow();
    }

    private TextView countdownTip;
    private TextView timeoutTip;
    private RecyclerView chooseList;
    private TextView confirmButton;
    List<WaitOpenRewardResponse> rewards;
    ChooseLuckyProductListAdapter adapter;
    //需要选择的数量
    int selectedCount = -1;
    /**
     * Records for rewards that have a single product, so the user has nothing to choose for them.
     * `setRewards` rebuilds this list and `onConfirmClick` appends it to the result.
     */
    private final List<GenerateRecordBody> extraRecords = new ArrayList<>();

    /**
     * `dismiss` and `showWithCountdown` call this without a null check, so it is expected to be
     * non-null whenever those run.
     */
    Listener listener;

    public ChooseLuckyProductDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.select_mall_dialog);
        setContentView(R.layout.dialog_choose_lucky_products);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        countdownTip = findViewById(R.id.dialog_countdown_tip);
        timeoutTip = findViewById(R.id.dialog_timeout_tip);
        chooseList = findViewById(R.id.dialog_choose_list);
        confirmButton = findViewById(R.id.dialog_confirm_button);

        SpannableString spannableString = new SpannableString(getContext().getString(R.string.time_out_tips));
        // Colours and resizes (14dp) characters 21 to 24 of `time_out_tips`, since the end index
        // 25 is exclusive; the string resource must be at least 25 characters long.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color._ff6868)),
                21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                21, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeoutTip.setText(spannableString);

        chooseList.setLayoutManager(new ABaseLinearLayoutManager(getContext()));

        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        // Relies on `setRewards` having built the adapter. The map keys go into the same
        // `GenerateRecordBody` slot that `setRewards` fills with a product id.
        Map<Integer, Integer> adapterSelectedCounts = adapter.getSelectedCounts();
        List<GenerateRecordBody> outResults = new ArrayList<>();
        int selectedLength = 0;

        if (adapterSelectedCounts.size() > 0) {
            // Sums the picked counts; for example a map {7:2, 9:1} yields two records and
            // `selectedLength` 3.
            for (Map.Entry<Integer, Integer> pair : adapterSelectedCounts.entrySet()) {
                outResults.add(new GenerateRecordBody(pair.getKey(), pair.getValue()));
                selectedLength += pair.getValue();
            }
        }

        // -1 means `setRewards` never ran. Otherwise the total must match exactly, so with 3
        // required and 2 picked a toast shows and the dialog stays open. If every reward had a
        // single product, the required count is 0 and an empty selection passes.
        if (selectedCount == -1 || selectedCount != selectedLength) {
            showToastMessage(getContext().getString(R.string.has_not_selected_spec));
            return;
        }

        if (!extraRecords.isEmpty()) {
            // Single-product rewards are added after the user's choices without needing any
            // selection.
            outResults.addAll(extraRecords);
        }

        if (listener != null) {
            listener.onConfirm(outResults);
        }

        // Closing also fires `listener.onDismiss()` through the overridden `dismiss`.
        dismiss();
    }

    public void setRewards(List<WaitOpenRewardResponse> rewards) {
        this.rewards = rewards;
        // Adds the 15dp bottom gap only once, so calling `setRewards` again does not stack
        // decorations.
        if (chooseList.getItemDecorationCount() == 0) {
            chooseList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DisPlayUtils.dip2px(15);
                }
            });
        }

        selectedCount = 0;
        extraRecords.clear();
        Iterator<WaitOpenRewardResponse> iterator = rewards.iterator();
        while (iterator.hasNext()) {
            WaitOpenRewardResponse reward = iterator.next();
            // Example: reward A with 3 products and count 2, and reward B with one product (id 5)
            // and count 1, give `selectedCount` 2, `extraRecords` [(5,1)], and leave only A in the
            // list.
            if (reward.getBlindBoxProducts().size() > 1) {
                selectedCount += reward.getCount();
            } else {
                extraRecords.add(new GenerateRecordBody(reward.getBlindBoxProducts().get(0).getId(), reward.getCount()));
                // Removes the entry from the caller's own list, so the adapter (and the caller)
                // sees only multi-product rewards.
                iterator.remove();
            }
        }
        adapter = new ChooseLuckyProductListAdapter(getContext(), rewards);

        chooseList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // Notifies the listener before closing; this runs for every dismissal, including the one
        // after a confirm.
        listener.onDismiss();
        super.dismiss();
    }

    public void updateCountdown(int second) {
        if (countdownTip == null) {
            return;
        }
        // The span covers the last `secondLength + 2` characters of the formatted text; for
        // example `second` = 45 gives 2 digits, so the final 4 characters are coloured and set to
        // 18dp.
        int secondLength = String.valueOf(second).length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                String.format(getContext()
                                .getString(R.string.lucky_draw_count_down),
                        second));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color._ff6868)),
                spannableStringBuilder.length() - secondLength - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), spannableStringBuilder.length() - secondLength - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countdownTip.setText(spannableStringBuilder);
    }

    public void showWithCountdown(int second) {
        updateCountdown(second);
        // `show()` is skipped while the owner activity is finishing, but `onShow` still fires.
        // `getOwnerActivity()` must have been set.
        if (!getOwnerActivity().isFinishing()) show();
        listener.onShow();
    }
}
