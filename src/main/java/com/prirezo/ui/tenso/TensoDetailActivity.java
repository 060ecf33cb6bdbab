/*
 * Shows the detail screen for one package. On creation it reads the package id and status from the
 * intent, sets the title, prepares the inspection list unless the status is 10000 or 15000, and
 * asks the presenter to load the package. The presenter's showPackage callback leads to
 * bindPackage, which fills the header, unbox section, inspection list, unusual-package section and
 * linked domestic order, and wires the action buttons. Sub-screens are started for a result, and
 * returning from any of them, like a successful delete or action, reloads the package so the views
 * are rebound from a fresh load.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.DateTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.TensoPackageResponse;
import valrovik.com.provider.model.Inspection;
import valrovik.com.provider.model.TensoUnbox;
import valrovik.com.provider.model.TensoUnusual;
import valrovik.com.provider.model.TensoUnusualInfo;

public class TensoDetailActivity extends SwipeBackBaseActivity<TensoDetailPresenter> implements TensoDetailView {

    @BindView(R.id.tenso_detail_main)
    public LinearLayout mainLl;

    @BindView(R.id.tenso_package_return_btn)
    Button returnBtn;

    @BindView(R.id.tenso_detail_unusual_btn)
    LinearLayout tensoDetailUnusualBtn;


    @BindView(R.id.tenso_detail_btn)
    LinearLayout tensoDetailBtn;


    @BindView(R.id.tenso_package_discard_btn)
    Button discardBtn;


    @BindView(R.id.tenso_package_inspection_btn)
    Button inspectionBtn;

    @BindView(R.id.tenso_package_unbox_btn)
    Button unboxBtn;

    @BindView(R.id.tenso_package_order_btn)
    Button orderBtn;

    @BindView(R.id.tenso_package_inspection_rv)
    RecyclerView recyclerView;

    /**
     * Backing list shared with inspectionAdapter. Only initRecyclerView creates it, so it stays
     * null when onCreate took the 10000/15000 branch, and bindPackage then skips the list.
     */
    public List<Inspection> inspections;

    /**
     * Set only by initRecyclerView, together with inspections.
     */
    public CommonRvAdapter inspectionAdapter;

    /**
     * Created in onCreate and used to parse the unusual record's return message as JSON.
     */
    Gson gson;

    /**
     * Package id read from the intent, 0 when the extra is absent; used for loads, deletes, marks
     * and the sub-screen intents.
     */
    private Long packageId;


    /**
     * Assigned in createPresenter and called both by this activity and by the inspection cancel
     * listeners through the activity reference.
     */
    TensoDetailPresenter presenter;

    /**
     * Request codes for the four sub-screens; onActivityResult reloads the package when any of
     * them returns.
     */
    public static int REQUEST_UNBOX = 100;

    public static int REQUEST_INSPECTION = 200;

    public static int REQUEST_ORDER = 300;

    public static int REQUEST_UNUSUAL = 400;


    /**
     * The id goes under "id" and the status under "status"; onCreate reads them back with defaults
     * 0L and 0.
     */
    public static Intent createIntent(Context context, Long packageId, Integer packageStatus) {
        Intent intent = new Intent(context, TensoDetailActivity.class);
        intent.putExtra("id", packageId);
        intent.putExtra("status", packageStatus);
        return intent;
    }



    /**
     * Overrides the base class hook and keeps the same instance in the presenter field so
     * listeners can call it directly.
     */
    @Override
    public TensoDetailPresenter createPresenter() {
        presenter = new TensoDetailPresenter();
        return presenter;
    }


    @Override
    public void showPackage(TensoPackageResponse tensoPackageResponse) {
        bindPackage(tensoPackageResponse);
    }

    /**
     * After a successful delete the package is reloaded, so the removed unbox or inspection
     * disappears when the views are rebound.
     */
    @Override
    public void showDeleteSuccess() {
        showBottomToast("取消成功");
        presenter.loadPackage(packageId);
    }


    /**
     * Reloads the package after a successful action so the screen is rebound with the new state.
     */
    @Override
    public void showActionSuccess() {
        showBottomToast("取消成功");
        presenter.loadPackage(packageId);
    }

    public void refreshList() {


    }

    @Override
    public void refreshDetail() {

    }

    /**
     * Re-runs the whole creation path with no saved state: content view, title, list setup and a
     * new load.
     */
    public void reload() {

        onCreate(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_detail);
        // Status 0, the default when the extra is absent, takes the normal branch below.
        Integer packageStatus = getIntent().getIntExtra("status", 0);
        setupDefaultToolbar();
        // For 10000 and 15000 the inspection list is never set up, which leaves inspections null
        // for bindPackage.
        if (packageStatus == 10000 || packageStatus == 15000) {
            setTitle("异常包裹详情");
        } else {
            setTitle("包裹详情");
            initRecyclerView();
        }
        // Created before the load is requested so it is ready when bindPackage parses the unusual
        // return message.
        gson = new Gson();
        this.packageId = getIntent().getLongExtra("id", 0L);
        presenter.loadPackage(packageId);


    }

    /**
     * Wires an empty list to a vertical RecyclerView. bindPackage later refills this same list in
     * place and notifies the adapter, so the list object must not be replaced.
     */
    void initRecyclerView() {
        inspections = new ArrayList<>();
        inspectionAdapter = new InspectionAdapter(this,this,inspections);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(inspectionAdapter);
    }



    /**
     * Binds a loaded package into the main layout in a fixed order: header fields, unbox section,
     * inspections, unusual section, status-based action bars, then the domestic order. Later steps
     * can override visibility set by earlier ones; for example, a domestic order hides
     * tensoDetailBtn even after status 1000 has shown it.
     */
    public void bindPackage(TensoPackageResponse tensoPackageResponse) {

        ((TextView) mainLl.findViewById(R.id.tenso_package_no_tv)).setText(tensoPackageResponse.getPackageNo());
        ((TextView) mainLl.findViewById(R.id.tenso_package_status)).setText(tensoPackageResponse.getPackageStatusE());
        setStatusBackground((RelativeLayout) mainLl.findViewById(R.id.tenso_package_rl), tensoPackageResponse.getPackageStatus());
        ((TextView) mainLl.findViewById(R.id.tenso_package_send_way)).setText(tensoPackageResponse.getLogisticsName());
        ((TextView) mainLl.findViewById(R.id.tenso_package_service_way)).setText(tensoPackageResponse.getServiceStatus());
        ((TextView) mainLl.findViewById(R.id.tenso_package_send_no)).setText(tensoPackageResponse.getLogisticsCode());

        // The unbox record's weight, when present, overrides the package weight; for example, a
        // package weight of 500 with an unbox weight of 480 shows "480 g".
        Integer weight = tensoPackageResponse.getWeight();
        if (tensoPackageResponse.getTensoUnbox() != null && tensoPackageResponse.getTensoUnbox().getWeight() != null) {
            weight = tensoPackageResponse.getTensoUnbox().getWeight();
        }
        ((TextView) mainLl.findViewById(R.id.tenso_package_weight)).setText(weight + " g");
        ((TextView) mainLl.findViewById(R.id.tenso_package_receive_time)).setText(DateTextUtil.formatTime(tensoPackageResponse.getReceiveTime()));


        // An unbox record whose status is not 10000 shows the unbox section and greys out the
        // unbox button. No record, or status 10000, hides the section and re-enables the button
        // with a launcher for the unbox screen.
        if (tensoPackageResponse.getTensoUnbox() != null && tensoPackageResponse.getTensoUnbox().getUnboxStatus() != 10000) {
            disableButton(unboxBtn);
            mainLl.findViewById(R.id.tenso_detail_unbox).setVisibility(View.VISIBLE);
            final TensoUnbox unbox = tensoPackageResponse.getTensoUnbox();

            ((TextView) mainLl.findViewById(R.id.tenso_package_unbox_status)).setText(unbox.getUnboxStatusE());
            // The optional weight and date rows are hidden when their value is null; both branches
            // set visibility because each reload rebinds the same views.
            if (unbox.getWeight() != null) {
                mainLl.findViewById(R.id.tenso_package_unbox_weight_ll).setVisibility(View.VISIBLE);
                ((TextView) mainLl.findViewById(R.id.tenso_package_unbox_weight)).setText(unbox.getWeight() + " g");
            } else {
                mainLl.findViewById(R.id.tenso_package_unbox_weight_ll).setVisibility(View.GONE);
            }
            if (unbox.getUnboxTime() != null) {
                mainLl.findViewById(R.id.tenso_package_unbox_date_ll).setVisibility(View.VISIBLE);
                ((TextView) mainLl.findViewById(R.id.tenso_package_unbox_date)).setText(DateTextUtil.formatTime(unbox.getUnboxTime()));
            } else {
                mainLl.findViewById(R.id.tenso_package_unbox_date_ll).setVisibility(View.GONE);
            }

            ImageView imageView = mainLl.findViewById(R.id.tenso_package_unbox_image);
            // The thumbnail opens PhotoActivity with a one-item URL list, starting at index 0.
            if (!ABTextUtil.isEmpty(unbox.getImageUrl())) {
                mainLl.findViewById(R.id.tenso_package_unbox_image_ll).setVisibility(View.VISIBLE);
                final ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(unbox.getImageUrl());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TensoDetailActivity.this.startActivity(PhotoActivity.newIntent(TensoDetailActivity.this, imageUrls,0));
                    }
                });
                AppGlide.createGlide(getContext(), unbox.getImageUrl())
                        .fitCenter()
                        .dontAnimate()
                        .placeholder(R.drawable.place_holder)
                        .into(imageView);
            } else {
                mainLl.findViewById(R.id.tenso_package_unbox_image_ll).setVisibility(View.GONE);
            }

            // Unbox status 1000 shows a cancel button whose confirm action deletes the unbox and
            // hides the image; 10000 hides both; any other code shows the image. The cancel
            // listener is only attached in the 1000 branch.
            Button cancelButton = mainLl.findViewById(R.id.tenso_package_unbox_cancle_btn);
            if (unbox.getUnboxStatus() == 1000) {
                cancelButton.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TensoDetailActivity.this.showConfirmDialog("拆箱", "确定取消?", "取消", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteUnbox(packageId);
                            }
                        });

                    }
                });
            } else if (unbox.getUnboxStatus() == 10000) {
                cancelButton.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            } else {
                cancelButton.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            // The launcher passes the package's own weight to the unbox screen.
            mainLl.findViewById(R.id.tenso_detail_unbox).setVisibility(View.GONE);
            enableButton(unboxBtn);
            unboxBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TensoDetailActivity.this.startActivityForResult(TensoUnboxActivity.newIntent(TensoDetailActivity.this, packageId, tensoPackageResponse.getWeight()), REQUEST_UNBOX);
                }
            });
        }


        // The shared list is refilled in place so the adapter sees the new items; the step is
        // skipped when inspections is null, or when the response has no inspections.
        if (inspections != null && tensoPackageResponse.getInspections() != null && tensoPackageResponse.getInspections().size() > 0) {
            inspections.clear();
            inspections.addAll(tensoPackageResponse.getInspections());
            inspectionAdapter.notifyDataSetChanged();
        }
        // The inspection button is enabled and wired on each bind, whatever the package status.
        enableButton(inspectionBtn);
        inspectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TensoDetailActivity.this.startActivityForResult(TensoInspectionActivity.createIntent(TensoDetailActivity.this, packageId), REQUEST_INSPECTION);
            }
        });


        // The unusual section needs an unusual record. It shows the message, hides the normal
        // action bar, and then lets status 10000 or 15000 decide what else to show.
        if (tensoPackageResponse.getTensoUnusual() != null) {
            final TensoUnusual unusual = tensoPackageResponse.getTensoUnusual();

            final String jsonString = unusual.getReturnMessage();
            ((TextView) mainLl.findViewById(R.id.tenso_package_unusual_messsage)).setText(tensoPackageResponse.getTensoUnusual().getUnusualMessage());
            mainLl.findViewById(R.id.tenso_package_unusual_messsage_ll).setVisibility(View.VISIBLE);

            tensoDetailBtn.setVisibility(View.GONE);


            // Status 10000 with no handling type offers discard (confirm, then markUnusual with
            // 1000) and return (opens the unusual screen for a result). Once a handling type
            // exists, the action bar is hidden and the return address is shown if the message is
            // present.
            if (tensoPackageResponse.getPackageStatus() == 10000) {
                if (unusual.getHandlingType() == null) {
                    tensoDetailUnusualBtn.setVisibility(View.VISIBLE);
                    discardBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TensoDetailActivity.this.showConfirmDialog("异常包裹", "确定要丢弃异常物品吗?", "取消", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.markUnusual(packageId, 1000);
                                }
                            });

                        }
                    });
                    returnBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TensoDetailActivity.this.startActivityForResult(TensoUnusualActivity.createIntent(TensoDetailActivity.this, packageId), REQUEST_UNUSUAL);
                        }
                    });

                } else {
                    tensoDetailUnusualBtn.setVisibility(View.GONE);
                    // The return message is JSON parsed into TensoUnusualInfo; an empty or null
                    // string skips the whole address block.
                    if (!TextUtils.isEmpty(jsonString)){
                    mainLl.findViewById(R.id.tenso_detail_unusual).setVisibility(View.VISIBLE);
                    TensoUnusualInfo info = gson.fromJson(jsonString, TensoUnusualInfo.class);
                    ((TextView)mainLl.findViewById(R.id.tenso_unusual_address)).setText(info.getAddress());
                    ((TextView)mainLl.findViewById(R.id.tenso_unusual_receiver)).setText(info.getReceiver());
                    ((TextView)mainLl.findViewById(R.id.tenso_unusual_zipcode)).setText(info.getZipcode());
                    ((TextView)mainLl.findViewById(R.id.tenso_unusual_phone)).setText(info.getPhone());
                    }

                }
            }

            // Status 15000 shows the unusual detail block with handling type, return carrier and
            // code, with a null handling-type text shown as empty. Unlike status 10000, the
            // address fields here get label prefixes.
            if (tensoPackageResponse.getPackageStatus() == 15000) {
                tensoDetailUnusualBtn.setVisibility(View.GONE);
                mainLl.findViewById(R.id.tenso_detail_unusual).setVisibility(View.VISIBLE);
                ((TextView)mainLl.findViewById(R.id.tenso_package_unusual_return_handle)).setText(unusual.getHandlingTypeE()!=null?unusual.getHandlingTypeE():"");
                ((TextView)mainLl.findViewById(R.id.tenso_package_unusual_return_delivery)).setText(unusual.getReturnLogisticsName());
                ((TextView)mainLl.findViewById(R.id.tenso_unusual_delivery_way)).setText(unusual.getReturnLogisticsCode());

                if (!TextUtils.isEmpty(jsonString)) {
                    TensoUnusualInfo info = gson.fromJson(jsonString, TensoUnusualInfo.class);
                    ((TextView) mainLl.findViewById(R.id.tenso_unusual_address)).setText("收件地址:" + info.getAddress());
                    ((TextView) mainLl.findViewById(R.id.tenso_unusual_receiver)).setText("收件人:" + info.getReceiver());
                    ((TextView) mainLl.findViewById(R.id.tenso_unusual_zipcode)).setText("邮编:" + info.getZipcode());
                    ((TextView) mainLl.findViewById(R.id.tenso_unusual_phone)).setText("联系电话:" + info.getPhone());
                }



            }
        }



        // Final status checks set the action bars: 1000 shows the normal bar, 5000 hides both, and
        // other statuses keep what the unusual section set.
        if (tensoPackageResponse.getPackageStatus() == 1000) {
            tensoDetailBtn.setVisibility(View.VISIBLE);
            tensoDetailUnusualBtn.setVisibility(View.GONE);
        }
        if (tensoPackageResponse.getPackageStatus() == 5000) {
            tensoDetailBtn.setVisibility(View.GONE);
            tensoDetailUnusualBtn.setVisibility(View.GONE);
        }

        // A linked domestic order hides the normal bar and shows the order number, which opens
        // OrderDetailActivity; the click reads the number again from the captured response.
        if (tensoPackageResponse.getDomesticOrder() != null) {
            tensoDetailBtn.setVisibility(View.GONE);
            mainLl.findViewById(R.id.tenso_package_order_ll).setVisibility(View.VISIBLE);
            ((TextView) mainLl.findViewById(R.id.tenso_package_order)).setText(tensoPackageResponse.getDomesticOrder().getDomesticOrderNo());
            mainLl.findViewById(R.id.tenso_package_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TensoDetailActivity.this.startActivity(OrderDetailActivity.newIntent(TensoDetailActivity.this, tensoPackageResponse.getDomesticOrder().getDomesticOrderNo()));
                }
            });
        } else {
            mainLl.findViewById(R.id.tenso_package_order_ll).setVisibility(View.GONE);
        }

        // Rewired on each bind; passes the package weight to TensoOrderActivity and reloads when
        // it returns.
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TensoDetailActivity.this.startActivityForResult(TensoOrderActivity.newIntent(TensoDetailActivity.this, packageId, tensoPackageResponse.getWeight()), REQUEST_ORDER);
            }
        });


    }


    /**
     * Enabled state is shown only by clickability and black text; the view's enabled flag is left
     * unchanged.
     */
    public void enableButton(Button button) {
        button.setClickable(true);
        button.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Grey text and setClickable(false) mark the button as unavailable.
     */
    public void disableButton(Button button) {
        button.setClickable(false);
        button.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Colours the header by package status; a code outside the four cases leaves the current
     * background as it is.
     */
    public void setStatusBackground(RelativeLayout relativeLayout, int status) {

        switch (status) {
            case 1000:
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.tenso_1000));
                break;
            case 5000:
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.tenso_5000));
                break;
            case 10000:
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.tenso_10000));
                break;
            case 15000:
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.tenso_15000));
        }

    }


    /**
     * Any of the four request codes triggers a reload without checking resultCode, so even a
     * cancelled sub-screen refreshes the view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UNBOX || requestCode == REQUEST_INSPECTION || requestCode == REQUEST_ORDER || requestCode == REQUEST_UNUSUAL) {
            presenter.loadPackage(packageId);
        }

    }



}
