package com.prirezo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test side of the server stand-in (stubs/server, started by tools/test.sh): its test hooks, and a
 * wait that runs the main looper while the app's requests go out and come back.
 */
public final class StubServer {

    private static final String HOOKS = "https://www.shop-jp.example/_stub/";

    private StubServer() {
    }

    /** Back to the seed data. */
    public static void reset() {
        post("reset", "{}");
    }

    /** Sets one value of the stand-in's state, e.g. ("server.status", "\"maintain\""). */
    public static void set(String path, String jsonValue) {
        post("state", "{\"path\":\"" + path + "\",\"value\":" + jsonValue + "}");
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 20 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void post(String hook, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(HOOKS + hook).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) {
                throw new AssertionError("stand-in hook " + hook + ": HTTP " + c.getResponseCode());
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError("stand-in server not reachable (tools/test.sh starts it)", e);
        }
    }
}
