/*
 * Runs a two-phase splash screen. In the first phase a progress bar runs for 5 seconds. It then
 * either starts the loading phase, if privacy was already accepted, or shows the privacy dialog,
 * whose agree action starts that phase. In the loading phase a second animator drives the bar and
 * asks AppFlow to show the splash ad, and the ad's callbacks pause, resume or cancel that
 * animator. The flow ends in HomeActivity once an ad is loaded or the animation is cancelled;
 * otherwise the animation reruns for 4 seconds.
 */
package com.zy.child.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivitySplashBinding;

import listener.PrivacyListener;

import helper.DeviceInfo;

import callback.AdCallback;

import flow.AppFlow;

import store.PrivacyStore;

import dialog.PrivacyDialog;

public class SplashActivity extends BasicBaseActivity<ActivitySplashBinding> {

    /**
     * Holds whichever phase's animator is current. startLoading replaces the first one, so the ad
     * callbacks and onDestroy act on the latest animator.
     */
    public ValueAnimator animator;

    @Override
    public void initData() {
        preLoading();
    }

    @Override
    public void setListener() {
    }

    /**
     * The new flags are ORed into the existing visibility so other flags are kept. Immersive mode
     * keeps the navigation bar hidden until the user swipes it in.
     */
    public void hideBottomUIMenu() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hideBottomUIMenu();
    }

    public void preLoading() {
        // Runs 0 to 100 linearly over 5000 ms, so the bar advances about one step every 50 ms.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An earlier acceptance goes straight to loading; otherwise the dialog decides.
                if(PrivacyStore.isAccepted()) {
                    startLoading();
                } else {
                    showPrivacyFrom(SplashActivity.this);
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                viewBinding.progressLine.setProgress(value);
                // When AppFlow asks to skip, end() jumps to the final value and fires
                // onAnimationEnd, so the branch above runs early.
                if (AppFlow.shouldSkip(SplashActivity.this) && !animator.isPaused()) {
                    animator.pause();
                    animator.end();
                }
            }
        });
        animator.start();
    }

    public void startLoading() {
        // AppFlow is notified before the second animator replaces the first.
        AppFlow.onLoadingStart(this);
        // Starts at 10 and decelerates over 10000 ms, so the bar moves quickly at first and slows
        // toward 100.
        animator = ValueAnimator.ofInt(10, 100);
        animator.setDuration(10000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The device info label is refreshed on each frame whenever the info text is
                // non-empty.
                if(!TextUtils.isEmpty(DeviceInfo.getDeviceInfo())) {
                    viewBinding.tvDevInfo.setText(DeviceInfo.getDeviceInfo());
                }
                int value = (int) animation.getAnimatedValue();
                viewBinding.progressLine.setProgress(value);
                // This runs inside the update listener, so showSplashAd is requested on every
                // animation frame.
                AppFlow.showSplashAd(SplashActivity.this, viewBinding.adContainer, new AdCallback() {
                    @Override
                    public void onAdResume() {
                        // onAdPause freezes the bar while the ad is showing and onAdResume
                        // continues it. onAdClose cancels it, which leads to onAnimationCancel and
                        // the jump to home.
                        if(animator != null){
                            animator.resume();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if(animator != null){
                            animator.cancel();
                        }
                    }

                    @Override
                    public void onAdPause() {
                        if(animator != null){
                            animator.pause();
                        }
                    }
                });
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With an ad loaded, the bar is filled and the app moves to home. Otherwise an ad
                // retry is requested and the same animator restarts for 4000 ms with the bar reset
                // to 0. When that run ends, this listener runs again, so the cycle repeats until
                // an ad loads or the animation is cancelled.
                if (AppFlow.isAdLoaded()) {
                    viewBinding.progressLine.setProgress(100);
                    jumpToHome(SplashActivity.this);
                } else {
                    AppFlow.retryAd();
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    viewBinding.progressLine.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancellation counts as completion: the bar is filled and the app moves to home.
                viewBinding.progressLine.setProgress(100);
                jumpToHome(SplashActivity.this);
            }
        });
        animator.start();
    }

    @Override
    public void onDestroy() {
        // Listeners go first, so the cancel neither opens HomeActivity nor shows the dialog.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Static forwarder so the anonymous listeners can reach gotoNextPage.
     */
    public static void jumpToHome(SplashActivity activity) {
        activity.gotoNextPage();
    }

    private void gotoNextPage() {
        // 移除动画的所有监听
        if (animator != null) {
            // Listeners are removed first, so the end callback that follows a cancel does not run
            // the retry branch or open home a second time.
            animator.removeAllListeners();
        }
        // AppFlow prepares the home screen before HomeActivity starts, and finish removes the
        // splash from the back stack.
        AppFlow.prepareHome(this);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Static forwarder used by the first phase's end listener.
     */
    public static void showPrivacyFrom(SplashActivity activity) {
        activity.showPrivacyDialog();
    }

    private void showPrivacyDialog() {
        PrivacyDialog.show(this, new PrivacyListener() {
            @Override
            public void onUserAgreement() {
                // Type 1 opens the user agreement and type 0 opens the privacy policy, the same
                // mapping HomeActivity uses.
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onPrivacyPolicy() {
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // AppFlow is told of consent before the loading phase begins.
                AppFlow.onAgreed();
                startLoading();
            }

            @Override
            public void onExit() {
                // Exiting the dialog closes the splash without starting the loading phase.
                finish();
            }
        });
    }

}
