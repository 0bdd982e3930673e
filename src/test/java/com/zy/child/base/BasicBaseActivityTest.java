/*
 * Checks BasicBaseActivity's helpers through MinActivity under Robolectric: brightness steps, the
 * count-down timer and its listener, the loading dialog, and the fast-click guard.
 * currentBrightness and totalMillis are static fields of BasicBaseActivity, shared by every
 * instance, so setUp resets brightness before building the activity and the tests read the statics
 * directly. Count-down tests advance the main looper so the timer can tick.
 */
package com.zy.child.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.zy.child.R;
import com.zy.child.page.MinActivity;
import com.zy.child.view.CenterLoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** BasicBaseActivity's helpers, on a real screen of the app (MinActivity). */
@RunWith(RobolectricTestRunner.class)
public class BasicBaseActivityTest {

    private MinActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, because onResume applies this value to the window.
        BasicBaseActivity.currentBrightness = 0.5f;
        activity = Robolectric.buildActivity(MinActivity.class).setup().get();
    }

    @Test
    public void adjustBrightnessStepsAndBounds() throws Exception {
        // onResume applied the starting 0.5; only the sign of the argument counts
        activity.adjustBrightness(3f);
        // One step is 0.05, and 0.55 × 255 = 140.25 is written to the system setting as 140.
        assertBrightness(0.55f);
        assertEquals(140, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        activity.adjustBrightness(-0.001f);
        assertBrightness(0.5f);
        // Twelve steps up from 0.5 would reach 1.1, but the value stops at 1.0.
        for (int i = 0; i < 12; i++) {
            activity.adjustBrightness(1f);
        }
        assertBrightness(1.0f);
        // Twenty-five steps down stop at 0.01, never 0.
        for (int i = 0; i < 25; i++) {
            activity.adjustBrightness(-1f);
        }
        assertBrightness(0.01f);

        // no window override: starts from the system value scaled to 0..1
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // −1 means the window has no brightness of its own.
        lp.screenBrightness = -1f;
        activity.getWindow().setAttributes(lp);
        // 51 / 255 = 0.2, and one step up gives 0.25.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        activity.adjustBrightness(1f);
        assertBrightness(0.25f);
    }

    @Test
    public void countDownTellsItsListener() {
        List<Long> ticks = new ArrayList<>();
        activity.startCountDown(5000);
        idleFor(1);
        // totalMillis holds the duration passed to the last start.
        assertEquals(5000, BasicBaseActivity.totalMillis);
        // The listener is attached only after the first timer is running, so it hears only the
        // second one.
        activity.setOnTimeDownListener(ticks::add);
        // starting again cancels the running timer: one end only
        activity.startCountDown(3000);
        idleFor(10);
        assertTrue(ticks.size() > 1);
        assertTrue(ticks.get(0) > 0 && ticks.get(0) <= 3000);
        // Exactly one tick of 0, the last one, shows the cancelled first timer never finished.
        assertEquals(1, ticks.stream().filter(t -> t == 0).count());
        assertEquals(0L, (long) ticks.get(ticks.size() - 1));
        // totalMillis is 0 once the count-down ends.
        assertEquals(0, BasicBaseActivity.totalMillis);
    }

    @Test
    public void closingTheScreenStopsItsCountDown() {
        ActivityController<MinActivity> controller = Robolectric.buildActivity(MinActivity.class).setup();
        List<Long> ticks = new ArrayList<>();
        controller.get().setOnTimeDownListener(ticks::add);
        controller.get().startCountDown(3000);
        // Destroying the screen cancels the timer, so no ticks arrive and totalMillis keeps 3000.
        controller.pause().stop().destroy();
        idleFor(10);
        assertTrue(ticks.isEmpty());
        assertEquals(3000, BasicBaseActivity.totalMillis);
    }

    @Test
    public void loadingDialogShowsAndHides() {
        // Dismissing with no dialog shown must not fail.
        activity.dismissLoading();
        activity.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CenterLoadingDialog);
        assertTrue(dialog.isShowing());
        activity.dismissLoading();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fastClickGuard() {
        View back = activity.findViewById(R.id.ivL);
        View title = activity.findViewById(R.id.tvTitle);
        // Two quick clicks on the same view leave its id set to 0.
        activity.onClick(back);
        activity.onClick(back);
        assertEquals(0, back.getId());
        // after 600 ms a click on the muted view gives its id back
        activity.lastClickTime = System.currentTimeMillis() - 700;
        activity.onClick(back);
        assertEquals(R.id.ivL, back.getId());
        activity.onClick(back);
        assertEquals(0, back.getId());
        // a click on another view restores the previous one and tracks the new one
        activity.onClick(title);
        assertEquals(R.id.ivL, back.getId());
        assertEquals(R.id.tvTitle, title.getId());
        activity.onClick(title);
        assertEquals(0, title.getId());
    }

    private void assertBrightness(float expected) {
        // Both the static value and the window attribute must hold the expected brightness.
        assertEquals(expected, BasicBaseActivity.currentBrightness, 1e-4f);
        assertEquals(expected, activity.getWindow().getAttributes().screenBrightness, 1e-4f);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
