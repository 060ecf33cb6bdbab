/*
 * A draggable bug-report image button kept over the content frame of whichever activity is
 * resumed. init registers lifecycle callbacks that track created activities in creation order. The
 * first start creates one shared button from the earliest tracked activity. Each resume moves the
 * button into that activity's android.R.id.content frame, and destroying the last tracked activity
 * removes it and clears the static references. onTouchEvent drags the button under the finger and
 * reports a short, nearly stationary press to listener; activities created before init runs are
 * never tracked.
 */
package com.cyrezo.floatingtestbutton

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GlobalFloatButton private constructor(context: Context) : AppCompatImageButton(context) {


    /**
     * Sized from defaultWidth and defaultHeight once, at construction, so changing those fields
     * later does not resize the button.
     */
    val layoutParams: FrameLayout.LayoutParams
    var isMove = false
    var mDownTime: Long = 0
    var mLastX = 0f
    var mLastY = 0f
    var mStartX = 0f
    var mStartY = 0f
    var mTouchStartX = 0f
    var mTouchStartY = 0f
    var mUpTime: Long = 0
    var defaultHeight = 110
    var defaultWidth = 110
    var touchX = 0
    var touchY = 0
    val mutex = Mutex()
    /**
     * The default listener only launches a coroutine that takes and releases mutex; assign a
     * different listener to act on clicks.
     */
    var listener: SpeakListener = object : SpeakListener {
        override fun onClick(view: View) {
            GlobalScope.launch {
                mutex.withLock { }
            }
        }
    }

    init {
        layoutParams =
            FrameLayout.LayoutParams(defaultWidth, defaultHeight)
    }

    /**
     * 初始化按钮
     */
    private fun setupButton() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // Pins the button to the right edge; on a 2000 px tall screen y becomes 1000 + 110 = 1110,
        // just below the middle.
        x = (screenWidth - defaultWidth).toFloat()
        y = screenHeight / 2f + defaultHeight
        setLayoutParams(layoutParams)
        background = context.getDrawable(R.drawable.bug_report)
        elevation = 100f
    }

    private fun updatePosition(x: Int, y: Int) {
        // Subtracting the grab offset recorded on ACTION_DOWN keeps the grabbed point of the
        // button under the finger.
        this.x = x - mTouchStartX
        this.y = y - mTouchStartY
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stays 75 px if the resource lookup throws, and becomes 0 when the view fits system
        // windows.
        var statusBarHeight = 75
        try {
            statusBarHeight = if (fitsSystemWindows) {
                0
            } else {
                val resourceId =
                    context.resources.getIdentifier("status_bar_height", "dimen", "android")
                Math.ceil(context.resources.getDimension(resourceId).toDouble()).toInt()
            }
        } catch (ignored: Exception) {
        }
        val typedValue = TypedValue()
        var actionBarSize = 0
        try {
            // last() is the most recently created tracked activity; on an empty map it throws,
            // which is caught and leaves actionBarSize at 0.
            if (activityMap.entries.last().value.actionBar != null && context.theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
                )
            ) actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.resources.displayMetrics
            )
        } catch (ignored: Exception) {
        }
        touchX = event.rawX.toInt()
        // Shifts raw screen Y into content-frame coordinates, e.g. rawY 900 with a 75 px status
        // bar and 168 px action bar gives 657.
        touchY = (event.rawY - statusBarHeight - actionBarSize).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchStartX = event.x
                mTouchStartY = event.y
                mStartX = event.rawX
                mStartY = event.rawY
                mDownTime = System.currentTimeMillis()
                isMove = false
            }
            MotionEvent.ACTION_MOVE -> {
                updatePosition(touchX, touchY)
                isMove = true
            }
            MotionEvent.ACTION_UP -> {
                mLastX = event.rawX
                mLastY = event.rawY
                mUpTime = System.currentTimeMillis()
                // Under 500 ms and under 20 px on both axes counts as a click, e.g. 300 ms with 12
                // px drift; a drag that ends this way still moved the button.
                val isClick =
                    mUpTime - mDownTime < 500L && abs(mStartX - mLastX) < 20f && abs(mStartY - mLastY) < 20
                if (isClick) {
                    listener?.onClick(this)
                }
            }
        }
        // Consuming every event keeps the whole gesture coming to this view.
        return true
    }

    interface SpeakListener {
        fun onClick(view: View)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: GlobalFloatButton? = null
            private set
        var windowManager: WindowManager? = null
        var contentLayout: WeakReference<FrameLayout?>? = null
        private var activity: WeakReference<Activity?>? = null

        private lateinit var application: Application

        /**
         * activity管理
         */
        private val activityMap by lazy { LinkedHashMap<Activity, Activity>() }

        /**
         * 设置全局生效
         */
        @JvmStatic
        fun init(context: Application) {
            application = context
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activityMap[activity] = activity
                }

                override fun onActivityStarted(activity: Activity) {
                    // Creates the button only when none exists, so later starts reuse it.
                    if (instance == null) createGButtonAuto()
                }

                override fun onActivityResumed(activity: Activity) {
                    // Runs after onActivityStarted, so a newly created button is immediately moved
                    // into the resumed activity's frame.
                    layoutBtn(activity.window.decorView.findViewById(android.R.id.content))
                }

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    activityMap.remove(activity)
                    // Only when no tracked activity remains is the button torn down.
                    if (activityMap.isEmpty()) destroyGButton()
                }
            })
        }

        private fun createGButtonAuto() {
            if (activityMap.isNotEmpty()) createGButton(activityMap.entries.first().value)
        }

        private fun createGButton(activity: Activity) {
            Companion.activity = WeakReference(activity)
            // 创建悬浮球
            val contentView = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // Built with the application context, not the activity, while the activity itself is
            // held only weakly.
            val gButton = GlobalFloatButton(activity.applicationContext)
            gButton.setupButton()
            instance = gButton
            // Inserted at index 0 here, but the resume callback re-adds it at the end of the child
            // list.
            contentView.addView(gButton, 0)
        }

        private fun destroyGButton() {
            val gButton = instance
            if (gButton != null) {
                try {
                    contentLayout?.get()?.removeView(gButton)
                } catch (ignored: IllegalStateException) { }
            }
            windowManager = null
            instance = null
            activity?.clear()
        }

        private fun layoutBtn(layout: FrameLayout) {
            val gButton = instance
            if (gButton != null) {
                try {
                    // A view can have only one parent, so it is detached from the previous frame
                    // first; any exception from the move is swallowed and leaves the button where
                    // it was.
                    contentLayout?.get()?.removeView(gButton)
                    contentLayout = WeakReference(layout)
                    contentLayout?.get()?.addView(gButton)
                } catch (ignored: java.lang.Exception) { }
            }
        }
    }
}
