/*
 * Shows a home screen that draws a server home-page response as a banner, a two-column grid of at
 * most four index products and a column of topic images, plus two exchange-rate lines, and opens
 * other screens on taps. Data arrives through the HomePageView callbacks after the
 * HomePageTabPresenter made in createPresenter is asked to refresh. The fields homePageResponse,
 * rateResponse and indexProducts are written by those callbacks and read by the render methods, so
 * drawing always reflects the last stored response. The product grid reuses its existing item
 * views when the shape matches and rebuilds them otherwise.
 */
package com.prirezo.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.model.DisplayIntroModel;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.DisplayIntroView;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.share.CaptureActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EmailValidator;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.HomePageResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.model.HomePageTopic;

public class ValrovikTabActivity extends SwipeBackBaseActivity implements SwipeRefreshLayout.OnRefreshListener, HomePageView {
  /**
   * Log tag used when the camera permission request reports an error.
   */
  private static final String TAG = "ValrovikTabFragment" ;
  @BindView(R.id.tab_first_page_home_banner_view)
  HomeBannerView mHomeBannerView;
  @BindView(R.id.tab_first_page_root_ll)
  LinearLayout mRootll;
  @BindView(R.id.tab_first_page_jp_rate_tv)
  TextView mJpRateTv;
  @BindView(R.id.tab_first_page_us_rate_tv)
  TextView mUsRateTv;
  @BindView(R.id.tab_first_page_srl)
  RefreshLayout mRefreshLayout;

  @BindView(R.id.tab_first_page_index_products_ll)
  LinearLayout mHomePageIndexProductsLl;

  @BindView(R.id.tab_first_page_index_products_show_all_rl)
  RelativeLayout indexAllR ;

  @BindView(R.id.tab_first_page_topics_tV)
  RelativeLayout topicTv ;

  @BindView(R.id.tab_first_page_topics_ll)
  LinearLayout mTopicsLl;



  /**
   * Time of the last refreshNow call in milliseconds; it starts at 0, so the first onResume always
   * passes the age check.
   */
  private long lastRefreshTime;
  /**
   * Last non-null response; renderBanner and renderTopics read from it, so they may run only after
   * onHomePageLoaded has stored it.
   */
  private HomePageResponse homePageResponse;
  private RateResponse rateResponse;

  /**
   * The same list instance is cleared and refilled on each load; it holds every product, while the
   * grid shows only the first four.
   */
  private ArrayList<HomePageIndexProduct> indexProducts = new ArrayList<>();



  @Override
  public BasePresenter createPresenter() {
    return newPresenter();
  }

  public HomePageTabPresenter newPresenter() {
    return new HomePageTabPresenter();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before the toolbar lookup below, which searches the inflated layout.
    setContentViewWithButterKnife(R.layout.tab_first_page);
    setupDefaultToolbar();
    Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
    // Replaces the navigation icon that setupDefaultToolbar may have set, so this order matters.
    toolbar.setNavigationIcon(R.drawable.ico_back_left);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The refresh listener is set again on every resume.
    mRefreshLayout.setOnRefreshListener(this);

    // 2 * 60 * 1000 * 60 is 7,200,000 ms, two hours; a refresh runs only when the last one is
    // older than that.
    if(System.currentTimeMillis() - lastRefreshTime > 2 * 60 * 1000 * 60) {
      refreshNow();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_qrcode, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_qrcode) {
      // Camera permission is requested on each tap of the QR item; the scanner opens only when it
      // is granted.
      RxPermissions.getInstance(getContext())
          .request(Manifest.permission.CAMERA)
          .subscribe(granted -> {
            if (granted) {
              Intent intent = new Intent(getContext(), CaptureActivity.class);
              startActivity(intent);
            } else {
              // A refusal shows a bottom toast instead of opening the scanner.
              showBottomToast("相机权限获取失败");
            }
          }, error -> {
            // Errors from the permission request are only logged.
            Logger.e(TAG, error);
          });
    }

    // Returns the superclass result for every item, including the QR item handled above.
    return super.onOptionsItemSelected(item);
  }

  private void refreshNow() {
    // Stamping the time here makes onResume skip refreshing for the next two hours.
    lastRefreshTime = System.currentTimeMillis();
    mRefreshLayout.finishRefresh(true);
  }

  @Override
  public void onRefresh() {
    ((HomePageTabPresenter) presenter).refresh();
  }

  @Override
  @OnClick({R.id.gd_index_iv, R.id.tab_first_page_amazon_iv, R.id.tab_first_page_junhewu_iv,
      R.id.tab_first_page_huxue_iv, R.id.tab_first_page_migua_iv, R.id.tab_first_page_movic_iv,
      R.id.tab_first_page_anim_iv, R.id.tab_first_page_booth_iv, R.id.tab_first_page_horin_iv,
      R.id.tab_first_page_index_products_show_all_rl, R.id.tenso_index_iv})
  public void onClickCallbackSample(View view) {
    // Dispatches on the clicked view's id: the eight site icons open ChildDomainTabActivity on the
    // matching tab, three ids open the product list, a web page or the group delivery list, and
    // any other id is ignored.
    switch (view.getId()) {
      case R.id.tab_first_page_amazon_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_AMAZON));
        break;
      case R.id.tab_first_page_junhewu_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_JUNHEWU));
        break;
      case R.id.tab_first_page_huxue_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_HUXUE));
        break;
      case R.id.tab_first_page_migua_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_MELONBOOKS));
        break;
      case R.id.tab_first_page_anim_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_ANIMATE));
        break;
      case R.id.tab_first_page_booth_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_BOOTH));
        break;
      case R.id.tab_first_page_movic_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_MOVIC));
        break;
      case R.id.tab_first_page_horin_iv:
        startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_HORIN));
        break;
      case R.id.tab_first_page_index_products_show_all_rl:
        // Passes the whole current product list, not just the four shown in the grid.
        startActivity(HomePageIndexProductsActivity.createIntent(getContext(), indexProducts));
        break;
      case R.id.tenso_index_iv:
        startActivity(WebCommonActivity.newIntent(getContext(), Constants.tensoIndexUrl));
        break;
      case R.id.gd_index_iv:
        startActivity(GroupDeliveryListActivity.newIntent(getContext(), 272));
        break;
      default:
        break;
    }
  }

  @Override
  public void onHomePageLoaded(HomePageResponse homePageResponse) {
    // A null response is ignored: the previous content stays and the refresh indicator is not
    // stopped.
    if (homePageResponse != null) {
      this.homePageResponse = homePageResponse;
      indexProducts.clear();
      indexProducts.addAll(this.homePageResponse.getIndexProducts());
      // Hides the show-all row when there are no products.
      if(indexProducts==null||indexProducts.size()==0){
        indexAllR.setVisibility(View.GONE);
      }else{
        indexAllR.setVisibility(View.VISIBLE);
      }
      renderContent();
    }
  }

  private void renderContent() {
    mRefreshLayout.finishRefresh(false);
    // The root becomes visible only once content has been loaded.
    mRootll.setVisibility(View.VISIBLE);
    renderBanner();
    renderIndexProducts();
    renderTopics();
  }

  @Override
  public void onLoadFailed(String errorMsg) {
    // A failure stops the indicator and keeps whatever content was already drawn.
    mRefreshLayout.finishRefresh(false);
    showBottomToast(errorMsg);
  }

  @Override
  public void onRateLoaded(RateResponse rateResponse) {
    // Stored for renderRates; a null response leaves both rate texts unchanged.
    this.rateResponse = rateResponse;
    renderRates();
  }

  private void renderBanner() {
    List<HomePageBannerInfo> banners = homePageResponse.getIndexSlideVOs();
    mHomeBannerView.setBanners(banners, ImageView.ScaleType.CENTER_CROP);
  }

  private void renderIndexProducts() {
    // An empty list returns early and leaves the rows that are already drawn.
    if (ABTextUtil.isEmpty(indexProducts)) {
      return;
    }

    // At most four products go to the grid; for example, seven products give the first four, and
    // three give all three.
    List<HomePageIndexProduct> firstFourProducts = firstFourProducts(indexProducts);
    HomePageIndexProduct compareObject = firstFourProducts.get(firstFourProducts.size() -1);
    int index;
    for (index = 0; index < indexProducts.size(); index++) {
      if (indexProducts.get(index)==compareObject) {
        break;
      }
    }

    // Only the trimmed list reaches the grid.
    updateIndexProductViews(firstFourProducts);
  }


  private void renderProductRows(List<HomePageIndexProduct> products) {
    // The grid is cleared and built from scratch.
    mHomePageIndexProductsLl.removeAllViews();

    // Each cell is half the device width, so two cells fill a row.
    int itemWidth = ABAppUtil.getDeviceWidth(getContext()) / 2;
    int topMargin = ABTextUtil.dip2px(getContext(), 5);
    int rightMargin = ABTextUtil.dip2px(getContext(), 2);

    // Rounds up: three products give 3 / 2 + 1 = 2 rows, and four give 4 / 2 = 2 rows.
    int rowCount = products.size() % 2 == 0 ? products.size() / 2 : products.size() / 2 + 1;
    for (int i = 0; i < rowCount; i++) {
      LinearLayout row = new LinearLayout(getContext());

      row.setOrientation(LinearLayout.HORIZONTAL);
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Cells in the first row get no top margin and cells in later rows get 5dp; every cell gets
      // a 2dp right margin.
      LinearLayout.LayoutParams firstRowParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
      firstRowParams.setMargins(0, 0, rightMargin, 0);
      LinearLayout.LayoutParams otherRowParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
      otherRowParams.setMargins(0, topMargin, rightMargin, 0);

      row.setLayoutParams(rowParams);

      DisplayIntroView d1 = new DisplayIntroView(getContext());
      HomePageIndexProduct product1 = products.get(i * 2);
      DisplayIntroModel vo1 = toDisplayModel(product1);
      d1.setLayoutParams(i == 0 ? firstRowParams : otherRowParams);
      d1.bindData(vo1);
      row.addView(d1);

      // A second cell is added only when index i*2+1 exists; with three products and i = 1 the
      // test is 3 >= 4, so the last row holds one cell.
      if (products.size() >= (i * 2 + 2)) {
        HomePageIndexProduct product2 = products.get(i * 2 + 1);
        DisplayIntroView d2 = new DisplayIntroView(getContext());
        DisplayIntroModel vo2 = toDisplayModel(product2);
        d2.setLayoutParams(i == 0 ? firstRowParams : otherRowParams);
        d2.bindData(vo2);
        row.addView(d2);
      }

      mHomePageIndexProductsLl.addView(row);
    }
  }

  private void renderTopics() {
    List<HomePageTopic> topics = homePageResponse.getTopicVOs();
    // Non-empty topics show the header and list; otherwise the else branch hides both.
    if (!ABTextUtil.isEmpty(topics)) {

      topicTv.setVisibility(View.VISIBLE);
      mTopicsLl.setVisibility(View.VISIBLE);

      // Topic images are rebuilt on every render.
      mTopicsLl.removeAllViews();

      // Each image is full device width and 120dp tall; every image after the first gets a 5dp top
      // margin.
      int wp = ABAppUtil.getDeviceWidth(getContext());
      int hp = ABTextUtil.dip2px(getContext(), 120);
      for (int i = 0; i < topics.size(); i ++) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wp, hp);
        HomePageTopic topic = topics.get(i);
        ImageView imageView = new ImageView(getContext());
        if (i > 0) {
          lp.setMargins(0, ABTextUtil.dip2px(getContext(), 5), 0, 0);
        }
        mTopicsLl.addView(imageView, lp);

        // Glide loads the image with no animation and no transformation of its own, so the
        // ImageView's scale type decides how it fits.
        AppGlide.createGlide(getContext(), topic.getSrc())
            .dontAnimate().dontTransform()
            .into(imageView);

        // The listener captures this topic, and its link type is worked out when the image is
        // tapped.
        imageView.setOnClickListener(v -> {
          String link = topic.getHref();
          int linkType = EmailValidator.getLinkType(link);

          // link types 100-103 open the native list page, others open in a web view
          switch (linkType) {
            case 100:
            case 101:
            case 102:
            case 103:
              startActivity(MainDescListActivity.createIntentWithTitle(getContext(), link, linkType, topic.getAlt()));
              break;
            default:
              getContext().startActivity(WebCommonActivity.newIntent(getContext(), link));
              break;
          }
        });
      }
    } else {
      topicTv.setVisibility(View.GONE);
      mTopicsLl.setVisibility(View.GONE);
    }
  }

  private void updateIndexProductViews(List<HomePageIndexProduct> products) {
    // Reuse happens only with exactly four products and two existing rows; for example, a previous
    // render of three products leaves 2 + 1 = 3 cells, which is under 4, so the grid is rebuilt.
    if (products.size() == 4 && mHomePageIndexProductsLl.getChildCount() == 2) {
      LinearLayout firstRow = (LinearLayout) mHomePageIndexProductsLl.getChildAt(0);
      LinearLayout secondRow = (LinearLayout) mHomePageIndexProductsLl.getChildAt(1);
      if (firstRow.getChildCount() + secondRow.getChildCount() < 4) {
        renderProductRows(products);
      } else {
        DisplayIntroView d1 = (DisplayIntroView) firstRow.getChildAt(0);
        DisplayIntroView d2 = (DisplayIntroView) firstRow.getChildAt(1);
        DisplayIntroView d3 = (DisplayIntroView) secondRow.getChildAt(0);
        DisplayIntroView d4 = (DisplayIntroView) secondRow.getChildAt(1);

        // Each existing view's model is updated in place and bound again, which avoids creating
        // new views.
        d1.bindData(bindDisplayModel(products.get(0), (DisplayIntroModel) d1.getDisplayIntroViewModel()));
        d2.bindData(bindDisplayModel(products.get(1), (DisplayIntroModel) d2.getDisplayIntroViewModel()));
        d3.bindData(bindDisplayModel(products.get(2), (DisplayIntroModel) d3.getDisplayIntroViewModel()));
        d4.bindData(bindDisplayModel(products.get(3), (DisplayIntroModel) d4.getDisplayIntroViewModel()));
      }
    } else {
      renderProductRows(products);
    }
  }

  private void renderRates(){
    if(rateResponse != null){
      // Html.fromHtml shows the rate value and unit in red, followed by plain text.
      mJpRateTv.setText(Html.fromHtml("<font color='red'>" + rateResponse.getJpyRate() + " RMB</font> = 1 JPY for Alipay"));
      mUsRateTv.setText(Html.fromHtml("<font color='red'>" + rateResponse.getUsdRate() + " USD</font> = 1 JPY for Alipay"));
    }
  }

  private DisplayIntroModel toDisplayModel(HomePageIndexProduct vo) {
    // Builds a fresh model, used when new cells are created.
    return new DisplayIntroModel(vo.getNormalProductImageUrl(),
        vo.getName(), vo.getPriceObject().getJapanPrice(), vo.getPriceObject().getChinaPrice(),
        vo.getSourceSite().getSiteName(), vo.getFormatExtraList(), vo.getEscapeUrl());
  }

  /**
   * Overwrites every field of the given model and returns that same object.
   */
  private DisplayIntroModel bindDisplayModel(HomePageIndexProduct vo, DisplayIntroModel model) {
    model.setImageUrl(vo.getNormalProductImageUrl());
    model.setName(vo.getName());
    model.setJapanPrice(vo.getPriceObject().getJapanPrice());
    model.setChinaPrice(vo.getPriceObject().getChinaPrice());
    model.setSiteName(vo.getSourceSite().getSiteName());
    model.setEscapeUrl(vo.getEscapeUrl());
    model.setExtraList(vo.getFormatExtraList());

    return model;
  }

  private List<HomePageIndexProduct> firstFourProducts(@NonNull List<HomePageIndexProduct> products) {
    // Four or fewer products return the same list instance, not a copy.
    if (products.size() <= 4) {
      return products;
    }

    List<HomePageIndexProduct> list = new ArrayList<>();
    list.add(products.get(0));
    list.add(products.get(1));
    list.add(products.get(2));
    list.add(products.get(3));

    return list;
  }

  @Override
  public void onDestroy() {
    // Stops the banner's automatic scrolling before destruction; the null check covers a view that
    // was never bound.
    if(mHomeBannerView != null){
      mHomeBannerView.stopAutoScroll();
    }
    super.onDestroy();
  }
}
