package com.prirezo.ui.mall;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.StubServer;
import com.prirezo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J3 and the mall side of J15: the mall home tab shows the stand-in's announcements, special bars and home products. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeTabShowsAnnouncementSpecialsAndHomeProducts() {
        StubServer.set("mall.homeProducts.2.title", "\"测试挂画\"");
        controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        RecyclerView list = controller.get().findViewById(R.id.list_index);
        StubServer.await("mall home sections", () -> showsText(list, "本周精选"));
        assertTrue(showsText(list, "商城春节发货安排公告"));

        // the home products come last: scroll down to them
        StubServer.await("home product row", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return showsText(list, "测试挂画");
        });
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
