package com.prirezo.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prirezo.StubServer;
import com.prirezo.ui.main.MainActivity;
import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The Me tab's floating customer-service button opens the chat (Sobot SDK stand-in) for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StubServer.reset();
        StubServer.signIn("demo", "123456");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void floatingButtonOpensChatForTheUser() {
        controller = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        StubServer.useSandboxDrawables(controller.get());
        MainActivity main = controller.setup().get();
        main.findViewById(com.prirezo.R.id.item_mine).performClick();
        StubServer.await("the customer-service button", () -> {
            View fab = ReflectionHelpers.getField(main, "fabButton");
            return fab != null && fab.isShown();
        });
        long later = System.currentTimeMillis() + 1100; // taps closer than the app's fast-click interval are dropped
        StubServer.await("a while", () -> System.currentTimeMillis() > later);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the tab opened on its own (permission prompts) are not the chat
        }
        ((View) ReflectionHelpers.getField(main, "fabButton")).performClick();
        StubServer.await("the chat screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), chat.getComponent().getClassName());
        Information info = (Information) chat.getSerializableExtra(SobotChatActivity.EXTRA_INFO);
        assertEquals("a10001", info.getPartnerid());
        assertEquals("demo", info.getUser_nick());
    }

    /** A tap on a customer-service reply notification still reaches the app after it has been in the background once. */
    @Test
    public void replyNotificationAfterTheAppWasInTheBackground() {
        ReflectionHelpers.setStaticField(com.prirezo.ui.background.BackgroundFragment.class, "receiver", null); // left by an earlier test's screen that was never destroyed
        controller = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        StubServer.useSandboxDrawables(controller.get());
        MainActivity main = controller.setup().get();
        controller.pause().stop().restart().resume();
        main.sendBroadcast(new Intent("sobot_leaverepley_notification_click"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.consumePendingFlag());
    }
}
