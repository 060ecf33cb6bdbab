/*
 * Shows a four-column grid of blind boxes with a dropdown that filters them by record title, plus
 * a mascot image whose GIF changes when the grid's bottom edge reaches it. onCreate binds the
 * views, initView wires the adapters and listeners, and then the presenter is asked for all boxes
 * and for the title list. The presenter answers through showNyaaBoxes and showRecordTitles. The
 * box list is shared by reference with the grid adapter, so it is changed in place and then the
 * adapter is notified. A global layout listener re-checks the mascot after every layout pass, and
 * that check may also cap the grid's height.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.prirezo.R;
import com.prirezo.ui.base.DraggableTouchListener;
import com.prirezo.ui.customviews.CustomSpinner;
import com.prirezo.ui.customviews.ProgressDialog;
import com.prirezo.ui.mall.SettleLotteryProductActivity;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.NyaaBoxResponse;
import valrovik.com.provider.http.response.RecordTitleResponse;

public class LotteryProductCabinetActivity extends SwipeBackBaseActivity<NyaaBoxPresenter> implements BoxListView, AdapterView.OnItemSelectedListener {
  /**
   * True while the R.raw.guoguo GIF is shown and false while guoguobiu is shown, so Glide reloads
   * only when the state flips rather than on every layout pass.
   */
  boolean guoguoPlaying = false;
  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.list_root)
  ConstraintLayout listRoot;
  @BindView(R.id.product_list)
  RecyclerView productList;

  @BindView(R.id.border_top)
  ImageView borderTop;
  @BindView(R.id.border_bottom)
  ImageView borderBottom;
  @BindView(R.id.border_left)
  ImageView borderLeft;
  @BindView(R.id.border_right)
  ImageView borderRight;

  @BindView(R.id.go_lottery_balance)
  LottieAnimationView goBalance;
  @BindView(R.id.guoguo)
  ImageView guoguo;

  @BindView(R.id.select_box_tv)
  CustomSpinner selectBox;
  @BindView(R.id.go_lucky_draw_history)
  ImageView goHistory;
  @BindView(R.id.product_counts)
  TextView productCounts;
  @BindView(R.id.transparent_bg)
  View transBg;

  private ImageView luckyDrawButton;
  private ProgressDialog loadingDialog;
  /**
   * Filled in the same order as nyaaBoxes, so a box's index in the grid is also its index in the
   * photo gallery.
   */
  private ArrayList<String> previewImageUrls = new ArrayList<String>();
  /**
   * After showRecordTitles, slot 0 mirrors the current choice, slot 1 is the unfiltered "all"
   * choice, and the loaded titles follow.
   */
  List<RecordTitleResponse> recordTitles = new ArrayList<>();
  /**
   * The same list instance is passed to the grid adapter, so it must be mutated in place, never
   * reassigned.
   */
  List<NyaaBoxResponse> nyaaBoxes = new ArrayList<>();
  SpinnerStringAdapter spinnerAdapter;

  /**
   * Static entry point used by the layout listener in initView.
   */
  static void refreshGuoguo(LotteryProductCabinetActivity target) {
    target.updateGuoguoAnimation();
  }

  private void onLuckyDrawHistoryClick(View view) {
    Intent intent = LuckyDrawRecordActivity.newIntent(this);
    startActivity(intent);
  }

  private void onBalanceClick(View view) {
    Intent intent = new Intent(getContext(), SettleLotteryProductActivity.class);
    startActivity(intent);
  }

  private void onProductClick(LotteryProductCabinetAdapter lotteryProductCabinetAdapter, NyaaBoxResponse item) {
    //点击查看盲盒大图
    if (previewImageUrls.size() > 0) {
      // The index within the adapter's items is used as the gallery start position, which works
      // because previewImageUrls follows the order of boxList. With no boxes loaded the URL list
      // is empty, so the guard above makes a click do nothing.
      int position = lotteryProductCabinetAdapter.getItems().indexOf(item);
      Intent intent = PhotoActivity.createPhotoIntent(this, previewImageUrls, position, true);
      startActivity(intent);
    }
  }

  private void openProductList(View view) {
    Intent intent = LotteryProductListActivity.newIntent(this);
    startActivity(intent);
  }

  /**
   * Starts with the idle guoguobiu GIF, which matches guoguoPlaying starting as false.
   */
  private void loadGuoguoGif() {
    RequestOptions requestOptions = new RequestOptions();
    requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
    Glide.with(this).asGif().load(R.raw.guoguobiu).apply(requestOptions).into(guoguo);
  }

  private void updateGuoguoAnimation() {

    // Caps the grid at the list root's height minus 31dp, for example 1000px - 93px = 907px at
    // density 3.
    float maxHeight = listRoot.getHeight() - DisPlayUtils.dip2px(31);
    float productHeight = productList.getHeight();
    ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams) productList.getLayoutParams();
    // The height is only written when it differs from the cap, so the requestLayout this triggers
    // does not repeat on every global layout pass.
    if (productHeight > maxHeight && listParams.height != (int) maxHeight) {
      listParams.height = (int) maxHeight;
      productList.requestLayout();
    }
    int listLocation[] = new int[2];
    productList.getLocationInWindow(listLocation);
    // Both positions are taken in window coordinates so they can be compared: the list's bottom
    // edge against the mascot's top edge.
    int listBottomY = listLocation[1] + productList.getHeight();
    int guoguoLocation[] = new int[2];
    guoguo.getLocationInWindow(guoguoLocation);
    int guoguoTopY = guoguoLocation[1];

    RequestOptions requestOptions = new RequestOptions();
    requestOptions.format(DecodeFormat.PREFER_ARGB_8888);

    // When the grid reaches past the mascot's top, the guoguo GIF plays; otherwise the guoguobiu
    // GIF returns, each loaded only on a state change.
    if (listBottomY > guoguoTopY) {
      if (!guoguoPlaying) {
        guoguoPlaying = true;
        Glide.with(this).asGif().load(R.raw.guoguo).apply(requestOptions).into(guoguo);
      }
    } else {
      if (guoguoPlaying) {
        guoguoPlaying = false;
        Glide.with(this).asGif().load(R.raw.guoguobiu).apply(requestOptions).into(guoguo);
      }
    }
  }

  private void addLuckyDrawButton() {
    // Guard against adding a second floating button if this runs again.
    if (luckyDrawButton != null) {
      return;
    }
    luckyDrawButton = new ImageView(this);
    try {
      FrameLayout rootView = findViewById(R.id.frame_root);
      luckyDrawButton.setImageResource(R.drawable.icon_go_lucky_draw);
      luckyDrawButton.setBackgroundResource(R.drawable.ripple_transparent);
      luckyDrawButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Square button one fifth of the screen width, for example 1080px gives 216px.
      int btnWidth = Double.valueOf(DisPlayUtils.getScreenWidth() * 0.20).intValue();
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(btnWidth, btnWidth);
      lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
      Adaptation.getInstance().setMargins(lp, 0, 0, DisPlayUtils.dip2px(15), DisPlayUtils.dip2px(100), false);
      luckyDrawButton.setElevation(DisPlayUtils.dip2px(10f));
      rootView.addView(luckyDrawButton, lp);
      //添加事件
      luckyDrawButton.setOnTouchListener(new DraggableTouchListener());
      luckyDrawButton.setOnClickListener(view -> openProductList(view));

      SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
      if (swipeBackLayout != null) {
        swipeBackLayout.setmDragView(luckyDrawButton);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initView() {
    goBalance.setClipToOutline(true);
    goBalance.setOutlineProvider(new RoundOutlineProvider(DisPlayUtils.dip2px(8)));
    //设置沉浸式状态栏
    StatusBarUtil.setTranslucentStatusBar(this);
    setupDefaultToolbar();
    commonToolbar.setNavigationIcon(R.drawable.icon_back_white);
    loadGuoguoGif();

    // Starts with no entries; showRecordTitles fills it once the presenter answers.
    spinnerAdapter = new SpinnerStringAdapter(this, R.layout.item_spinner_box_style, new ArrayList<>());
    spinnerAdapter.setDropDownViewResource(R.layout.item_drop_spinner_box_style);
    selectBox.setAdapter(spinnerAdapter);
    selectBox.setDropDownVerticalOffset(0);
    selectBox.setOnItemSelectedListener(this);
    selectBox.setDropDownWidth(DisPlayUtils.dip2px(213));

    // The dim background shows only while the dropdown is open; onItemSelected and
    // onNothingSelected also hide it.
    selectBox.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
      @Override
      public void onSpinnerOpened(Spinner spinner) {
        transBg.setVisibility(View.VISIBLE);
      }

      @Override
      public void onSpinnerClosed(Spinner spinner) {
        transBg.setVisibility(View.GONE);
      }
    });

    goHistory.setOnClickListener(this::onLuckyDrawHistoryClick);
    goBalance.setOnClickListener(this::onBalanceClick);

    ABaseGridLayoutManager gridLayoutManager = new ABaseGridLayoutManager(this, 4) {
      @Override
      public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        try {
          // Row height matches the adapter's cell, that is width × 1.21, plus 5dp for the 2.5dp
          // decoration on each side. For example, a 1080px screen at density 3 gives (1080 - 210)
          // / 4 = 217, then 262 + 15 = 277px.
          int size = (int) ((DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(70)) / 4 * 1.21) + DisPlayUtils.dip2px(5);
          // Rows are count / 4 rounded up, so 8 items give 2 rows and 9 give 3. The empty placeholder
          // counts as one item and gives one row.
          int rcHeight = productList.getPaddingBottom() + productList.getPaddingTop() + size * ((state.getItemCount() + getSpanCount() - 1) / getSpanCount());
          // A grid shorter than the list root minus 16dp is measured to its content height; a
          // taller one uses the normal measurement, which the height cap in updateGuoguoAnimation
          // may then shorten.
          if (rcHeight < listRoot.getHeight() - DisPlayUtils.dip2px(16)) {
            //rcHeight 不够, 则重新设置高度
            setMeasuredDimension(widthSpec, rcHeight);
          } else {
            //原生测量
            super.onMeasure(recycler, state, widthSpec, heightSpec);
          }
        } catch (Exception e) {
          // Any failure in the custom measurement falls back to the default measurement.
          super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
      }
    };
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // With no boxes, the single placeholder item spans all four columns.
        if (nyaaBoxes.isEmpty()) {
          return 4;
        }
        return 1;
      }
    });
    productList.setLayoutManager(
      gridLayoutManager
    );
    LotteryProductCabinetAdapter lotteryProductCabinetAdapter = new LotteryProductCabinetAdapter(this, nyaaBoxes);
    //设置条目间距
    if (productList.getItemDecorationCount() == 0)
      productList.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
          // Each cell gets 2.5dp on every side, so neighbours are 5dp apart, which the +5dp in
          // onMeasure accounts for.
          int space = DisPlayUtils.dip2px(2.5f);
          outRect.left = space;
          outRect.right = space;
          outRect.top = space;
          outRect.bottom = space;
        }
      });
    lotteryProductCabinetAdapter.setOnItemClickListener(item -> onProductClick(lotteryProductCabinetAdapter, item));
    productList.setAdapter(lotteryProductCabinetAdapter);
    // Fires after every layout pass, including the passes that new data or the height cap cause,
    // so the mascot state follows the grid's current size.
    productList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        LotteryProductCabinetActivity.refreshGuoguo(LotteryProductCabinetActivity.this);
      }
    });
    addLuckyDrawButton();
  }

  public static Intent newIntent(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, LotteryProductCabinetActivity.class);
    return intent;
  }


  @Override
  public void showLoading() {
    // The dialog is created once and reused, and the isShowing check keeps a second call from
    // showing it again.
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialog(this);
      loadingDialog.wrapContent();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    // Must come after showLoading, since the dialog is only created there.
    loadingDialog.dismiss();
  }

  @Override
  public void showRecordTitles(List<RecordTitleResponse> titles) {
    // Mutates the caller's list. For example, titles [A, B] become [all, all, A, B]. Slot 0 is
    // rewritten on each selection, and slot 1 stays as the "all" choice with a null blind box id.
    titles.add(0, new RecordTitleResponse(null, getString(R.string.all)));
    titles.add(1, new RecordTitleResponse(null, getString(R.string.all)));
    recordTitles.clear();
    recordTitles.addAll(titles);
    List<String> titleTexts = new ArrayList<>();
    for (RecordTitleResponse title : titles) {
      titleTexts.add(title.getTitle());
    }
    spinnerAdapter.clear();
    spinnerAdapter.addAll(titleTexts);
    spinnerAdapter.notifyDataSetChanged();
  }

  @Override
  public NyaaBoxPresenter createPresenter() {
    return new NyaaBoxPresenter();
  }

  @Override
  public void showNyaaBoxes(List<NyaaBoxResponse> boxList) {
    // Clear and addAll keep the list instance the adapter holds, so notifyDataSetChanged sees the
    // new boxes.
    nyaaBoxes.clear();
    nyaaBoxes.addAll(boxList);
    productList.getAdapter().notifyDataSetChanged();
    previewImageUrls.clear();
    if (boxList.size() > 0) {
      previewImageUrls = new ArrayList<>();
      for (NyaaBoxResponse response : boxList) {
        previewImageUrls.add(response.getPreviewImageUrl());
      }
    }
    // The count comes from nyaaBoxes, which now holds the same elements as boxList.
    productCounts.setText(String.format(getString(R.string.lucky_draw_products_counts), nyaaBoxes.size()));
    // The list area becomes visible once the first box list arrives.
    listRoot.setVisibility(View.VISIBLE);
  }

  @Override
  protected boolean isStatusBarOverridden() {
    return true;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithButterKnife(R.layout.activity_lottery_product_cabinet);
    initView();
    // A null id asks for boxes from every blind box; the titles for the dropdown are requested
    // next.
    presenter.loadNyaaBox(null);
    presenter.loadTitleList();
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Ignored until titles exist, and position 0 is ignored because it only mirrors the current
    // choice, which also covers the dropdown's initial selection callback.
    if (recordTitles.isEmpty()) return;
    if (position == 0) return;
    if (spinnerAdapter != null) {
      // Copies the chosen entry into slot 0 and rebuilds the texts from recordTitles. For example,
      // picking A at position 2 in [all, all, A, B] gives [A, all, A, B] and loads A's boxes.
      recordTitles.set(0, recordTitles.get(position));
      List<String> titleTexts = new ArrayList<>();
      for (RecordTitleResponse title : recordTitles) {
        titleTexts.add(title.getTitle());
      }
      spinnerAdapter.clear();
      spinnerAdapter.addAll(titleTexts);
      spinnerAdapter.notifyDataSetChanged();
    }
    // Position 1 carries a null id, so choosing "all" repeats the unfiltered load from onCreate.
    presenter.loadNyaaBox(recordTitles.get(position).getBlindBoxId());
    transBg.setVisibility(View.GONE);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    transBg.setVisibility(View.GONE);
  }
}
