package com.prirezo.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group delivery J49: a user who meets the conditions applies to become a leader. */
@RunWith(RobolectricTestRunner.class)
public class GdLeaderApplicationTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        // LanguageResources loads framework drawables through the system class loader under
        // Robolectric; one ProgressBar on the application's resources caches the spinner first.
        new android.widget.ProgressBar(RuntimeEnvironment.getApplication());
    }

    @Test
    public void applyingPutsTheApplicationUnderReview() {
        Activity situation = Robolectric.buildActivity(GDIdentifierSituationActivity.class,
                GDIdentifierSituationActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View apply = situation.findViewById(R.id.confirm_request_button);
        // Real name checked and a parcel received: the request button is open.
        StubServer.await("conditions met", () -> apply.getVisibility() == View.VISIBLE && apply.isEnabled());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        apply.performClick();
        View underReview = situation.findViewById(R.id.masa_girl);
        StubServer.await("under review", () -> underReview.getVisibility() == View.VISIBLE && apply.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
    }
}
