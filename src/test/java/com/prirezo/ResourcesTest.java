package com.prirezo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirezo.ui.mall.MallBaseActivity;
import com.prirezo.ui.order.SandboxDrawableInflater;
import com.prirezo.ui.start.MainTainErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
     * context. Left aside: three bindings that nothing uses, whose layouts follow the code that does use them
     * (DgSitesContainer's GridLayout, CommunityNotesAdapter's CornerImageView, TensoOrderActivity.java's screen with
     * no terms box), and the flea-market header, which needs the site list that the app loads before it opens that
     * screen.
     */
    @Test
    @Config(shadows = SandboxDrawableInflater.class)
    public void everyLayoutInflatesThroughItsBindingClass() throws Exception {
        List<String> aside = Arrays.asList("MasaIndexOverseaBinding", "ItemCommunityBinding", "ActivityMercariBinding",
                "ActivityTensoOrderBinding");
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

    /**
     * Each layout that a ButterKnife binding binds holds the views, ids and classes it looks up. The target is
     * allocated without its constructor; its layout is the one that its class (else its superclass or enclosing
     * adapter) passes to setContentView... or inflate, as read from the class file; MallBaseActivity screens get
     * the shell and drawer that the base class joins around it, from the target's own useContainer() and
     * getContentLayoutId(). Abstract targets are bound through their subclasses' bindings.
     */
    @Test
    @Config(shadows = SandboxDrawableInflater.class)
    public void everyButterKnifeBindingBindsItsLayout() throws Exception {
        Activity screen = Robolectric.buildActivity(MainTainErrorActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(screen);
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Method allocate = unsafeType.getMethod("allocateInstance", Class.class);
        Path root = Paths.get(getClass().getClassLoader().getResource("com/prirezo/R.class").toURI()).getParent().getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root.resolve("com/prirezo"))) {
            names = files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith("_ViewBinding.class"))
                    .map(f -> f.replace(".class", "").replace('/', '.')).sorted().collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Constructor<?> bind = Arrays.stream(Class.forName(name).getConstructors())
                    .filter(c -> c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class).findFirst().get();
            Class<?> target = bind.getParameterTypes()[0];
            if (Modifier.isAbstract(target.getModifiers()) && (target = boundThrough(target, root, names)) == null) {
                continue;
            }
            Object instance = allocate.invoke(theUnsafe.get(null), target);
            FrameLayout content = new FrameLayout(screen);
            int layout = layoutOf(target, screen);
            try {
                if (layout == 0) {
                    throw new AssertionError("no layout found in its code");
                } else if (instance instanceof MallBaseActivity && call(instance, "useContainer").equals(true)) {
                    int drawer = (Integer) call(instance, "getContentLayoutId");
                    inflater.inflate(drawer == -1 ? R.layout.activity_mall_base : R.layout.activity_mall_base_drawer, content);
                    inflater.inflate(layout, content.findViewById(R.id.container));
                    if (drawer != -1) {
                        inflater.inflate(drawer, content.findViewById(R.id.root_drawer));
                    }
                } else {
                    inflater.inflate(layout, content);
                }
                bind.newInstance(instance, content);
            } catch (Exception | Error e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(name + " (" + (layout == 0 ? "?" : screen.getResources().getResourceEntryName(layout)) + "): " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The layout that the class passes to setContentView..., else to inflate in onCreateView..., else to inflate. */
    private static int layoutOf(Class<?> type, Context context) throws Exception {
        for (Class<?> c = type; c != null && c.getName().startsWith("com.prirezo"); c = c.getSuperclass()) {
            int[] found = new int[2];
            for (Class<?> k = c; k != null && found[0] == 0; k = k.getEnclosingClass()) {
                try (InputStream code = ResourcesTest.class.getClassLoader().getResourceAsStream(k.getName().replace('.', '/') + ".class")) {
                    new ClassReader(code).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] exceptions) {
                            return new MethodVisitor(Opcodes.ASM9) {
                                int pending;

                                @Override
                                public void visitLdcInsn(Object value) {
                                    boolean isLayout = value instanceof Integer && ((Integer) value >>> 24) == 0x7f
                                            && "layout".equals(context.getResources().getResourceTypeName((Integer) value));
                                    pending = isLayout ? (Integer) value : pending;
                                }

                                @Override
                                public void visitMethodInsn(int op, String owner, String call, String callDesc, boolean itf) {
                                    int rank = call.startsWith("setContentView") ? 3 : !call.equals("inflate") ? 0
                                            : method.startsWith("onCreateView") ? 2 : 1;
                                    if (pending != 0 && rank > found[1]) {
                                        found[0] = pending;
                                        found[1] = rank;
                                    }
                                    pending = 0;
                                }
                            };
                        }
                    }, ClassReader.SKIP_DEBUG);
                }
            }
            if (found[0] != 0) {
                return found[0];
            }
        }
        return 0;
    }

    /** A concrete subclass in the base's package that has no binding of its own, so ButterKnife binds it through the base's. */
    private static Class<?> boundThrough(Class<?> base, Path root, List<String> bindings) throws Exception {
        String[] files = root.resolve(base.getPackage().getName().replace('.', '/')).toFile().list();
        Arrays.sort(files);
        for (String file : files) {
            String name = base.getPackage().getName() + "." + file.replace(".class", "");
            Class<?> type = file.endsWith(".class") ? Class.forName(name, false, base.getClassLoader()) : Object.class;
            if (base.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers()) && !bindings.contains(name + "_ViewBinding")) {
                return type;
            }
        }
        return null;
    }

    private static Object call(Object target, String method) throws Exception {
        Method m = MallBaseActivity.class.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(target);
    }

    private static Method inflate(Class<?> binding, Class<?>... parameters) {
        try {
            return binding.getMethod("inflate", parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
