/*
 * Exercises note search across two screens. search() types a keyword into SearchNoteActivity and
 * fires the IME search action. It then checks that CommunitySearchActivity was started and builds
 * that results screen from the captured intent. The tests wait on adapters and views that
 * StubServer data fills: one changes the block list between two searches, and the history test
 * reads the keywords a fresh search screen lists through history().
 */
package com.prirezo.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.base.adapter.CommonRvAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Searching the community's notes; notes of a blocked author stay out of the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchNoteActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void searchListsMatchingNotes() {
        RecyclerView results = StubServer.awaitView(search("手办"), R.id.list, RecyclerView.class);
        StubServer.await("results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        TextView title = results.getChildAt(0).findViewById(R.id.title_community_item);
        assertEquals("第一次代购手办", title.getText().toString());
    }

    @Test
    public void blockedAuthorsNotesAreLeftOut() {
        // The block list is emptied first, so the keyword's single match is proven visible before
        // the block hides it. The second search then differs only in the block list.
        StubServer.set("noteRelations.10001.block", "[]");
        RecyclerView all = StubServer.awaitView(search("开箱"), R.id.list, RecyclerView.class);
        StubServer.await("unblocked author's note", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        StubServer.set("noteRelations.10001.block", "[20002]");
        CommunitySearchActivity none = search("开箱");
        View list = StubServer.awaitView(none, R.id.list, RecyclerView.class);
        View empty = none.findViewById(R.id.empty_view);
        // Both conditions must hold: a hidden list plus a visible empty view marks a finished
        // search with no results, not one still loading.
        StubServer.await("no results", () -> list.getVisibility() == View.GONE && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyKeepsAKeywordThatBeginsAnEarlierOne() {
        search("模型涂装教程");
        StubServer.await("the first keyword in the history", () -> history().contains("模型涂装教程"));
        // The second keyword is a prefix of the first. The wait succeeds only once the shorter
        // keyword also appears in a fresh screen's history.
        search("模型涂装");
        StubServer.await("the shorter keyword in the history", () -> history().contains("模型涂装"));
    }

    /** The keywords that a new search screen lists as its history. */
    private static List<?> history() {
        SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
        // Reads the adapter's item list directly, so the check covers the stored history whether
        // or not the rows have been laid out.
        return ((CommonRvAdapter<?>) ((RecyclerView) search.findViewById(R.id.rv_history)).getAdapter()).getItems();
    }

    /** Types the keyword on the search screen, sends it, and opens the results screen it starts. */
    private static CommunitySearchActivity search(String keyword) {
        SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.main_edit);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivity takes the intent off the shadow's queue, so each search screen
        // yields its results intent once.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(CommunitySearchActivity.class.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(CommunitySearchActivity.class, results).setup().get();
    }
}
