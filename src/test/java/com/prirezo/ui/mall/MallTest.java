/*
 * Exercises the mall screens against StubServer: index pages, categories, search, the product
 * page, coupons, order lists, the cashier, refunds, order detail and shipments. Each test resets
 * the stub and the saved login flag, and signs in when the flow needs a user. It then opens
 * screens through open and follows the Intents that taps record. Screens load later, so values are
 * waited for. layout gives each screen a phone-sized window so list rows exist before find or
 * orderRows look for them. payUnpaidOrderWithBalance is the cashier flow shared by the paid and
 * refused password tests, and closeScreens destroys every controller that open recorded.
 */
package com.prirezo.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.discount.CouponCenterActivity;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.prirezo.ui.mall.refundableorder.RefundableOrderDetailActivity;
import com.prirezo.ui.mall.refundableorder.RefundableOrderListActivity;
import com.prirezo.ui.order.MallCarriageDetailOnlyActivity;
import com.prirezo.util.masadialog.MasaDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.AfterSaleOrder;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.http.response.OrderDTOResponse;

import java.util.ArrayList;
import java.util.List;

/** The mall against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * Holds every controller built by open, so closeScreens can destroy each screen after the
     * test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void freshState() {
        StubServer.reset();
        // Marks the saved login as signed out, so guest flows such as the search test are sent to
        // the login screen.
        UserPreference.setIsLogin(false);
        // The progress dialog's spinner fails to inflate from an activity's theme under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /** The self mall index lists its categories (those with sub-categories), banners and home products. */
    @Test
    public void selfMallIndexShowsCategoriesBannersAndProducts() {
        // Passes false here; tpMallIndexShowsTpProducts passes true for the TP mall.
        MallIndexActivity index = open(MallIndexActivity.class, MallIndexActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        RecyclerView categories = index.findViewById(R.id.top_options);
        RecyclerView products = index.findViewById(R.id.list_recommend_product);
        ViewPager banner = index.findViewById(R.id.banner);
        // All three adapters are set once data arrives, so their null checks gate the counts
        // below.
        StubServer.await("index loaded", () -> categories.getAdapter() != null && products.getAdapter() != null
                && banner.getAdapter() != null);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(4, products.getAdapter().getItemCount());
        assertEquals(1, banner.getAdapter().getCount());

        // Rows exist only after layout, so getChildAt(0) would have nothing to return before it.
        layout(index);
        categories.getChildAt(0).performClick();
        Intent step = shadowOf(index).getNextStartedActivity();
        assertEquals(MallStepActivity.class.getName(), step.getComponent().getClassName());
        // The step screen receives the tapped category's sub-category id as the string extra
        // sub_id.
        assertEquals("11", step.getStringExtra("sub_id"));
    }

    /** The TP mall index reads the api/best tree. */
    @Test
    public void tpMallIndexShowsTpProducts() {
        MallIndexActivity index = open(MallIndexActivity.class, MallIndexActivity.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView products = index.findViewById(R.id.list_recommend_product);
        StubServer.await("products", () -> products.getAdapter() != null);
        assertEquals(1, products.getAdapter().getItemCount());
    }

    /** The category screen lists the self mall's top categories beside their sub-categories. */
    @Test
    public void categoryScreenListsCategories() {
        MallClassifyActivity classify = open(MallClassifyActivity.class, MallClassifyActivity.createIntent(RuntimeEnvironment.getApplication(), -1));
        RecyclerView top = (RecyclerView) classify.findViewById(R.id.list_section_one);
        RecyclerView sub = (RecyclerView) classify.findViewById(R.id.list_section_two);
        StubServer.await("categories", () -> top.getAdapter() != null && sub.getAdapter() != null);
        assertEquals(3, top.getAdapter().getItemCount());
        // The sub list is laid out first so that find can reach a row with that exact text.
        layout(classify);
        assertTrue(find(sub, v -> v instanceof TextView && "比例手办".contentEquals(((TextView) v).getText())) != null);
    }

    /** A mall search lists the self mall's products whose title holds the keyword. */
    @Test
    public void searchListsMatchingSelfMallProducts() {
        MallStepActivity step = open(MallStepActivity.class,
                MallStepActivity.createSearchIntent(RuntimeEnvironment.getApplication(), "1000", "立牌"));
        RecyclerView products = step.findViewById(R.id.main_products);
        StubServer.await("results", () -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        // Exactly one product's title holds the keyword.
        assertEquals(1, products.getAdapter().getItemCount());
        layout(step);
        products.getChildAt(0).performClick();
        // A guest goes through the login screen, which then opens the product page.
        Intent login = shadowOf(step).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), login.getComponent().getClassName());
        Intent detail = login.getParcelableExtra("destinationIntent");
        assertEquals("P0001", detail.getStringExtra("productCode"));
    }

    /** A signed-in user favourites a product's spec and adds it to the mall cart, where it is listed. */
    @Test
    public void productPageFavouritesAndAddsToCart() {
        signIn();
        MallDetailsActivity detail = open(MallDetailsActivity.class,
                MallDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "", "P0001", null));
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("details", () -> "亚克力立牌".contentEquals(title.getText()));

        TextView collect = detail.findViewById(R.id.status_collect);
        // The collect label changes to the collected string once the favourite call returns, so it
        // is waited for.
        collect.performClick();
        String collected = detail.getString(R.string.collected);
        StubServer.await("favourite", () -> collected.contentEquals(collect.getText()));

        detail.findViewById(R.id.add_bucket).performClick();
        // Add to cart opens ProductSpecDialog, and its confirm is tapped without choosing another
        // spec.
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec instanceof ProductSpecDialog);
        spec.findViewById(R.id.confirm_or_add_bucket).performClick();
        TextView badge = detail.findViewById(R.id.amount_cart);
        // After one add, the cart badge on the product page reads 1.
        StubServer.await("cart badge", () -> "1".contentEquals(badge.getText()));
        CartActivityNew cart = open(CartActivityNew.class, CartActivityNew.createIntent(RuntimeEnvironment.getApplication(), true));
        // A fresh cart screen must list the product by its title.
        StubServer.await("the item in the cart", () -> StubServer.findText(cart.getWindow().getDecorView(), "亚克力立牌") != null);
    }

    /** A free-shipping coupon's tag on the product page reads as free shipping. */
    @Test
    public void productPageShowsAFreeShippingCouponTag() {
        signIn();
        // Changes the type of the first shop coupon before the page loads, so the tag the page
        // builds from it can be checked.
        StubServer.set("mallShop.coupons.0.couponType", "\"7000\"");
        MallDetailsActivity detail = open(MallDetailsActivity.class,
                MallDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "", "P0001", null));
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("details", () -> "亚克力立牌".contentEquals(title.getText()));
        // The search is limited to the coupon list view.
        assertTrue(StubServer.findText(detail.findViewById(R.id.mall_detail_coupon_list), detail.getString(R.string.free_shipping)) != null);
    }

    /** A sold-out spec keeps the amount at 0 when plus is tapped. */
    @Test
    public void soldOutSpecKeepsTheAmountAtZero() {
        signIn();
        MallDetailsActivity detail = open(MallDetailsActivity.class,
                MallDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "", "P0001", null));
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("details", () -> "亚克力立牌".contentEquals(title.getText()));
        detail.findViewById(R.id.add_bucket).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog window is laid out at 1080 by 1560 so its spec options exist. Each option
        // carries its MallSonProduct as its tag, and find matches the option whose product code is
        // P0001-B.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1560, View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, 1080, 1560);
        find(dialog, v -> v.getTag() instanceof MallSonProduct
                && "P0001-B".equals(((MallSonProduct) v.getTag()).getProductCode())).performClick();
        TextView amount = dialog.findViewById(R.id.value_switch);
        assertEquals("0", amount.getText().toString());
        // Tapping increase on this spec must leave the amount at 0.
        dialog.findViewById(R.id.increase).performClick();
        assertEquals("0", amount.getText().toString());
    }

    /** Buying a spec now settles it and opens the order confirmation with that line. */
    @Test
    public void buyNowOpensOrderConfirmation() {
        signIn();
        MallDetailsActivity detail = open(MallDetailsActivity.class,
                MallDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "", "P0002", null));
        TextView title = detail.findViewById(R.id.title_product);
        StubServer.await("details", () -> "徽章套装".contentEquals(title.getText()));
        // Buy now opens the spec dialog too; its same confirm button settles the product instead
        // of adding it to the cart.
        detail.findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_or_add_bucket).performClick();
        StubServer.await("confirmation", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), confirm.getComponent().getClassName());
        // The settlement arrives as the Serializable extra son_product; its first settle group's
        // first cart line must be P0002 with quantity 1.
        OrderDTOResponse settle = (OrderDTOResponse) confirm.getSerializableExtra("son_product");
        assertEquals("P0002", settle.getSettleDTOs().get(0).getCartDTOs().get(0).getProductCode());
        assertEquals(1, settle.getSettleDTOs().get(0).getCartDTOs().get(0).getQuantity());

        // The confirmation takes the default address and its delivery way; submitting creates the
        // order and hands its trade (39 + 10 carriage) to the cashier.
        BalanceActivity balance = open(BalanceActivity.class, confirm);
        TextView total = balance.findViewById(R.id.total_price);
        // contains leaves the currency formatting free.
        StubServer.await("fee", () -> total.getText().toString().contains("49"));
        balance.findViewById(R.id.submit_order).performClick();
        StubServer.await("cashier", () -> shadowOf(balance).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(balance).getNextStartedActivity();
        assertEquals(CashierDesk.class.getName(), cashier.getComponent().getClassName());
        // Only the T prefix of the trade number is checked.
        assertTrue(cashier.getStringExtra("tradeNo").startsWith("T"));
    }

    /** Taking a coupon in the coupon centre turns its button into "use"; a coupon with none left can't be taken. */
    @Test
    public void couponCentreTakesACoupon() {
        signIn();
        CouponCenterActivity centre = open(CouponCenterActivity.class, new Intent());
        RecyclerView list = centre.findViewById(R.id.coupon_list);
        // Two coupons are expected: the first can be taken, and the second shows the sold-out
        // label.
        StubServer.await("coupons", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(centre);
        TextView take = list.getChildAt(0).findViewById(R.id.item_coupon_button_tv);
        assertEquals("立即领取", take.getText().toString());
        assertEquals("已抢光", ((TextView) list.getChildAt(1).findViewById(R.id.item_coupon_button_tv)).getText().toString());
        take.performClick();
        // The list is laid out again on each check, because taking the coupon rebinds the row.
        StubServer.await("coupon taken", () -> {
            layout(centre);
            return "去使用".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.item_coupon_button_tv)).getText());
        });

        // "Use" opens the products the coupon covers.
        list.getChildAt(0).findViewById(R.id.item_coupon_button_tv).performClick();
        // The use button's tap is recorded and opened by hand, like the other screens.
        Intent use = shadowOf(centre).getNextStartedActivity();
        assertEquals(MallDiscountActivity.class.getName(), use.getComponent().getClassName());
        MallDiscountActivity discount = open(MallDiscountActivity.class, use);
        RecyclerView products = discount.findViewById(R.id.discount_product_list);
        StubServer.await("coupon products", () -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        assertEquals(4, products.getAdapter().getItemCount()); // it covers every self mall product
    }

    /** Confirming receipt of a shipped order completes it. */
    @Test
    public void confirmingReceiptCompletesAShippedOrder() {
        signIn();
        SelfMallOrderListActivity orders = open(SelfMallOrderListActivity.class,
                SelfMallOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 4, false));
        // orderRows counts adapter items, so this waits for exactly one order with status 3000.
        StubServer.await("shipped order", () -> orderRows(orders, "3000") == 1);
        // isShown keeps out views on pager pages that are not showing, since several order lists
        // share the same ids.
        assertTrue(((TextView) find(orders.getWindow().getDecorView(), v -> v.getId() == R.id.pre_price && v.isShown())).getText().toString().contains("39"));
        assertTrue(StubServer.findText(orders.getWindow().getDecorView(), "Total: 98 CNY") != null);
        // Only the visible pay_status view is taken; for a shipped order it reads confirm receive.
        View pay = find(orders.getWindow().getDecorView(), v -> v.getId() == R.id.pay_status && v.isShown());
        assertEquals(orders.getString(R.string.confirm_receive), ((TextView) pay).getText().toString());
        pay.performClick();
        // The confirm tap opens a dialog, and clickText taps its view that reads the confirm
        // string.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), orders.getString(R.string.confirm));
        // The order now shows under "completed", beside the one completed before.
        ViewPager tabs = (ViewPager) find(orders.getWindow().getDecorView(), v -> v instanceof ViewPager);
        // Page 5 is taken to be the completed list, so its adapter joins the count.
        tabs.setCurrentItem(5);
        // orderRows adds up every order list on screen, so 2 completed and none left at 3000 shows
        // the order moved.
        StubServer.await("order completed", () -> orderRows(orders, "4000") == 2 && orderRows(orders, "3000") == 0);
    }

    /** An unpaid order is paid at the cashier from the mall balance with the pay password. */
    @Test
    public void cashierPaysAnOrderFromTheBalance() {
        // This password matches the demo user's pay password.
        CashierDesk cashier = payUnpaidOrderWithBalance("123456");
        StubServer.await("pay result", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(SelfMallResultPayActivity.class.getName(), result.getComponent().getClassName());

        // Asked again by its trade number, the server reports the order paid.
        SelfMallResultPayActivity again = open(SelfMallResultPayActivity.class,
                new Intent().putExtra("tradeNo", result.getStringExtra("tradeNo")));
        RecyclerView paid = again.findViewById(R.id.success_trades);
        StubServer.await("paid orders", () -> paid.getAdapter() != null && paid.getAdapter().getItemCount() == 1);
    }

    /** A wrong pay password is refused with the server's message, and no result screen opens. */
    @Test
    public void cashierRefusesAWrongPayPassword() {
        // 654321 does not match the pay password, so the stub refuses the payment.
        CashierDesk cashier = payUnpaidOrderWithBalance("654321");
        StubServer.await("refusal", () -> ShadowDialog.getLatestDialog() instanceof MasaDialog);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains("支付密码错误")) != null);
        // Nothing was started after the refusal, so the recorded Intent is null.
        assertEquals(null, shadowOf(cashier).getNextStartedActivity());
    }

    /** Opens the cashier from the unpaid order's "pay" button and pays with the balance and this password. */
    private CashierDesk payUnpaidOrderWithBalance(String password) {
        // Sets the third order's createTime to one hour ago in epoch milliseconds: 60 * 60 * 1000
        // is 3,600,000 ms.
        StubServer.set("mallShop.orders.2.createTime", String.valueOf(System.currentTimeMillis() - 60 * 60 * 1000)); // within the app's 180 minutes
        // A balance of 100 is set before sign-in and before the cashier reads the wallet.
        StubServer.set("wallets.10001.rmbBalance", "100");
        signIn();
        SelfMallOrderListActivity orders = open(SelfMallOrderListActivity.class,
                SelfMallOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), 1, false));
        // Waits until exactly one order with status 1000 is listed.
        StubServer.await("unpaid order", () -> orderRows(orders, "1000") == 1);
        find(orders.getWindow().getDecorView(), v -> v.getId() == R.id.pay_status && v.isShown()).performClick();
        StubServer.await("cashier", () -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent cashierIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(CashierDesk.class.getName(), cashierIntent.getComponent().getClassName());

        CashierDesk cashier = open(CashierDesk.class, cashierIntent);
        String balance = cashier.getString(R.string.account_balance_in_rmb);
        // Pay types load later, so the cashier is laid out on every check before searching for the
        // balance label.
        StubServer.await("pay types", () -> {
            layout(cashier);
            return find(cashier.getWindow().getDecorView(), v -> v instanceof TextView && balance.contentEquals(((TextView) v).getText())) != null;
        });
        View row = find(cashier.getWindow().getDecorView(), v -> v instanceof TextView && balance.contentEquals(((TextView) v).getText()));
        // The label itself may have no listener, so the loop climbs to the nearest clickable
        // ancestor and treats it as the pay-type row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        View submit = cashier.findViewById(R.id.submit_order);
        // Submitting before the button is enabled would be too early, so the test waits for it.
        StubServer.await("balance loaded", submit::isEnabled);
        submit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The password is typed only after checking that the dialog is the account pay dialog.
        assertTrue(dialog instanceof AccountPayDialog);
        ((TextView) dialog.findViewById(R.id.view_account_pay_pwd_et)).setText(password);
        com.prirezo.ui.order.OrderTestSupport.afterFastClickWindow(); // the confirm drops a tap within the click window
        dialog.findViewById(R.id.view_account_pay_confirm_tv).performClick();
        // Returns right after the confirm tap; each caller waits for its own outcome.
        return cashier;
    }

    /** The after-sale list opens a refund's detail, which shows its number, status and amount. */
    @Test
    public void refundListOpensRefundDetail() {
        signIn();
        RefundableOrderListActivity refunds = open(RefundableOrderListActivity.class,
                RefundableOrderListActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // Refund rows carry their AfterSaleOrder as a tag; the screen is laid out on each check so
        // rows exist.
        StubServer.await("refund row", () -> {
            layout(refunds);
            return find(refunds.getWindow().getDecorView(), v -> v.getTag() instanceof AfterSaleOrder) != null;
        });
        assertTrue(StubServer.findText(refunds.getWindow().getDecorView(), "Refund amount: 59 CNY") != null);
        // The tap goes to the tagged view that has a click listener, not to any tagged view.
        find(refunds.getWindow().getDecorView(), v -> v.getTag() instanceof AfterSaleOrder && v.hasOnClickListeners()).performClick();
        Intent open = shadowOf(refunds).getNextStartedActivity();
        assertEquals(RefundableOrderDetailActivity.class.getName(), open.getComponent().getClassName());

        RefundableOrderDetailActivity detail = open(RefundableOrderDetailActivity.class, open);
        TextView number = detail.findViewById(R.id.activity_after_sale_order_num_Tv);
        // The number, status and amount each fill in after the detail loads, so the first two are
        // waited for.
        StubServer.await("refund detail", () -> "R601".contentEquals(number.getText()));
        TextView status = detail.findViewById(R.id.refund_status);
        StubServer.await("refund status", () -> "待审核".contentEquals(status.getText()));
        assertEquals("59", ((TextView) detail.findViewById(R.id.activity_after_sale_refund_price_ev)).getText().toString());
    }

    /** An order's detail shows its number and status. */
    @Test
    public void orderDetailShowsTheOrder() {
        signIn();
        SelfOrderDetailsActivity detail = open(SelfOrderDetailsActivity.class,
                SelfOrderDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "512010001"));
        TextView number = detail.findViewById(R.id.no_order);
        // endsWith lets the order number follow any label text.
        StubServer.await("order detail", () -> number.getText().toString().endsWith("512010001"));
        // The status label is compared in English here, as the screen shows it.
        assertEquals("To receive", ((TextView) detail.findViewById(R.id.pay_status)).getText().toString());
    }

    /** A shipped order's shipments list its package under "shipped". */
    @Test
    public void shipmentsListTheShippedPackage() {
        signIn();
        MallCarriageDetailOnlyActivity carriage = open(MallCarriageDetailOnlyActivity.class,
                MallCarriageDetailOnlyActivity.newIntent(RuntimeEnvironment.getApplication(), "512010001"));
        TabLayout tabs = carriage.findViewById(R.id.mall_carriage_detail_only_tabLayout);
        String shippedOne = String.format(carriage.getString(R.string.shipped_num_format), 1);
        // The first tab's text must be shipped_num_format filled with 1, and the tab may not exist
        // yet.
        StubServer.await("shipped tab", () -> tabs.getTabAt(0) != null && shippedOne.contentEquals(tabs.getTabAt(0).getText()));
    }

    /** The rows of the given order status in the order lists the screen holds. */
    private static int orderRows(Activity activity, String status) {
        layout(activity);
        int[] rows = {0};
        find(activity.getWindow().getDecorView(), v -> {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof SelfMallOrderListAdapter) {
                for (Object o : ((SelfMallOrderListAdapter) ((RecyclerView) v).getAdapter()).getItems()) {
                    rows[0] += status.equals(((valrovik.com.provider.http.response.OrderListDTO) o).getOrderStatus()) ? 1 : 0;
                }
            }
            return false;
        });
        return rows[0];
    }

    /**
     * Fails with the text in the message when no TextView reads it exactly, then taps the first
     * one found.
     */
    private static void clickText(View root, String text) {
        View button = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertTrue("no view reads " + text, button != null);
        button.performClick();
    }

    /**
     * Signs in the same demo user for every test that needs an account.
     */
    private static void signIn() {
        StubServer.signIn("demo", "123456");
    }

    /** Lays the screen out at phone size, so lists create their item views. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Points the Intent at the requested class, runs setup (create through resume), records the
     * controller for closeScreens and returns the activity.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        controllers.add(controller);
        return controller.get();
    }
}
