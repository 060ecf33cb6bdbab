package com.prirezo.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.customviews.ShineButton;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.ui.user.UserRelationsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.UserCommunityVO;

/**
 * Reading a note with its comments and likes, liking it, commenting on it, favouriting it;
 * its author's profile, opened from it.
 */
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
        StubServer.await("comment added", () -> String.format(comments.getContext().getString(R.string.number_comments), 3).contentEquals(comments.getText()));

        CommunityDetailActivity again = open("n1"); // the comment is stored: a new visit lists it
        TextView commentsAgain = again.findViewById(R.id.num_comments);
        StubServer.await("stored comment", () -> String.format(commentsAgain.getContext().getString(R.string.number_comments), 3).contentEquals(commentsAgain.getText()));
    }

    /** Sharing a note that has no pictures opens the share window. */
    @Test
    public void shareANoteWithoutPictures() {
        StubServer.set("notes.0.notePictureList", "[]"); // n1
        UserCommunityVO writer = new UserCommunityVO(); // a list's note carries its author
        writer.setName("旅日小铃");
        CommunityDetailActivity screen = open("n1", writer);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        screen.findViewById(R.id.more_tool).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        StubServer.await("share window", () -> ShadowDialog.getLatestDialog() instanceof ShareWindow && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Favouriting a note; tapping a favourite again takes it out (the add fails, the delete follows). */
    @Test
    public void favouriteThenUnfavourite() {
        ShineButton collect = open("n1").findViewById(R.id.collect_btn);
        collect.performClick();
        StubServer.await("favourite", collect::isChecked);

        ShineButton collectAgain = open("n1").findViewById(R.id.collect_btn); // stored: a new visit shows it
        StubServer.await("stored favourite", collectAgain::isChecked);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        ReflectionHelpers.setStaticField(ABAppUtil.class, "lastClickTime", 0L); // the page drops taps within 500 ms
        collectAgain.performClick();
        StubServer.await("no longer favourite", () -> !collectAgain.isChecked());
    }

    /** The author's profile, opened from the note page; following, then blocking the author. */
    @Test
    public void followThenBlockTheAuthor() {
        UserCommunityVO writer = new UserCommunityVO(); // a list's note carries its author
        writer.setId("20001");
        writer.setSecretId("s20001");
        writer.setName("旅日小铃");
        CommunityDetailActivity note = open("n1", writer);
        TextView author = note.findViewById(R.id.nick_name);
        StubServer.await("author", () -> "旅日小铃".contentEquals(author.getText()));
        author.performClick();
        Intent profileIntent = shadowOf(note).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profileIntent.getComponent().getClassName());

        UserInfoActivity profile = profile(profileIntent);
        TextView follow = profile.findViewById(R.id.forks);
        TextView fans = profile.findViewById(R.id.value_fans);
        StubServer.await("not followed, no fans", () -> profile.getString(R.string.fork).contentEquals(follow.getText()) && "0".contentEquals(fans.getText()));
        follow.performClick();
        StubServer.await("followed", () -> profile.getString(R.string.cancel_fork).contentEquals(follow.getText()));
        UserInfoActivity reopened = profile(profileIntent);
        TextView fansAgain = reopened.findViewById(R.id.value_fans);
        StubServer.await("one fan", () -> "1".contentEquals(fansAgain.getText()));
        reopened.findViewById(R.id.fans_count).performClick(); // the fans list names the follower
        RecyclerView fanList = Robolectric.buildActivity(UserRelationsActivity.class, shadowOf(reopened).getNextStartedActivity())
                .setup().get().findViewById(R.id.list);
        StubServer.await("fan listed", () -> fanList.getAdapter() != null && fanList.getAdapter().getItemCount() == 1);
        fanList.measure(0, 0);
        fanList.layout(0, 0, 1080, 2000);
        assertEquals("demo", ((TextView) fanList.getChildAt(0).findViewById(R.id.nick)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        profile.findViewById(R.id.more_tool).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.from_album).performClick();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm").performClick();
        StubServer.await("blocked", () -> profile.getString(R.string.out_of_black).contentEquals(follow.getText()));
        UserInfoActivity again = profile(profileIntent); // stored: blocked, and no longer followed
        TextView followAgain = again.findViewById(R.id.forks);
        TextView fansNow = again.findViewById(R.id.value_fans);
        StubServer.await("stored block", () -> profile.getString(R.string.out_of_black).contentEquals(followAgain.getText()) && "0".contentEquals(fansNow.getText()));
    }

    /** A profile opened from a mention whose user's details do not load takes a pull to refresh and the more menu. */
    @Test
    public void profileWithoutDetailsTakesRefreshAndMoreMenu() {
        valrovik.com.provider.http.response.NoteCommentUser mentioned = new valrovik.com.provider.http.response.NoteCommentUser();
        mentioned.setSecretId("s-unknown");
        mentioned.setName("nobody");
        UserInfoActivity profile = profile(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("comment", mentioned));
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = profile.findViewById(R.id.refresh);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle(); // the pull starts
        StubServer.await("refresh done", () -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        profile.findViewById(R.id.more_tool).performClick();
        StubServer.await("more menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @After
    public void closeProfiles() { // their presenters listen to a process-wide cache until destroyed
        for (ActivityController<UserInfoActivity> profile : profiles) {
            profile.pause().stop().destroy();
        }
        profiles.clear();
    }

    private final List<ActivityController<UserInfoActivity>> profiles = new ArrayList<>();

    private UserInfoActivity profile(Intent intent) {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, intent);
        StubServer.useSandboxDrawables(controller.get());
        profiles.add(controller);
        return controller.setup().get();
    }

    private static View button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the note page as the lists do, and waits for its comments. */
    private static CommunityDetailActivity open(String noteId) {
        return open(noteId, null);
    }

    private static CommunityDetailActivity open(String noteId, UserCommunityVO author) {
        CommunityInfo note = new CommunityInfo();
        note.setId(noteId);
        note.setUser(author);
        Intent intent = CommunityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), note);
        CommunityDetailActivity screen = Robolectric.buildActivity(CommunityDetailActivity.class, intent).setup().get();
        StubServer.useSandboxDrawables(screen);
        TextView comments = screen.findViewById(R.id.num_comments);
        StubServer.await("comments", () -> comments.getText().toString().endsWith(screen.getString(R.string.number_comments).replace("%1$s", "")));
        return screen;
    }
}
