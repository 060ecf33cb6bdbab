/*
 * Pays for unboxing the item identified by tensoId from the balance. submitPayment sends the
 * entered code and point to the unbox endpoint, with tensoId passed alongside the params. On
 * success the dialog closes and the response is handed to the optional callback. A rejected
 * response shows its error inside the pay dialog, and a failed request posts a TextEvent, closes
 * the dialog and shows a network error toast.
 */
package com.prirezo.payment.account;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.TensoUnboxResponse;

public class TensoBalancePayTask extends BalancePayBase {

    private final Long tensoId;
    private final Integer point;
    private final TensoUnboxCallback unboxCallback;
    private static final String TAG = "TensoBalancePay";

    public TensoBalancePayTask(WeakReference<BaseActivity> activity, int payWay, int paySet, Long tensoId, Integer point, TensoUnboxCallback callback) {
        super(activity, payWay, paySet);
        this.tensoId = tensoId;
        this.point = point;
        this.unboxCallback = callback;
    }

    private void onUnboxError(Throwable throwable) throws Exception{
        // The bus event is posted before the activity check, so subscribers hear of the failure
        // even when no activity is left to show the toast.
        RxBus.getInstance().post(new TextEvent(TAG));
        dialog.dismiss();
        Logger.e(TAG, throwable);
        if(getActivity() != null){
            getActivity().showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }
    }

    private void onUnboxSuccess(TensoUnboxResponse tensoUnboxResponse) throws Exception{
        if(tensoUnboxResponse.isSuccess()){
            dialog.dismiss();
            if(unboxCallback != null){
                unboxCallback.onUnboxed(tensoUnboxResponse);
            }
        }else{
            // A rejection keeps the dialog open and shows the error inside it, whereas success
            // closes the dialog.
            payDialogView.showError(tensoUnboxResponse.getError());
        }
    }

    @Override
    public void submitPayment(String msk) {
        payDialogView.showLoading(getActivity().getString(R.string.in_paying));
        Map<String, Object> params = new HashMap<>();
        params.put("msk", msk);
        params.put("point", point);
        // A new RetrofitWrapper is built for each submit, and the subscription is tracked in the
        // shared disposables.
        disposables.add(new RetrofitWrapper.Builder().build()
                .getApi().getTensoUnbox(tensoId, params)
                .subscribe(this::onUnboxSuccess, this::onUnboxError));
    }


    /**
     * Receives the successful unbox response. It may be null, in which case onUnboxSuccess only
     * closes the dialog.
     */
    public interface TensoUnboxCallback{
        void onUnboxed(TensoUnboxResponse tensoUnboxResponse);
    }
}
