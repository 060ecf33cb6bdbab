/*
 * Opens shipment 6001's detail screen and waits for its status text, then either checks the
 * tracking number or pays the additional charge. Paying goes through a confirm dialog and a
 * password dialog, then the stub's charge status and the balance are checked. Setup gives the
 * account a balance of 1000 before signing in; paying leaves 200, so the charge takes 800.
 * SandboxDrawableInflater is installed as a Robolectric shadow for the whole class.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A shipment's detail (status, tracking number) against the stand-in's shipments; paying its
 * additional charge from the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class CarriageDetailTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.set("wallets.10001.jpyBalance", "1000");
        StubServer.signIn("demo", "123456");
    }

    private CarriageDetailActivity openShipment() {
        CarriageDetailActivity screen = Robolectric.buildActivity(CarriageDetailActivity.class,
                CarriageDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 6001L)).setup().get();
        TextView status = (TextView) screen.findViewById(R.id.logistic_status_tv);
        // The status text appears only after the shipment loads, so both tests wait on it before
        // reading other fields.
        StubServer.await("shipment", () -> "已发货".contentEquals(status.getText()));
        return screen;
    }

    @Test
    public void showsTheShipmentStatusAndTrackingNumber() {
        CarriageDetailActivity screen = openShipment();
        assertEquals("EJ123456789JP", ((TextView) screen.findViewById(R.id.logistics_tracking_number_tv)).getText().toString());
    }

    @Test
    public void additionalChargeIsPaidFromTheBalance() {
        CarriageDetailActivity screen = openShipment();
        screen.findViewById(R.id.view_additional_charge_pay_btn).performClick();
        // The confirm dialog may appear after the click returns, so the test waits until it is
        // showing.
        StubServer.await("confirm dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), screen.getString(R.string.confirm));

        // After the confirm click, the latest dialog is the password dialog, which the test reads
        // without waiting.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        OrderTestSupport.afterFastClickWindow();
        pay.findViewById(R.id.view_account_pay_confirm_tv).performClick();

        // The status of the first additional charge on the first shipment comes back as the JSON
        // text 2000.
        StubServer.await("charge paid", () -> OrderTestSupport.stubState("carriages.0.additionalCharges.0.chargeStatus").equals("2000"));
        // 1000 less the 800 charge leaves 200.
        assertEquals("200", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
        // The pay button is awaited, not asserted, because it hides only after the screen sees the
        // charge paid.
        StubServer.await("pay button gone", () -> !screen.findViewById(R.id.view_additional_charge_pay_btn).isShown());
    }

    /**
     * Forward depth-first search for a TextView with exactly the given text; the first match in
     * tree order is clicked, which ends the search.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
