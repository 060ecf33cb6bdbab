/*
 * Robolectric tests of the order list's all tab against StubServer data. Each test resets the
 * server, signs in the demo user, edits one order through StubServer.set, opens the list and acts
 * on that order's row. A row is found by its order number, climbing from that text to the
 * enclosing CardView and searching the card for a button label taken from the string resources. A
 * tap that opens a dialog is followed by confirmLatestDialog, and the outcome is read back as JSON
 * through OrderTestSupport.stubState. Screens opened through openAllTab are kept in a field and
 * run through their remaining lifecycle after each test.
 */
package com.prirezo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findTextContaining;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.mall.OrderListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The overseas orders on the order list's first tab ("all"), as the user opens it, and a row's detail;
 * the actions a row offers (re-pay goods or carriage, delete a closed order, and the deliverer's side of shipping on
 * another user's behalf). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SandboxDrawableInflater.class, qualifiers = "w400dp-h3000dp")
public class OrderListTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    /** The list screen a test opened: closed after it, as its order list listens on the app-wide event bus. */
    private ActivityController<OrderListActivity> opened;

    @After
    public void closeScreen() {
        if (opened != null) {
            // Runs the rest of the lifecycle in order; a test that never called openAllTab leaves
            // the field null and skips this.
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void theOverseasTabListsEveryOrderAndARowOpensItsDetail() {
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = screen.getWindow().getDecorView();
        // Both ends of the list must be shown before counting, so the adapter has been filled from
        // the server.
        StubServer.await("the user's orders", () -> findTextContaining(root, "D4001") != null && findTextContaining(root, "D4004") != null);
        OrderListItemView all = ancestor(findTextContaining(root, "D4004"), OrderListItemView.class);
        // The all tab holds every one of the user's four orders.
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.list)).getAdapter().getItemCount());

        // The tap goes to the row's card, which opens the detail, and not to the order number's
        // text.
        View row = ancestor(findTextContaining(all, "D4002"), CardView.class);
        OrderTestSupport.afterFastClickWindow();
        row.performClick();
        // Robolectric records the started intent instead of launching it, so the test checks its
        // target class and its order_no extra.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D4002", detail.getStringExtra("order_no"));
    }

    @Test
    public void anOrderWhosePaymentWasNotConfirmedIsMadePayableAgain() {
        // Index 0 is D4001. Status id 1500 is the payment being confirmed, which offers the re-pay
        // button; after the re-pay, the server must set the id back to 1000 and the row must offer
        // paying again.
        StubServer.set("overseasOrders.0.payStatus", "{\"id\":1500,\"text\":\"支付确认中\"}");
        OrderListItemView all = openAllTab("D4001");
        String repay = all.getContext().getString(R.string.continue_repay);
        // The same string labels the row's button and the dialog's confirm button.
        tapInRowThenConfirm(all, "D4001", repay, repay);

        StubServer.await("order unpaid again", () -> OrderTestSupport.stubState("overseasOrders.0.payStatus.id").equals("1000"));
        String goPay = all.getContext().getString(R.string.go_pay);
        StubServer.await("row offers paying", () -> findTextContaining(ancestor(findTextContaining(all, "D4001"), CardView.class), goPay) != null);
    }

    @Test
    public void anOrderWhoseCarriagePaymentWasNotConfirmedWaitsForTheCarriageAgain() {
        // Same flow for the carriage: status 2500 on index 3 (D4004) must turn into 2000 after the
        // re-pay, and the row must then offer paying the carriage.
        StubServer.set("overseasOrders.3.payStatus", "{\"id\":2500,\"text\":\"运费支付确认中\"}");
        OrderListItemView all = openAllTab("D4004");
        tapInRowThenConfirm(all, "D4004", all.getContext().getString(R.string.re_pay_carriage),
                all.getContext().getString(R.string.continue_repay));

        StubServer.await("waits for the carriage", () -> OrderTestSupport.stubState("overseasOrders.3.payStatus.id").equals("2000"));
        String payCarriage = all.getContext().getString(R.string.pay_carriage);
        StubServer.await("row offers paying the carriage", () -> findTextContaining(ancestor(findTextContaining(all, "D4004"), CardView.class), payCarriage) != null);
    }

    @Test
    public void aClosedOrderIsDeletedFromTheList() {
        // Both the status object and the plain status text are set, so the order reads as closed
        // in either field.
        StubServer.set("overseasOrders.0.payStatus", "{\"id\":100000,\"text\":\"已关闭\"}");
        StubServer.set("overseasOrders.0.orderStatusText", "\"已关闭\"");
        OrderListItemView all = openAllTab("D4001");
        // For a closed order, the delete action is reached by tapping the row's status view rather
        // than a labelled button.
        View status = ancestor(findTextContaining(all, "D4001"), CardView.class).findViewById(R.id.order_item_view_order_status_tv);
        OrderTestSupport.afterFastClickWindow();
        status.performClick();
        confirmLatestDialog(all.getContext().getString(R.string.confirm));

        // Deleting marks the order recycled on the server, and the row then leaves the list
        // without the test reloading it.
        StubServer.await("order recycled", () -> OrderTestSupport.stubState("overseasOrders.0.recycled").equals("true"));
        StubServer.await("row removed", () -> findTextContaining(all, "D4001") == null);
    }

    @Test
    public void theDelivererTakesOnAnOrderAskedOfThem() {
        // Starts from status 1000, a request not yet taken on; taking it on must move the status
        // to 2000.
        shipOnBehalfOfAnother(1000);
        OrderListItemView all = openAllTab("D4004");
        tapInRowThenConfirm(all, "D4004", all.getContext().getString(R.string.deal_with_behalf_request),
                all.getContext().getString(R.string.confirm));
        StubServer.await("taken on", () -> OrderTestSupport.stubState("overseasOrders.3.behalfDeliveryStatus.id").equals("2000"));
    }

    @Test
    public void theDelivererRevokesAnOrderTakenOnWithAReason() {
        shipOnBehalfOfAnother(2000);
        OrderListItemView all = openAllTab("D4004");
        tapInRow(all, "D4004", all.getContext().getString(R.string.revoke_handle_gd));
        // The revoke dialog carries a reason field, and the text typed there must come back as the
        // order's failure reason.
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findEdit(dialog).setText("缺货");
        confirmLatestDialog(all.getContext().getString(R.string.confirm));

        StubServer.await("given back", () -> OrderTestSupport.stubState("overseasOrders.3.behalfDeliveryFailReason").equals("\"缺货\""));
        // Revoking also clears the deliverer, which stubState reads back as null.
        assertEquals("null", OrderTestSupport.stubState("overseasOrders.3.deliverer"));
        String revoke = all.getContext().getString(R.string.revoke_handle_gd);
        StubServer.await("row no longer offers it", () -> findTextContaining(all, revoke) == null);
    }

    @Test
    public void theDelivererLetsTheOwnerTakeTheOrderBack() {
        shipOnBehalfOfAnother(3000);
        OrderListItemView all = openAllTab("D4004");
        tapInRowThenConfirm(all, "D4004", all.getContext().getString(R.string.deal_wth_cancel_puchasing_request),
                all.getContext().getString(R.string.confirm));
        // Letting the owner take the order back clears the deliverer and removes that button from
        // the row.
        StubServer.await("given back", () -> OrderTestSupport.stubState("overseasOrders.3.deliverer").equals("null"));
        String recallButton = all.getContext().getString(R.string.deal_wth_cancel_puchasing_request);
        StubServer.await("row no longer offers it", () -> findTextContaining(all, recallButton) == null);
    }

    /** Order D4004 (paid, in the warehouse) belongs to another user, and the signed-in user ships it
     * on its owner's behalf, in the behalf status. */
    private static void shipOnBehalfOfAnother(int behalfStatus) {
        // Moving index 3 (D4004) to user 10002, while 10001 (the signed-in demo user) stays its
        // deliverer, gives the row the deliverer's actions.
        StubServer.set("overseasOrders.3.userId", "10002");
        StubServer.set("overseasOrders.3.owner", "{\"id\":10002,\"name\":\"buyer\"}");
        StubServer.set("overseasOrders.3.deliverer", "{\"id\":10001,\"name\":\"demo\"}");
        // The tests pass 1000 for a request not yet taken on, 2000 once taken on and 3000 for the
        // owner asking for the order back.
        StubServer.set("overseasOrders.3.behalfDeliveryStatus", "{\"id\":" + behalfStatus + ",\"text\":\"代发\"}");
    }

    /**
     * Opens the list through a controller kept in opened, so closeScreen can tear it down, and
     * returns the page holding the given order number once that number is shown.
     */
    private OrderListItemView openAllTab(String orderNo) {
        opened = Robolectric.buildActivity(OrderListActivity.class,
                OrderListActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        OrderListActivity screen = opened.get();
        View root = screen.getWindow().getDecorView();
        StubServer.await("the user's orders", () -> findTextContaining(root, orderNo) != null);
        return ancestor(findTextContaining(root, orderNo), OrderListItemView.class);
    }

    private static void tapInRowThenConfirm(View list, String orderNo, String button, String confirm) {
        tapInRow(list, orderNo, button);
        confirmLatestDialog(confirm);
    }

    /**
     * The row is found again on every poll and once more before the tap, rather than reusing an
     * earlier lookup; the debounce wait sits between the two.
     */
    private static void tapInRow(View list, String orderNo, String button) {
        StubServer.await(button, () -> findTextContaining(ancestor(findTextContaining(list, orderNo), CardView.class), button) != null);
        OrderTestSupport.afterFastClickWindow();
        findTextContaining(ancestor(findTextContaining(list, orderNo), CardView.class), button).performClick();
    }

    /**
     * Clicks the Button whose text equals confirm in the latest dialog. The dialog must already be
     * open and hold such a button; when several match, the scan keeps the last.
     */
    private static void confirmLatestDialog(String confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView positive = null;
        for (View view : allViews(dialog.getWindow().getDecorView())) {
            // Only Buttons are matched, so a title or message with the same text is skipped.
            if (view instanceof android.widget.Button && confirm.contentEquals(((TextView) view).getText())) {
                positive = (TextView) view; // the positive button is the last one of the bar
            }
        }
        positive.performClick();
    }

    /**
     * Returns the first EditText in depth-first order, or null when the tree has none.
     */
    private static android.widget.EditText findEdit(View view) {
        for (View child : allViews(view)) {
            if (child instanceof android.widget.EditText) {
                return (android.widget.EditText) child;
            }
        }
        return null;
    }

    /**
     * Collects the view and all its descendants depth first, each parent before its children and
     * the children in index order.
     */
    private static java.util.List<View> allViews(View view) {
        java.util.List<View> views = new java.util.ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(allViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * Walks up the parent chain to the nearest view of the given type, the view itself included;
     * the view must sit under such a view.
     */
    private static <T extends View> T ancestor(View view, Class<T> type) {
        while (!type.isInstance(view)) {
            view = (View) view.getParent();
        }
        return type.cast(view);
    }
}
