package com.prirezo.ui.order;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test shadow: Resources built with the public constructor (the app's LanguageResources) load
 * framework drawable classes (the progress spinner's) through the system class loader, which under
 * Robolectric holds the uninstrumented framework; this inflater always uses the sandbox's loader.
 */
@Implements(DrawableInflater.class)
public class SandboxDrawableInflater {

    @RealObject
    private DrawableInflater real;

    @org.robolectric.annotation.Implementation
    protected void __constructor__(Resources res, ClassLoader classLoader) {
        Shadow.invokeConstructor(DrawableInflater.class, real,
                ClassParameter.from(Resources.class, res),
                ClassParameter.from(ClassLoader.class, SandboxDrawableInflater.class.getClassLoader()));
    }
}
