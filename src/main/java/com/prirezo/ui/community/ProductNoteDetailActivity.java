/*
 * Shows one product, fetched by the key passed in the intent, and lets the user start a note about
 * it. The nested DetailPresenter loads the product and calls displayDetail, which fills the views,
 * keeps the product in detail and enables the share button. onShareClick then copies that product
 * into a CollectionItem, turns it into draft text and opens CommunityPublishActivity with it.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirezo.R;
import com.prirezo.databinding.ActivityProductNoteDetailBinding;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.DgProductNoteVO;

/**
 * One product of an order that can be shared in a note: its picture, name, spec, price and site,
 * and a button that opens the note editor with the product filled in.
 */
public class ProductNoteDetailActivity extends SwipeBackBaseActivity<ProductNoteDetailActivity.DetailPresenter> implements ProductNoteDetailViewer {
    private static final String KEY_PRODUCT = "product";

    private ActivityProductNoteDetailBinding binding;
    /**
     * Null until displayDetail runs; onShareClick needs it to build the draft.
     */
    private DgProductNoteVO detail;

    /**
     * @param product what the share-note detail endpoint looks the product up by
     */
    public static Intent newIntent(Context context, String product) {
        Intent intent = new Intent(context, ProductNoteDetailActivity.class);
        intent.putExtra(KEY_PRODUCT, product);
        return intent;
    }

    @Override
    public DetailPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductNoteDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.activityProductNoteShareBtn.setOnClickListener(this::onShareClick);
        // Stays disabled until displayDetail enables it, so a tap before the product arrives does
        // nothing. If the load fails, the button stays disabled and only an error toast shows.
        binding.activityProductNoteShareBtn.setEnabled(false);
        // The extra is passed on as read, which is null when the intent did not come from
        // newIntent.
        presenter.loadDetail(getIntent().getStringExtra(KEY_PRODUCT));
    }

    @Override
    public void displayDetail(DgProductNoteVO productNoteVO) {
        detail = productNoteVO;
        binding.activityProductNoteDetailProductNameTv.setText(productNoteVO.getName());
        binding.activityProductNoteDetailProductSpecTv.setText(productNoteVO.getSpec());
        // The text price wins when present; an empty or null rmbPrice falls back to String.valueOf
        // of the numeric price.
        binding.activityProductNoteDetailPriceTv.setText(TextUtils.isEmpty(productNoteVO.getRmbPrice())
                ? String.valueOf(productNoteVO.getPrice()) : productNoteVO.getRmbPrice());
        // A non-empty plus site name replaces the source site name. onShareClick applies the same
        // rule, so the draft names the site shown here.
        binding.activityProductNoteDetailSourceSiteTv.setText(TextUtils.isEmpty(productNoteVO.getPlusSiteName())
                ? productNoteVO.getSourceSiteName() : productNoteVO.getPlusSiteName());
        binding.activityProductNoteNyaaPlusCl.setVisibility(productNoteVO.isNyaaPlus() ? View.VISIBLE : View.GONE);
        GlideApp.with(this).load(productNoteVO.getImageUrl()).placeholder(R.drawable.place_holder)
                .into(binding.activityProductNoteDetailProductIv);
        binding.activityProductNoteShareBtn.setEnabled(true);
    }

    private void onShareClick(View view) {
        if (detail == null) {
            return;
        }
        CollectionItem item = new CollectionItem();
        item.setId(detail.getId());
        item.setCreateTime(detail.getCreateTime());
        item.setName(detail.getName());
        item.setImageUrl(detail.getImageUrl());
        item.setCurrencyType(detail.getCurrencyType());
        // CollectionItem takes the price as text, so the numeric price is converted with
        // String.valueOf.
        item.setPrice(String.valueOf(detail.getPrice()));
        item.setRmbPrice(detail.getRmbPrice());
        item.setSourceSiteName(TextUtils.isEmpty(detail.getPlusSiteName())
                ? detail.getSourceSiteName() : detail.getPlusSiteName());
        item.setUrl(detail.getShareUrl());
        item.setSpid(detail.getSpid());
        item.setDgPlus(detail.isDgPlus());
        item.setNyaaPlus(detail.isNyaaPlus());
        item.setProductResource(2000);
        item.setNoteProductFrom(5);
        // createDraft wraps the item in a one-product draft stamped with the current time and the
        // signed-in user's id, then serializes it as JSON.
        startActivity(CommunityPublishActivity.newDraftIntent(this, AnalyticsManager.createDraft(item)));
    }

    /**
     * Loads the product from the share-note detail endpoint.
     */
    public static class DetailPresenter extends BasePresenter<ProductNoteDetailViewer> {
        public void loadDetail(String product) {
            addDisposable(RetrofitWrapper.getDefaultApi().getBuyPlusNoteDetail(product)
                    .subscribe(this::onDetail, this::onError));
        }

        /**
         * The view may be detached by the time a response arrives, so the result is dropped when
         * the view is null.
         */
        private void onDetail(DgProductNoteVO vo) {
            if (view != null) {
                view.displayDetail(vo);
            }
        }

        private void onError(Throwable throwable) {
            if (view != null) {
                // Shows the exception's raw message, and the share button stays disabled.
                view.showBottomToast(throwable.getMessage());
            }
        }
    }
}
