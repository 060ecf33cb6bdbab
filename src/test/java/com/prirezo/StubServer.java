package com.prirezo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.util.CaptchaUtilNew;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import valrovik.com.provider.dal.preferences.UserPreference;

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
        // ButterKnife takes one click per main-loop turn: a click re-enables clicks by a post to
        // the main looper; a test that ends before it runs would leave later tests' clicks ignored.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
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

    /**
     * Signs a user in through the app's own login screen, as a user would: LoginActivityNew's
     * account page, the human check passed by the captcha stand-in's test ticket, POST
     * api/login/NEC, the ticket posted to each client URL (each host's session cookie lands in the
     * app's cookie jar), then the screen's own post-login steps (login flag, user detail,
     * associateId and secretId, the user id in UserPreference). Returns once the id is saved, with
     * the screen closed. The seeded user: signIn("demo", "123456") (id 10001).
     */
    public static void signIn(String account, String password) {
        UserPreference.clearUserInfo();
        // (set reflectively: compiles against builds older than the field)
        ReflectionHelpers.setStaticField(CaptchaUtilNew.class, "testTicket", "stub-captcha-ticket");
        ActivityController<LoginActivityNew> screen = Robolectric.buildActivity(LoginActivityNew.class).setup();
        try {
            LoginActivityNew login = screen.get();
            useSandboxDrawables(login);
            login.findViewById(R.id.user_login).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
            ((TextView) login.findViewById(R.id.account_edit)).setText(account);
            ((TextView) login.findViewById(R.id.pass_edit)).setText(password);
            ((CompoundButton) login.findViewById(R.id.check_login_protocol)).setChecked(true);
            login.findViewById(R.id.complete_login_register).performClick();
            await("sign-in of " + account, () -> UserPreference.isLogin() && UserPreference.getUserId() > 0);
        } finally {
            ReflectionHelpers.setStaticField(CaptchaUtilNew.class, "testTicket", null);
            screen.pause().stop().destroy();
        }
    }

    /**
     * Robolectric leaves the app's LoadedApk without a class loader, so Resources load framework
     * drawable classes (a ProgressBar's, as in the app's progress dialog) from the JVM class path,
     * outside the sandbox, and inflating them fails ("Class is not a Drawable"). This points the
     * context's Resources at the sandbox's loader; call it on a screen that shows progress (on
     * Robolectric.buildActivity(...).get(), before setup(), when it shows progress in onCreate).
     */
    public static void useSandboxDrawables(Context context) {
        Resources resources = context.getResources();
        ReflectionHelpers.setField(resources, "mClassLoader", Drawable.class.getClassLoader());
        ReflectionHelpers.setField(resources, "mDrawableInflater", null);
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

    /** The view under the id once it is of the type: a screen's loading placeholder stands in its place
     *  (under its id or none) until the first answer has come. */
    public static <T extends android.view.View> T awaitView(android.app.Activity screen, int id, Class<T> type) {
        await("view " + id + " in place", () -> type.isInstance(screen.findViewById(id)));
        return type.cast(screen.findViewById(id));
    }

    /** The first TextView under view (itself included, depth first) whose text is text; null when none. */
    public static TextView findText(android.view.View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first TextView under view (itself included, depth first) whose text contains text; null when none. */
    public static TextView findTextContaining(android.view.View view, String text) {
        return (TextView) find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The first view under root (itself included, depth first) that passes test; null when none. */
    public static android.view.View find(android.view.View root, java.util.function.Predicate<android.view.View> test) {
        if (test.test(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
