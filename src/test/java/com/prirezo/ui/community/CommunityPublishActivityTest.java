/*
 * Drives note publishing two ways. In the first, text is typed and a photo is handed back as the
 * album would return it, then the test checks the note page that opens and the picture's address
 * and size. In the second, the order-share screen turns its selected product into the draft's
 * attached product. Each publish screen is built as a controller first, so sandbox drawables are
 * set before setup inflates its views.
 */
package com.prirezo.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirezo.R;
import com.prirezo.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.NotePicture;

/** Publishing a note with a photo (uploaded to the image store's stand-in). */
@RunWith(RobolectricTestRunner.class)
public class CommunityPublishActivityTest {

    @Before
    public void signedIn() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @Test
    public void publishANoteWithAPhoto() throws IOException {
        // Built but not yet set up, so useSandboxDrawables acts before onCreate runs.
        ActivityController<CommunityPublishActivity> opened = Robolectric.buildActivity(CommunityPublishActivity.class,
                CommunityPublishActivity.newIntent(RuntimeEnvironment.getApplication())); // as the "#/add" link opens it
        StubServer.useSandboxDrawables(opened.get()); // it shows upload progress
        CommunityPublishActivity screen = opened.setup().get();
        ((EditText) screen.findViewById(R.id.input_title)).setText("开箱晒图");
        ((EditText) screen.findViewById(R.id.input_content)).setText("包装完好，很满意。");
        View publish = screen.findViewById(R.id.publish);
        assertFalse("a note needs a photo", publish.isEnabled());
        // onActivityResult is called directly, so no picker screen is launched; the 60 by 40 photo
        // is the one whose size is checked below.
        screen.onActivityResult(188, Activity.RESULT_OK, galleryPick(photo(60, 40))); // the album's answer
        assertTrue(publish.isEnabled());

        publish.performClick();
        // A one-slot array lets the await lambda keep the intent it fetches, since a lambda can
        // capture only effectively final locals. getNextStartedActivity removes the intent it
        // returns, so it is read just once.
        Intent[] next = new Intent[1];
        StubServer.await("note page", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CommunityDetailActivity.class.getName(), next[0].getComponent().getClassName());
        CommunityInfo note = (CommunityInfo) next[0].getSerializableExtra("note");
        assertEquals("开箱晒图", note.getTitle());
        NotePicture picture = note.getNotePictureList().get(0);
        assertTrue(picture.getPictureUrl(), picture.getPictureUrl().startsWith("https://cdn.shop-net.example/note/10001/"));
        // 60 and 40 are the width and height of the bitmap written by photo(60, 40), carried
        // through into the stored note.
        assertEquals(60, picture.getWidth());
        assertEquals(40, picture.getHeight());
    }

    /** Sharing a mall order: its products go into a new note on the publish screen. */
    @Test
    public void shareAnOrdersProducts() {
        OrderShareNoteActivity share = Robolectric.buildActivity(OrderShareNoteActivity.class,
                OrderShareNoteActivity.newIntent(RuntimeEnvironment.getApplication(), 1000, "511200002")).setup().get(); // as the order list's share button
        RecyclerView products = share.findViewById(R.id.activity_order_shared_note_product_rv);
        // The share screen loads the order's products before anything can be selected, so the test
        // waits for exactly one.
        StubServer.await("the order's product", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1);
        CompoundButton all = share.findViewById(R.id.activity_order_shared_note_selectall_cb);
        all.setPressed(true); // the box acts on a user's press only
        all.performClick();
        share.findViewById(R.id.activity_order_shared_note_submit_tv).performClick();
        Intent draft = shadowOf(share).getNextStartedActivity();
        assertEquals(CommunityPublishActivity.class.getName(), draft.getComponent().getClassName());

        ActivityController<CommunityPublishActivity> opened = Robolectric.buildActivity(CommunityPublishActivity.class, draft);
        StubServer.useSandboxDrawables(opened.get());
        ViewGroup attached = opened.setup().get().findViewById(R.id.root_products);
        // One attached view per chosen product, matching the single product the order listed.
        assertEquals(1, attached.getChildCount());
        assertEquals("亚克力立牌", ((TextView) attached.getChildAt(0).findViewById(R.id.title_product)).getText().toString());
    }

    /**
     * Writes a solid red bitmap of the given size as a PNG into the app's cache directory under a
     * fixed name, so each call replaces the previous file. PNG is lossless, so the quality
     * argument of 100 has no effect, and try-with-resources closes the stream even when compress
     * throws.
     */
    private static File photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Wraps the file as a single picked LocalMedia and lets PictureSelector build the result
     * intent, so the publish screen parses the library's own result format.
     */
    private static Intent galleryPick(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return PictureSelector.putIntentResult(picked);
    }
}
