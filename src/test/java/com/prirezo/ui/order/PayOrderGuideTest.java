/*
 * Opens the pay screen in guide mode as a guest, since setUp resets the StubServer and never signs
 * in. It waits for the sample order number to appear, then checks the sample product name and the
 * two yen amounts shown in the price fields. The order shown comes from the guide's bundled sample
 * rather than from any order id.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.prirezo.StubServer.findTextContaining;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.util.GuideViewUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The "how to buy" guide's pay step (the cart step's pay guide opens it): a guest sees the bundled sample order and
 * prices (mock/payment.json) instead of asking the server for pay info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class, qualifiers = "w400dp-h3000dp")
public class PayOrderGuideTest {

    @Before
    public void setUp() {
        // Each test starts from the StubServer's initial state, with no user signed in.
        StubServer.reset();
    }

    @Test
    public void aGuestSeesTheSampleOrderAndPrices() {
        // The order-id list is empty, so any order on screen must come from the guide's sample
        // data.
        PayOrderActivity screen = Robolectric.buildActivity(PayOrderActivity.class,
                GuideViewUtil.newGuideIntent(PayOrderActivity.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>())))
                .setup().get();
        View root = screen.getWindow().getDecorView();
        // Loading is asynchronous, so the test waits for the sample order number before checking
        // the other fields.
        StubServer.await("the sample order", () -> findTextContaining(root, "GUIDE0001") != null);
        assertNotNull(findTextContaining(root, "アクリルスタンド"));
        // The product price and the insurance fee sit in separate views, 1900 and 100 yen, each
        // formatted as the amount followed by " JPY".
        assertEquals("1900 JPY", ((TextView) screen.findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals("100 JPY", ((TextView) screen.findViewById(R.id.tv_transport_insurance_fee)).getText().toString());
    }
}
