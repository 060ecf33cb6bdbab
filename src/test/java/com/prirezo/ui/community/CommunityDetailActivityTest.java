package com.prirezo.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import valrovik.com.provider.http.response.CommunityInfo;

/** J61: reading a note with its comments and likes, liking it, commenting on it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
        if (Fresco.hasBeenInitialized()) { // Fresco views; their native code does not load here
            Fresco.shutDown(); // set up again for this test's application
        }
        Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false);
    }

    @Test
    public void readAndLikeANote() {
        CommunityDetailActivity screen = open("n1");
        TextView likes = screen.findViewById(R.id.text_praise);
        StubServer.await("likes", () -> "2".contentEquals(likes.getText()));
        screen.findViewById(R.id.praise_btn).performClick();
        StubServer.await("own like counted", () -> "3".contentEquals(likes.getText()));
    }

    @Test
    public void commentOnANote() {
        CommunityDetailActivity screen = open("n1");
        screen.findViewById(R.id.input_blank).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_blank)).setText("已下单，谢谢分享");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        input.findViewById(R.id.send).performClick();
        TextView comments = screen.findViewById(R.id.num_comments);
        StubServer.await("comment added", () -> "Number comments: 3".contentEquals(comments.getText()));

        CommunityDetailActivity again = open("n1"); // the comment is stored: a new visit lists it
        TextView commentsAgain = again.findViewById(R.id.num_comments);
        StubServer.await("stored comment", () -> "Number comments: 3".contentEquals(commentsAgain.getText()));
    }

    /** Opens the note page as the lists do, and waits for its comments. */
    private static CommunityDetailActivity open(String noteId) {
        CommunityInfo note = new CommunityInfo();
        note.setId(noteId);
        Intent intent = CommunityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), note);
        CommunityDetailActivity screen = Robolectric.buildActivity(CommunityDetailActivity.class, intent).setup().get();
        StubServer.useSandboxDrawables(screen);
        TextView comments = screen.findViewById(R.id.num_comments);
        StubServer.await("comments", () -> comments.getText().toString().startsWith("Number comments: "));
        return screen;
    }
}
