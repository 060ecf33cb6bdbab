/*
 * Exercises the address screens against the StubServer for the signed-in user demo: the list
 * opened from settings, the mall list (self_address extra) and the checkout list (newIntent's
 * boolean set to true). Rows are found by their text, then climbed up to the RecyclerView's direct
 * child, so that the tap reaches the row itself. Edits go through ConsigneeAddressEditActivity and
 * the area picker chain of AddressChooseActivity screens, each started by the previous one.
 * Whether a save has been stored is checked either by reopening the list or by reading the
 * StubServer's state as JSON. The shows helper counts a text only when its view is actually shown.
 */
package com.prirezo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirezo.StubServer.findTextContaining;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.me.AboutAppActivity;
import com.valrovik.extension.rxbus.RxBus;

import valrovik.com.provider.model.SelfConsigneeAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipping-address lists against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void settingsOpenTheMallAddressList() {
        AboutAppActivity settings = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        // The address entry in settings starts the mall address list, which shows Han Meimei.
        settings.findViewById(R.id.address_root).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ConsigneeAddressListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, next).setup().get();
        StubServer.await("the mall address", () -> shows(list.getWindow().getDecorView(), "Han Meimei"));
    }

    @Test
    public void editedMallAddressIsStored() {
        // false together with self_address opens the mall address list; the same intent is reused
        // below to reopen that list.
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, false).putExtra("self_address", true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the mall address", () -> shows(list.getWindow().getDecorView(), "Han Meimei"));
        View row = findTextContaining(list.getWindow().getDecorView(), "Han Meimei");
        // Climbs from the matched text to the list's row view, so that the row's own children and
        // click are used.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.modify_address_iv).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ConsigneeAddressEditActivity> controller = Robolectric.buildActivity(ConsigneeAddressEditActivity.class, edit);
        // The sandbox drawables are applied to the activity before setup, so they are in place
        // before its layout inflates.
        StubServer.useSandboxDrawables(controller.get());
        ConsigneeAddressEditActivity editor = controller.setup().get();
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_name_et)).setText("Han Xiaomei");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        editor.findViewById(R.id.save_btn).performClick();
        // The editor finishes once the save has been accepted.
        StubServer.await("saved", editor::isFinishing);
        // A new list loads again from the server, so the new name shows only if the change was
        // stored.
        Activity again = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the stored change", () -> shows(again.getWindow().getDecorView(), "Han Xiaomei"));
    }

    @Test
    public void newAddressTakesTheAreaPickedLevelByLevel() throws Exception {
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        // The add button starts a new, empty editor.
        list.findViewById(R.id.activity_consignee_address_edit_add_btn).performClick();
        org.robolectric.android.controller.ActivityController<ConsigneeAddressEditActivity> controller =
                Robolectric.buildActivity(ConsigneeAddressEditActivity.class, shadowOf(list).getNextStartedActivity());
        StubServer.useSandboxDrawables(controller.get());
        ConsigneeAddressEditActivity editor = controller.setup().get();
        editor.findViewById(R.id.activity_consignee_address_edit_area_tv).performClick();
        Activity picker = editor;
        // One pass per level: country, province, city and district, which is why 上海市 appears
        // twice.
        for (String name : new String[]{"China", "上海市", "上海市", "徐汇区"}) {
            // On the first pass picker is the editor, and on each later pass it is the picker
            // level before it, which starts the next level.
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(AddressChooseActivity.class.getName(), next.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<AddressChooseActivity> level = Robolectric.buildActivity(AddressChooseActivity.class, next);
            StubServer.useSandboxDrawables(level.get());
            picker = level.setup().get();
            View root = picker.getWindow().getDecorView();
            StubServer.await(name + " in the picker", () -> shows(root, name));
            View row = findTextContaining(root, name);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
        }
        TextView area = editor.findViewById(R.id.activity_consignee_address_edit_area_tv);
        // The picked names are joined with single spaces, in order from country down to district.
        StubServer.await("the picked area", () -> "China 上海市 上海市 徐汇区".contentEquals(area.getText()));
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_name_et)).setText("Wang Fang");
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_address_et)).setText("8 Caoxi Road");
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_cellphone_et)).setText("13900000002");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        editor.findViewById(R.id.save_btn).performClick();
        StubServer.await("saved", editor::isFinishing);
        // Reads the StubServer's state as JSON, and takes user 10001's address array from it.
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            org.json.JSONArray stored = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getJSONObject("addresses").getJSONArray("10001");
            // The newest address is the last entry in the array.
            org.json.JSONObject added = stored.getJSONObject(stored.length() - 1);
            assertEquals("Wang Fang", added.getString("consignee"));
            // The stored area carries the picked district's id, not only its name.
            assertEquals(310104, added.getJSONObject("area").getInt("id"));
        }
    }

    @Test
    public void checkoutListShowsTheMainSiteAddresses() {
        // true opens the checkout list, which shows the main-site address Li Lei rather than the
        // mall one.
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the main-site address", () -> shows(list.getWindow().getDecorView(), "Li Lei"));
    }

    @Test
    public void selfAddressIsConfirmedAtCheckout() {
        // self_balance is added to self_address, and with both set the confirm menu posts the
        // chosen address.
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, true)
                .putExtra("self_address", true).putExtra("self_balance", true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the mall address", () -> shows(list.getWindow().getDecorView(), "Han Meimei"));
        java.util.List<SelfConsigneeAddress> posted = new java.util.ArrayList<>();
        // Subscribes under the tag ConsigneeAddressEditPresenter, which is how the checkout screen
        // receives the chosen address.
        io.reactivex.disposables.Disposable checkout = RxBus.getInstance() // as the checkout screen listens
                .toObservable("ConsigneeAddressEditPresenter", SelfConsigneeAddress.class).subscribe(posted::add);
        shadowOf(list).clickMenuItem(R.id.menu_confirm_item);
        StubServer.await("the self address confirmed", () -> !posted.isEmpty());
        // Disposed so the subscription cannot receive posts from later tests.
        checkout.dispose();
        assertEquals("Han Meimei", posted.get(0).getConsignee());
        // The list finishes after confirming.
        assertTrue(list.isFinishing());
    }

    @Test
    public void addressInChinaTakesALandline() {
        // A null address opens the editor for a new address.
        org.robolectric.android.controller.ActivityController<ConsigneeAddressEditActivity> controller = Robolectric.buildActivity(
                ConsigneeAddressEditActivity.class, ConsigneeAddressEditActivity.newIntent(RuntimeEnvironment.getApplication(), null));
        StubServer.useSandboxDrawables(controller.get());
        ConsigneeAddressEditActivity editor = controller.setup().get();
        // Starts the district level directly, with the country, province and city already chosen,
        // instead of walking the whole picker chain.
        org.robolectric.android.controller.ActivityController<AddressChooseActivity> district = Robolectric.buildActivity(AddressChooseActivity.class,
                AddressChooseActivity.createIntent(editor, AddressChooseActivity.AddressType.DISTINCT, "China", "上海市", "上海市", 310100L, 4, false));
        StubServer.useSandboxDrawables(district.get());
        View root = district.setup().get().getWindow().getDecorView();
        StubServer.await("the districts", () -> shows(root, "徐汇区"));
        View row = findTextContaining(root, "徐汇区");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        TextView area = editor.findViewById(R.id.activity_consignee_address_edit_area_tv);
        StubServer.await("the picked area", () -> "China 上海市 上海市 徐汇区".contentEquals(area.getText()));
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_name_et)).setText("Wang Fang");
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_address_et)).setText("8 Caoxi Road");
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_cellphone_et)).setText("13900000002");
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_phone_et)).setText("021-64000000");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        editor.findViewById(R.id.save_btn).performClick();
        StubServer.await("saved", editor::isFinishing);
    }

    /**
     * Searches the views depth first; a TextView that contains the text answers with its own
     * visibility, and when that is false the search goes on through the siblings that follow.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
