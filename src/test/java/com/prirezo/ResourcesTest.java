package com.prirezo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirezo.ui.order.SandboxDrawableInflater;
import com.prirezo.ui.start.MainTainErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The build chain: Robolectric loads the app's manifest and the resources that aapt linked into com.prirezo.R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.prirezo.mall", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Each layout holds the views, ids and classes that its view-binding class looks up, inflated in a screen's
     * context. Left aside: two bindings that nothing uses, whose layouts follow the code that does use them
     * (DgSitesContainer's GridLayout, CommunityNotesAdapter's CornerImageView), and the flea-market header, which
     * needs the site list that the app loads before it opens that screen.
     */
    @Test
    @Config(shadows = SandboxDrawableInflater.class)
    public void everyLayoutInflatesThroughItsBindingClass() throws Exception {
        List<String> aside = Arrays.asList("MasaIndexOverseaBinding", "ItemCommunityBinding", "ActivityMercariBinding");
        Activity screen = Robolectric.buildActivity(MainTainErrorActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(screen);
        File dir = new File(getClass().getClassLoader().getResource("com/prirezo/databinding").toURI());
        List<String> failures = new ArrayList<>();
        for (String file : dir.list()) {
            String name = file.replace(".class", "");
            if (!name.endsWith("Binding") || aside.contains(name)) {
                continue;
            }
            Class<?> binding = Class.forName("com.prirezo.databinding." + name);
            try {
                // A <merge> root needs its parent; a few bindings offer only inflate(inflater).
                Method withParent = inflate(binding, LayoutInflater.class, ViewGroup.class);
                if (withParent != null) {
                    withParent.invoke(null, inflater, new FrameLayout(screen));
                } else {
                    inflate(binding, LayoutInflater.class).invoke(null, inflater);
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Method inflate(Class<?> binding, Class<?>... parameters) {
        try {
            return binding.getMethod("inflate", parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
