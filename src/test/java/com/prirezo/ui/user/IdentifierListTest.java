package com.prirezo.ui.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valrovik.com.provider.http.response.IdentifierItem;

/** J70: the real-name ID certificate list against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdentifierListTest {

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void choosingAnotherDefaultIsStored() {
        IdentifierListActivity screen = open();
        StubServer.await("Han Meimei's certificate", () -> row(screen, "Han Meimei") != null);
        row(screen, "Han Meimei").findViewById(R.id.default_select).performClick();
        StubServer.await("checked", () -> ((CheckBox) row(screen, "Han Meimei").findViewById(R.id.default_flag)).isChecked());
        IdentifierListActivity again = open();
        StubServer.await("the stored default, read back", () -> row(again, "Han Meimei") != null
                && ((CheckBox) row(again, "Han Meimei").findViewById(R.id.default_flag)).isChecked()
                && !((CheckBox) row(again, "Li Lei").findViewById(R.id.default_flag)).isChecked());
    }

    private static IdentifierListActivity open() {
        IdentifierListActivity screen = Robolectric.buildActivity(IdentifierListActivity.class).setup().get();
        StubServer.useSandboxDrawables(screen);
        return screen;
    }

    /** The list row whose default switch carries the named certificate. */
    private static View row(IdentifierListActivity screen, String name) {
        return find(screen.getWindow().getDecorView(), name);
    }

    private static View find(View view, String name) {
        if (view instanceof ViewGroup) {
            View select = view.findViewById(R.id.default_select);
            if (select != null && select.getParent() != null && view.findViewById(R.id.default_flag) != null
                    && select.getTag() instanceof IdentifierItem && name.equals(((IdentifierItem) select.getTag()).getName())
                    && ((ViewGroup) view).getChildCount() > 0 && isRow(view)) {
                return view;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isRow(View view) {
        return view.getParent() instanceof androidx.recyclerview.widget.RecyclerView;
    }
}
