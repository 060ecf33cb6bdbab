/*
 * Runs a repeating countdown toward a deadline and reports each tick to a CountDownTimerHelper on
 * the Android main thread. resetHelper stores the helper, deadline and period, then invokeTimer
 * starts a java.util.Timer that fires at once and then every loadTime ms on its own thread. Each
 * tick wraps the result in an Observable observed on the main thread. disabled stops the timer and
 * discards pending deliveries.
 */
package com.prirezo.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.Timer
import java.util.TimerTask

class CountDownTimer<T> {
    private var timerHelper: CountDownTimerHelper? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val compositeDisposable = CompositeDisposable()
    private var isActive = false
    /**
     * Tick period in milliseconds, used as the Timer's repeat interval.
     */
    private var loadTime: Long = 0
    /**
     * Absolute deadline in epoch milliseconds, compared with System.currentTimeMillis, not a
     * duration.
     */
    private var remainTime: Long = 0
    private var data: T? = null

    companion object {
        @JvmStatic
        fun <T> getInstance(): CountDownTimer<T> {
            return CountDownTimer()
        }

        @JvmStatic
        fun <T> getInstance(timerSets: MutableList<CountDownTimer<T>>): CountDownTimer<T> {
            return CountDownTimer<T>().also {
                timerSets.add(it)
            }
        }
    }

    fun disabled() {
        isActive = false
        timer?.let {
            it.cancel()
            timer = null
        }
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        // Disposes ticks already posted to the main thread but not yet delivered, so no callback
        // runs after disabling.
        compositeDisposable.clear()
        remainTime = 0
        loadTime = 0
        data = null
    }

    /**
     * With the default remainTime of 0, the first tick finds the deadline passed and calls
     * onTimeOut.
     */
    fun resetHelper(timerHelper: CountDownTimerHelper, remainTime: Long = 0, loadTime: Long = 1000) {
        this.timerHelper = timerHelper
        this.remainTime = remainTime
        this.loadTime = loadTime
        this.isActive = true
        invokeTimer()
    }

    private fun invokeTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so drop them
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        if (!isActive)
            return
        if (timer == null)
            timer = Timer()
        if (timerTask == null)
            timerTask = object : TimerTask() {
                override fun run() {
                    if (isActive && timerHelper != null) {
                        // Example: with a deadline 5500 ms ahead, leftTime is 5500 and
                        // onCountDown(5500) runs; at 900 left, onTimeOut runs.
                        val leftTime = remainTime - System.currentTimeMillis()
                        // Deliver the tick on the main thread
                        val observer = object : DisposableObserver<String>() {
                            override fun onNext(t: String) {
                                    timerHelper?.run {
                                        if (leftTime < 1000) {
                                            onTimeOut()
                                        } else {
                                            onCountDown(leftTime)
                                        }
                                    }
                            }

                            override fun onError(e: Throwable) {
                                // delete removes the observer from the set without disposing it
                                // again.
                                compositeDisposable.delete(this)
                            }

                            override fun onComplete() {
                                compositeDisposable.delete(this)
                            }
                        }
                        compositeDisposable.add(observer)
                        Observable.just("1")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(observer)
                    }
                }

            }
        // loadTime must be positive, or Timer.schedule throws IllegalArgumentException.
        timer?.schedule(timerTask, 0, loadTime)
    }

    interface CountDownTimerHelper {
        fun onCountDown(leftTime: Long)
        fun onTimeOut()
    }

}
