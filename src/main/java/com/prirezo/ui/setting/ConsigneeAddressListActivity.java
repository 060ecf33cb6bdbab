/*
 * Shows the user's saved addresses in one list, either delivery addresses or self-pickup addresses
 * depending on the self_address extra, and hands the chosen one back by posting it on RxBus before
 * finishing. Each onResume asks the presenter to reload, and the presenter answers through
 * showConsigneeAddresses or showSelfAddresses. Those methods rebuild the item lists, check the
 * item whose id equals defaultSelectedId (or else the first item) and refresh the adapter. A tap
 * on an item, the confirm menu item in edit mode, or Back then takes the first checked item and
 * posts its address. The flags selectionHandled and defaultSelectedId are shared between onResume
 * and the click handlers to decide whether a tap closes the screen.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.adapter.ConsineeAddressListRvAdapter;
import com.prirezo.ui.adapter.SelfConsineeAddressListRvAdapter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.cart.ConsigneeAddressItem;
import app.cart.SelfConsigneeAddressItem;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.ConsigneeAddress;
import valrovik.com.provider.model.SelfConsigneeAddress;

import rx.Observable;

/**
 * 地址列表
 */

public class ConsigneeAddressListActivity extends SwipeBackBaseActivity<ConsigneeAddressListPresenter> implements ConsigneeAddressListView {

    /**
     * Intent extra carrying the id to pre-check; read with a default of 0 when absent.
     */
    private static final String SELECTED_ADDRESS_KEY = "default_selected_address_id";
    /**
     * When true, and the screen is not in the self-address-only flow, the confirm menu is shown
     * and the title becomes "select" instead of "manage".
     */
    private static final String EDIT_KEY = "isEdit";
    /**
     * Doubles as the RxBus tag under which delivery addresses are posted, as well as the log tag.
     */
    private static final String TAG = "ConsigneeAddressListActivity";
    private final List<ConsigneeAddressItem> consigneeList = new ArrayList<>();
    private final List<SelfConsigneeAddressItem> selfConsigneeList = new ArrayList<>();
    @BindView(R.id.activity_consignee_address_edit_list_rv)
    RecyclerView mListRv;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_select)
    RadioGroup topSelect;
    @BindView(R.id.common_toolbar_title)
    TextView toolTitle;
    /**
     * False until the first item tap after each onResume; once true, the next tap closes the
     * screen.
     */
    private boolean selectionHandled = false;
    /**
     * Set in the self-address-only flow and by the source radio group; it makes the add button
     * open the edit screen in self mode.
     */
    private boolean selfSelected = false;
    /**
     * Starts from the intent, and each tap overwrites it with the tapped id, so later list reloads
     * re-check the last tapped item.
     */
    private long defaultSelectedId;
    private boolean selfAddress;
    private ConsineeAddressListRvAdapter consigneeAdapter;
    private SelfConsineeAddressListRvAdapter selfConsigneeAdapter;
    private boolean editMode;
    private boolean selfBalance;

    /**
     * Sets neither self_address nor self_balance, so screens opened through this intent list
     * delivery addresses.
     */
    public static Intent newIntent(Context context, long defaultSelectedAddressId, boolean edit) {
        Intent intent = new Intent(context, ConsigneeAddressListActivity.class);
        intent.putExtra(SELECTED_ADDRESS_KEY, defaultSelectedAddressId);
        intent.putExtra(EDIT_KEY, edit);
        return intent;
    }

    @Override
    public void onAddressRemoved() {
        // Reloads the same kind of list that is shown, so the removed entry disappears.
        showBottomToast(getString(R.string.delete_success));
        presenter.loadAddresses(this, selfAddress);
    }

    @Override
    public void showConsigneeAddresses(CommonListResponse<ConsigneeAddress> data) {
        consigneeList.clear();
        List<ConsigneeAddress> result = data.getResultList();
        if (!ABTextUtil.isEmpty(result)) {
            boolean hasSelected = false;
            for (ConsigneeAddress address : result) {
                ConsigneeAddressItem item = new ConsigneeAddressItem();
                item.setAddress(address);
                if (defaultSelectedId == address.getId()) {
                    item.setChecked(true);
                    hasSelected = true;
                }
                consigneeList.add(item);
            }
            if (!hasSelected) {
                consigneeList.get(0).setChecked(true);
            }
        }
        consigneeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSelfAddresses(List<SelfConsigneeAddress> data) {
        selfConsigneeList.clear();
        if (!ABTextUtil.isEmpty(data)) {
            boolean hasSelected = false;
            for (SelfConsigneeAddress address : data) {
                SelfConsigneeAddressItem item = new SelfConsigneeAddressItem();
                item.setSelfAddress(address);
                if (defaultSelectedId == address.getId()) {
                    item.setChecked(true);
                    hasSelected = true;
                }
                selfConsigneeList.add(item);
            }
            if (!hasSelected) {
                selfConsigneeList.get(0).setChecked(true);
            }
        }
        selfConsigneeAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ConsigneeAddressListPresenter createPresenter() {
        return new ConsigneeAddressListPresenter();
    }

    @OnClick(R.id.activity_consignee_address_edit_add_btn)
    @Override
    public void onClickCallbackSample(View view) {
        if (view.getId() == R.id.activity_consignee_address_edit_add_btn) {
            Intent intent = new Intent(ConsigneeAddressListActivity.this, ConsigneeAddressEditActivity.class);
            if((selfAddress && selfBalance) || selfSelected){
                intent.putExtra("isSelf", true);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // takeFirst emits only the first checked item in list order and then completes; if nothing
        // is checked, nothing is emitted and the screen stays open.
        if (editMode && item.getItemId() == R.id.menu_confirm_item) {
            if (selfAddress) {
                Observable.from(selfConsigneeList)
                        .takeFirst(SelfConsigneeAddressItem::isChecked)
                        .subscribe(this::returnSelfAddress,
                                ConsigneeAddressListActivity::logConfirmError);
            } else {
                Observable.from(consigneeList)
                        .takeFirst(ConsigneeAddressItem::isChecked)
                        .subscribe(this::returnSelectedAddress,
                                ConsigneeAddressListActivity::logConfirmError);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignee_address_list);
        // Binding must follow setContentView so that the bound ids exist in the window's views.
        unbinder = ButterKnife.bind(this);
        selfAddress = getIntent().getBooleanExtra("self_address", false);
        selfBalance = getIntent().getBooleanExtra("self_balance", false);
        defaultSelectedId = getIntent().getLongExtra(SELECTED_ADDRESS_KEY, 0);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        // In both branches the source radio group stays hidden. editMode is read only in the else
        // branch, so the self-only flow never shows the confirm menu.
        if (selfAddress && !selfBalance) {
            topSelect.setVisibility(View.GONE);
            toolTitle.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.address));
            selfSelected = true;
            topSelect.setOnCheckedChangeListener(this::onSourceChecked);
        } else {
            topSelect.setVisibility(View.GONE);
            toolTitle.setVisibility(View.VISIBLE);
            editMode = getIntent().getBooleanExtra(EDIT_KEY, false);
            setTitle(getString(editMode ? R.string.select_shipping_address
                    : R.string.manage_shipping_address));
        }

        WrapperContentLinearLayoutManager linearLayoutManager = new WrapperContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListRv.setLayoutManager(linearLayoutManager);
        mListRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10 dp gap below every list item.
                outRect.bottom = DisPlayUtils.dip2px(10);
            }
        });
        if (selfAddress) {
            selfConsigneeAdapter = new SelfConsineeAddressListRvAdapter(this, selfConsigneeList, editMode);
            selfConsigneeAdapter.setSelfListener(this::onSelfAddressClicked);
        }
        // The delivery adapter is always created, so showConsigneeAddresses and onSourceChecked
        // can rely on it even in the self flow.
        consigneeAdapter = new ConsineeAddressListRvAdapter(this, consigneeList, editMode);
        consigneeAdapter.setListener(this::onConsigneeAddressClicked);
        mListRv.setAdapter(selfAddress ? selfConsigneeAdapter : consigneeAdapter);
    }

    @Override
    public void onBackPressed() {
        if (selfAddress) {
            Observable.from(selfConsigneeList)
                    .firstOrDefault(new SelfConsigneeAddressItem(), SelfConsigneeAddressItem::isChecked)
                    .subscribe(this::returnSelfAddress,
                            ConsigneeAddressListActivity::logSelfAddressError);

        } else {
            Observable.from(consigneeList)
                    .firstOrDefault(new ConsigneeAddressItem(), ConsigneeAddressItem::isChecked)
                    .subscribe(this::returnConsigneeAddress,
                            ConsigneeAddressListActivity::logAddressError);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Returning true after inflating makes the confirm item visible; outside edit mode the
        // default menu handling applies.
        if (editMode) {
            getMenuInflater().inflate(R.menu.menu_confirm, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means the first tap after returning from another screen follows the
        // first-tap rule again.
        selectionHandled = false;
        presenter.loadAddresses(this, selfAddress);
    }


    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * Colours the checked button white and the other radio buttons with the accent colour. It
     * tells the newly shown adapter to ignore its next check change, swaps the list's adapter to
     * match the chosen source and scrolls back to the top.
     */
    private void onSourceChecked(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        checkedRadioButton.setTextColor(getResources().getColor(R.color.white));
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view != null && checkedId != view.getId() && view instanceof RadioButton) {
                ((RadioButton) view).setTextColor(getResources().getColor(R.color._ff6868));
            }
            selfSelected = R.id.self_check == checkedId;
            if (selfSelected) {
                selfConsigneeAdapter.setIgnoreSelfCheckChange(true);
            } else {
                consigneeAdapter.setIgnoreCheckChange(true);
            }
            mListRv.setAdapter(selfSelected ? selfConsigneeAdapter : consigneeAdapter);
            mListRv.smoothScrollToPosition(0);
        }
    }

    /**
     * The first tap after a resume closes the screen only if it picks a different id from a
     * non-zero default. With default 5, tapping id 7 closes at once. Tapping id 5, or any id when
     * the default is 0, only records the tap, and the next tap closes. Closing goes through
     * onBackPressed, which posts the first checked item in list order.
     */
    private void onSelfAddressClicked(SelfConsigneeAddressItem item) {
        item.setChecked(true);
        if (defaultSelectedId != 0 && defaultSelectedId != item.getSelfAddress().getId()) {
            selectionHandled = true;
        }
        defaultSelectedId = item.getSelfAddress().getId();
        if (selectionHandled) {
            onBackPressed();
        }
        selectionHandled = true;

    }

    /**
     * Delivery-address counterpart of onSelfAddressClicked, with the same first-tap rule.
     */
    private void onConsigneeAddressClicked(ConsigneeAddressItem addressItem) {
        addressItem.setChecked(true);
        if (defaultSelectedId != 0 && defaultSelectedId != addressItem.getAddress().getId()) {
            selectionHandled = true;
        }
        defaultSelectedId = addressItem.getAddress().getId();
        if (selectionHandled) {
            onBackPressed();
        }
        selectionHandled = true;
    }

    private void returnSelectedAddress(ConsigneeAddressItem addressItem) {
        RxBus.getInstance().post(TAG, addressItem.getAddress());
        finish();
    }

    private static void logConfirmError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private void returnConsigneeAddress(ConsigneeAddressItem addressItem) {
        RxBus.getInstance().post(TAG, addressItem.getAddress());
        finish();
    }

    private static void logAddressError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private void returnSelfAddress(SelfConsigneeAddressItem itemBySelf) {
        // Self-pickup addresses are posted under this tag rather than TAG, so listeners for TAG
        // never receive them.
        RxBus.getInstance().post("ConsigneeAddressEditPresenter", itemBySelf.getSelfAddress());
        finish();
    }

    private static void logSelfAddressError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }
}
