package com.prirezo.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prirezo.R;
import com.prirezo.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import valrovik.com.provider.http.response.LuckyDrawResponse;

/**
 * Joining a blind box's draw queue, drawing once when it is the user's turn, and the drawn prize on the
 * result page, which gets the draw and the time left of the turn; a turn that runs out there before the
 * prize's style is chosen has the style picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDrawTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        if (Fresco.hasBeenInitialized()) { // the box page shows Fresco views; their native code does not load here
            Fresco.shutDown(); // set up again for this test's application
        }
        Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false);
    }

    @Test
    public void joinTheQueueAndDrawOnce() throws Exception {
        Intent result = drawOnce();
        LuckyDrawResponse drawn = (LuckyDrawResponse) result.getSerializableExtra("record");
        assertEquals(1, drawn.getBlindBoxRootProducts().size());

        JSONObject lottery = stored().getJSONObject("lottery");
        assertEquals(3, lottery.getJSONObject("records").getJSONArray("10001").length()); // two seeded, one new
        assertEquals(260, stored().getJSONObject("wallets").getJSONObject("10001").getInt("credit")
                + stored().getJSONObject("wallets").getJSONObject("10001").getInt("activityCredit")); // 320 - 60

        // the animation page forwards the draw and the turn's time left to the result page
        Intent rewardsIntent = OpenRewardActivity.createIntent(RuntimeEnvironment.getApplication(), drawn,
                result.getIntExtra("during", -1), result.getBooleanExtra("isAll", false));
        ActivityController<OpenRewardActivity> rewards = Robolectric.buildActivity(OpenRewardActivity.class, rewardsIntent).setup();
        View root = rewards.get().getWindow().getDecorView();
        String prize = drawn.getBlindBoxRootProducts().get(0).getTitle();
        StubServer.await("prize listed", () -> StubServer.findText(root, prize) != null);
        rewards.pause().stop().destroy(); // stops its countdown timer
    }

    /**
     * The turn running out on the result page: the drawn prize comes in styles, the choose dialog lists
     * them, nothing is chosen before the turn's end, and the page has the stand-in pick the style.
     */
    @Test
    public void aTurnThatRunsOutHasThePrizeStylePicked() throws Exception {
        StubServer.set("lottery.turnSeconds", "8"); // a short turn
        Intent opening = drawOnce();
        ActivityController<OpenRewardAnimationActivity> animation = Robolectric.buildActivity(OpenRewardAnimationActivity.class, opening).setup();
        StubServer.await("box opened", () -> shadowOf(animation.get()).peekNextStartedActivity() != null);
        Intent result = shadowOf(animation.get()).getNextStartedActivity();
        assertEquals(OpenRewardActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(animation.get().isFinishing());
        LuckyDrawResponse drawn = (LuckyDrawResponse) result.getSerializableExtra("record");
        assertTrue(drawn.isEnableChoose());

        ActivityController<OpenRewardActivity> rewards = Robolectric.buildActivity(OpenRewardActivity.class, result).setup();
        OpenRewardActivity page = rewards.get();
        TextView choose = page.findViewById(R.id.confirm_button);
        assertEquals(page.getString(R.string.select_lucky_product_style), choose.getText().toString());
        choose.performClick();
        String prize = drawn.getBlindBoxRootProducts().get(0).getTitle();
        String style = styleOf(drawn.getBlindBoxRootProducts().get(0).getId());
        StubServer.await("styles to choose", () -> ShadowDialog.getLatestDialog() instanceof ChooseLuckyProductDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prize) != null
                && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), style) != null);

        String timedOut = page.getString(R.string.lucky_draw_select_time_out);
        StubServer.await("turn over", () -> ShadowDialog.getLatestDialog() instanceof LuckyDrawBaseDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && StubServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), timedOut) != null);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StubServer.findText(notice, page.getString(R.string.confirm)).performClick();
        assertTrue(page.isFinishing());
        rewards.pause().stop().destroy();

        JSONArray prizes = stored().getJSONObject("lottery").getJSONObject("prizes").getJSONArray("10001");
        JSONObject won = prizes.getJSONObject(prizes.length() - 1);
        assertEquals(prize, won.getString("title"));
        assertFalse(won.isNull("styleId")); // picked from the prize's styles
    }

    /** BX0031 has one number; a swipe of its page that settles leaves the page open on that number. */
    @Test
    public void swipingABoxOfOneNumberKeepsThePage() {
        Intent open = LotteryProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "BX0031");
        ActivityController<LotteryProductDetailActivity> page = Robolectric.buildActivity(LotteryProductDetailActivity.class, open).setup();
        LotteryProductDetailActivity box = page.get();
        RecyclerView numbers = box.findViewById(R.id.box_page);
        StubServer.await("join button active", box.findViewById(R.id.join_button)::hasOnClickListeners);
        assertEquals(1, numbers.getAdapter().getItemCount());
        numbers.smoothScrollBy(-numbers.getWidth() / 3, 0);
        StubServer.await("swipe settled", () -> numbers.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertFalse(box.isFinishing());
        page.pause().stop().destroy();
    }

    /** A second lottery result while the first one's countdown runs: the countdown ends on it. */
    @Test
    public void aSecondLotteryResultDuringTheCountdownIsShown() {
        ActivityController<GdLotteryActivity> page = Robolectric.buildActivity(GdLotteryActivity.class,
                GdLotteryActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        GdLotteryActivity lottery = page.get();
        lottery.onResult("7");
        StubServer.await("countdown running", () -> lottery.counter > 0);
        lottery.onResult("8");
        StubServer.await("result shown", () -> lottery.resultLl.getVisibility() == View.VISIBLE);
        assertEquals("8", lottery.resultTv.getText().toString());
        page.pause().stop().destroy();
    }

    /**
     * Joins BX0031's first number's queue, draws once when it is the user's turn and answers the
     * opening animation's intent, once the box page is closed.
     */
    private static Intent drawOnce() {
        Intent open = LotteryProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "BX0031");
        ActivityController<LotteryProductDetailActivity> page = Robolectric.buildActivity(LotteryProductDetailActivity.class, open).setup();
        LotteryProductDetailActivity box = page.get();
        View join = box.findViewById(R.id.join_button);
        TextView queue = box.findViewById(R.id.wait_inline_counts);
        StubServer.await("join button active", join::hasOnClickListeners); // set when the queue says 1000 (may join)
        join.performClick();
        String myTurn = box.getString(R.string.lucky_draw_count_down_tips).split("%")[0]; // the count-down's words
        StubServer.await("my turn", () -> queue.getText().toString().startsWith(myTurn));
        box.findViewById(R.id.first_pick_tv).performClick(); // one draw
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        StubServer.await("result page", () -> shadowOf(box).peekNextStartedActivity() != null);
        Intent result = shadowOf(box).getNextStartedActivity();
        assertEquals(OpenRewardAnimationActivity.class.getName(), result.getComponent().getClassName());
        // after a draw the page polls its queue; a page closed before the answer comes back would
        // restart its countdown (a real thread) with it, so it closes once the answer is in
        long settled = System.currentTimeMillis() + 1000;
        StubServer.await("queue poll answered", () -> System.currentTimeMillis() > settled);
        page.pause().stop().destroy(); // stops the page's queue and countdown timers (real threads), so no tick reaches later tests
        return result;
    }

    /** The name of the first style of BX0031's prize of that id, in the stand-in's data. */
    private static String styleOf(int prizeId) throws Exception {
        JSONArray prizes = stored().getJSONObject("lottery").getJSONArray("boxes").getJSONObject(0)
                .getJSONArray("blindBoxNumbers").getJSONObject(0).getJSONArray("blindBoxRootProductList");
        for (int i = 0; i < prizes.length(); i++) {
            if (prizes.getJSONObject(i).getInt("id") == prizeId) {
                return prizes.getJSONObject(i).getJSONArray("blindBoxProducts").getJSONObject(0).getString("specName");
            }
        }
        throw new AssertionError("no prize " + prizeId);
    }

    private static JSONObject stored() throws Exception {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
