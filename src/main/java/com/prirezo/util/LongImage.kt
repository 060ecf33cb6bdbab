/*
 * Finds the GPU's largest texture size by creating a throwaway offscreen EGL context. That limit
 * is then used to shrink overly tall drawables before they are shown in a PinchImageView.
 */
package com.prirezo.util

import android.graphics.drawable.Drawable
import android.opengl.GLES10
import com.prirezo.ui.customviews.PinchImageView
import com.wangjie.androidbucket.utils.imageprocess.ABImageProcess
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

/**
 * 长图处理工具类,避免长图因超过OpenGL RENDERER限制无法正常显示
 */
fun getEGLMaxSize(): Int {
    val maxSize = IntArray(1)
    val egl = EGLContext.getEGL() as EGL10
    val dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
    val vers = IntArray(2)
    egl.eglInitialize(dpy, vers)
    val configAttr = intArrayOf(
        EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
        EGL10.EGL_LEVEL, 0,
        EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
        EGL10.EGL_NONE,
    )
    val configs = arrayOfNulls<EGLConfig>(1)
    val numConfigs = IntArray(1)
    // Takes only the first matching config. The 64x64 pbuffer surface below is enough to make a
    // context current without any window.
    egl.eglChooseConfig(dpy, configAttr, configs, 1, numConfigs)
    val config = configs[0]
    val surfAttr = intArrayOf(
        EGL10.EGL_WIDTH, 64,
        EGL10.EGL_HEIGHT, 64,
        EGL10.EGL_NONE,
    )
    val surf = egl.eglCreatePbufferSurface(dpy, config, surfAttr)
    val EGL_CONTEXT_CLIENT_VERSION = 0x3098
    // Client version 1 matches the GLES10 call used for the query.
    val ctxAttrib = intArrayOf(
        EGL_CONTEXT_CLIENT_VERSION, 1,
        EGL10.EGL_NONE,
    )
    val ctx = egl.eglCreateContext(dpy, config, EGL10.EGL_NO_CONTEXT, ctxAttrib)
    egl.eglMakeCurrent(dpy, surf, surf, ctx)
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0)
    //清理数据
    egl.eglMakeCurrent(dpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
    egl.eglDestroySurface(dpy, surf)
    egl.eglDestroyContext(dpy, ctx)
    egl.eglTerminate(dpy)
    // The array starts at 0, so 0 is returned if the query never writes to it.
    return maxSize[0]
}

fun PinchImageView.loadLongImage(drawable: Drawable?) {
    // A new EGL context is set up and torn down on each call. A null drawable then leaves the view
    // unchanged.
    val maxSize = getEGLMaxSize()
    drawable?.run {
        // Only the height is checked. Scaling makes the height maxSize - 500 and keeps the aspect
        // ratio. For example, maxSize 4096 and a 1080x8000 image give scale = 3596/8000 = 0.4495,
        // which yields 485x3596.
        if (this.intrinsicHeight > maxSize) {
            val scale = (maxSize - 500).toFloat() / this.intrinsicHeight
            val width = (this.intrinsicWidth * scale).toInt()
            val height = (this.intrinsicHeight * scale).toInt()
            val drawable = ABImageProcess.zoomDrawable(this, width, height)
            this@loadLongImage.setImageDrawable(drawable)
        } else {
            this@loadLongImage.setImageDrawable(drawable)
        }
    }
}
