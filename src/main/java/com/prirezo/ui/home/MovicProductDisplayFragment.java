/*
 * Adapts the shared product-detail screen for Movic items. It hides one banner row and the welfare
 * check box. It also drives the separate-order check box and the shipping text from the product's
 * ship charge and reservation type. The two overrides receive the loaded detail, and
 * bindDetailSpecifics hands off to init_ship, which picks the check-box listener.
 */
package com.prirezo.ui.home;

import android.view.View;
import android.widget.CompoundButton;

import com.prirezo.R;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;

public class MovicProductDisplayFragment extends ProductDisplayFragment{

    @Override
    protected void onDetailBannerBound(ProductDetailInfoResponse detail) {
        indultLl.setVisibility(View.GONE);
    }

    @Override
    protected void bindDetailSpecifics(ProductDetailInfoResponse detail) {
        // INVISIBLE rather than GONE, so the box still takes up its space in the layout.
        welfareCb.setVisibility(View.INVISIBLE);
        init_ship(detail);
    }

    public void init_ship(ProductDetailInfoResponse detail) {
        int shipCharge = detail.getShipCharge();
        // This listener stays attached while the setChecked calls below run, so switching the box
        // on updates the shipping text with the full charge before a stricter listener replaces
        // it; setChecked notifies only when the state actually changes.
        separateOrderCb.setOnCheckedChangeListener((view, checked) -> onShipChecked(shipCharge, view, checked));
        int nationality = detail.getReservationType();
        if (nationality == 2000) {
            separateOrderCb.setChecked(true);
        }
        // 2000 keeps the box locked on with a tip, and 1000 with the special flag does the same
        // with another tip. Plain 1000 allows unchecking after a confirmation. Any other type
        // keeps the simple listener and leaves the box unchanged.
        if (nationality == 2000) {
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener((v, c) -> onSeperateChecked(v, c));
        } else if (nationality == 1000 && detail.getSpecial()) {
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener((v, c) -> onSpecialSeperateChecked(v, c));
        } else if (nationality == 1000) {
            separateOrderCb.setChecked(true);
            separateOrderCb.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                // Unchecking shows a dialog and returns without touching the text; confirm sets a
                // zero charge, cancel re-checks the box and restores the full charge.
                if (!isChecked) {
                    showTwoButtonDialog(
                            getString(R.string.tip),
                            getString(R.string.movic_separate_tips3),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            v -> {
                                separateOrderCb.setChecked(false);
                                updateShipText(false, shipCharge);
                            },
                            v -> {
                                separateOrderCb.setChecked(true);
                                updateShipText(true, shipCharge);
                            }
                    );
                    return;
                }
                updateShipText(true, shipCharge);
            }));
        }
    }

    private void onSpecialSeperateChecked(CompoundButton v, boolean c) {
        separateOrderCb.setChecked(true);
        showMessage(getString(R.string.movic_separate_tips2));
    }

    private void onSeperateChecked(CompoundButton v, boolean c) {
        separateOrderCb.setChecked(true);
        showMessage(getString(R.string.movic_separate_tips));
    }

    private void onShipChecked(int shipCharge, CompoundButton view, boolean checked) {
        updateShipText(checked, shipCharge);
    }

    private void updateShipText(boolean checked, int shipCharge) {
        // Example: with a charge of 500, checked shows 500 and unchecked shows 0 in the
        // ship-detail string.
        carriageTv.setText(getShipDetailText(!checked ? 0 : shipCharge));
    }

    private CharSequence getShipDetailText(int shipCharge) {
         return String.format(getString(R.string.movic_ship_detail_checked), String.valueOf(shipCharge));
    }
}
