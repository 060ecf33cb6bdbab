/*
 * Covers the group-delivery screens end to end under Robolectric against StubServer. Each test
 * starts from a reset state, most sign in as demo, and many seed server fields with
 * StubServer.set. A test builds the activity under test from an intent, drives clicks, pagers and
 * dialogs, and waits with StubServer.await for asynchronous loads. Outcomes are checked on screen,
 * or by searching the JSON text that stubState() fetches for exact fragments. Helpers open GD505's
 * member manager, open a draft's edit form, act on a joined order's row, collect views by id and
 * build an image-picker result.
 */
package com.prirezo.ui.gd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findText;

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
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.order.OrderTestSupport;
import com.prirezo.ui.order.PayCarriageActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Group delivery: browsing the open deliveries, joining one with orders, publishing
 * one, the leader taking applications and sending parcels, a member's deliveries and
 * receiving goods, ratings and profiles. */
@RunWith(RobolectricTestRunner.class)
public class GroupDeliveryTest {

    @Before
    public void setUp() {
        // Every test starts from the same server state. Tests sign in themselves, except
        // searchListsMatchingDeliveries and listShowsOpenDeliveriesAndOpensOne, which never do.
        StubServer.reset();
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() {
        // Reads the whole body as UTF-8. Callers match exact substrings, so their expected
        // fragments must follow this JSON's spacing, with a space after each colon and comma.
        try (InputStream in = new URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // An I/O failure is rethrown as an AssertionError, so callers, including await
            // conditions written as lambdas, need no checked-exception handling.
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
        // The wait requires the button to be both visible and showing the join label. Clicking
        // earlier could trigger whatever action the button offered before the detail loaded.
        StubServer.await("join button", () -> join.getVisibility() == View.VISIBLE && joinLabel.contentEquals(join.getText()));
        assertEquals("Recruiting", ((TextView) detail.findViewById(R.id.gd_status)).getText().toString());
        join.performClick();
        // The condition holds only when the latest dialog is a showing GdOrderSelectDialog. Any
        // other dialog, or one not yet shown, keeps the wait polling.
        StubServer.await("order choice", () -> ShadowDialog.getLatestDialog() instanceof GdOrderSelectDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.select_all).performClick();
        choice.findViewById(R.id.confirm_add).performClick();
        // Membership is confirmed in the server state: the member's entry must list orders 7101
        // and 7102, in that order.
        StubServer.await("membership stored", () -> stubState().contains("\"orderIds\": [7101, 7102]"));
        ((ViewPager) detail.findViewById(R.id.activity_gd_content_vp)).setCurrentItem(1); // the joined orders
        View joined = detail.findViewById(R.id.fragment_group_delivery_detail_list_rv);
        // The joined list is measured and laid out on every poll, because its rows are attached
        // only at layout and the data may arrive between polls.
        StubServer.await("joined orders", () -> {
            joined.measure(0, 0);
            joined.layout(0, 0, 1080, 4000);
            return findText(joined, "DO7101") != null;
        });
        // its products are dated by the delivery (GD501 published at 1796000000000), not 1970
        assertNotNull(findText(joined, valrovik.com.provider.utlis.ABTimeUtil.millisToStringDate(1796000000000L, "yyyy-MM-dd HH:mm")));
    }

    /** The push asking a leader to send opens the delivery on its Joined tab, loaded. */
    @Test
    public void sendReminderPushOpensTheLoadedJoinedTab() {
        StubServer.signIn("demo", "123456");
        // Seeds GD501, index 0 of gd.deliveries, with demo (user 10001) as a member who joined
        // with order 7102, so the joined list has a row to show.
        StubServer.set("gd.deliveries.0.members", "[{\"userId\": 10001, \"orderIds\": [7102]}]"); // GD501
        // The push extra is JSON that names the action and gives GD501 as the gdInfoNo parameter.
        // MainActivity gets it in its launch intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("push", "{\"action\":\"MEMBER_REMIND_HEAD_DELIVERY\",\"params\":[{\"key\":\"gdInfoNo\",\"values\":[\"GD501\"]}]}"));
        // Called on the built but not yet created activity, so it takes effect before setup runs
        // the lifecycle.
        StubServer.useSandboxDrawables(main.get());
        main.setup();
        try {
            // A one-element array lets the lambda store the intent it finds, since locals a lambda
            // captures must be effectively final.
            Intent[] opened = new Intent[1];
            StubServer.await("the delivery", () -> { // the main screen may open others first: skip them
                // Each poll takes one intent off the queue. Intents for other screens are
                // discarded, and the first one for GroupDeliveryDetailActivity is kept.
                Intent next = shadowOf(main.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null && GroupDeliveryDetailActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
                return opened[0] != null;
            });
            // The detail screen is built from the intent the push produced. Finding DO7102 in its
            // joined list without any tab switch shows the screen opened on that list, already
            // loaded.
            View joined = Robolectric.buildActivity(GroupDeliveryDetailActivity.class, opened[0]).setup().get()
                    .findViewById(R.id.fragment_group_delivery_detail_list_rv);
            StubServer.await("joined orders", () -> {
                joined.measure(0, 0);
                joined.layout(0, 0, 1080, 4000);
                return findText(joined, "DO7102") != null;
            });
        } finally {
            // Runs in finally, so MainActivity is paused, stopped and destroyed even when a wait
            // fails.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void memberConfirmsSentGoodsArrived() {
        StubServer.signIn("demo", "123456");
        Activity mine = Robolectric.buildActivity(GroupDeliveryMyListActivity.class, GroupDeliveryMyListActivity.createIntent(
                RuntimeEnvironment.getApplication(), GroupDeliveryMyListActivity.PAGE_TYPE_JOINED)).setup().get();
        ((ViewPager) mine.findViewById(R.id.pager_gds)).setCurrentItem(1); // the "wait receive product" tab
        View decor = mine.getWindow().getDecorView();
        // Both sent products must be on screen before all_check is ticked, so the selection covers
        // both.
        StubServer.await("sent products", () -> findText(decor, "Nendoroid") != null && findText(decor, "Acrylic stand") != null);
        ((CompoundButton) mine.findViewById(R.id.all_check)).setChecked(true);
        mine.findViewById(R.id.confirm_receive).performClick();
        // The confirm button is located by its text inside the latest dialog's window, not by id.
        View confirm = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.confirm));
        confirm.performClick();
        // Receipt is read from the server state: products p3 and p4 of order 7103 must both be
        // stored with the value 3000, side by side.
        StubServer.await("receipt stored", () -> stubState().contains("\"7103:p3\": 3000, \"7103:p4\": 3000"));
    }

    @Test
    public void memberRatesLeaderAndTheRatingShowsOnTheProfile() {
        StubServer.signIn("demo", "123456");
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD504")).setup().get();
        Button rate = (Button) detail.findViewById(R.id.activity_group_delivery_detail_oprate_btn);
        String rateLabel = detail.getString(R.string.appraise_gd_leader);
        // On GD504 the operate button must show the rating label, not another action, before
        // anything is clicked.
        StubServer.await("rate button", () -> rate.getVisibility() == View.VISIBLE && rateLabel.contentEquals(rate.getText()));
        detail.findViewById(R.id.activity_group_delivery_detail_oprate_tv_1).performClick(); // the shipping info
        // The shipping screen's intent is consumed here. The next getNextStartedActivity call
        // therefore returns the rating form's intent.
        Activity shipping = Robolectric.buildActivity(GroupDeliveryCarriageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StubServer.await("shipping info", () -> findText(shipping.getWindow().getDecorView(), "EJ504504504JP") != null);
        rate.performClick();
        Intent appraise = shadowOf(detail).getNextStartedActivity();

        Activity form = Robolectric.buildActivity(GdAppraiseActivity.class, appraise).setup().get();
        View decor = form.getWindow().getDecorView();
        StubServer.await("rating tags", () -> findText(decor, "Fast shipping") != null);
        findText(decor, "Fast shipping").performClick();
        assertFalse(form.findViewById(R.id.submit).isEnabled()); // no reason yet
        ((TextView) form.findViewById(R.id.edit_reason)).setText("Quick and well packed");
        form.findViewById(R.id.submit).performClick();
        // The form finishing is taken as the sign that the rating was submitted.
        StubServer.await("rating stored", form::isFinishing);

        // The leader's profile (s10002) is opened afresh, so the rating text and nickname must
        // come from the server, not from the form.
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
        // newIntent gets the delivery number GD505 along with 505 and 3000. The test passes these
        // values through and reads none of them back.
        Activity members = Robolectric.buildActivity(GroupDeliveryMemberManagerActivity.class,
                GroupDeliveryMemberManagerActivity.newIntent(RuntimeEnvironment.getApplication(), "GD505", 505, 3000)).setup().get();
        View decor = members.getWindow().getDecorView();
        // Every list under the decor is laid out on each poll, because the manager shows more than
        // one list and rows attach only at layout.
        StubServer.await("products to send", () -> {
            for (View list : findAll(decor, R.id.list)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
            }
            return findText(decor, "Photo book") != null;
        });
        assertTrue(StubServer.findTextContaining(decor, "2026-10-1") != null); // when the product's state last changed
        // Takes the first all_check in view order. Its parent holds the action buttons used next.
        View waiting = findAll(decor, R.id.all_check).get(0);
        ((CompoundButton) waiting).setChecked(true);
        ((View) waiting.getParent()).findViewById(R.id.express_send).performClick();
        Intent sendIntent = shadowOf(members).getNextStartedActivity();
        Activity send = Robolectric.buildActivity(SendPackageActivity.class, sendIntent).setup().get();
        // pickFirstCourier is retried on every poll until the courier list has loaded and the
        // choice shows in the field. The isFinishing check keeps it from clicking on a screen that
        // is closing.
        StubServer.await("courier chosen", () -> !send.isFinishing() && pickFirstCourier(send));
        ((TextView) send.findViewById(R.id.value_express_no)).setText("SF1234567890");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        send.findViewById(R.id.submit).performClick();
        // Finishing marks a completed submit. The server state must then hold product 7201:p5 at
        // 2000 and the typed tracking number.
        StubServer.await("parcel sent", send::isFinishing);
        assertTrue(stubState().contains("\"7201:p5\": 2000"));
        assertTrue(stubState().contains("\"logisticsNumber\": \"SF1234567890\""));
    }

    /** The leader hands a member's product over in person, confirming it in the dialog. */
    @Test
    public void leaderHandsAProductOverFaceToFace() {
        StubServer.signIn("demo", "123456"); // demo leads GD505; its member's photo book waits to be sent
        Activity members = openMembersWaitingToBeSent();
        View waiting = findAll(members.getWindow().getDecorView(), R.id.all_check).get(0);
        ((CompoundButton) waiting).setChecked(true);
        ((View) waiting.getParent()).findViewById(R.id.face_send).performClick();
        // The face-to-face button opens a ConfirmFaceSendDialog. Only its confirm button sends the
        // request.
        StubServer.await("confirmation", () -> ShadowDialog.getLatestDialog() instanceof ConfirmFaceSendDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The hand-over is read from the server: product 7201:p5 at 2000 and a stored
        // distributeMethod of 1000.
        StubServer.await("handed over", () -> stubState().contains("\"7201:p5\": 2000"));
        assertTrue(stubState().contains("\"distributeMethod\": 1000"));
    }

    /** A refresh that finds nothing left to send empties the page and its selection. */
    @Test
    public void refreshWithNothingLeftToSendClearsTheSelection() {
        StubServer.signIn("demo", "123456");
        Activity members = openMembersWaitingToBeSent();
        View waiting = findAll(members.getWindow().getDecorView(), R.id.all_check).get(0);
        ((CompoundButton) waiting).setChecked(true);
        // The send button is kept before the refresh so its enabled state can be compared
        // afterwards.
        View send = ((View) waiting.getParent()).findViewById(R.id.express_send);
        assertTrue(send.isEnabled());
        StubServer.set("gd.productStates.7201:p5", "2000"); // sent meanwhile
        View page = waiting;
        // Climbs from the checkbox to the enclosing GdMemberManagerView, whose refresh the test
        // then finishes directly.
        while (!(page instanceof GdMemberManagerView)) {
            page = (View) page.getParent();
        }
        ((GdMemberManagerView) page).finishRefreshing();
        View empty = page.findViewById(R.id.empty);
        // A visible empty view marks the refresh as applied. The send button must then be
        // disabled, because the selection was cleared along with the rows.
        StubServer.await("empty page", () -> empty.getVisibility() == View.VISIBLE);
        assertFalse(send.isEnabled());
    }

    /** The leader reports, with a photo and a reason, that a member's product can't be sent. */
    @Test
    public void leaderReportsAProductThatCannotBeSent() throws Exception {
        StubServer.signIn("demo", "123456");
        Activity members = openMembersWaitingToBeSent();
        View waiting = findAll(members.getWindow().getDecorView(), R.id.all_check).get(0);
        ((CompoundButton) waiting).setChecked(true);
        ((View) waiting.getParent()).findViewById(R.id.can_not_send).performClick();
        // The controller is kept, not only the activity, so drawables can be prepared before setup
        // and the activity destroyed at the end.
        org.robolectric.android.controller.ActivityController<AppealAndCannotSendActivity> opened = Robolectric.buildActivity(
                AppealAndCannotSendActivity.class, shadowOf(members).getNextStartedActivity());
        StubServer.useSandboxDrawables(opened.get()); // it shows upload progress
        AppealAndCannotSendActivity form = opened.setup().get();
        // The reason dialog is an AlertDialog list. performItemClick chooses position 1 (id 1)
        // without passing a view.
        form.findViewById(R.id.select_reason).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "don't want it"
        ((TextView) form.findViewById(R.id.edit_reason_description)).setText("The member asked to cancel");
        // galleryPick writes the image into the app's cache dir. It is then delivered through
        // onActivityResult with request code 188 and RESULT_OK.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "appeal.png");
        form.onActivityResult(188, Activity.RESULT_OK, galleryPick(photo)); // the album's answer
        // Each URI the presenter kept is registered with the shadow content resolver to stream the
        // same PNG file, so opening the URI during upload returns real bytes.
        for (android.net.Uri uri : form.presenter.getImageUris()) { // (the media store's part)
            shadowOf(form.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new java.io.FileInputStream(photo);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            });
        }
        View submit = form.findViewById(R.id.submit);
        // Reason, description and photo are all set, so submit must already be enabled.
        assertTrue(submit.isEnabled());
        // The main looper is idled first, as with ButterKnife above, so this click is not dropped
        // after the earlier clicks in the same turn.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        StubServer.await("reported", form::isFinishing);
        String state = stubState();
        // The report must be stored as type 2 with the typed reason and must list only product
        // 7201:p5.
        assertTrue(state.contains("\"type\": 2, \"reason\": \"The member asked to cancel\""));
        assertTrue(state.contains("\"products\": [\"7201:p5\"]"));
        // The activity was built through a kept controller, so the test tears it down itself.
        opened.pause().stop().destroy();
    }

    /** The leader closes an open delivery from its page. */
    @Test
    public void leaderClosesAnOpenDelivery() {
        StubServer.signIn("demo", "123456"); // demo leads GD506, recruiting and not joined yet
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD506")).setup().get();
        TextView close = (TextView) detail.findViewById(R.id.activity_group_delivery_detail_oprate_tv_2);
        // On GD506 the close action is the second operate text view. The wait needs it shown and
        // carrying the close label.
        StubServer.await("close button", () -> close.isShown() && detail.getString(R.string.close_gd).contentEquals(close.getText()));
        close.performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.confirm)).performClick();
        // A stored null closeReason is taken as the sign that the close went through.
        StubServer.await("closed", () -> stubState().contains("\"closeReason\": null"));
    }

    /** The leader drops a started carriage payment of a recruiting delivery (repay), ships
     * the delivery together and pays its carriage from the balance; the delivery is formed. */
    @Test
    public void leaderShipsTheDeliveryTogetherAndPaysItsCarriage() {
        StubServer.signIn("demo", "123456");
        // Index 5 of gd.deliveries is GD506. It gets demo's own order 7101 at 800 g and a repay
        // flag, so the button offers repay first; the next seed puts 5000 JPY in demo's wallet.
        StubServer.set("gd.deliveries.5.ownerOrderIds", "[7101]"); // GD506, 800 g of demo's own orders
        StubServer.set("gd.deliveries.5.currentWeight", "800");
        StubServer.set("gd.deliveries.5.repayFlag", "true");
        StubServer.set("wallets.10001.jpyBalance", "5000");
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD506")).setup().get();
        Button operate = (Button) detail.findViewById(R.id.activity_group_delivery_detail_oprate_btn);
        StubServer.await("repay button", () -> operate.isShown() && detail.getString(R.string.repay).contentEquals(operate.getText()));
        // Repay turns the same button into ship together, so the second click on it starts the
        // shipping.
        operate.performClick();
        StubServer.await("ship together", () -> detail.getString(R.string.send_together).contentEquals(operate.getText()));
        operate.performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.confirm)).performClick();
        Intent[] started = new Intent[1];
        // Each poll takes one started intent and succeeds only if it opens PayCarriageActivity.
        // Any other intent is discarded.
        StubServer.await("pay-carriage screen", () -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null
                && PayCarriageActivity.class.getName().equals(started[0].getComponent().getClassName()));
        Activity pay = Robolectric.buildActivity(PayCarriageActivity.class, started[0]).setup().get();
        View root = pay.getWindow().getDecorView();
        // Matches only a shown TextView reading EMS, so hidden copies of the label are never
        // clicked.
        java.util.function.Predicate<View> ems = v -> v instanceof TextView && v.isShown() && "EMS".contentEquals(((TextView) v).getText());
        StubServer.await("EMS line", () -> StubServer.find(root, ems) != null);
        StubServer.find(root, ems).performClick(); // 950 g to China: 1750 JPY
        // Waits out the fast-click window after the EMS click, so the pay click is not dropped as
        // a repeat.
        OrderTestSupport.afterFastClickWindow();
        pay.findViewById(R.id.activity_pay_carriage_pay_btn).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        OrderTestSupport.afterFastClickWindow();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_account_pay_confirm_tv).performClick();
        StubServer.await("delivery formed", () -> stubState().contains("\"infoNo\": \"GD506\", \"status\": 3000"));
        // 5000 JPY minus the 1750 JPY EMS carriage leaves 3250 in demo's wallet.
        assertEquals("3250", OrderTestSupport.stubState("wallets.10001.jpyBalance"));
    }

    /**
     * Opens the member manager for GD505 and returns only once the Photo book row is laid out. It
     * follows the same steps as the start of leaderSendsAMembersProductWithCourierAndNumber.
     */
    private static Activity openMembersWaitingToBeSent() {
        Activity members = Robolectric.buildActivity(GroupDeliveryMemberManagerActivity.class,
                GroupDeliveryMemberManagerActivity.newIntent(RuntimeEnvironment.getApplication(), "GD505", 505, 3000)).setup().get();
        View decor = members.getWindow().getDecorView();
        StubServer.await("products to send", () -> {
            for (View list : findAll(decor, R.id.list)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
            }
            return findText(decor, "Photo book") != null;
        });
        return members;
    }

    /**
     * Writes a 40 by 30 single-colour PNG to the file. It then wraps one LocalMedia carrying the
     * file's path in PictureSelector's result intent.
     */
    private static Intent galleryPick(java.io.File file) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // The quality of 100 does not apply to PNG, which is lossless.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getAbsolutePath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked);
    }

    /** A search from the search screen lists only the open deliveries whose title matches. */
    @Test
    public void searchListsMatchingDeliveries() {
        // No sign-in happens here. The results screen is built from the intent the search screen
        // started.
        Activity search = Robolectric.buildActivity(SearchGdActivity.class).setup().get();
        TextView edit = (TextView) search.findViewById(R.id.main_edit);
        edit.setText("run");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity results = Robolectric.buildActivity(GdSearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        View decor = results.getWindow().getDecorView();
        // The other "run"s have closed or shipped (GD503-505) or are not public (GD506).
        StubServer.await("the match", () -> {
            for (View list : findAll(decor, R.id.list)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
            }
            return findText(decor, "Beijing books run") != null;
        });
        // Exactly one gd_title anywhere in the results means no other delivery was listed.
        assertEquals(1, findAll(decor, R.id.gd_title).size());
    }

    /** A leader reads the rules, fills the create form with own orders and publishes the delivery. */
    @Test
    public void leaderPublishesANewDeliveryWithOwnOrders() {
        StubServer.signIn("demo", "123456"); // demo already leads GD505; orders 7101 and 7102 are in no delivery
        GdLeaderRule rules = Robolectric.buildActivity(GdLeaderRule.class, GdLeaderRule.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // (the placeholder stands in the container's place while the page loads)
        android.webkit.WebView page = (android.webkit.WebView) rules.webContainer.getChildAt(0);
        // The device's browser is the edge: the rules page reports that it has loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        View agree = rules.findViewById(R.id.agree);
        // The agree button enables only after the rules page's countdown, so the wait polls until
        // then.
        StubServer.await("agree enabled after the countdown", agree::isEnabled);
        agree.performClick();
        Intent editIntent = shadowOf(rules).getNextStartedActivity();

        GroupDeliveryEditActivity form = Robolectric.buildActivity(GroupDeliveryEditActivity.class, editIntent).setup().get();
        // An enabled weight slider is taken as the sign that quota and prices have loaded. Only
        // then are the fields filled.
        StubServer.await("quota and prices", form.seekWeight::isEnabled);
        form.gdName.setText("Hangzhou figure run");
        form.contentReferenceDescription.setText("Pickup at the west gate");
        form.sendTypeFace.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        // Idling the looper between clicks gives each click its own main-loop turn, so none is
        // dropped.
        form.increase.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        StubServer.await("courier choice", () -> {
            // expressSelect is clicked on every poll, because it opens nothing until the couriers
            // load. The wait ends once a GdLogisticsDialog is among the shown dialogs.
            form.expressSelect.performClick(); // (nothing opens until the couriers have loaded)
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof GdLogisticsDialog);
        });
        // The dialog is picked by type from all shown dialogs, not taken as the latest one.
        Dialog couriers = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GdLogisticsDialog).findFirst().get();
        RecyclerView list = (RecyclerView) couriers.findViewById(R.id.logistics);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Clicks the first courier row's name; the assertion below expects this row to be EMS.
        list.getChildAt(0).findViewById(R.id.logistic_name).performClick();
        StubServer.await("courier chosen", () -> {
            couriers.findViewById(R.id.confirm_add).performClick(); // (quick second taps are dropped)
            return !couriers.isShowing();
        });
        assertEquals("EMS", form.expressSelect.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        form.selectAddOrder.performClick();
        StubServer.await("own orders", () -> ShadowDialog.getLatestDialog() instanceof GdOrderSelectDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog orders = ShadowDialog.getLatestDialog();
        orders.findViewById(R.id.select_all).performClick();
        // Confirm is clicked on each poll until the dialog closes, so a dropped tap is simply
        // repeated.
        StubServer.await("orders added", () -> {
            orders.findViewById(R.id.confirm_add).performClick();
            return !orders.isShowing();
        });
        // Publish enables once the form holds every required value, so the wait precedes the
        // click.
        StubServer.await("publish enabled", form.publish::isEnabled);
        form.publish.performClick();
        StubServer.await("published", form::isFinishing);
        String state = stubState();
        assertTrue(state.contains("\"title\": \"Hangzhou figure run\""));
        assertTrue(state.contains("\"ownerOrderIds\": [7101, 7102]"));
        assertTrue(state.contains("\"targetWeight\": 100")); // the first 50 g step and one more
    }

    /** The leader of a draft opens its edit form from the delivery and saves a new title. */
    @Test
    public void leaderEditsADraftDelivery() {
        // Opens GD502's edit form, already led by demo and loaded with its saved title.
        GroupDeliveryEditActivity form = openDraftEditForm();
        form.gdName.setText("Beijing books and comics run");
        shadowOf(Looper.getMainLooper()).idle();
        form.publish.performClick();
        StubServer.await("saved", form::isFinishing);
        String state = stubState();
        assertTrue(state.contains("\"title\": \"Beijing books and comics run\""));
        // The save must store the new title and a modifyCount of 1.
        assertTrue(state.contains("\"modifyCount\": 1"));
    }

    /** Saving an edit keeps the saved show options, each box as it was saved. */
    @Test
    public void savingAnEditKeepsTheUnprocessedCountHidden() {
        // Index 1 of gd.deliveries is GD502. Its show options are seeded with the completed count
        // on and the unprocessed count off, so the form opens with the two boxes differing.
        StubServer.set("gd.deliveries.1.showOptions", "{\"showCompletedCount\": true, \"showUnprocessedCount\": false}");
        GroupDeliveryEditActivity form = openDraftEditForm();
        assertTrue(form.showCompleteGdNum.isChecked());
        assertFalse(form.showUnHandleteGdNum.isChecked());
        // Saved without touching either box, so the unprocessed option must still be stored as
        // false.
        form.publish.performClick();
        StubServer.await("saved", form::isFinishing);
        assertTrue(stubState().contains("\"showUnprocessedCount\": false"));
    }

    /** demo leads the draft GD502 with order 7102 and EMS, and opens its edit form from the delivery. */
    private static GroupDeliveryEditActivity openDraftEditForm() {
        StubServer.signIn("demo", "123456");
        // Making demo (user 10001) the leader of GD502 lets the detail page offer the edit action.
        StubServer.set("gd.deliveries.1.leaderId", "10001"); // GD502, a draft
        StubServer.set("gd.deliveries.1.ownerOrderIds", "[7102]");
        StubServer.set("gd.deliveries.1.settings.logisticsTypeIds", "[1000]"); // EMS
        Activity detail = Robolectric.buildActivity(GroupDeliveryDetailActivity.class,
                GroupDeliveryDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "GD502")).setup().get();
        TextView edit = (TextView) detail.findViewById(R.id.activity_group_delivery_detail_oprate_tv_1);
        // The first operate text view must show the edit label before it is clicked.
        StubServer.await("edit button", () -> edit.getVisibility() == View.VISIBLE && detail.getString(R.string.edit_gd).contentEquals(edit.getText()));
        edit.performClick();
        GroupDeliveryEditActivity form = Robolectric.buildActivity(GroupDeliveryEditActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The form counts as ready when publish is enabled and the title field shows GD502's saved
        // title.
        StubServer.await("saved settings and prices", () -> form.publish.isEnabled()
                && "Beijing books run".equals(form.gdName.getText().toString()));
        return form;
    }

    /** The leader agrees to a member's application; the order joins the delivery. */
    @Test
    public void leaderAgreesToAnApplicationAndTheOrderJoins() {
        StubServer.signIn("demo", "123456"); // leader-wang applied with order DO7202 to demo's GD506
        Activity manager = Robolectric.buildActivity(GroupDeliveryManagerActivity.class).setup().get();
        View decor = manager.getWindow().getDecorView();
        StubServer.await("the application", () -> {
            for (View list : findAll(decor, R.id.list)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
            }
            return findText(decor, "DO7202") != null;
        });
        // The row is the order number's parent, and its user_check box selects the application.
        View row = (View) findText(decor, "DO7202").getParent();
        ((CompoundButton) row.findViewById(R.id.user_check)).setChecked(true);
        // Two levels above the row is the page that holds agree_join_gd. This relies on row, list
        // and page being nested in that order.
        View page = (View) row.getParent().getParent();
        page.findViewById(R.id.agree_join_gd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The member entry for user 10002 with order 7202 must now be in the server state.
        StubServer.await("member stored", () -> stubState().contains("{\"userId\": 10002, \"orderIds\": [7202]}"));
    }

    /** An agreed application moves to the handled page once. */
    @Test
    public void anAgreedApplicationIsListedOnceAmongTheHandled() {
        StubServer.signIn("demo", "123456"); // leader-wang's photo book order already joined demo's GD505
        // Seeds two applications from user 10002: order 7202 to delivery 506 with status 1000, and
        // order 7201 to delivery 505 with status 2000. Each then lands on one of the manager's
        // pages.
        StubServer.set("gd.behalf", "[{\"orderId\": 7202, \"userId\": 10002, \"gdId\": 506, \"status\": 1000, \"modifyTime\": 1796600000000},"
                + " {\"orderId\": 7201, \"userId\": 10002, \"gdId\": 505, \"status\": 2000, \"modifyTime\": 1796500000000}]");
        Activity manager = Robolectric.buildActivity(GroupDeliveryManagerActivity.class).setup().get();
        View decor = manager.getWindow().getDecorView();
        // Lays out every list, then counts shown order_no views under root whose text equals the
        // order number. isShown leaves out rows on pages that are not displayed.
        java.util.function.BiFunction<View, String, Long> rows = (root, orderNo) -> { // shown rows of the order
            for (View list : findAll(decor, R.id.list)) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
            }
            return findAll(root, R.id.order_no).stream().filter(v -> v.isShown() && orderNo.contentEquals(((TextView) v).getText())).count();
        };
        // Each application must be shown exactly once before acting, so the later count starts
        // from a known state.
        StubServer.await("both pages", () -> rows.apply(decor, "DO7202") == 1 && rows.apply(decor, "DO7201") == 1);
        View row = (View) findText(decor, "DO7202").getParent();
        ((CompoundButton) row.findViewById(R.id.user_check)).setChecked(true);
        // The page that holds the row is kept, so the later count can tell the waiting page from
        // the whole activity.
        View waiting = (View) row.getParent().getParent();
        waiting.findViewById(R.id.agree_join_gd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The order must leave the waiting page and still be shown somewhere in the activity.
        StubServer.await("moved to the handled page", () -> rows.apply(waiting, "DO7202") == 0 && rows.apply(decor, "DO7202") > 0);
        // After the move, the order must be shown exactly once overall, not on two pages.
        assertEquals(1L, rows.apply(decor, "DO7202").longValue());
    }

    /** The leader of a shipment whose courier is not assigned yet sees what it holds. */
    @Test
    public void leaderSeesTheContentsOfAShipmentWithNoCourierYet() {
        StubServer.signIn("demo", "123456"); // demo leads GD505, whose carriage declares a photo book
        // Index 1 of gd.carriages gets a null logisticsType, which is the no-courier case under
        // test.
        StubServer.set("gd.carriages.1.logisticsType", "null");
        // The intent carries a GroupDeliveryItem with only the delivery number and the leader flag
        // set.
        valrovik.com.provider.model.GroupDeliveryItem delivery = new valrovik.com.provider.model.GroupDeliveryItem();
        delivery.setInfoNo("GD505");
        delivery.setGdLeader(true);
        Activity shipping = Robolectric.buildActivity(GroupDeliveryCarriageActivity.class,
                GroupDeliveryCarriageActivity.createIntent(RuntimeEnvironment.getApplication(), delivery)).setup().get();
        View decor = shipping.getWindow().getDecorView();
        // The whole decor is laid out on each poll, and the product is matched by containment
        // within any text, not by an exact label.
        StubServer.await("the contents", () -> {
            decor.measure(0, 0);
            decor.layout(0, 0, 1080, 4000);
            return StubServer.findTextContaining(decor, "Photo book") != null;
        });
    }

    /** A member withdraws an application to join that the leader has not answered. */
    @Test
    public void memberWithdrawsAnUnansweredApplication() {
        StubServer.signIn("demo", "123456");
        // One application of demo's order 7101 to delivery 501 with status 1000, which the row
        // offers to cancel.
        StubServer.set("gd.behalf", "[{\"orderId\": 7101, \"userId\": 10001, \"gdId\": 501, \"status\": 1000}]");
        clickOperateOfJoinedOrder("DO7101", R.string.cancel_application);
        // Withdrawal is read as the same application stored with status 4000.
        StubServer.await("application withdrawn", () -> stubState().contains("\"gdId\": 501, \"status\": 4000"));
    }

    /** A member asks the leader to take an order, nothing of it sent yet, out of the delivery. */
    @Test
    public void memberAsksToLeaveWithAnUnsentOrder() {
        StubServer.signIn("demo", "123456");
        StubServer.set("gd.deliveries.0.members", "[{\"userId\": 10001, \"orderIds\": [7102]}]"); // GD501
        View row = clickOperateOfJoinedOrder("DO7102", R.string.apply_for_leave_gd);
        View list = row;
        // Climbs from the returned row to its RecyclerView, which is then laid out on each poll.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        View rows = list;
        StubServer.await("leave request shown", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 4000); // (the changed row is bound again at layout)
            return findText(rows, "Asks to leave") != null;
        });
        // The application for order 7102 must now be stored with status 3000.
        assertTrue(stubState().contains("{\"orderId\": 7102, \"userId\": 10001, \"gdId\": 501, \"status\": 3000"));
    }

    /** A member who asked to leave takes the request back; the order stays in the delivery. */
    @Test
    public void memberTakesBackTheRequestToLeave() {
        StubServer.signIn("demo", "123456");
        StubServer.set("gd.deliveries.0.members", "[{\"userId\": 10001, \"orderIds\": [7102]}]"); // GD501
        // Seeds the member entry and an application for order 7102 with status 3000, so the row
        // offers to take the request back.
        StubServer.set("gd.behalf", "[{\"orderId\": 7102, \"userId\": 10001, \"gdId\": 501, \"status\": 3000}]");
        clickOperateOfJoinedOrder("DO7102", R.string.cancel_apply_for_leave_gd);
        // The request must change to status 2000, while the next check requires the member list to
        // still hold order 7102.
        StubServer.await("request taken back", () -> stubState().contains("\"gdId\": 501, \"status\": 2000"));
        assertTrue(stubState().contains("\"members\": [{\"userId\": 10001, \"orderIds\": [7102]}]"));
    }

    /** Opens the joined deliveries (products waiting to be sent), confirms the row's action on the order. */
    private static View clickOperateOfJoinedOrder(String orderNo, int label) {
        // Opens the joined-deliveries list. The row is found by climbing from the order number's
        // text to the first ancestor that contains an operate view.
        Activity mine = Robolectric.buildActivity(GroupDeliveryMyListActivity.class, GroupDeliveryMyListActivity.createIntent(
                RuntimeEnvironment.getApplication(), GroupDeliveryMyListActivity.PAGE_TYPE_JOINED)).setup().get();
        View decor = mine.getWindow().getDecorView();
        StubServer.await("the order", () -> findText(decor, orderNo) != null);
        View row = findText(decor, orderNo);
        while (row.findViewById(R.id.operate) == null) {
            row = (View) row.getParent();
        }
        TextView operate = (TextView) row.findViewById(R.id.operate);
        // Checking the label first keeps the click from firing a different action than the caller
        // expects.
        assertEquals(mine.getString(label), operate.getText().toString());
        operate.performClick();
        // Confirms in the latest dialog by its confirm text. The row is returned so callers can
        // check it afterwards.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.confirm)).performClick();
        return row;
    }

    /**
     * Depth-first search that adds the view itself before the matches in each child, in child
     * order. An empty list means no view under it has the id.
     */
    private static List<View> findAll(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        // For a view that is not a ViewGroup the instanceof test fails, so the loop body never
        // runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    /** Opens the courier choice once the list has loaded and picks its first courier. */
    private static boolean pickFirstCourier(Activity send) {
        // The click opens the courier dialog only once couriers have loaded. A false return makes
        // the caller's wait try again.
        send.findViewById(R.id.value_express).performClick();
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return false;
        }
        ListView couriers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the first item by position with no view. The method returns true only if the
        // field then shows the expected courier name.
        couriers.performItemClick(null, 0, 0);
        return "SF Express".contentEquals(((TextView) send.findViewById(R.id.value_express)).getText());
    }

    @Test
    public void listShowsOpenDeliveriesAndOpensOne() {
        Activity list = Robolectric.buildActivity(GroupDeliveryListActivity.class,
                GroupDeliveryListActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.activity_group_delivery_list_rv);
        // GD503 is closed: only the recruiting and the formed delivery are listed, newest first.
        List<String> titles = new ArrayList<>();
        List<View> rows = new ArrayList<>();
        // The list is laid out again on each poll, because rows attach only at layout and the data
        // may arrive late.
        StubServer.await("the deliveries", () -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 6000);
            // Both lists are cleared on each poll so a retry does not keep entries from an earlier
            // layout.
            titles.clear();
            rows.clear();
            // Children without a gd_title are skipped, which keeps titles and rows on the same
            // indices.
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView title = (TextView) rv.getChildAt(i).findViewById(R.id.gd_title);
                if (title != null) {
                    titles.add(title.getText().toString());
                    rows.add(rv.getChildAt(i));
                }
            }
            return titles.size() >= 2;
        });
        // Exact order matters here: the newer delivery must come first.
        assertEquals(Arrays.asList("Shanghai anime goods", "Beijing books run"), titles);
        rows.get(0).performClick();
        // Clicking the first row must start GroupDeliveryDetailActivity.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupDeliveryDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
