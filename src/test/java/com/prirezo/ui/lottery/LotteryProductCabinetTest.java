package com.prirezo.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J55: the prize cabinet (prizes won and not yet shipped) and the draw records. */
@RunWith(RobolectricTestRunner.class)
public class LotteryProductCabinetTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void cabinetAndDrawRecords() {
        LotteryProductCabinetActivity cabinet = Robolectric.buildActivity(LotteryProductCabinetActivity.class).setup().get();
        TextView prizes = cabinet.findViewById(R.id.product_counts);
        StubServer.await("prizes", () -> "Lucky draw products counts: 3".contentEquals(prizes.getText())); // the shipped one is out
        cabinet.findViewById(R.id.go_lucky_draw_history).performClick();
        Intent recordsIntent = shadowOf(cabinet).getNextStartedActivity();
        assertEquals(LuckyDrawRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());

        LuckyDrawRecordActivity records = Robolectric.buildActivity(LuckyDrawRecordActivity.class, recordsIntent).setup().get();
        TextView total = records.findViewById(R.id.total_counts);
        StubServer.await("records", () -> "Lucky draw all records counts: 2".contentEquals(total.getText()));
    }
}
