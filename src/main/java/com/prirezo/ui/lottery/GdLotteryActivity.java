/*
 * Shows a screen where the user enters an amount and submits it to a LotteryPresenter. When the
 * presenter calls onResult, the result text is stored and a background CounterTask starts ticking
 * every 30 ms. Each tick, on the UI thread, shows a random number until the counter reaches 60.
 * The task is then stopped and the stored result is revealed along with the balance line. reset
 * and showResult both return the counter and stored text to their starting values.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.setting.AccountChangeActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EmailValidator;
import com.wangjie.androidbucket.utils.ABAppUtil;

public class GdLotteryActivity extends SwipeBackBaseActivity implements LotteryView {

  /**
   * The field is static, so it is shared by every instance. It holds the result between onResult
   * and showResult, and it is "0" when no result is pending.
   */
  private static String defaultResultText = "0";

  TextView resultTv;
  ImageButton submitBtn;
  Button resetBtn;
  EditText amountEt;
  LinearLayout resultLl;
  TextView balanceTv;

  private CounterTask counterTask = null;

  private boolean running = true;

  /**
   * The field is incremented by CounterTask's background loop and read in onTick. It is set back
   * to 0 by reset and showResult.
   */
  int counter = 0;

  @Override
  public BasePresenter createPresenter() {
    return newPresenter();
  }

  public LotteryPresenter newPresenter() {
    return new LotteryPresenter();
  }

  private View.OnClickListener accountClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      startActivity(new Intent(GdLotteryActivity.this, AccountChangeActivity.class));
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewSimple(R.layout.activity_gd_lottery);
    setupDefaultToolbar();
    setTitle("拼单抽奖");
    submitBtn = (ImageButton) findViewById(R.id.lottery_gd_Btn);
    amountEt = (EditText) findViewById(R.id.lottery_gd_Et);
    resultTv = (TextView) findViewById(R.id.lottery_gd_Tv);
    resultLl = (LinearLayout) findViewById(R.id.lottery_gd_Ll);
    resetBtn = (Button) findViewById(R.id.lottery_gd_Ll_Btn);
    balanceTv = (TextView) findViewById(R.id.lottery_gd_Ll_Tv);
    LinearLayout linearLayout = (LinearLayout) findViewById(R.id.activity_gd_lottery);
    //设置“点击查看”的点击事件
    SpannableString styledText = new SpannableString("已存入您的账户余额 点击查看");
    // The span runs from index 10 up to, but not including, 14. That covers the last four
    // characters "点击查看", after the nine-character prefix and the space at index 9.
    styledText.setSpan(new ListenerClickableSpan(accountClickListener), 10, 14,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    balanceTv.setText(styledText);
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
    balanceTv.setMovementMethod(LinkMovementMethod.getInstance());
    submitBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ABAppUtil.hideSoftInput(GdLotteryActivity.this);
        ((LotteryPresenter) presenter).submit(amountEt.getText().toString());
      }
    });

    resetBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        reset();
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture, before the normal
    // dispatch.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();

      if (isTouchOutside(view, ev)) {
        //隐藏键盘
        ABAppUtil.hideSoftInput(this);
      }

      return super.dispatchTouchEvent(ev);
    }
    // Other actions go straight to the window, then to onTouchEvent.
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }
    return onTouchEvent(ev);
  }

  /**
   *判断点击的位置是否在获得焦点的EditText外
   */
  public boolean isTouchOutside(View v, MotionEvent event) {
    // A null focus or a non-EditText focus returns false, so the keyboard is left alone. The
    // bounds are exclusive. For example, if the view is at left 100 and width 200, then right is
    // 300, and a touch at x = 300 counts as outside.
    if ((v != null) && (v instanceof EditText)) {
      int[] vv = {0, 0};
      v.getLocationInWindow(vv);
      int left = vv[0];
      int top = vv[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      return !(event.getX() > left) || !(event.getX() < right)
          || !(event.getY() > top) || !(event.getY() < bottom);
    }
    return false;
  }

  @Override
  public void showToast(String msg) {
    showBottomToast(msg);
  }

  @Override
  public void onResult(String result) {
    // The result must be stored before the countdown starts, because showResult reads this field
    // when the 60th tick arrives.
    defaultResultText = result;
    startCountdown();
  }

  //可点击文字的颜色和点击事件
  class ListenerClickableSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public ListenerClickableSpan(View.OnClickListener listener) {
      this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
      listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // super is not called, so the span is drawn in the lottery colour with no underline.
      ds.setColor(getResources().getColor(R.color.lottery_a));
    }
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, GdLotteryActivity.class);
  }

  public void reset() {
    amountEt.setText("");
    resultLl.setVisibility(View.GONE);
    resultTv.setText("?");
    counter = 0;
    defaultResultText = "0";
  }

  public void onTick(int counter) {
    // Ticks 1 to 59 show a random value from EmailValidator.random(1000). At 60 ticks, about 1.8 s
    // at 30 ms each, the task stops and the stored result replaces the random value.
    if (counter >= 60) {
      stopCountdown();
      showResult();
    } else {
      resultTv.setText(String.valueOf(EmailValidator.random(1000)));
    }
  }

  private void startCountdown() {
    // Any running task is stopped first so two tasks never increment counter together. running is
    // set again afterwards because stopping sets it false; the stopped task ends on its cancel.
    stopCountdown();
    running = true;
    counterTask = (CounterTask) new CounterTask().execute();
  }

  private void stopCountdown() {
    if (counterTask != null) {
      // Clearing running or cancelling ends the loop. cancel(true) interrupts the sleep, and the
      // caught exception lets the loop recheck both and exit.
      running = false;
      counterTask.cancel(true);
      counterTask = null;
    }
  }

  public class CounterTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
      // The loop ends when either running is cleared or the task is cancelled. stopCountdown does
      // both.
      while (running && !isCancelled()) {
        try {
          counter++;
          publishProgress();
          Thread.sleep(30);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
      return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
      // This runs on the UI thread. It reads the current counter, which the background loop may
      // already have advanced past the value it published.
      onTick(counter);
      super.onProgressUpdate(values);
    }
  }


  public void showResult() {
    resultTv.setText(defaultResultText);
    resultLl.setVisibility(View.VISIBLE);
    // Clearing the counter and the stored text means a later onResult starts a fresh 60-tick run.
    counter = 0;
    defaultResultText = "0";
  }

  @Override
  protected void onDestroy() {
    // Stopping the task here keeps ticks from updating views after the activity is destroyed.
    stopCountdown();
    super.onDestroy();
  }
}
