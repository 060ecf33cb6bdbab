package com.prirezo.ui.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.http.response.LuckyDrawResponse;

/** J53: the prizes of a draw on its result page, which gets the draw and the time left of the user's turn. */
@RunWith(RobolectricTestRunner.class)
public class OpenRewardTest {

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
    public void drawnPrizeShowsOnTheResultPage() {
        Intent open = LotteryProductDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "BX0031");
        ActivityController<LotteryProductDetailActivity> page = Robolectric.buildActivity(LotteryProductDetailActivity.class, open).setup();
        LotteryProductDetailActivity box = page.get();
        View join = box.findViewById(R.id.join_button);
        TextView queue = box.findViewById(R.id.wait_inline_counts);
        StubServer.await("join button active", join::hasOnClickListeners);
        join.performClick();
        String myTurn = box.getString(R.string.lucky_draw_count_down_tips).split("%")[0]; // the count-down's words
        StubServer.await("my turn", () -> queue.getText().toString().startsWith(myTurn));
        box.findViewById(R.id.first_pick_tv).performClick(); // one draw
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        StubServer.await("draw animation", () -> shadowOf(box).peekNextStartedActivity() != null);
        Intent animation = shadowOf(box).getNextStartedActivity();
        // after a draw the page polls its queue; a page closed before the answer comes back would
        // restart its countdown (a real thread) with it, so it closes once the answer is in
        long settled = System.currentTimeMillis() + 1000;
        StubServer.await("queue poll answered", () -> System.currentTimeMillis() > settled);
        page.pause().stop().destroy(); // stops the page's queue and countdown timers (real threads)

        // the animation page forwards the draw and the turn's time left to the result page
        LuckyDrawResponse drawn = (LuckyDrawResponse) animation.getSerializableExtra("record");
        Intent result = OpenRewardActivity.createIntent(RuntimeEnvironment.getApplication(), drawn,
                animation.getIntExtra("during", -1), animation.getBooleanExtra("isAll", false));
        ActivityController<OpenRewardActivity> rewards = Robolectric.buildActivity(OpenRewardActivity.class, result).setup();
        View root = rewards.get().getWindow().getDecorView();
        String prize = drawn.getBlindBoxRootProducts().get(0).getTitle();
        StubServer.await("prize listed", () -> StubServer.findText(root, prize) != null);
        rewards.pause().stop().destroy(); // stops its countdown timer
    }
}
