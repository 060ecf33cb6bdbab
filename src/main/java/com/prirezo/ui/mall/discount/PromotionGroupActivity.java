/*
 * Loads the mall's promotion list once on create and shows each promotion as a block with its
 * name, rule text, valid period and a horizontal row of its products. The request goes through
 * RetrofitWrapper against Constants.MALL_URL, with a list converter for PromotionProductResponse.
 * A successful response replaces the adapter, while a failed response or an error only shows a
 * message. The subscription is held in a CompositeDisposable that onDestroy clears. Each block's
 * more button starts MallDiscountActivity for that promotion's code.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.log.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.PromotionProductResponse;
import valrovik.com.provider.http.response.SelfFullProduct;

/**
 * The mall's current promotions, one block each: name, rule, valid time and the first products;
 * "more" opens the promotion's full product list. Opened by links to "activityAggregation".
 */
public class PromotionGroupActivity extends SwipeBackBaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar commonToolBar;
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.promotion_root)
    RecyclerView promotionRoot;

    /**
     * Holds the promotion request so onDestroy can dispose it; after that, results are no longer
     * delivered to this activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_promotion_group);
        setupToolbar(commonToolBar);
        toolbarTitle.setText(R.string.promotion_activity);
        promotionRoot.setLayoutManager(new LinearLayoutManager(this));
        loadPromotions();
    }

    private void loadPromotions() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(PromotionProductResponse.class))
                .build().getApi().getPromotions()
                .subscribe(this::onPromotionsLoaded, this::onLoadError));
    }

    private void onPromotionsLoaded(CommonListResponse<PromotionProductResponse> response) {
        // A response marked unsuccessful shows its error and keeps any adapter that is already
        // set.
        if (!response.isSuccess()) {
            showMessage(response.getError());
            return;
        }
        // A null result list becomes an empty one, so the adapter always gets a list and the
        // screen then shows no blocks.
        List<PromotionProductResponse> promotions = response.getResultList() == null
                ? new ArrayList<>() : response.getResultList();
        promotionRoot.setAdapter(new PromotionAdapter(this, promotions));
    }

    private void onLoadError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" for the log line.
        Logger.e(getClass().getSimpleName(), String.valueOf(throwable.getMessage()));
        showMessage(throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy means a late response cannot bind views of a finishing
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Adapter for the outer list; each bind also builds the nested horizontal product list for
     * that promotion.
     */
    static class PromotionAdapter extends CommonRvAdapter<PromotionProductResponse> {
        PromotionAdapter(Context context, List<PromotionProductResponse> items) {
            super(context, items);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_promotion_group, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, PromotionProductResponse promotion) {
            if (promotion == null) {
                return;
            }
            holder.setText(R.id.promotion_title, promotion.getPromotionName());
            // Without a rule type, the description is left empty instead of asking MasaTextUtil
            // for rule text.
            holder.setText(R.id.promotion_description, promotion.getRuleType() == null ? ""
                    : MasaTextUtil.getPromotionRuleText(promotion));
            holder.setText(R.id.promotion_during, MasaTextUtil.getPromotionEventPeriod(promotion));
            RecyclerView products = holder.findView(R.id.promotion_product_list);
            // A fresh layout manager and adapter are set on every bind, because the holder may be
            // recycled from another promotion.
            products.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // A missing page or missing page content gives an empty product row.
            List<SelfFullProduct> content = promotion.getRootProductDTOPage() == null
                    || promotion.getRootProductDTOPage().getContent() == null
                    ? new ArrayList<>() : promotion.getRootProductDTOPage().getContent();
            products.setAdapter(new PromotionGroupProductAdapter(context, content));
            // The listener captures this bind's promotion, so a recycled row opens the promotion
            // it currently shows.
            holder.findView(R.id.more_product_button).setOnClickListener(v -> context.startActivity(
                    MallDiscountActivity.createIntent(context, promotion.getPromotionCode(), true)));
        }
    }
}
