package com.prirezo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.me.AboutAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J69: the shipping-address lists against the server stand-in. */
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
        settings.findViewById(R.id.address_root).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ConsigneeAddressListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, next).setup().get();
        StubServer.await("the mall address", () -> shows(list.getWindow().getDecorView(), "Han Meimei"));
    }

    @Test
    public void editedMallAddressIsStored() {
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, false).putExtra("self_address", true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the mall address", () -> shows(list.getWindow().getDecorView(), "Han Meimei"));
        View row = find(list.getWindow().getDecorView(), "Han Meimei");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.modify_address_iv).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ConsigneeAddressEditActivity> controller = Robolectric.buildActivity(ConsigneeAddressEditActivity.class, edit);
        StubServer.useSandboxDrawables(controller.get());
        ConsigneeAddressEditActivity editor = controller.setup().get();
        ((TextView) editor.findViewById(R.id.activity_consignee_address_edit_name_et)).setText("Han Xiaomei");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        editor.findViewById(R.id.save_btn).performClick();
        StubServer.await("saved", editor::isFinishing);
        Activity again = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the stored change", () -> shows(again.getWindow().getDecorView(), "Han Xiaomei"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void checkoutListShowsTheMainSiteAddresses() {
        Intent intent = ConsigneeAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), 0L, true);
        Activity list = Robolectric.buildActivity(ConsigneeAddressListActivity.class, intent).setup().get();
        StubServer.await("the main-site address", () -> shows(list.getWindow().getDecorView(), "Li Lei"));
    }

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
