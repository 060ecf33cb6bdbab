/*
 * Builds the product category screen. After the layout is bound, a string array of category labels
 * is laid out in rows of two cells inside the bound content LinearLayout, with each cell half the
 * device width. A click on a cell sends its label to one of two handlers. If the reported string
 * matches the bottle, earphone or camera text, they open MainDescListActivity with a kind from
 * getKindByName; otherwise they open SortProductsListActivity for the cell's label. The left
 * cell's handler also logs an analytics event. A toolbar whose back icon calls onBackPressed heads
 * the screen.
 */
package com.prirezo.ui.sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.customviews.SimpleIntroView;
import com.prirezo.ui.home.MainDescListActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtils;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import valrovik.com.provider.Constants;

public class SortActivity extends SwipeBackBaseActivity<SortPresenter> implements SortView {

    @BindView(R.id.fragment_sort_content_Ll)
    LinearLayout mContentLl;

    /**
     * 根据名称获取分类
     * @param text 名称
     * @return 对应品类
     */
    private String getKindByName(String text) {
        // Compares the text with three localized resource strings in turn and returns the matching
        // kind constant; any other text, null included, gives the empty string.
        String bottle = getString(R.string.bottle);
        String earphone = getString(R.string.earphone);
        String camera = getString(R.string.camera);
        if (TextUtils.equals(text, bottle)) {
            return Constants.AmazonKind.BOTTLE;
        }
        if (TextUtils.equals(text, earphone)) {
            return Constants.AmazonKind.EARPHONE;
        }
        if (TextUtils.equals(text, camera)) {
            return Constants.AmazonKind.CAMERA;
        }
        return "";
    }

    /**
     * 初始化商品分类
     */
    private void initProductKinds() {
        String[] productKinds = getResources().getStringArray(R.array.productKinds);
        // Each cell is half the device width in pixels, so two cells fill a row.
        int width = ABAppUtil.getDeviceWidth(getContext()) / 2;
        int rvMargin = ABTextUtil.dip2px(getContext(), 5);
        int horizontalMargin = ABTextUtil.dip2px(getContext(), 2);
        // Rows of two cells, rounded up: 7 labels give 3 + 1 = 4 rows, while 6 labels give 3.
        int rowCount = productKinds.length % 2 == 0 ? productKinds.length / 2 : productKinds.length / 2 + 1;
        for (int i = 0; i < rowCount; i++) {
            // The row's left cell takes label 2i, so row 2 uses labels 4 and 5.
            int index = 2 * i;
             String kindText = productKinds[index];
            LinearLayout kindRowLl = new LinearLayout(getContext());
            kindRowLl.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams kindLayoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams productLayoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            kindRowLl.setLayoutParams(layoutParams);
            SimpleIntroView simpleIntroView = new SimpleIntroView(getContext());
            simpleIntroView.bindIntro(kindText);
            // The first row has no top margin and later rows get 5dp above. The left cell keeps
            // 2dp on its right, and the right cell keeps 2dp on its left, so the two cells sit 4dp
            // apart.
            if (i == 0) {
                kindLayoutParams.setMargins(0,0,horizontalMargin,0);
            } else {
                kindLayoutParams.setMargins(0, rvMargin, horizontalMargin, 0);
            }
            simpleIntroView.setLayoutParams(kindLayoutParams);
            // The lambda captures this cell's label as parent, while s is the string the view
            // hands to the listener.
            simpleIntroView.setOnItemClickEventListener(s -> onKindClicked(kindText, s));
            kindRowLl.addView(simpleIntroView);
            //second item of the row
            if (productKinds.length >= index + 2) {
                String productText = productKinds[index + 1];
                SimpleIntroView productSimpleView = new SimpleIntroView(getContext());
                productSimpleView.bindIntro(productText);
                if (i == 0) {
                    productLayoutParams.setMargins(horizontalMargin,0,0,0);
                } else {
                    productLayoutParams.setMargins(horizontalMargin, rvMargin, 0, 0);
                }
                productSimpleView.setLayoutParams(productLayoutParams);
                productSimpleView.setOnItemClickEventListener(s -> onSubKindClicked(productText, s));
                kindRowLl.addView(productSimpleView);
            }
            //add row
            mContentLl.addView(kindRowLl);
        }

    }
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        TextView toolbarTitle = findViewById(R.id.common_toolbar_title);
        // All styling is skipped when the layout has no common toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar); // Use the toolbar as the action bar
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            toolbar.setNavigationIcon(R.drawable.icon_back_black);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
            toolbarTitle.setText("推荐商品分类");
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 点击主类
     * @param text 文字
     */
    private void onKindClicked(String parent, String text) {
        // The check uses the string the cell reports, while the other branch opens the list for
        // the cell's own label.
        if (TextUtils.equals(getString(R.string.bottle), text) || TextUtils.equals(getString(R.string.earphone), text) || TextUtils.equals(getString(R.string.camera), text)) {
            // The event's categoryID comes from a chain of literal label comparisons, giving "1"
            // to "10", or the empty string when none match.
            AnalyticsUtils.onEventWithParams(getContext(), getString(R.string.event_spcate_cate), Pair.create("categoryID", TextUtils.equals("同人本", text) ? "1" :
                    (TextUtils.equals("同人商品", text) ? "2" :
                            (TextUtils.equals("漫画轻小说", text) ? "3" :
                                    (TextUtils.equals("BDDVD", text) ? "4" :
                                            (TextUtils.equals("音乐CD", text) ? "5" :
                                                    (TextUtils.equals("游戏", text) ? "6" :
                                                            (TextUtils.equals("手办周边", text) ? "7" :
                                                                    (TextUtils.equals("保温杯", text) ? "8" :
                                                                            (TextUtils.equals("耳机", text) ? "9" :
                                                                                    (TextUtils.equals("相机镜头", text) ? "10" : ""
                                                                                    )))))))))));
            startActivity(MainDescListActivity.createIntentWithTitle(getContext(), getKindByName(text), 103, text));
        } else {
            getContext().startActivity(SortProductsListActivity.createIntent(getContext(), parent));
        }
    }

    /**
     * 点击子类
     * @param text 文字
     */
    private void onSubKindClicked(String parent, String text) {
        // Same routing as onKindClicked, but without the analytics event.
        if (TextUtils.equals(getString(R.string.bottle), text) || TextUtils.equals(getString(R.string.earphone), text) || TextUtils.equals(getString(R.string.camera), text)) {
            startActivity(MainDescListActivity.createIntentWithTitle(getContext(), getKindByName(text), 103, text));
        } else {
            getContext().startActivity(SortProductsListActivity.createIntent(getContext(), parent));
        }
    }

    @Override
    public SortPresenter createPresenter() {
        return new SortPresenter();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The layout must be bound before initProductKinds, because that binding sets mContentLl,
     * which receives the rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.fragment_sort);
        initToolbar();
        //初始化商品分类
        initProductKinds();
    }
}
