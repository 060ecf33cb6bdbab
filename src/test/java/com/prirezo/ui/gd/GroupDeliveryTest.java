package com.prirezo.ui.gd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.StubServer;

import valrovik.com.provider.model.GdProduct;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Group delivery: J47 browsing the open deliveries, J48 joining one with orders, J51 a member's
 * deliveries and receiving goods, J50 the leader sending
 * parcels, J52 ratings and profiles. */
@RunWith(RobolectricTestRunner.class)
public class GroupDeliveryTest {

    @Before
    public void setUp() {
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() {
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void joiningWithOrdersMakesAMember() {
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD501")).setup().get();
        Button join = (Button) detail.findViewById(R.id.activity_group_delivery_detail_oprate_btn);
        String joinLabel = detail.getString(R.string.join_gd_order);
        StubServer.await("join button", () -> join.getVisibility() == View.VISIBLE && joinLabel.contentEquals(join.getText()));
        join.performClick();
        StubServer.await("order choice", () -> ShadowDialog.getLatestDialog() instanceof GdOrderSelectDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.select_all).performClick();
        choice.findViewById(R.id.confirm_add).performClick();
        StubServer.await("membership stored", () -> stubState().contains("\"orderIds\": [7101, 7102]"));
    }

    @Test
    public void memberConfirmsSentGoodsArrived() {
        StubServer.signIn("demo", "123456");
        Activity mine = Robolectric.buildActivity(GroupDeliveryMyListActivity.class, GroupDeliveryMyListActivity.createIntent(
                RuntimeEnvironment.getApplication(), GroupDeliveryMyListActivity.PAGE_TYPE_JOINED)).setup().get();
        ((ViewPager) mine.findViewById(R.id.pager_gds)).setCurrentItem(1); // the "wait receive product" tab
        View decor = mine.getWindow().getDecorView();
        StubServer.await("sent products", () -> findText(decor, "Nendoroid") != null && findText(decor, "Acrylic stand") != null);
        ((CompoundButton) mine.findViewById(R.id.all_check)).setChecked(true);
        mine.findViewById(R.id.confirm_receive).performClick();
        View confirm = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.confirm));
        confirm.performClick();
        StubServer.await("receipt stored", () -> stubState().contains("\"7103:p3\": 3000, \"7103:p4\": 3000"));
    }

    @Test
    public void memberRatesLeaderAndTheRatingShowsOnTheProfile() {
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD504")).setup().get();
        Button rate = (Button) detail.findViewById(R.id.activity_group_delivery_detail_oprate_btn);
        String rateLabel = detail.getString(R.string.appraise_gd_leader);
        StubServer.await("rate button", () -> rate.getVisibility() == View.VISIBLE && rateLabel.contentEquals(rate.getText()));
        rate.performClick();
        Intent appraise = shadowOf(detail).getNextStartedActivity();

        Activity form = Robolectric.buildActivity(GdAppraiseActivity.class, appraise).setup().get();
        View decor = form.getWindow().getDecorView();
        StubServer.await("rating tags", () -> findText(decor, "Fast shipping") != null);
        findText(decor, "Fast shipping").performClick();
        ((TextView) form.findViewById(R.id.edit_reason)).setText("Quick and well packed");
        form.findViewById(R.id.submit).performClick();
        StubServer.await("rating stored", form::isFinishing);

        Activity profile = Robolectric.buildActivity(GDUserActivity.class,
                GDUserActivity.createIntent(RuntimeEnvironment.getApplication(), "s10002")).setup().get();
        View page = profile.getWindow().getDecorView();
        StubServer.await("rating on profile", () -> findText(page, "Quick and well packed") != null);
        TextView nick = (TextView) profile.findViewById(R.id.nick);
        StubServer.await("leader's name", () -> "leader-wang".contentEquals(nick.getText()));
    }

    @Test
    public void leaderSendsAMembersProductWithCourierAndNumber() {
        StubServer.signIn("demo", "123456"); // demo leads GD505; its member's photo book waits to be sent
        GdProduct photoBook = new GdProduct();
        photoBook.setId(720100L);
        Activity send = Robolectric.buildActivity(SendPackageActivity.class, SendPackageActivity.createIntent(
                RuntimeEnvironment.getApplication(), 505, new ArrayList<>(Collections.singletonList(photoBook)))).setup().get();
        StubServer.await("courier chosen", () -> !send.isFinishing() && pickFirstCourier(send));
        ((TextView) send.findViewById(R.id.value_express_no)).setText("SF1234567890");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        send.findViewById(R.id.submit).performClick();
        StubServer.await("parcel sent", send::isFinishing);
        assertTrue(stubState().contains("\"7201:p5\": 2000"));
        assertTrue(stubState().contains("\"logisticsNumber\": \"SF1234567890\""));
    }

    /** Opens the courier choice once the list has loaded and picks its first courier. */
    private static boolean pickFirstCourier(Activity send) {
        send.findViewById(R.id.value_express).performClick();
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return false;
        }
        ListView couriers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        couriers.performItemClick(null, 0, 0);
        return "SF Express".contentEquals(((TextView) send.findViewById(R.id.value_express)).getText());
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

    @Test
    public void listShowsOpenDeliveriesAndOpensOne() {
        Activity list = Robolectric.buildActivity(GroupDeliveryListActivity.class,
                GroupDeliveryListActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.activity_group_delivery_list_rv);
        // GD503 is closed: only the recruiting and the formed delivery are listed, newest first.
        List<String> titles = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        StubServer.await("the deliveries", () -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 6000);
            titles.clear();
            rows.clear();
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView title = (TextView) rv.getChildAt(i).findViewById(R.id.gd_title);
                if (title != null) {
                    titles.add(title.getText().toString());
                    rows.add(rv.getChildAt(i));
                }
            }
            return titles.size() >= 2;
        });
        assertEquals(Arrays.asList("Shanghai anime goods", "Beijing books run"), titles);
        rows.get(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupDeliveryDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
