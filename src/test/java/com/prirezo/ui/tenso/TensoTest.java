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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Package forwarding: J45 opening the service through its terms, J46 managing the packages. */
@RunWith(RobolectricTestRunner.class)
public class TensoTest {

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
        Intent clauseIntent = awaitStarted(tenso, TensoAgreeClauseActivity.class);

        Activity clause = Robolectric.buildActivity(TensoAgreeClauseActivity.class, clauseIntent).setup().get();
        clause.findViewById(R.id.confirm_button).performClick();
        StubServer.await("agreement stored", clause::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clause).getResultCode());

        shadowOf(tenso).receiveResult(clauseIntent, Activity.RESULT_OK, null);
        awaitStarted(tenso, TensoListActivity.class);
        assertTrue(tenso.isFinishing());
    }

    @Test
    public void deletingAPackageNotYetStored() {
        Activity list = Robolectric.buildActivity(TensoListActivity.class,
                TensoListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = list.getWindow().getDecorView();
        // The all tab lists the user's own packages only.
        StubServer.await("packages", () -> tallList(page) && findText(page, " TP901") != null && findText(page, " TP902") != null);
        assertNull(findText(page, " TP903"));
        View row = (View) findText(page, " TP901").getParent();
        row.findViewById(R.id.tenso_item_view_delet_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_common_confrim_confrim_tv).performClick();
        StubServer.await("package gone", () -> tallList(page) && findText(page, " TP901") == null && findText(page, " TP902") != null);
    }

    /** Lays the package list out tall enough for every row; false while it has no rows. */
    private static boolean tallList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof TensoRvAdapter) {
            RecyclerView rv = (RecyclerView) view;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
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
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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

    /** The next screen that `from` starts, skipping others; fails unless it is `type`. */
    static Intent awaitStarted(Activity from, Class<?> type) {
        StubServer.await(type.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }
}
