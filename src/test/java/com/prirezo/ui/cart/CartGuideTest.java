/*
 * Opens the cart screen on its overseas page through a guide intent, with nobody signed in, and
 * waits for the single sample row. It then clicks the pay guide and checks that the started screen
 * is the pay screen with the guide flag still set. StubServer is reset first, so no cart, order or
 * sign-in state from another test carries over.
 */
package com.prirezo.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.PayOrderActivity;
import com.prirezo.ui.order.SandboxDrawableInflater;
import com.prirezo.util.GuideViewUtil;
import com.prirezo.util.IndexGuideKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "how to buy" guide's cart step (opened with the guide flag, as the product-detail step opens it): the overseas
 * cart shows the bundled sample item (mock/cartProduct.json) to a guest, and its pay guide opens the pay screen in
 * guide mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class, qualifiers = "w400dp-h3000dp")
public class CartGuideTest {

    @Before
    public void setUp() {
        // Reset runs before the test, which seeds no cart and signs nobody in, so the one row the
        // screen shows is the bundled sample.
        StubServer.reset();
    }

    @Test
    public void theGuideCartShowsTheSampleItemAndItsPayGuideOpensThePayScreen() {
        // false picks the overseas page, as in CartTest, and newGuideIntent wraps that intent so
        // the screen runs in guide mode.
        CartActivityNew screen = Robolectric.buildActivity(CartActivityNew.class,
                GuideViewUtil.newGuideIntent(CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), false)))
                .setup().get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("the sample item", () -> findText(root, "アクリルスタンド") != null);
        RecyclerView rows = root.findViewById(R.id.fragment_cart_rv);
        // Exactly one row, so the sample is listed alone, with nothing else mixed in.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The pay guide shows only after the screen has loaded, so the test waits for btn_next
        // before clicking its parent.
        StubServer.await("the pay guide", () -> root.findViewById(R.id.btn_next) != null);
        ((View) root.findViewById(R.id.btn_next).getParent()).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // fromIndexGuide reads the guide flag back from the pay intent, showing the flag is passed
        // on to the next screen.
        assertTrue(IndexGuideKt.fromIndexGuide(pay));
    }
}
