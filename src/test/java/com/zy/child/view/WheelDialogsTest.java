/*
 * Robolectric tests run three bottom wheel dialogs through one shared routine. Each test builds
 * its dialog with a callback that appends to a shared list. The check method shows the dialog,
 * turns the wheel to the last label and confirms, then preselects four values through setData and
 * confirms each one, then cancels. The list must end with exactly five labels in order, so each
 * confirm is expected to deliver one label and cancel none.
 */
package com.zy.child.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.child.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The one-wheel dialogs hand the chosen label over; setData preselects. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogsTest {

    /**
     * JUnit makes a new test instance per test method, so every test gets its own set-up activity
     * and an empty list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> got = new ArrayList<>();

    @Test
    public void shelfLifeDialog() {
        BottomDayShelfLifeDialog d = new BottomDayShelfLifeDialog(activity, got::add);
        check(d, d::setData, "年", "月", "天");
    }

    @Test
    public void dayTypeDialog() {
        BottomDayTypeDialog d = new BottomDayTypeDialog(activity, got::add);
        check(d, d::setData, "双休", "单休");
    }

    @Test
    public void yearDialog() {
        BottomDayYearDialog d = new BottomDayYearDialog(activity, got::add);
        check(d, d::setData, "男职工", "原法定退休年龄55周岁女职工", "原法定退休年龄50周岁女职工");
    }

    /** Turn the wheel and confirm, then preselect by setData (known, empty, unknown), then cancel. */
    private void check(Dialog d, Consumer<String> setData, String... labels) {
        // This is the index of the last label; for the two-label day-type dialog it is 1.
        int last = labels.length - 1;
        show(d);
        this.<WheelPicker>find(d, R.id.tvWheelPicker1).setValue(last);
        confirm(d);
        assertFalse(d.isShowing());

        // The test expects the empty string to yield labels[1], which is the selection the
        // previous round left. It expects the unknown label to fall back to labels[0].
        for (String pre : new String[] {labels[0], labels[1], "", "其他"}) {
            show(d);
            setData.accept(pre);
            confirm(d);
        }
        // There are five entries: one from the wheel turn and four from the setData rounds.
        assertEquals(Arrays.asList(labels[last], labels[0], labels[1], labels[1], labels[0]), got);

        show(d);
        find(d, R.id.tvC).performClick();
        assertFalse(d.isShowing());
        // The size stays at 5, which shows that cancelling dismissed the dialog without calling
        // the callback.
        assertEquals(5, got.size());
    }

    private void show(Dialog d) {
        d.show();
        idle();
        assertTrue(d.isShowing());
    }

    private void confirm(Dialog d) {
        // Idling before the click lets work queued by show or setData run first. Idling after it
        // lets work queued by the click run before the caller checks isShowing or the list.
        idle();
        find(d, R.id.tvQ).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private <V extends android.view.View> V find(Dialog d, int id) {
        // Because of erasure, a wrong view type fails with ClassCastException where the caller
        // uses the result, not here. An id missing from the dialog's views gives null.
        return (V) d.findViewById(id);
    }

    private static void idle() {
        // This runs the tasks already due on the main looper, so the assertions see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
