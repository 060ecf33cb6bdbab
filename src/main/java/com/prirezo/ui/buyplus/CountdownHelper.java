/*
 * Runs a once-per-second countdown in a TextView, taking a target's start time and duration from a
 * TimeSource. start() records these values and schedules a java.util.Timer. Each tick runs on the
 * timer thread: it recomputes the remaining time and posts the text update to the Android main
 * thread through RxJava. When time runs out, the task cancels itself and stop() clears the shared
 * state. Instances come only from the factory methods, which add each new helper to a list owned
 * by the caller.
 */
package com.prirezo.ui.buyplus;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.wangjie.androidbucket.utils.ABTimeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownHelper<T> {

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Checked before scheduling and on every tick; stop() clears it, which makes any task still
     * pending exit on its next run.
     */
    private boolean running = false;

    private long duration;

    private long startTime;

    private TextView textView;

    private T target;

    /**
     * True selects ABTimeUtil.getTimeDayString output; false selects the prefixed, colored time
     * string built with Html.fromHtml.
     */
    boolean dayMode = false;

    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    private CountdownHelper() {
    }

    /**
     * The parameter is the remaining time in milliseconds. Any earlier timer and task are
     * cancelled first so that restarting never leaves two timers writing to the view.
     */
    private void updateCountdown(long duration) {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (!running) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {

            private void updateText(long duration, String t) throws Exception {
                textView.setText(dayMode ? ABTimeUtil.getTimeDayString((int) (duration / 1000L)) :
                        Html.fromHtml("支付剩余时间：" + String.format("<font color='%1$s'>%2$s</font>", "#FF410C", ABTimeUtil.getTimeString((int) (duration / 1000L)))));
            }

            @Override
            public void run() {
                // When the helper is stopped, its view is cleared, or the view is GONE, only this
                // task is cancelled. stop() is not called, so the stored duration and start time
                // remain.
                if (!running || target == null || textView == null || View.GONE == textView.getVisibility()) {
                    this.cancel();
                    return;
                }
                // Recomputed from the wall clock on each tick rather than decremented, so missed
                // ticks cannot drift. For example, duration 60000 with a start 15000 ms ago gives
                // 45000, which is shown as 45 seconds.
                long remaining = CountdownHelper.this.duration - (System.currentTimeMillis() - startTime);
                if (0 == CountdownHelper.this.duration || 0 >= remaining) {
                    this.cancel();
                    // Only the task that is still current calls stop(). A task left over from a
                    // replaced countdown therefore cannot wipe the newer countdown's state. The
                    // lock matches the synchronized start() and stop().
                    synchronized (CountdownHelper.this) {
                        if (timerTask == this) {
                            stop();
                        }
                    }
                    return;
                }
                // Text updates are posted to the main thread
                subscriptions.clear();
                subscriptions.add(Observable.just("1").observeOn(AndroidSchedulers.mainThread()).subscribe(t -> updateText(remaining, t), error -> {

                }));
            }
        };
        // The first tick comes after 1 s and then every 1 s. The immediate setText below fills the
        // view on the calling thread so it is not stale during that first second.
        timer.schedule(timerTask, 1000, 1000);
        textView.setText(dayMode ? ABTimeUtil.getTimeDayString((int) (duration / 1000L)) :
                Html.fromHtml("支付剩余时间：" + String.format("<font color='%1$s'>%2$s</font>", "#FF410C", ABTimeUtil.getTimeString((int) (duration / 1000L)))));
    }

    /**
     * Adds the new helper to the caller's list before returning it, so the list holds every helper
     * this method creates.
     */
    public static <T> CountdownHelper<T> create(List<CountdownHelper<T>> countdownHelpers) {
        CountdownHelper<T> helper = new CountdownHelper<>();
        countdownHelpers.add(helper);
        return helper;
    }

    public static <T> CountdownHelper<T> createDayCountdown(List<CountdownHelper<T>> countdownHelpers) {
        CountdownHelper<T> helper = new CountdownHelper<>();
        helper.enableDayMode();
        countdownHelpers.add(helper);
        return helper;
    }

    private void enableDayMode() {
        this.dayMode = true;
    }

    /**
     * If the duration is 0 or the time has already elapsed, the view shows "0" and no timer is
     * scheduled.
     */
    public synchronized void start(TextView textView, T t, TimeSource<T> source) {
        duration = source.getDuration(t);
        startTime = source.getStartTime(t);
        long remaining = duration - (System.currentTimeMillis() - startTime);
        if (0 == duration || 0 >= remaining) {
            textView.setText("0");
            return;
        }
        this.running = true;
        this.textView = textView;
        this.target = t;
        updateCountdown(remaining);
    }

    /**
     * Can be called more than once: the null checks skip timers already released, and every field
     * is reset to its idle value.
     */
    public synchronized void stop() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        subscriptions.clear();
        this.duration = 0;
        this.startTime = 0;
        this.textView = null;
        this.target = null;
    }


    public interface TimeSource<T> {

        long getStartTime(T t);

        long getDuration(T t);

    }

}
