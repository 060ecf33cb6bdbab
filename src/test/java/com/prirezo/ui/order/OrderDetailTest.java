package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;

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

/** J27: an overseas order's detail screen against the stand-in's orders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class OrderDetailTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void showsTheOrderWithItsStatus() {
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                OrderDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "D4001")).setup().get();
        TextView status = (TextView) screen.findViewById(R.id.activity_order_detail_status_tv);
        StubServer.await("order detail", () -> "待付款".contentEquals(status.getText()));
        assertEquals("D4001", ((TextView) screen.findViewById(R.id.activity_order_detail_order_no_tv)).getText().toString());
    }
}
