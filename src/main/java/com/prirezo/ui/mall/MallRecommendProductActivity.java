/*
 * Displays a list of SelfProduct items handed over in the starting Intent, as a two-column grid or
 * as an empty view when there are none. newIntent packs the list into an extra and onCreate reads
 * it back. The grid's adapter is SelfProductAdapter, with a Glide request manager tied to this
 * activity. The screen has no presenter.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prirezo.R;
import com.prirezo.databinding.ActivityMallRecommendProductBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.SelfProduct;

/**
 * The hot products chosen on the mall home page, shown as a two-column grid. A tap opens the
 * product through SelfProductAdapter.
 */
public class MallRecommendProductActivity extends SwipeBackBaseActivity {
    private static final String EXTRA_PRODUCTS = "products";

    public static Intent newIntent(Context context, List<SelfProduct> products) {
        Intent intent = new Intent(context, MallRecommendProductActivity.class);
        // The list is copied into an ArrayList, which is Serializable, so it can be stored as a
        // Serializable extra; a null list becomes an empty one.
        intent.putExtra(EXTRA_PRODUCTS, products == null ? new ArrayList<SelfProduct>() : new ArrayList<>(products));
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMallRecommendProductBinding binding = ActivityMallRecommendProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.hot);
        // The extra comes back as Serializable, hence the unchecked cast; a missing extra gives
        // null.
        List<SelfProduct> products = (List<SelfProduct>) getIntent().getSerializableExtra(EXTRA_PRODUCTS);
        // A null or empty list shows only the empty view and never sets a layout manager or
        // adapter.
        if (products == null || products.isEmpty()) {
            binding.listRecyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        binding.listRecyclerView.setVisibility(View.VISIBLE);
        binding.listRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listRecyclerView.setAdapter(new SelfProductAdapter(this, GlideApp.with(this), products));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
