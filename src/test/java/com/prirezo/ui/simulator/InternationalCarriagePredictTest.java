/*
 * Drives the carriage-estimate screen under Robolectric against StubServer, which is reset before
 * each test so earlier fares and state don't carry over. One test sets an area, types a weight,
 * presses calculate, waits for the freight table and reads the fee and total weight from one
 * laid-out row. The other checks that text typed over the weight is kept as typed.
 */
package com.prirezo.ui.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.order.OrderTestSupport;
import com.prirezo.ui.order.SandboxDrawableInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The international carriage estimate against the stand-in's freight table. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class)
public class InternationalCarriagePredictTest {

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void weightAndAreaGiveOneFreightRowPerLogisticsLine() {
        InternationalCarriagePredict screen = Robolectric.buildActivity(InternationalCarriagePredict.class).setup().get();
        ((TextView) screen.findViewById(R.id.select_area)).setTag(1L);
        EditText weight = (EditText) screen.findViewById(R.id.input_product_weight);
        weight.setText("600");
        // Lets the fast-click guard's window pass; otherwise the calculate tap below could be
        // dropped.
        OrderTestSupport.afterFastClickWindow();
        screen.findViewById(R.id.calculate).performClick();

        RecyclerView table = (RecyclerView) screen.findViewById(R.id.table);
        // The adapter is filled only after the freight reply arrives, so the test polls until all
        // three rows are bound.
        StubServer.await("freight rows", () -> table.getAdapter() != null && table.getAdapter().getItemCount() == 3);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(1)
        // would return null.
        table.measure(0, 0);
        table.layout(0, 0, 1080, 2000);
        // EMS: 600 g + 150 g packing = 750 g, first 500 g 1450 JPY + one 500 g step of 300 JPY.
        TextView emsFee = table.getChildAt(1).findViewById(R.id.carriage_fee_tv);
        assertTrue(emsFee.getText().toString(), emsFee.getText().toString().contains("1750"));
        assertEquals("750g", ((TextView) table.getChildAt(1).findViewById(R.id.total_weight_tv)).getText().toString().replace(" ", ""));
    }

    @Test
    public void typedOverWeightIsTaken() {
        InternationalCarriagePredict screen = Robolectric.buildActivity(InternationalCarriagePredict.class).setup().get();
        EditText weight = (EditText) screen.findViewById(R.id.input_product_weight);
        weight.setText("20000");
        // Replaces all five characters of "20000" with "5", as an edit over the old value; the
        // assertion shows nothing rewrites the new text.
        weight.getText().replace(0, 5, "5");
        assertEquals("5", weight.getText().toString());
    }
}
