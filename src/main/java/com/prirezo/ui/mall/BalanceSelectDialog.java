/*
 * Shows a bottom-placed dialog whose content is either a pay-type view or a wrapping grid of
 * logistics options. setContent replaces the view at index 0 of the content layout, records the
 * type and shows the dialog. It builds the RecyclerView and its ExpressAdapterNew on the first
 * non-empty logistics list, then reuses them through updateList. On confirm, the adapter's
 * selected type and the recorded dialog type go to the LogisticsPickListener, and the dialog
 * closes.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prirezo.R;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.customviews.dialog.BaseDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.LogisticsTypeNew;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class BalanceSelectDialog extends BaseDialog {

  /**
   * The value setContent stores in selectedType. It is passed back as the second argument of
   * onPicked.
   */
  public static final int TYPE_PAY = -1;
  public static final int TYPE_EXPRESS = 1;

  private final ImageView expressImage;
  private final TextView expressHintText;
  /**
   * Null until the first non-empty logistics list arrives. Once built it is kept for later calls
   * and is not rebuilt.
   */
  private RecyclerView recyclerView;
  private final TextView titleText;
  private final LinearLayout contentLayout;
  private int selectedType = TYPE_PAY;

  BalanceSelectDialog(@NonNull Context context, BalanceActivity.LogisticsPickListener listener) {
    super(context, R.style.select_mall_dialog);
    setContentView(R.layout.dialog_balance_select);
    titleText = findViewById(R.id.title);
    contentLayout = findViewById(R.id.select_content);
    expressImage = findViewById(R.id.express_tp);
    expressHintText = findViewById(R.id.express_ems_hint);
    findViewById(R.id.confirm).setOnClickListener(
            view -> onConfirmClick(listener, view)
    );
    expressImage.setOnClickListener(this::onHelpClick);
  }

  private void onConfirmClick(BalanceActivity.LogisticsPickListener listener, View view) {
    // If no logistics list has ever been shown, confirm only closes the dialog and the listener is
    // not called.
    if (listener != null && recyclerView != null) {
      ExpressAdapterNew adapter = (ExpressAdapterNew) recyclerView.getAdapter();
      if (adapter != null) {
        listener.onPicked(adapter.getSelectedType(), selectedType);
      }
    }
    dismiss();
  }

  private void onHelpClick(View view) {
    // The help icon opens a fixed help page in WebCommonActivity.
    getContext().startActivity(WebCommonActivity.newIntent(getContext(), "https://help.mall.example/84"));
  }

  public void setContent(int type, Object data, String code) {
    expressImage.setVisibility(View.GONE);
    selectedType = type;
    // Index 0 is removed only when the layout holds more than one child. This drops the view
    // inserted by the previous call and keeps the layout's other children.
    if (contentLayout.getChildCount() > 1) {
      contentLayout.removeViewAt(0);
    }
    View v = null;
    switch (type) {
      case TYPE_PAY:
        titleText.setText(R.string.pay_type);
        v = getLayoutInflater().inflate(R.layout.item_pay_type, contentLayout, false);
        break;
      case TYPE_EXPRESS:
        // The help icon stays hidden when code equals "1000" and is shown for any other code,
        // including null.
        expressImage.setVisibility(TextUtils.equals("1000", code)?View.GONE:View.VISIBLE);
        titleText.setText(R.string.express_type);
        List<LogisticsTypeNew> list = (List<LogisticsTypeNew>) data;
        // A null or empty list closes the dialog and returns early, so no view is added and the
        // dialog is not shown.
        if (list != null && list.size() != 0) {
          expressHintText.setVisibility(View.GONE);
          if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setHasFixedSize(false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 20dp top margin and the 20/20 item spacing apply only when the RecyclerView is
            // first built.
            layoutParams.topMargin = DisPlayUtils.dip2px(20f);
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.addItemDecoration(new SpacingItemDecoration(20, 20));
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            // Wrapping rows let the options flow onto new lines instead of scrolling in one
            // direction.
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            recyclerView.setLayoutManager(layoutManager);
            ExpressAdapterNew adapter = new ExpressAdapterNew(getContext(), list);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
              @Override
              public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only logs scroll state changes and does not change the selection.
                Logger.d("expressway", "滚动触发");
              }
            });
          } else {
            ExpressAdapterNew adapter = (ExpressAdapterNew) recyclerView.getAdapter();
            // Without an adapter the method returns early: the old view has already been removed,
            // nothing new is added, and show() is not called.
            if (adapter == null) {
              return;
            }
            adapter.updateList(list);
          }
          v = recyclerView;
        } else {
          dismiss();
          return;
        }
      // The express case has no break and falls into this empty default, so the effect is the
      // same.
      default:
    }
    // The new view goes in at index 0, above the layout's other children, and the dialog is shown
    // after every successful setContent.
    contentLayout.addView(v, 0);
    show();
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // Placed at the bottom, with width and height from Adaptation for 94.6 and 60 percent, and no
    // decor padding.
    layoutParams.gravity = Gravity.BOTTOM;
    layoutParams.width = Adaptation.getInstance().getWidthPercent(94.6f);
    layoutParams.height = Adaptation.getInstance().getHeightPercent(60);
    getWindow().getDecorView().setPadding(0, 0, 0, 0);
    getWindow().setAttributes(layoutParams);
  }
}
