/*
 * Plays a full-screen Lottie animation and then forwards the launching Intent's record, duration
 * and flag extras to OpenRewardActivity before finishing itself. Both the natural end and a cancel
 * from the skip button lead to openRewardPage. An AtomicBoolean there lets navigation happen at
 * most once, and back presses are ignored while the animation plays.
 */
package com.prirezo.ui.lottery;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import valrovik.com.provider.http.response.LuckyDrawResponse;

public class OpenRewardAnimationActivity extends BaseActivity {

    /**
     * Set on the first navigation so a second animator callback cannot start the reward page
     * again.
     */
    private final AtomicBoolean navigated = new AtomicBoolean(false);
    private LottieAnimationView lottieView;

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because this screen only plays the animation and then navigates.
        return null;
    }

    private void initAnimation() {
        lottieView = findViewById(R.id.lottie_view);
        findViewById(R.id.skip_anim).setOnClickListener(this::onSkipClick);
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                openRewardPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                openRewardPage();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        lottieView.playAnimation();
    }

    /**
     * Cancelling triggers onAnimationCancel, which opens the reward page; taps after the animation
     * stopped do nothing.
     */
    private void onSkipClick(View view) {
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    /**
     * The generateOne argument is stored under the "isAll" key that OpenRewardActivity's intent
     * also uses.
     */
    public static Intent createIntent(Context context, LuckyDrawResponse record, int during, boolean generateOne) {
        Intent intent = new Intent(context, OpenRewardAnimationActivity.class);
        intent.putExtra("record", record);
        intent.putExtra("during", during);
        intent.putExtra("isAll", generateOne);
        return intent;
    }

    private void openRewardPage() {
        if (navigated.get()) {
            return;
        }
        navigated.set(true);
        Intent intent = new Intent(this, OpenRewardActivity.class);
        intent.putExtra("record", getIntent().getSerializableExtra("record"));
        // A default of -1 matches OpenRewardActivity's meaning of no countdown.
        intent.putExtra("during", getIntent().getIntExtra("during", -1));
        intent.putExtra("isAll", getIntent().getBooleanExtra("isAll", false));
        startActivity(intent);
        finish();
    }

    /**
     * Empty on purpose, so back cannot leave the animation; only its end or the skip button moves
     * on.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_open_reward_animation);
        StatusBarUtil.setTranslucentStatusBar(this);
        initAnimation();
    }

    @Override
    protected void onDestroy() {
        if(lottieView != null)
            lottieView.clearAnimation();
        super.onDestroy();
    }
}
