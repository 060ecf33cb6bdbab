/*
 * Shows a receiver's name, phone, postal code and address from getTensoAddress, with one button to
 * copy each to the clipboard. onCreate binds the layout and then calls the inner presenter's
 * loadAddress. The presenter is a non-static inner class, so it writes the result straight into
 * the enclosing activity through showAddress, or shows the error text as a toast. The last loaded
 * response is kept for the copy buttons.
 */
package com.prirezo.ui.tenso;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.BaseView;
import com.prirezo.util.MasaTextUtil;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.TensoAddressResponse;

/**
 * 老的青花相关页面
 */
@Deprecated
public class TensoAddressActivity extends BaseActivity<TensoAddressActivity.TensoAddressPresenter> implements View.OnClickListener {

    @BindView(R.id.address_name)
    TextView nameTv;
    @BindView(R.id.address_phone)
    TextView phoneTv;
    @BindView(R.id.address_zipcode)
    TextView zipcodeTv;
    @BindView(R.id.address)
    TextView addressTv;

    /**
     * Null until a successful response arrives; until then every copy button copies an empty
     * string.
     */
    TensoAddressResponse addressResponse;

    @Override
    public TensoAddressPresenter createPresenter() {
        return new TensoAddressPresenter();
    }

    /**
     * Keeps the response for the copy buttons and fills the four text views from it.
     */
    public void showAddress(TensoAddressResponse tensoAddressResponse) {
        addressResponse = tensoAddressResponse;
        nameTv.setText(tensoAddressResponse.getReceiver());
        phoneTv.setText(tensoAddressResponse.getPhone());
        zipcodeTv.setText(tensoAddressResponse.getZipcode());
        addressTv.setText(tensoAddressResponse.getAddress());
    }

    @Override
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4})
    protected void onClickCallbackSample(View view) {
        // Each button copies one field, and a missing field copies an empty string rather than
        // null.
        switch (view.getId()) {
            case R.id.btn_1:
                MasaTextUtil.copyTextToClipboard(addressResponse!=null&&addressResponse.getReceiver()!=null?addressResponse.getReceiver():"", getContext());
                break;
            case R.id.btn_2:
                MasaTextUtil.copyTextToClipboard(addressResponse!=null&&addressResponse.getPhone()!=null?addressResponse.getPhone():"", getContext());
                break;
            case R.id.btn_3:
                MasaTextUtil.copyTextToClipboard(addressResponse!=null&&addressResponse.getZipcode()!=null?addressResponse.getZipcode():"", getContext());
                break;
            case R.id.btn_4:
                MasaTextUtil.copyTextToClipboard(addressResponse!=null&&addressResponse.getAddress()!=null?addressResponse.getAddress():"", getContext());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_tenso_address);
        setupDefaultToolbar();
        setTitle(getString(R.string.belong_address));
        // Called only after the layout is bound, because the response is written into the bound
        // text views.
        presenter.loadAddress();
    }

    interface TensoAddressView extends BaseView {
        void showAddress(TensoAddressResponse tensoAddressResponse);
    }

    /**
     * Reaches the activity through TensoAddressActivity.this rather than through the presenter's
     * view.
     */
    class TensoAddressPresenter extends BasePresenter<TensoAddressView> {

        public void loadAddress() {
            addDisposable(new RetrofitWrapper.Builder().build().getApi().getTensoAddress()
                    .subscribe(this::onAddressResponse, TensoAddressPresenter::onAddressError));
        }

        private void onAddressResponse(TensoAddressResponse response) throws Exception {
            if (response.isSuccess()) {
                TensoAddressActivity.this.showAddress(response);
            } else {
                TensoAddressActivity.this.showBottomToast(response.getError());
            }
        }

        /**
         * Network failures are only logged, and the user sees nothing.
         */
        private static void onAddressError(Throwable throwable) throws Exception {
            Logger.e("TensoAddressPresenter", throwable);
        }
    }
}
