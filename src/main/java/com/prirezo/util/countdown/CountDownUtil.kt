package com.prirezo.util.countdown

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * One ticker shared by many countdowns: every [intervalSeconds] it runs each registered task on the
 * main thread. Ticking starts with the first task and stops when the last one is cancelled.
 */
class CountDownUtil(context: Context?, private val intervalSeconds: Int) {
  private val handler = Handler(Looper.getMainLooper())
  private val ticker: Runnable = object : Runnable {
    override fun run() {
      val iterator = tasks.valueIterator()
      val current = ArrayList<CountDownTask>()
      while (iterator.hasNext()) {
        current.add(iterator.next())
      }
      current.forEach { it.execute() }
      handler.removeCallbacks(this)
      if (tasks.valueIterator().hasNext()) handler.postDelayed(this, intervalSeconds * 1000L)
    }
  }
  private val tasks: CustomSparseArray<CountDownTask> = CustomSparseArray(object : ArrayListener {
    override fun onFirstAdd() {
      handler.removeCallbacks(ticker)
      handler.postDelayed(ticker, intervalSeconds * 1000L)
    }

    override fun onLastRemove() {
      handler.removeCallbacks(ticker)
    }
  })

  /** Registers [task] under [key], replacing the task already kept under that key. */
  fun add(key: Int, task: CountDownTask) {
    tasks.put(key, task)
  }

  fun cancel(key: Int) {
    tasks.delete(key)
  }

  fun cancelAll() {
    tasks.clear()
  }
}
