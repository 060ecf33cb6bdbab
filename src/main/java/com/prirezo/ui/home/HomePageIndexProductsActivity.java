/*
 * Shows a two-column vertical grid of home page index products passed in through the launching
 * Intent, and closes at once when that list is empty or the extra holds something other than an
 * ArrayList. Callers build the Intent with createIntent, which stores the list under
 * DATA_LIST_EXTRA; onCreate reads it back under the same key, binds views, sets up the toolbar and
 * title, and hands the list to the grid adapter. The screen uses no presenter.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.adapter.SortDomainProductsRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.divider.ItemDecorationAlbumColumns;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;

import valrovik.com.provider.model.HomePageIndexProduct;

public class HomePageIndexProductsActivity extends SwipeBackBaseActivity {

    private static final String TAG = "HomePageIndexProductsActivity";

    private static final int SPAN_COUNT = 2;
    /**
     * Key shared by createIntent and onCreate; both must use this same string or onCreate finds
     * nothing and finishes.
     */
    private static final String DATA_LIST_EXTRA = "data_list";

    @BindView(R.id.activity_home_page_index_products_rv)
    RecyclerView mListRv;

    public static Intent createIntent(Context context, ArrayList<HomePageIndexProduct> homePageIndexProducts) {
        Intent intent = new Intent(context, HomePageIndexProductsActivity.class);
        intent.putExtra(DATA_LIST_EXTRA, homePageIndexProducts);
        return intent;
    }

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);
        ArrayList<HomePageIndexProduct> homePageIndexProducts;
        try {
            // Only the ArrayList type is checked at runtime; a different object under this key
            // throws ClassCastException, handled below.
            homePageIndexProducts = (ArrayList<HomePageIndexProduct>) getIntent().getSerializableExtra(DATA_LIST_EXTRA);
            if (ABTextUtil.isEmpty(homePageIndexProducts)) {
                // Returning right after finish keeps the layout, bindings and adapter from being
                // set up for an empty list.
                finish();
                return;
            }
        } catch (ClassCastException e) {
            Logger.e(TAG, e);
            finish();
            return;
        }
        setContentView(R.layout.activity_home_page_index_products);
        // Must follow setContentView, since the bound RecyclerView is looked up in the content
        // just set; the handle goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        setupDefaultToolbar();
        setTitle(getString(R.string.valrovik_suggests));
        ABaseGridLayoutManager layoutManager = new ABaseGridLayoutManager(this, SPAN_COUNT, ABaseGridLayoutManager.VERTICAL, false);
        mListRv.setLayoutManager(layoutManager);
        // The decoration is given SPAN_COUNT as well, so it and the layout manager agree on two
        // columns.
        mListRv.addItemDecoration(new ItemDecorationAlbumColumns(10, SPAN_COUNT));
        SortDomainProductsRvAdapter sortDomainProductsRvAdapter = new SortDomainProductsRvAdapter(getContext(), homePageIndexProducts, null);
        mListRv.setAdapter(sortDomainProductsRvAdapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen uses no presenter.
        return null;
    }
}
