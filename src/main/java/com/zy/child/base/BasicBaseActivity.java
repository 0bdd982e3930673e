/*
 * Base class for screens whose subclass names a ViewBinding type. onCreate finds that type
 * argument by reflection, calls its static inflate(LayoutInflater) and sets the root as content.
 * It then styles the status bar, runs initData and then setListener, registers with
 * ActivityTracker and offers native and interstitial ads. The class also throttles repeat clicks
 * by swapping view ids, reuses one loading dialog, steps window and system brightness, and runs a
 * one-second countdown that reports to a listener. totalMillis and currentBrightness are static,
 * so all instances share them.
 */
package com.zy.child.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zy.child.page.HomeActivity;
import com.zy.child.page.SplashActivity;
import com.zy.child.page.WebActivity;
import com.zy.child.utils.StatusBarUtils;
import com.zy.child.view.CenterLoadingDialog;

import ads.InterstitialAdHelper;
import ads.NativeAdHelper;

import tracker.ActivityTracker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasicBaseActivity<T extends ViewBinding> extends FragmentActivity implements View.OnClickListener {
    public T viewBinding;
    public int oldId = -1;
    public long lastClickTime = 0;
    public static final int SPACE_TIME = 600;
    private View clickView;

    public static boolean isClose;

    public static long totalMillis;

    private static final float BRIGHTNESS_STEP = 0.05f;// 每次调整亮度的步长

    public static float currentBrightness = 0.5f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过反射调用泛型参数 ViewBinding 的 inflate 方法
        Type superClass = getClass().getGenericSuperclass();
        // The cast works only when the concrete class extends BasicBaseActivity<SomeBinding>
        // directly; with a non-generic class in between, getGenericSuperclass returns a plain
        // Class and a ClassCastException is thrown.
        Type curObject = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        try {
            Class<T> curClass = (Class<T>) curObject;
            // Generated bindings declare a static inflate(LayoutInflater), so invoke takes null as
            // target; if lookup or call fails the trace is printed, viewBinding stays null and no
            // content view is set.
            Method method = curClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        StatusBarUtils.setTransparentStatusBar(this);
        // Must come after setContentView, since it reads the first child of android.R.id.content;
        // false lets the layout extend under the transparent status bar.
        setFitsSystemWindows(this, false);

        StatusBarUtils.setStatusBarTextDark(this, false);

        // Both hooks run after viewBinding is assigned, so subclasses can use it in them.
        initData();
        setListener();

        ActivityTracker.onActivityCreated(this);

        checkNativeAd();
        checkIntAd();
    }

    private CenterLoadingDialog centerLoadingDialog;

    @Override
    public void onClick(View v) {
        avoidFastClick(v);
    }

    public FrameLayout getNativeView() {
        return null;
    }

    public void checkNativeAd() {
        if (getNativeView() == null) {
            return;
        }
        // The placement key is the lowercased local class name with "activity" removed, e.g.
        // "page.RecordActivity" becomes "page.record".
        NativeAdHelper.show(this, getNativeView(), getLocalClassName().toLowerCase().replace("activity", ""));
    }

    public void checkIntAd() {
        if (this instanceof SplashActivity || this instanceof HomeActivity || this instanceof WebActivity) {
            return;
        }
        InterstitialAdHelper.show(this, getLocalClassName().toLowerCase().replace("activity", ""));
    }


    /***
     * 初始化数据
     */
    public abstract void initData();


    /***
     * 设置点击事件监听
     */
    public abstract void setListener();


    /***
     * 防止快速点击事件
     */
    public void avoidFastClick(View view) {
        // Works only by changing ids, not by stopping the click: a repeat on the tracked view
        // within SPACE_TIME sets its id to 0, and a click on an id-0 view more than SPACE_TIME
        // after the last accepted click restores the old id. lastClickTime moves only on accepted
        // clicks, e.g. clicks on id X at 0, 300, 500 and 700 ms: 300 sets the id to 0, 500 is
        // ignored, 700 restores X and stamps 700.
        if (oldId == -1) {
            //第一次
            clickView = view;
            lastClickTime = System.currentTimeMillis();
            oldId = view.getId();
        } else if (view.getId() == oldId) {
            if (System.currentTimeMillis() - lastClickTime < SPACE_TIME) {
                view.setId(0);
            } else {
                lastClickTime = System.currentTimeMillis();
            }
        } else if (view.getId() == 0) {
            if (System.currentTimeMillis() - lastClickTime > SPACE_TIME) {
                lastClickTime = System.currentTimeMillis();
                view.setId(oldId);
            }
        } else {
            lastClickTime = System.currentTimeMillis();
            // On switching views, the previous view gets its id back in case it was left at 0.
            clickView.setId(oldId);
            clickView = view;
            oldId = view.getId();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick reaches the listener after destroy.
        cancelCountDown();
        viewBinding = null;
        ActivityTracker.onActivityDestroyed(this);
    }


    /**
     * 沉浸
     *
     * @param activity
     * @param content
     */
    public void setFitsSystemWindows(Activity activity, boolean content) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View contentChild = contentView.getChildAt(0);
        if (contentChild != null) {
            contentChild.setFitsSystemWindows(content);
        }
    }


    public void showLoading() {
        if (centerLoadingDialog == null) {
            centerLoadingDialog = new CenterLoadingDialog(this);
        }
        centerLoadingDialog.show();
    }

    public void dismissLoading() {
        if (centerLoadingDialog != null) {
            centerLoadingDialog.dismiss();
        }
    }


    public void adjustBrightness(float brightness) {
        //获取当前亮度
        currentBrightness = getWindow().getAttributes().screenBrightness;
        // A negative window value means no override, so the system setting (0 to 255) is read and
        // scaled to 0..1, falling back to 0.5 if the setting is missing.
        if (currentBrightness < 0) {
            // 未设置亮度时，获取系统亮度
            try {
                currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
            } catch (Settings.SettingNotFoundException e) {
                currentBrightness = 0.5f; // 默认亮度
            }
        }
        // Only the sign counts: positive adds 0.05, zero or negative subtracts it; e.g. system 128
        // gives 0.502, plus 0.05 is 0.552, then clamped to 0.01..1.
        currentBrightness += brightness > 0 ? BRIGHTNESS_STEP : -BRIGHTNESS_STEP; // 增加或减少亮度
        currentBrightness = Math.max(0.01f, Math.min(1.0f, currentBrightness)); // 限制亮度范围
        setSystemBrightness(currentBrightness); // 设置系统亮度
    }

    public void setSystemBrightness(float adjustBrightness) {
        //设置当前activity的亮度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window takes the static currentBrightness, not the argument; both callers here pass
        // currentBrightness, so they match.
        lp.screenBrightness = currentBrightness;
        getWindow().setAttributes(lp);

        //设置屏幕的亮度
        if (Settings.System.canWrite(this)) {
            // 设置系统屏幕亮度
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, (int) (adjustBrightness * 255));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the shared static level, so a brightness chosen on one screen carries over
        // when another resumes.
        setSystemBrightness(currentBrightness);

    }

    private CountDownTimer countDownTimer;

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void startCountDown(long totalMillis) {
        BasicBaseActivity.totalMillis = totalMillis;
        // Cancelling first keeps at most one timer per activity.
        cancelCountDown();

        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Without a listener a tick is dropped and the static totalMillis keeps its last
                // value; onFinish likewise stores and reports 0 only when a listener is set.
                if (getTimeDownListener(BasicBaseActivity.this) != null) {
                    BasicBaseActivity.totalMillis = millisUntilFinished;
                    getTimeDownListener(BasicBaseActivity.this).onTimeUpdate(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (getTimeDownListener(BasicBaseActivity.this) != null) {
                    BasicBaseActivity.totalMillis = 0;
                    getTimeDownListener(BasicBaseActivity.this).onTimeUpdate(0);
                }
            }
        }.start();
    }

    private TimeDownListener timeDownListener;
    public static TimeDownListener getTimeDownListener(BasicBaseActivity activity) {
        return activity.timeDownListener;
    }

    public void setOnTimeDownListener(TimeDownListener timeDownListener) {
        this.timeDownListener = timeDownListener;
    }

    public interface TimeDownListener {
        void onTimeUpdate(long millisUntilFinished);
    }

}
