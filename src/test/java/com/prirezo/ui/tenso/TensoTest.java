/*
 * Covers package forwarding against the stub server with user demo signed in. The entry screen
 * picks rules, terms, service home or package list from the user's stored permission, and the
 * package list is driven through delete, paging, recreation, ordering and return-carriage flows.
 * Screens are built one after another from the intents the previous screen started, found with
 * awaitStarted, and results are fed back with receiveResult. After payments the test reads the
 * stub's whole state over HTTP with stubState and checks wallets and package fields. tallList lays
 * the list out tall so findText can see every row.
 */
package com.prirezo.ui.tenso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.adapter.TensoRvAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Package forwarding: opening the service through its terms, managing the packages. */
@RunWith(RobolectricTestRunner.class)
public class TensoTest {

    /**
     * The tests below key this user's stub data as 10001.
     */
    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void agreeingToTermsOpensPackages() {
        Activity tenso = Robolectric.buildActivity(TensoActivity.class,
                TensoActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // Without an agreement on record, the entry screen is expected to send the user to the
        // terms screen first.
        Intent clauseIntent = awaitStarted(tenso, TensoAgreeClauseActivity.class);

        Activity clause = Robolectric.buildActivity(TensoAgreeClauseActivity.class, clauseIntent).setup().get();
        clause.findViewById(R.id.confirm_button).performClick();
        // The confirm tap stores the agreement with the stub server, and the screen finishes when
        // the reply comes, so the test polls for finishing.
        StubServer.await("agreement stored", clause::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clause).getResultCode());

        // Hands the terms screen's result back to the entry screen, as Android does on return;
        // this result is what moves it on to the package list.
        shadowOf(tenso).receiveResult(clauseIntent, Activity.RESULT_OK, null);
        awaitStarted(tenso, TensoListActivity.class);
        assertTrue(tenso.isFinishing());
    }

    @Test
    public void openingTheServiceFromItsRulesPage() throws Exception {
        // Marks the user's service as not open, so the entry screen offers the open-service
        // button.
        StubServer.set("tenso.permissions.10001.openTenso", "false");
        // The rules page keeps the permission in the HTTP cache for 12 hours: an earlier test's
        // answer (service open) must not stand in for this user's.
        valrovik.com.provider.http.OkHttpWrapper.getInstance().getCacheOkHttpClient(true, 43200).cache().evictAll();
        Activity tenso = Robolectric.buildActivity(TensoActivity.class,
                TensoActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        TextView open = (TextView) tenso.findViewById(R.id.service_button);
        String openLabel = tenso.getString(R.string.open_tenso_service);
        // The button gets this label and becomes enabled only after the permission reply, so the
        // test polls for both.
        StubServer.await("open button", () -> openLabel.contentEquals(open.getText()) && open.isEnabled());
        open.performClick();
        Intent applyIntent = awaitStarted(tenso, ApplyForTensoServiceActivity.class);

        Activity apply = Robolectric.buildActivity(ApplyForTensoServiceActivity.class, applyIntent).setup().get();
        View confirm = apply.findViewById(R.id.service_button);
        assertTrue(!confirm.isEnabled()); // the terms are not agreed yet
        ((android.widget.CompoundButton) apply.findViewById(R.id.agree_protocal_cb)).setChecked(true);
        // Pressing confirm after ticking the box sends the open request; the screen finishes once
        // the request succeeds.
        confirm.performClick();
        StubServer.await("service opened", apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        // Back on the rules page, the permission is read again: now the terms come next.
        shadowOf(tenso).receiveResult(applyIntent, Activity.RESULT_OK, null);
        // awaitStarted skips any screens started earlier and fails unless the terms screen comes.
        awaitStarted(tenso, TensoAgreeClauseActivity.class);
    }

    @Test
    public void theServiceHomeShowsTheWarehouseAddress() {
        // A stored agreed clause id lets the entry screen skip the terms and go straight to the
        // service home.
        StubServer.set("tenso.permissions.10001.agreedClauseId", "7");
        Activity tenso = Robolectric.buildActivity(TensoActivity.class,
                TensoActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Activity home = Robolectric.buildActivity(TensoMainActivity.class, awaitStarted(tenso, TensoMainActivity.class)).setup().get();
        TextView receiver = (TextView) home.findViewById(R.id.activity_main_tenso_name_tv);
        // The receiver name and postcode come from the warehouse address reply, which arrives
        // after setup.
        StubServer.await("warehouse address", () -> "Shop forwarding desk 10001".contentEquals(receiver.getText()));
        assertEquals("559-0031", ((TextView) home.findViewById(R.id.activity_main_tenso_mail_tv)).getText().toString());
    }

    @Test
    public void deletingAPackageNotYetStored() {
        Activity list = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The whole decor view is searched, so text anywhere in the window counts as long as it is
        // shown.
        View page = list.getWindow().getDecorView();
        // The all tab lists the user's own packages only.
        StubServer.await("packages", () -> tallList(page) && findText(page, " TP901") != null && findText(page, " TP902") != null);
        // Package numbers are shown with a leading space, so every search includes that space;
        // TP903 must not appear.
        assertNull(findText(page, " TP903"));
        // The delete button sits in the same parent as the package-number text.
        View row = (View) findText(page, " TP901").getParent();
        row.findViewById(R.id.tenso_item_view_delet_btn).performClick();
        // The delete tap opens a confirmation dialog, which is the latest dialog at this point.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_common_confrim_confrim_tv).performClick();
        // The deleted package must vanish while its neighbour stays, showing the list was reloaded
        // rather than cleared.
        StubServer.await("package gone", () -> tallList(page) && findText(page, " TP901") == null && findText(page, " TP902") != null);
    }

    /** Scrolling to the end of a full page adds the next page above the loading row at the list's end. */
    @Test
    public void theNextPageOfPackagesComesBeforeTheLoadingRow() {
        StringBuilder packages = new StringBuilder("[");
        // Builds twelve packages with entry ids 910 to 921 and numbers TP910 to TP921, all in the
        // same status. Every entry except the first is preceded by a comma.
        for (int i = 10; i < 22; i++) {
            packages.append(i == 10 ? "" : ",").append("{\"entryId\": 9").append(i).append(", \"userId\": 10001, \"packageNo\": \"TP9").append(i)
                    .append("\", \"tensoStatus\": 1000, \"tensoStatusE\": \"Waiting for pre-storage\", \"weight\": 0, \"receiveTime\": 0,"
                            + " \"endTime\": 0, \"logisticsName\": \"Yamato\", \"logisticsCode\": \"4401\", \"domesticOrderNo\": \"\", \"products\": []}");
        }
        // Replaces the user's package list in the stub with these twelve packages.
        StubServer.set("tenso.packages", packages.append("]").toString());
        Activity list = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = list.getWindow().getDecorView();
        // TP921 showing marks the first page as loaded.
        StubServer.await("first page", () -> tallList(page) && findText(page, " TP921") != null);
        // Only a RecyclerView that has the package adapter and is shown on screen is taken.
        RecyclerView rv = (RecyclerView) StubServer.find(page, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof TensoRvAdapter && v.isShown());
        // A one-element array lets the observer, an inner class, store a position; -1 means no
        // insert has been seen yet.
        int[] insertedAt = {-1};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Keeps the start of the latest inserted range, which the next-page load reports.
                insertedAt[0] = positionStart;
            }
        });
        // A one-pixel scroll fires the list's scroll listener. With the list laid out 20000 px
        // tall its end is already visible, so this is enough to ask for the next page.
        rv.smoothScrollBy(0, 1);
        // TP911 and TP910 are the two packages left after the first page.
        StubServer.await("next page", () -> tallList(page) && findText(page, " TP911") != null && findText(page, " TP910") != null);
        assertEquals(10, insertedAt[0]); // the loading row was at 10 and moves below the new rows
    }

    /** After the list screen is recreated on a later tab, a package that comes back from its action screen is fetched again there. */
    @Test
    public void aPackageBackFromItsScreenAfterRecreationIsRefreshedOnItsTab() {
        // The controller is kept so the screen can be recreated below.
        org.robolectric.android.controller.ActivityController<TensoListActivity> controller = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        ((com.google.android.material.tabs.TabLayout) controller.get().findViewById(R.id.tabs)).getTabAt(3).select(); // waiting for handling
        // The tab at index 3 is selected before the wait, and TP901 must not be listed on it.
        StubServer.await("packages", () -> tallList(controller.get().getWindow().getDecorView()) && findText(controller.get().getWindow().getDecorView(), " TP901") == null);
        // recreate destroys and rebuilds the activity, as on a configuration change, and returns
        // the new instance. Views and fields must now be taken from that instance.
        TensoListActivity list = controller.recreate().get();
        View page = list.getWindow().getDecorView();
        // The selected tab must survive recreation.
        assertEquals(3, list.listViewPager.getCurrentItem());
        StubServer.await("packages", () -> tallList(page) && findText(page, " TP902") != null);
        // Adds an unusual record to the package at index 1 of the stub list before the order
        // screen returns, so the refetched row differs from the first one.
        StubServer.set("tenso.packages.1.unusual", "{\"id\": 501, \"isWork\": true, \"isFreightPay\": false,"
                + " \"returnShipCharge\": 800, \"totalFee\": 500, \"returnLogisticsName\": \"Yamato\"}");
        ((View) findText(page, " TP902").getParent()).findViewById(R.id.tenso_item_view_create_order_btn).performClick();
        Intent orderIntent = awaitStarted(list, TensoOrderActivity.class);
        // The result carries the package number, which the recreated list uses to fetch that one
        // package again on the current tab.
        shadowOf(list).receiveResult(orderIntent, Activity.RESULT_OK, new Intent().putExtra(TensoListActivity.KEY_PACKAGE_NO, "TP902"));
        // The row counts as refreshed once its other-operations area is hidden, which follows from
        // the record set above.
        StubServer.await("row refreshed", () -> tallList(page) && findText(page, " TP902") != null
                && !((View) findText(page, " TP902").getParent()).findViewById(R.id.tenso_item_view_other_operate_ly).isShown());
    }

    /** A package waiting for handling becomes a domestic order, its fee paid with points and balance. */
    @Test
    public void orderingAPackagePaysItsFeeFromTheBalance() throws Exception {
        Activity list = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = list.getWindow().getDecorView();
        StubServer.await("packages", () -> tallList(page) && findText(page, " TP902") != null);
        ((View) findText(page, " TP902").getParent()).findViewById(R.id.tenso_item_view_create_order_btn).performClick();
        Intent orderIntent = awaitStarted(list, TensoOrderActivity.class);

        // Built from the tap's intent, the order screen loads its fee and the user's usable points
        // after setup.
        TensoOrderActivity order = Robolectric.buildActivity(TensoOrderActivity.class, orderIntent).setup().get();
        // 1350 g: three started 500 g at 200 yen handling each.
        StubServer.await("fee and points", () -> "600円".contentEquals(order.feeTv.getText()) && order.usablePoints == 45);
        // Fills the fields the pay button reads: shop name, order price and points.
        order.editText.setText("Amazon");
        order.priceOrder.setText("4800");
        // Spends all 45 usable points.
        order.pointCet.setText("45");
        order.payBtn.performClick();
        // The pay button opens the password dialog, which is the latest dialog at this point.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((TextView) pay.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        com.prirezo.ui.order.OrderTestSupport.afterFastClickWindow(); // the confirm drops a tap within the click window
        pay.findViewById(R.id.view_account_pay_confirm_tv).performClick();
        // The screen finishing marks the paid order; the stub state is checked only after that.
        StubServer.await("order paid", order::isFinishing);

        // Reads the stub's state after the payment to see what the server recorded.
        JSONObject state = new JSONObject(stubState());
        JSONObject wallet = state.getJSONObject("wallets").getJSONObject("10001");
        // The 600 yen fee less 45 points leaves 555 yen, which is taken from the 1000 yen balance,
        // so 445 remain.
        assertEquals(1000 - 555, wallet.getInt("jpyBalance"));
        // No points are left after spending all 45.
        assertEquals(0, wallet.getInt("point"));
        // The package at index 1 moves to status 4000 once it is ordered.
        assertEquals(4000, state.getJSONObject("tenso").getJSONArray("packages").getJSONObject(1).getInt("tensoStatus"));
    }

    /** More point digits than a number holds are refused with a toast; the order screen stays. */
    @Test
    public void orderingWithTooManyPointDigitsSaysTheInputIsWrong() {
        // Opened directly for entry id 902 and 1350 g, which gives the same fee and points as
        // going through the list.
        TensoOrderActivity order = Robolectric.buildActivity(TensoOrderActivity.class,
                TensoOrderActivity.newIntent(RuntimeEnvironment.getApplication(), 902L, 1350)).setup().get();
        StubServer.await("fee and points", () -> "600円".contentEquals(order.feeTv.getText()) && order.usablePoints == 45);
        order.editText.setText("Amazon");
        order.priceOrder.setText("4800");
        // The eleven-digit value 10000000000 is larger than the int maximum of 2147483647, and
        // that is the case under test.
        order.pointCet.setText("10000000000");
        order.payBtn.performClick();
        // The toast text is read through a helper in another test class.
        assertEquals(order.getString(R.string.wrong_point_input), com.prirezo.ui.point.PointListActivityTest.latestToast());
        // The refused input neither closes the screen nor goes on to payment.
        assertTrue(!order.isFinishing());
    }

    /** A package on its way back to its sender: its return carriage is paid from the balance. */
    @Test
    public void payingTheReturnCarriageOfARefusedPackage() throws Exception {
        // The return record shows the carriage as not yet paid, with 800 yen due.
        StubServer.set("tenso.packages.1.unusual", "{\"id\": 501, \"isWork\": true, \"isFreightPay\": false,"
                + " \"returnShipCharge\": 800, \"totalFee\": 500, \"returnLogisticsName\": \"Yamato\"}");
        Activity list = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = list.getWindow().getDecorView();
        StubServer.await("packages", () -> tallList(page) && findText(page, " TP902") != null);
        View row = (View) findText(page, " TP902").getParent();
        assertTrue(!row.findViewById(R.id.tenso_item_view_other_operate_ly).isShown()); // only the carriage is left to pay
        // The pay-carriage button opens the return-carriage payment screen.
        row.findViewById(R.id.tenso_item_view_pay_express_btn).performClick();
        Intent payIntent = awaitStarted(list, TensoPayRefundCarriageActivity.class);

        Activity pay = Robolectric.buildActivity(TensoPayRefundCarriageActivity.class, payIntent).setup().get();
        // accountLeft is private, so it is read reflectively; it reads 1000 once the wallet reply
        // has arrived.
        StubServer.await("balance", () -> (int) org.robolectric.util.ReflectionHelpers.getField(pay, "accountLeft") == 1000);
        assertEquals("2-4-1 Kanda, Chiyoda-ku, Tokyo", ((TextView) pay.findViewById(R.id.refund_address_tv)).getText().toString()); // back to the sender
        pay.findViewById(R.id.pay_btn).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.view_account_pay_pwd_et)).setText("123456");
        com.prirezo.ui.order.OrderTestSupport.afterFastClickWindow(); // the confirm drops a tap within the click window
        password.findViewById(R.id.view_account_pay_confirm_tv).performClick();
        StubServer.await("carriage paid", pay::isFinishing);

        JSONObject state = new JSONObject(stubState());
        // The 1000 yen balance minus the 800 yen return carriage leaves 200.
        assertEquals(200, state.getJSONObject("wallets").getJSONObject("10001").getInt("jpyBalance"));
        // The stored return record is now flagged as paid.
        assertTrue(state.getJSONObject("tenso").getJSONArray("packages").getJSONObject(1).getJSONObject("unusual").getBoolean("isFreightPay"));
    }

    /** A return already paid for: the refund screen opens the reason form (mode 2000), which
     * files the ticket and opens the return's work order. */
    @Test
    public void returnReasonOpensTheWorkOrder() throws Exception {
        // This return is already paid and has no work order yet, so the submit tap goes on to the
        // reason form.
        StubServer.set("tenso.packages.1.unusual", "{\"id\": 501, \"isWork\": false, \"isFreightPay\": true,"
                + " \"returnShipCharge\": 800, \"totalFee\": 500}");
        Activity refund = Robolectric.buildActivity(TensoPackageRefundActivity.class, TensoPackageRefundActivity.newIntent(
                RuntimeEnvironment.getApplication(), "902", "500", false, "TP902")).setup().get();
        refund.findViewById(R.id.tenso_package_refund_submit_tv).performClick();
        // The reason form is a screen shared with account closing.
        Intent reasonIntent = awaitStarted(refund, com.prirezo.ui.me.closeaccount.CloseAccountActivity.class);
        org.robolectric.android.controller.ActivityController<com.prirezo.ui.me.closeaccount.CloseAccountActivity> controller =
                Robolectric.buildActivity(com.prirezo.ui.me.closeaccount.CloseAccountActivity.class, reasonIntent);
        // Sandbox drawables must be in place before setup inflates the form.
        StubServer.useSandboxDrawables(controller.get());
        Activity reason = controller.setup().get();
        // The form loads the ticket types first and sets typeId from them, so the test waits for
        // the expected id before typing.
        StubServer.await("the ticket types", () -> org.robolectric.util.ReflectionHelpers.getField(reason, "typeId").equals("d319a639b9134202ad4024dc725450e3"));
        ((TextView) reason.findViewById(R.id.edit)).setText("Wrong size");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per turn
        reason.findViewById(R.id.commit_close_request_button).performClick();
        // The confirm button is found by its text in the latest dialog's window.
        View confirm = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reason.getString(R.string.confirm));
        confirm.performClick();
        // Matches the raw state text, so it depends on the stub writing a space after the colon.
        // stubState(null) is used because the condition may not throw a checked exception.
        StubServer.await("work order open", () -> stubState(null).contains("\"isWork\": true"));
        // The first stored ticket holds the reason that was typed.
        assertEquals("Wrong size", new JSONObject(stubState()).getJSONObject("sobot").getJSONArray("tickets")
                .getJSONObject(0).getString("ticketContent"));
        controller.pause().stop().destroy();
    }

    /** The stand-in's state as JSON text. */
    private static String stubState() throws java.io.IOException {
        // Fetches the state endpoint through a plain URL stream and reads it to the end as UTF-8;
        // try-with-resources closes the stream on every outcome.
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** stubState() for conditions (no checked exception); the argument only tells the overloads apart. */
    private static String stubState(Void unused) {
        try {
            return stubState();
        } catch (java.io.IOException e) {
            // Turns a failed read into a test failure, because the calling lambda may not throw
            // IOException.
            throw new AssertionError(e);
        }
    }

    /** Lays the package list out tall enough for every row; false while it has no rows. */
    private static boolean tallList(View view) {
        // Only a RecyclerView with the package adapter is laid out; any other ViewGroup is
        // searched further, depth-first.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TensoRvAdapter) {
            RecyclerView rv = (RecyclerView) view;
            // Exact specs of 1080 by 20000 px make the list tall enough to bind a view for every
            // row, so rows further down become findable and shown.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            // An empty list returns false and the search goes on with its siblings. The first list
            // that has rows ends the search, so any later lists are not laid out.
            return rv.getAdapter().getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tallList(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly and only in shown views, so hidden rows and other tabs
        // don't count.
        return StubServer.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    static Intent awaitStarted(Activity from, Class<?> type) {
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // On each poll, drops queued intents for other screens one by one until an intent for
            // type is at the head or the queue is empty.
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            // True only when a matching intent is waiting at the head of the queue.
            return next != null;
        });
        // Removes and returns the matching intent and leaves any later ones queued.
        return shadowOf(from).getNextStartedActivity();
    }
}
