/*
 * Checks the annotation-driven subscription path end to end. RxBusAnnotationManager.subscribeRxBus
 * registers Screen's annotated methods on the RxBus singleton, and clearAll ends delivery. Before
 * each assertion the test drains the Robolectric main looper, so any delivery queued on it has
 * run.
 */
package com.valrovik.extension.rxbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The event bus as the screens use it: @RxSubscribe methods get the posts of their tag and type until cleared. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    static class Screen {
        final List<String> received = new ArrayList<>();

        /**
         * Receives only posts with this exact tag and a String payload.
         */
        @RxSubscribe(subscribeTypes = {@RxSubscribeType(tag = "ConsigneeAddressListActivity", clazz = String.class)})
        void onAddress(Object tag, String address) {
            received.add(tag + ":" + address);
        }

        @RxSubscribe
        void onCount(Object tag, Integer count) {
            received.add("default:" + count);
        }
    }

    @Test
    public void postsReachTheirTagAndTypeOnlyUntilCleared() {
        Screen screen = new Screen();
        RxBusAnnotationManager manager = new RxBusAnnotationManager();
        manager.subscribeRxBus(screen);

        RxBus.getInstance().post("ConsigneeAddressListActivity", "Tokyo");
        // Of the four posts, only "Tokyo" (matching tag and type) and 3 (untagged Integer) arrive.
        // The other tag and the Integer under the String subscriber's tag are dropped.
        RxBus.getInstance().post("ConsigneeAddressEditPresenter", "Osaka");
        RxBus.getInstance().post(3);
        RxBus.getInstance().post("ConsigneeAddressListActivity", 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ConsigneeAddressListActivity:Tokyo", "default:3"), screen.received);

        manager.clearAll();
        RxBus.getInstance().post("ConsigneeAddressListActivity", "Kyoto");
        shadowOf(Looper.getMainLooper()).idle();
        // Size stays 2: "Kyoto" is not delivered after clearAll.
        assertEquals(2, screen.received.size());
    }
}
