package com.prirezo.ui.order;

import static org.robolectric.Shadows.shadowOf;

/** Test support of the cart and order tests: reading the stand-in's state, the app's tap debounce. */
public final class OrderTestSupport {

    private OrderTestSupport() {
    }

    /** One value of the stand-in's state, as JSON text (e.g. "overseasOrders.0.paid"); "null" when absent. */
    public static String stubState(String path) {
        try (java.io.InputStream in = new java.net.URL("https://www.shop-jp.example/_stub/state").openStream()) {
            com.google.gson.JsonElement node = com.google.gson.JsonParser.parseReader(
                    new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
            for (String part : path.split("\\.")) {
                node = node.isJsonArray() ? node.getAsJsonArray().get(Integer.parseInt(part)) : node.getAsJsonObject().get(part);
            }
            return node == null ? "null" : node.toString(); // a key the state does not hold reads as null
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app drops a second tap within 500 ms of the last one (ABAppUtil.isFastClick). */
    public static void afterFastClickWindow() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }
}
