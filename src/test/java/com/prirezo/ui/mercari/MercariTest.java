package com.prirezo.ui.mercari;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The flea-market site: J40 keyword search, J41 consult orders. */
@RunWith(RobolectricTestRunner.class)
public class MercariTest {

    @Before
    public void setUp() {
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keywordSearchShowsMatchingItemsWithSoldFlag() {
        Activity list = Robolectric.buildActivity(MercariProductListActivity.class,
                MercariProductListActivity.createIntentWithKey(RuntimeEnvironment.getApplication(), "miku")).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.products);
        StubServer.await("first page", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals("Miku figure used", title(rv, 0));
        assertEquals("Miku keychain set", title(rv, 1));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.finish_flag).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.finish_flag).getVisibility());
    }

    @Test
    public void cancellingAConsultOrder() {
        StubServer.signIn("demo", "123456");
        Activity orders = Robolectric.buildActivity(MercariConsultOrderListActivity.class,
                MercariConsultOrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView rv = (RecyclerView) orders.findViewById(R.id.list);
        StubServer.await("consult orders", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Newest first: the artbook question, then the figure question (order 3101).
        View figure = rv.getChildAt(1);
        assertEquals("3101", ((TextView) figure.findViewById(R.id.mercari_order_id_tv)).getText().toString());
        figure.findViewById(R.id.single_button).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(dialog, orders.getString(R.string.confirm)).performClick();
        StubServer.await("order cancelled", () -> stubState().matches(
                "(?s).*\"id\": 3101,[^}]*\"mercariStatus\": 4000.*"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String title(RecyclerView rv, int child) {
        return ((TextView) rv.getChildAt(child).findViewById(R.id.title)).getText().toString();
    }
}
