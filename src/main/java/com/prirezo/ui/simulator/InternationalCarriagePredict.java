/*
 * Lets the user pick a destination area and enter a product weight, then asks the server for
 * freight options and lists them in a table. The area arrives as an RxBus SiteEntry event, or as
 * the China default set during initView, and is stored as the Long tag of selectArea. The weight
 * is read from inputProductWeight. calculateFreight copies both into a reused
 * InternationalCarriage and sends it through RetrofitWrapper, and the response path fills a
 * CarriageFreightAdapter. The area and freight subscriptions go into one CompositeDisposable that
 * onDestroy clears.
 */
package com.prirezo.ui.simulator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.SiteEntry;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.lottery.RoundOutlineProvider;
import com.prirezo.ui.setting.AddressChooseActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MessageFormatUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.InternationalCarriage;
import valrovik.com.provider.model.InternationalCarriageLogisticsFreights;
import valrovik.com.provider.repository.AreaFunctions;

public class InternationalCarriagePredict extends SwipeBackBaseActivity {


    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.table)
    RecyclerView table;
    @BindView(R.id.title_received_addr)
    TextView titleReceivedAddr;
    @BindView(R.id.title_product_weight)
    TextView titleProductWeight;
    @BindView(R.id.select_area)
    TextView selectArea;
    @BindView(R.id.input_product_weight)
    EditText inputProductWeight;
    @BindView(R.id.unit_weight)
    TextView unitWeight;
    @BindView(R.id.plus_50)
    AppCompatButton plus50;
    @BindView(R.id.plus_100)
    AppCompatButton plus100;
    @BindView(R.id.hk_jp_carriage_warning_tv)
    TextView hkJpExpTipTv;
    @BindView(R.id.calculate)
    AppCompatButton calculate;

    /**
     * Holds the area-event and freight-request subscriptions so onDestroy can dispose them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created lazily on the first calculation and then reused; each request overwrites only its
     * area id and weight.
     */
    private InternationalCarriage carriage;

    public static Intent newIntent(Context context){
        return new Intent(context, InternationalCarriagePredict.class);
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Receives SiteEntry events from RxBus and ignores a null entry. The entry is re-emitted on
     * the main thread so the view updates in onAreaSelected run there, and the same entry is
     * passed as both arguments. Errors go to an empty handler.
     */
    @RxSubscribe
    public void onChooseArea(Object event, final SiteEntry siteEntry){
        if (siteEntry == null) return;
        disposables.add(Observable.just(siteEntry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(area -> onAreaSelected(siteEntry, area), InternationalCarriagePredict::onAreaSelectError));
    }

    /**
     * initView must run after the content view is bound, because it uses the injected toolbar,
     * table and input field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_international_carriage_predict);
        initView();
        initData();
    }

    /**
     * Clearing before super disposes any in-flight freight request, so its callbacks never touch
     * the views of a destroyed screen.
     */
    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * One handler serves five bound views. The calculate case drops clicks that
     * ABAppUtil.isFastClick reports as too quick, so rapid taps do not send duplicate requests.
     * The +50 and +100 cases add to whatever weight is already typed.
     */
    @OnClick({R.id.plus_50, R.id.plus_100, R.id.calculate, R.id.select_area, R.id.carriage_rules_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plus_50:
                addWeight(50);
                break;
            case R.id.plus_100:
                addWeight(100);
                break;
            case R.id.calculate:
                if (ABAppUtil.isFastClick()){
                    return;
                }
                calculateFreight();
                break;
            case R.id.carriage_rules_details:
                startActivity(WebCommonActivity.newIntent(this, Constants.getTransNeed()));
                break;
            case R.id.select_area:
                startActivity(AddressChooseActivity.createIntent(this, AddressChooseActivity.AddressType.COUNTRY, "", "", "", null, 1, true));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Validates input, then posts the request. The weight is parsed first, with empty text treated
     * as "0", but an empty field still stops at the toast below, so an empty field never sends 0.
     * The area id comes from selectArea's tag, which setChinaArea or onAreaSelected fills; with no
     * tag the user is asked to pick an area. The keyboard is hidden and a progress dialog is shown
     * before the call, and both response paths dismiss it.
     */
    private void calculateFreight() {
        int weight = Integer.parseInt(TextUtils.isEmpty(inputProductWeight.getText().toString()) ? "0" : inputProductWeight.getText().toString());
        if (TextUtils.isEmpty(inputProductWeight.getText())){
            showToastResId(R.string.input_product_weight_plz);
            return;
        }
        Long areaId = selectArea.getTag() == null ? null : (Long) selectArea.getTag();
        if (areaId == null){
            showToastResId(R.string.select_area_plz);
            return;
        }
        ABAppUtil.hideSoftInput(this);
        showProgress(getString(R.string.loading));
        if (carriage == null){
            carriage = new InternationalCarriage();
        }
        carriage.setAreaId(areaId);
        carriage.setWeight(weight);
        // A new Retrofit wrapper is built for each request with a converter for
        // InternationalCarriage. Success goes to onCalculateResponse and any failure goes to
        // onCalculateError.
        disposables.add(new RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(InternationalCarriage.class))
                .build()
                .getApi()
                .calculateFreight(carriage)
                .subscribe(this::onCalculateResponse, this::onCalculateError));
    }

    /**
     * The button is enabled only when a weight has been typed and an area tag exists. It is
     * re-checked after each text change and after an area is chosen.
     */
    private void updateCalculateButton(){
        calculate.setEnabled(!TextUtils.isEmpty(inputProductWeight.getText()) && selectArea.getTag() != null);
    }

    /**
     * Used as the China branch in initView: it shows the China label, tags area id 1, hides the
     * oversea warning and picks the non-oversea express tip. It returns Unit because AreaFunctions
     * takes these methods as function callbacks.
     */
    private Unit setChinaArea(){
        selectArea.setText(getString(R.string.china));
        // area id 1 stands for China
        selectArea.setTag(1L);
        findViewById(R.id.oversea_carriage_warning_tv).setVisibility(View.GONE);
        hkJpExpTipTv.setText(R.string.ep_hk_express_400g);
        return Unit.INSTANCE;
    }

    /**
     * The oversea branch shows the oversea warning and the oversea express tip. It leaves the area
     * label and tag unset, so the user must still choose an area before calculating.
     */
    private Unit setOverseaArea(){
        findViewById(R.id.oversea_carriage_warning_tv).setVisibility(View.VISIBLE);
        hkJpExpTipTv.setText(R.string.ep_hk_express_400g_oversea);
        return Unit.INSTANCE;
    }

    private void initData() {

    }

    /**
     * Progress is dismissed first so the dialog closes on every outcome. A failed response, or one
     * with no data, shows the server message; otherwise the freight list goes to showFreights.
     */
    private void onCalculateResponse(RestfulResponse<InternationalCarriage> response) throws Exception {
        dismissProgress();
        if (!response.isSuccess() || response.getData() == null){
            showBottomToast(response.getMessage());
            return;
        }

        showFreights(response.getData().getLogisticsFreights());
    }

    /**
     * For network or conversion failures, closes progress and shows the message that
     * ResponseHandlers derives from the throwable.
     */
    private void onCalculateError(Throwable t) throws Exception {
        dismissProgress();
        showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
    }



    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Only the first argument is used. The label shows its title, and updateCalculateButton
     * re-checks whether calculation can be enabled.
     */
    private void onAreaSelected(SiteEntry selected, SiteEntry convert) throws Exception {
        selectArea.setText(selected.getTitle());
        // This id is what calculateFreight later reads back as the area.
        selectArea.setTag(selected.getId());
        updateCalculateButton();
    }

    private static void onAreaSelectError(Throwable t) throws Exception{

    }

    /**
     * Adds a preset amount to the typed weight, treating an empty field as 0. For example, an
     * empty field plus 50 gives "50", and "120" plus 100 gives "220". setText fires the
     * TextWatcher, so the calculate button state is refreshed too.
     */
    private void addWeight(int weight){
        int curWeight = Integer.parseInt(TextUtils.isEmpty(inputProductWeight.getText().toString()) ? "0" : inputProductWeight.getText().toString());
        curWeight += weight;
        inputProductWeight.setText(String.valueOf(curWeight));
    }

    /**
     * An empty list only shows a no-data message and leaves any earlier rows in the table. On the
     * first results this sets the layout manager, inflates a header row styled by bindItemView and
     * creates the adapter. Later results replace the adapter's items through setItems3.
     */
    private void showFreights(List<InternationalCarriageLogisticsFreights> freights){
        if (ABTextUtil.isEmpty(freights)){
            showMessage(getString(R.string.no_data));
            return;
        }
        CarriageFreightAdapter adapter = (CarriageFreightAdapter) table.getAdapter();
        if (adapter == null){
            table.setLayoutManager(new LinearLayoutManager(this));
            ViewGroup layout = (ViewGroup) getLayoutInflater().inflate(R.layout.carriage_cart_product_item_calculate, null);
            CarriageFreightAdapter.bindItemView(getContext(), layout);
            table.setAdapter(new CarriageFreightAdapter(this, freights, layout));
        } else {
            adapter.setItems3(freights);
        }
    }

    /**
     * Adapter for the freight table: one styled header view plus one row per freight option, with
     * every row filled through bindRow.
     */
    static class CarriageFreightAdapter extends CommonRvAdapter<InternationalCarriageLogisticsFreights>{

        /**
         * headerView is handed to CommonRvAdapter as its header, and the last argument is passed
         * as null.
         */
        public CarriageFreightAdapter(Context context, @NonNull List<InternationalCarriageLogisticsFreights> items, View headerView) {
            super(context, items, headerView, null);
        }

        // Styles the given row as the table header
        public static void bindItemView(Context context, ViewGroup view){
            // Fills the four columns with the column titles and makes the row full width. It then
            // gives the root the _ff6868 background colour and turns each direct TextView child
            // white; nested text views are not recoloured.
            CommonRvViewHolder holder = new CommonRvViewHolder(context, view);
            bindRow(holder,
                    new SpannableStringBuilder(context.getString(R.string.logistic_type)),
                    context.getString(R.string.weight_product_pack),
                    context.getString(R.string.total_weight),
                    context.getString(R.string.carriage_predict));
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            ConstraintLayout dataRoot = holder.findView(R.id.carriage_calculate_item_root);
            dataRoot.setBackgroundColor(ColorResolver.getColor(R.color._ff6868, context));
            for (int i = 0; i < dataRoot.getChildCount(); i++) {
                View child = dataRoot.getChildAt(i);
                if (child instanceof TextView){
                    ((TextView) child).setTextColor(ColorResolver.getColor(R.color.white, context));
                }
            }
        }

        /**
         * Shared by the header and the data rows, so both put the same four values into the same
         * four views.
         */
        public static void bindRow(CommonRvViewHolder holder, Spanned logistic, String weight, String total, String carriage){
            holder.setText(R.id.logistic_type_tv, logistic);
            holder.setText(R.id.package_weight_tv, weight);
            holder.setText(R.id.total_weight_tv, total);
            holder.setText(R.id.carriage_fee_tv, carriage);
        }

        /**
         * The row background depends on position. Odd positions get the ffe4e4 drawables and even
         * positions the white ones, and the item at getItemCount() - 1 uses the bottom_8 variant.
         * For example, with getItemCount() 5, position 4 is last and even, so it gets
         * border_ff6868_bottom_8_no_top_white.
         */
        @Override
        protected void bindItem(CommonRvViewHolder holder, InternationalCarriageLogisticsFreights item) {
            int position = holder.getAbsoluteAdapterPosition();
            ConstraintLayout dataRoot = holder.findView(R.id.carriage_calculate_item_root);
            boolean isEvenRow = position % 2 == 1;
            if (position == (getItemCount() - 1)){
                dataRoot.setBackgroundResource(isEvenRow ? R.drawable.border_ff6868_bottom_8_no_top_ffe4e4: R.drawable.border_ff6868_bottom_8_no_top_white);
            } else {
                dataRoot.setBackgroundResource(isEvenRow ? R.drawable.border_ff6868_no_top_bg_ffe4e4: R.drawable.border_ff6868_no_top_bg_white);
            }
            // The logistic label is the item text plus an optional suffix, rendered as HTML. Item
            // id 11000 gets an extra note string appended.
            String suffix = item.getText() + (TextUtils.isEmpty(item.getSuffix()) ? "" : item.getSuffix());
            if (item.getId() == 11000){
                suffix += context.getString(R.string.only_show_carriage_caculate);
            }

            // A missing weight shows an empty cell; otherwise the number is formatted with a "g"
            // unit. The fee is shown with the JPY unit only when isMatch is true; otherwise the
            // cell shows the note_support text instead of a price.
            String packageWeightStr = item.getPackageWeight() == null ? "" : MessageFormatUtil.formatStringPlus(String.valueOf(item.getPackageWeight()), "g");
            String totalWeightStr = item.getTotalWeight() == null ? "" : MessageFormatUtil.formatStringPlus(String.valueOf(item.getTotalWeight()), "g");
            String allFeeStr = item.isMatch() ? MessageFormatUtil.formatDivideSpace(String.valueOf(item.getAllFee()), getStringRes(R.string.unit_jpy)) : context.getString(R.string.note_support);

            bindRow(holder,
                    Html.fromHtml(suffix),
                    packageWeightStr,
                    totalWeightStr,
                    allFeeStr);
            holder.setText(R.id.logistic_type_tv, Html.fromHtml(suffix));

        }

        /**
         * Each data row inflates the same layout used for the header. The parent only supplies
         * layout params, and the row is not attached to it.
         */
        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.carriage_cart_product_item_calculate, parent, false);
        }
    }

    /**
     * Sets the toolbar's back navigation, clips the table to an 8dp rounded outline and limits
     * weight input with a NumberRangeInputFilter built with 0 and 30000. The calculate button is
     * re-checked after every text change. AreaFunctions then gets setChinaArea and setOverseaArea
     * as its two branches and is invoked, which presets the area UI.
     */
    private void initView() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        table.setClipToOutline(true);
        table.setOutlineProvider(new RoundOutlineProvider(DisPlayUtils.dip2px(8.0F)));
        setTitle(getString(R.string.direct_international_carriage_predict));
        inputProductWeight.setFilters(new InputFilter[]{new NumberRangeInputFilter(0, 30000)});
        inputProductWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCalculateButton();
            }
        });
        new AreaFunctions.Builder()
                .setChina(this::setChinaArea)
                .setElse(this::setOverseaArea)
                .build()
                .invoke();
    }
}
