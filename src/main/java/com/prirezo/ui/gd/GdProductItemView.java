/*
 * Shows one product card from a GdProduct, with its image, name, price, weight, logistics text,
 * status and a site label. bind fills the views and chooses which shipping, status and appeal
 * parts are visible from its two flags. Tapping the card routes the product URL or opens it in a
 * web page. The tracking button opens the link stored in its tag, and the appeal button reads the
 * product and delivery id from its tags. setCheckable and setChecked drive an optional check box,
 * and every constructor runs initViews so the fields exist before bind.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.LabelTvUtils;

import app.route.UrlRouter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.utlis.ABTimeUtil;

public class GdProductItemView extends FrameLayout {

    private TextView title;
    private TextView price;
    private TextView weight;
    private TextView expressMsg;
    private TextView expressTime;
    private TextView statusProduct;
    private LinearLayout labels;
    private ImageView banner;
    private RelativeLayout rootExpress;
    private AppCompatButton checkExpressButton;
    private AppCompatButton appealButton;
    private RelativeLayout rootReverse;
    private CheckBox productCheck;
    private FrameLayout rootProductCheck;
    private boolean selectable;
    /**
     * Kept so setChecked can reattach the same listener after changing the box without notifying
     * it.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public GdProductItemView(@NonNull Context context) {
        super(context);
        initViews();
    }


    /**
     * Inflates the layout into this frame and caches the child views; bind, setCheckable and
     * setChecked dereference these fields, so this must run first.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_gd_product_status, this);
        banner = findViewById(R.id.banner);
        title = findViewById(R.id.title);
        expressMsg = findViewById(R.id.express_msg);
        expressTime = findViewById(R.id.express_time);
        rootExpress = findViewById(R.id.root_express);
        price = findViewById(R.id.price);
        weight = findViewById(R.id.weight_product);
        labels = findViewById(R.id.labels);
        productCheck = findViewById(R.id.product_check);
        rootProductCheck = findViewById(R.id.root_product_check);
        checkExpressButton = findViewById(R.id.check_express);
        appealButton = findViewById(R.id.appeal);
        rootReverse = findViewById(R.id.root_reverse);
        statusProduct = findViewById(R.id.status_product);
    }

    private void onLogisticsClick(View v) {
        // The tag is the logistics link set in bind; a null tag becomes "", and only a non-empty
        // string starts the web page.
        String url = v.getTag() == null ? "" : v.getTag() + "";
        if (!TextUtils.isEmpty(url)) {
            getContext().startActivity(WebCommonActivity.newIntent(getContext(), url));
        }
    }

    /**
     * Both tags are written by bind, the product as the plain tag and the delivery id under
     * avatar_tag_id; if either is missing nothing starts. The cast needs the host context to be a
     * BaseActivity, and the result comes back with request code 24.
     */
    private void onAppealClick(View v) {
        final GdProduct product = (GdProduct) v.getTag();
        Long deliveryId = (Long) v.getTag(R.id.avatar_tag_id);
        if (product != null && deliveryId != null) {
            List<GdProduct> products = new ArrayList<>();
            products.add(product);
            ((BaseActivity) getContext()).startActivityForResult(AppealAndCannotSendActivity.newIntent(getContext(), deliveryId, 1, products), 24);
        }
    }

    private void onProductClick(GdProduct product, View view) {
        // routeUrl returning false means the router did not handle the URL, so it falls back to a
        // web page that keeps the URL as given.
        if (!UrlRouter.getInstance().routeUrl(product.getEscapeUrl())) {
            getContext().startActivity(WebCommonActivity.newIntentKeepUrl(getContext(), product.getEscapeUrl()));
        }
    }

    /**
     * Views are reused, so every visibility, text, tag and listener is set on each call to avoid
     * leaking state from the previous product. For example, needSelect false, showRootIfCanSend
     * true and status 200 show the shipping row and the appeal button.
     */
    public GdProductItemView bind(GdProduct product, long deliveryId, boolean showRootIfCanSend, boolean needSelect) {
        this.setTag(product);
        productCheck.setTag(product);
        GlideApp.with(banner).load(product.getPreviewImageUrl()).placeholder(R.drawable.place_holder).into(banner);
        title.setText(product.getName());
        // The two format resources are joined, then filled with the colour #FF6868 and the product
        // price combined with the handling fee, and rendered as HTML.
        price.setText(Html.fromHtml(String.format(getResources().getString(R.string.color_different_str) + getContext().getString(R.string.jp_m),
                "#FF6868", product.getPrice() + product.getHandlingFee())));
        // A null weight shows the un_weighted text; otherwise the value gets a "g" suffix, so 350
        // becomes "350g".
        weight.setText(product.getWeight() == null ? getContext().getString(R.string.un_weighted) : product.getWeight() + "g");
        rootExpress.setVisibility(needSelect || !showRootIfCanSend ? GONE : VISIBLE);
        expressMsg.setVisibility(TextUtils.isEmpty(product.getLogisticsNameE()) && TextUtils.isEmpty(product.getDistributeMethodE()) ? GONE : VISIBLE);
        checkExpressButton.setVisibility(TextUtils.isEmpty(product.getLogisticsNameE()) ? GONE : VISIBLE);
        // Nested choice: the status text shows only when showRootIfCanSend is true and the status
        // text is non-empty.
        statusProduct.setVisibility(showRootIfCanSend ? TextUtils.isEmpty(product.getGdStatusE()) ? GONE : VISIBLE : GONE);
        // The time line shows when there is either a carrier name or a status text.
        expressTime.setVisibility(!TextUtils.isEmpty(product.getLogisticsNameE()) || !TextUtils.isEmpty(product.getGdStatusE()) ? VISIBLE : GONE);
        checkExpressButton.setTag(product.getLogisticsLink());
        checkExpressButton.setOnClickListener(this::onLogisticsClick);
        // equals on Integer.valueOf(200) treats a null status as not matching instead of failing
        // on unboxing.
        appealButton.setVisibility(!needSelect && showRootIfCanSend && Integer.valueOf(200).equals(product.getGdStatus()) ? VISIBLE : GONE);
        appealButton.setTag(product);
        appealButton.setTag(R.id.avatar_tag_id, deliveryId);
        appealButton.setOnClickListener(this::onAppealClick);
        // Carrier name and tracking number are joined with two spaces, e.g. "Name  123"; without a
        // carrier the delivery method is used, and without both the text is empty.
        this.expressMsg.setText(TextUtils.isEmpty(product.getLogisticsNameE()) ? (TextUtils.isEmpty(product.getDistributeMethodE()) ? "" : product.getDistributeMethodE()) : MessageFormat.format("{0}  {1}", product.getLogisticsNameE(), product.getLogisticsNumber()));
        this.expressTime.setText(ABTimeUtil.millisToStringDate(product.getGdModifyTime(), "yyyy-MM-dd HH:mm"));
        // Cleared first because the view may be rebound; otherwise a site label would pile up on
        // each bind.
        this.labels.removeAllViews();
        this.labels.addView(LabelTvUtils.getLabelTv(getContext(), product.getSourceSite().getSiteName()));
        this.setOnClickListener(v -> onProductClick(product, v));
        this.statusProduct.setText(!TextUtils.isEmpty(product.getGdStatusE()) ? product.getGdStatusE() : "");
        RelativeLayout.LayoutParams paramsEx = (RelativeLayout.LayoutParams) this.expressTime.getLayoutParams();
        RelativeLayout.LayoutParams paramsReverse = (RelativeLayout.LayoutParams) this.rootReverse.getLayoutParams();
        // An anchor of 0 clears the BELOW rule on both views first, so a stale rule from a
        // previous product cannot leave each view below the other, which RelativeLayout rejects as
        // a circular dependency.
        paramsEx.addRule(RelativeLayout.BELOW, 0);
        paramsReverse.addRule(RelativeLayout.BELOW, 0);
        // With a status text, the time sits under the reverse row; otherwise the reverse row sits
        // under the time.
        if (!TextUtils.isEmpty(product.getGdStatusE())) {
            paramsEx.addRule(RelativeLayout.BELOW, R.id.root_reverse);
        } else {
            paramsReverse.addRule(RelativeLayout.BELOW, R.id.express_time);
        }
        this.expressTime.setLayoutParams(paramsEx);
        this.rootReverse.setLayoutParams(paramsReverse);
        return this;
    }

    /**
     * The listener is attached even when the box is hidden, and it is also stored for setChecked.
     */
    public GdProductItemView setCheckable(boolean selectable, CompoundButton.OnCheckedChangeListener listener) {
        this.selectable = selectable;
        rootProductCheck.setVisibility(selectable ? VISIBLE : GONE);
        productCheck.setVisibility(selectable ? VISIBLE : GONE);
        productCheck.setOnCheckedChangeListener(listener);
        this.checkedListener = listener;
        return this;
    }

    public GdProductItemView setChecked(boolean checked) {
        // Detaching the listener first means a programmatic check, such as restoring state on
        // rebind, does not fire the callback.
        this.productCheck.setOnCheckedChangeListener(null);
        this.productCheck.setChecked(checked);
        this.productCheck.setOnCheckedChangeListener(this.checkedListener);
        return this;
    }

    public GdProductItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdProductItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdProductItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
