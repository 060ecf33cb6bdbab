package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.base.NotifyDialog;
import com.prirezo.ui.point.PointListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Redeeming exchange codes, on the main site and (codes starting with "g") on the mall. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeActivityTest {

    /** The question that the stand-in's confirm prompt asks. */
    private static final String CONFIRM_QUESTION = "兑换后不可退回，确认兑换？";

    private ExchangeCodeActivity screen;

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        screen = Robolectric.buildActivity(ExchangeCodeActivity.class).setup().get();
        StubServer.useSandboxDrawables(screen);
    }

    @Test
    public void mainCodeGrantsItsCouponOnce() {
        assertEquals(redeemed("新人500日元券"), redeem("WELCOME500"));
        assertEquals("该兑换码已使用", redeem("WELCOME500"));
    }

    @Test
    public void mallCodeShowsItsCouponAndUnknownCodeIsRefused() {
        assertEquals("已领取商城10元券", redeem("GMALL10"));
        assertEquals("兑换码不存在", redeem("nosuchcode"));
    }

    /**
     * The server asks first (an answer with action "confirm"); ConfirmActionInterceptor shows its question,
     * sends the request again with confirmFlag=true on confirm, and hands the first answer on on cancel.
     */
    @Test
    public void serverConfirmPromptResendsOnConfirmAndKeepsItsErrorOnCancel() {
        StubServer.set("server.confirm", "{\"method\":\"POST\",\"path\":\"api/code/exchange/welcome500\","
                + "\"error\":\"" + CONFIRM_QUESTION + "\"}");
        assertEquals(CONFIRM_QUESTION, redeem("WELCOME500", R.string.cancel));
        assertEquals(redeemed("新人500日元券"), redeem("WELCOME500", R.string.confirm));
    }

    private String redeemed(String coupon) {
        return String.format(screen.getString(R.string.template_exchange_code), coupon);
    }

    private String redeem(String code) {
        return redeem(code, 0);
    }

    /**
     * Types the code, taps exchange, answers the server's confirm prompt with the button named answer (when not 0)
     * and returns the text of the alert that answers.
     */
    private String redeem(String code, int answer) {
        long typed = System.currentTimeMillis() + 1100; // taps closer than the app's fast-click interval are dropped
        StubServer.await("a while", () -> System.currentTimeMillis() > typed);
        ((EditText) screen.findViewById(R.id.code_edit)).setText(code);
        screen.onViewClicked();
        if (answer != 0) {
            StubServer.await("the confirm prompt", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CONFIRM_QUESTION) != null);
            StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(answer)).performClick();
        }
        StubServer.await("the answer", () -> ShadowDialog.getLatestDialog() instanceof NotifyDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        TextView content = alert.findViewById(R.id.content);
        String text = content.getText().toString();
        alert.dismiss();
        return text;
    }
}
