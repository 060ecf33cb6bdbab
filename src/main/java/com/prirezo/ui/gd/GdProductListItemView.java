/*
 * Shows one product row of a group delivery, with its image, name, price, weight, site label,
 * carrier text, status and update time. bind fills these from a GdProduct. Tapping the message
 * area opens the delivery detail screen for the given delivery id, and the tracking button opens
 * the link kept in its tag. Visibility depends only on the product's fields, with no flags.
 * setCheckable and setChecked drive an optional check box, and each constructor runs initViews
 * before anything else.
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
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.LabelTvUtils;

import java.text.MessageFormat;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.GdProduct;
import valrovik.com.provider.utlis.ABTimeUtil;

public class GdProductListItemView extends FrameLayout {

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
    private CheckBox productCheck;
    private boolean selectable;
    /**
     * Stored so setChecked can put back the same listener after a silent state change.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public GdProductListItemView(@NonNull Context context) {
        super(context);
        initViews();
    }


    /**
     * Caches the child views of item_gd_product_status_list; bind and the check box methods rely
     * on these fields being set.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_gd_product_status_list, this);
        banner = findViewById(R.id.banner);
        title = findViewById(R.id.title);
        expressMsg = findViewById(R.id.express_msg);
        expressTime = findViewById(R.id.express_time);
        statusProduct = findViewById(R.id.status_product);
        rootExpress = findViewById(R.id.root_express);
        price = findViewById(R.id.price);
        weight = findViewById(R.id.weight_product);
        labels = findViewById(R.id.labels);
        productCheck = findViewById(R.id.product_check);
        checkExpressButton = findViewById(R.id.check_express);
    }

    /**
     * Opens the group delivery detail screen for the id captured when bind set this listener.
     */
    private void onDetailClick(String deliveryId, View v) {
        getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(), deliveryId));
    }

    private void onLogisticsClick(View v) {
        // The tag is the logistics link from bind; null becomes "", and only a non-empty link
        // opens a web page.
        String url = v.getTag() == null ? "" : v.getTag().toString();
        if (!TextUtils.isEmpty(url)) {
            getContext().startActivity(WebCommonActivity.newIntent(getContext(), url));
        }
    }

    /**
     * Rebinding a reused row overwrites every text, visibility, tag and listener, so nothing from
     * the previous product stays.
     */
    public GdProductListItemView bind(GdProduct product, String deliveryId) {
        // Only the message area opens the detail screen, not the whole row.
        this.findViewById(R.id.root_gd_product_msg).setOnClickListener(v -> onDetailClick(deliveryId, v));
        productCheck.setTag(product);
        GlideApp.with(banner).load(product.getPreviewImageUrl()).placeholder(R.drawable.place_holder).into(banner);
        title.setText(product.getName());
        // Joins the two format resources and fills them with #FF6868 and the product price
        // combined with the handling fee, rendered as HTML.
        price.setText(Html.fromHtml(String.format(getResources().getString(R.string.color_different_str) + getContext().getString(R.string.jp_m),
                "#FF6868", product.getPrice() + product.getHandlingFee())));
        // A null weight shows the un_weighted text; otherwise a "g" suffix is added, so 120 shows
        // "120g".
        weight.setText(product.getWeight() == null ? getContext().getString(R.string.un_weighted) : product.getWeight() + "g");
        expressMsg.setVisibility(TextUtils.isEmpty(product.getLogisticsNameE()) ? GONE : VISIBLE);
        checkExpressButton.setVisibility(TextUtils.isEmpty(product.getLogisticsNameE()) ? GONE : VISIBLE);
        statusProduct.setVisibility(TextUtils.isEmpty(product.getGdStatusE()) ? GONE : VISIBLE);
        expressTime.setVisibility(!TextUtils.isEmpty(product.getLogisticsNameE()) || !TextUtils.isEmpty(product.getGdStatusE()) ? VISIBLE : GONE);
        // Set even when the message is hidden; the carrier name and tracking number are separated
        // by two spaces.
        this.expressMsg.setText(MessageFormat.format("{0}  {1}", product.getLogisticsNameE(), product.getLogisticsNumber()));
        this.expressTime.setText(ABTimeUtil.millisToStringDate(product.getGdModifyTime(), "yyyy-MM-dd HH:mm"));
        this.statusProduct.setText(TextUtils.isEmpty(product.getGdStatusE()) ? "" : product.getGdStatusE());
        // Cleared first so rebinding does not stack extra site labels.
        this.labels.removeAllViews();
        this.labels.addView(LabelTvUtils.getLabelTv(getContext(), product.getSourceSite().getSiteName()));
        RelativeLayout.LayoutParams paramsEx = (RelativeLayout.LayoutParams) this.expressTime.getLayoutParams();
        RelativeLayout.LayoutParams paramsCheckEx = (RelativeLayout.LayoutParams) this.checkExpressButton.getLayoutParams();
        // Clearing both BELOW rules with anchor 0 before adding one avoids a leftover rule making
        // the time and button depend on each other, which RelativeLayout cannot lay out.
        paramsEx.addRule(RelativeLayout.BELOW, 0);
        paramsCheckEx.addRule(RelativeLayout.BELOW, 0);
        // With a status text, the time goes under the tracking button; otherwise the button goes
        // under the time.
        if (!TextUtils.isEmpty(product.getGdStatusE())) {
            paramsEx.addRule(RelativeLayout.BELOW, R.id.check_express);
        } else {
            paramsCheckEx.addRule(RelativeLayout.BELOW, R.id.express_time);
        }
        this.expressTime.setLayoutParams(paramsEx);
        this.checkExpressButton.setLayoutParams(paramsCheckEx);
        this.checkExpressButton.setTag(product.getLogisticsLink());
        this.checkExpressButton.setOnClickListener(this::onLogisticsClick);
        return this;
    }

    /**
     * The listener is stored either way but attached only when the box is selectable.
     */
    public GdProductListItemView setCheckable(boolean selectable, CompoundButton.OnCheckedChangeListener listener) {
        this.selectable = selectable;
        productCheck.setVisibility(selectable ? VISIBLE : GONE);
        this.checkedListener = listener;
        productCheck.setOnCheckedChangeListener(selectable ? listener : null);
        return this;
    }

    public GdProductListItemView setChecked(boolean checked) {
        // Detached during the change so a programmatic check does not call back; afterwards the
        // stored listener is attached again.
        this.productCheck.setOnCheckedChangeListener(null);
        this.productCheck.setChecked(checked);
        this.productCheck.setOnCheckedChangeListener(this.checkedListener);
        return this;
    }

    public GdProductListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GdProductListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GdProductListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
