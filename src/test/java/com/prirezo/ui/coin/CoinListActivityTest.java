/*
 * Walks a signed-in user from the coin list to the conversion screen and then its success screen,
 * feeding each started intent into the next Robolectric activity. A second test checks that a
 * conversion is refused when the stored wallet holds too few coins. Each figure is awaited through
 * StubServer.await rather than read at once, since the screens fill them in after loading.
 */
package com.prirezo.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.point.PointListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's coins, converted to balance. */
@RunWith(RobolectricTestRunner.class)
public class CoinListActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void convertsCoinsToRmbBalance() {
        CoinListActivity list = Robolectric.buildActivity(CoinListActivity.class).setup().get();
        TextView coins = list.findViewById(R.id.activity_account_change_coin_tv);
        // The list shows the stored coin count, 120, before the convert button is used.
        StubServer.await("coins", () -> "120".contentEquals(coins.getText()));
        list.findViewById(R.id.activity_account_change_coin_btn).performClick();
        Intent convert = shadowOf(list).getNextStartedActivity();
        assertEquals(CoinToBalanceActivityNew.class.getName(), convert.getComponent().getClassName());

        // Built from the intent the list started, so the screen receives exactly what the list
        // passed.
        CoinToBalanceActivityNew screen = Robolectric.buildActivity(CoinToBalanceActivityNew.class, convert).setup().get();

        StubServer.useSandboxDrawables(screen);
        // The amount is typed only once rmbRate is set, so the preview is never checked on a
        // screen that has no rate yet.
        StubServer.await("coin rate", () -> screen.rmbRate != null);
        ((EditText) screen.findViewById(R.id.activity_coin_to_balance_cet)).setText("40");
        TextView preview = screen.findViewById(R.id.activity_balance_last_tv);
        StubServer.await("preview", () -> "14.5 CNY".contentEquals(preview.getText()));
        assertEquals("20 coins = 1 CNY", ((TextView) screen.findViewById(R.id.detail_content_transfer)).getText().toString());
        screen.findViewById(R.id.activity_coin_to_balance_btn).performClick();
        StubServer.await("conversion", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoinSuccessNewActivity.class.getName(), success.getComponent().getClassName());

        CoinSuccessNewActivity done = Robolectric.buildActivity(CoinSuccessNewActivity.class, success).setup().get();
        TextView nowCoins = done.findViewById(R.id.now_coin);
        TextView nowBalance = done.findViewById(R.id.now_balance);
        // Converting 40 of the 120 coins leaves 120 - 40 = 80.
        StubServer.await("new coins", () -> "80".contentEquals(nowCoins.getText()));
        StubServer.await("new balance", () -> nowBalance.getText().toString().contains("14.5"));
    }

    @Test
    public void refusesMoreCoinsThanHeld() {
        // The stored wallet holds 10 coins while the intent below passes 120, so 40 lies within
        // the intent's figure but above the stored one.
        StubServer.set("wallets.10001.coin", "10");
        Intent convert = CoinToBalanceActivityNew.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "120");
        CoinToBalanceActivityNew screen = Robolectric.buildActivity(CoinToBalanceActivityNew.class, convert).setup().get();
        StubServer.useSandboxDrawables(screen);
        StubServer.await("coin rate", () -> screen.rmbRate != null);
        ((EditText) screen.findViewById(R.id.activity_coin_to_balance_cet)).setText("40");
        screen.findViewById(R.id.activity_coin_to_balance_btn).performClick();
        // The refusal shows as a toast, read through PointListActivityTest's helper.
        StubServer.await("refusal", () -> "代币不足".equals(PointListActivityTest.latestToast()));
        // After a refusal, no success screen is started.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null);
    }
}
