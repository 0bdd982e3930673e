/*
 * Drives the Home tab and each calculator screen through Robolectric by clicking views, turning
 * picker wheels and typing into fields, then reading results from TextViews and toasts. Every test
 * builds its activity with start(). Each click() then runs the main looper until it is empty, so
 * dialogs, handlers and started activities exist before the next assertion. Date and blood-type
 * choices take the same dialog path: tap the row, set the wheels on ShadowDialog's latest dialog,
 * confirm with tvQ. next() reports which activity the last tap launched.
 */
package com.zy.child.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.child.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Home tab's tiles and each calculator screen, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * The tile and screen arrays are paired by index, so a click on tiles[i] must launch
     * screens[i]. A new tile needs its screen at the same position.
     */
    @Test
    public void eachHomeTileOpensItsScreen() {
        HomeActivity home = start(HomeActivity.class);
        // Fragment 0 holds the tiles. Its view already exists because start() ran setup() and
        // idled the looper.
        View page = home.fragments.get(0).getView();
        int[] tiles = {R.id.rl1, R.id.llTop1, R.id.llTop2, R.id.llCenter3, R.id.llCenter4, R.id.llCenter5};
        Class<?>[] screens = {HomeInfoActivity.class, CjInfoActivity.class, MoneyInfoActivity.class,
                MinActivity.class, TimeResultActivity.class, ABOResultActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(page.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), next(home));
        }
    }

    @Test
    public void subsidyByBirthDate() {
        HomeInfoActivity a = start(HomeInfoActivity.class);
        // The price is captured before any date is picked, so the first tvPost click can be shown
        // to leave it unchanged.
        String before = text(a, R.id.tvPrice);
        click(a, R.id.tvPost); // no date yet: nothing changes
        assertEquals(before, text(a, R.id.tvPrice));

        click(a, R.id.llTime);
        // With no date chosen yet, the wheels open on today. The year wheel's index is the year
        // minus 1900, and the month and day wheels are zero-based. pickDate() uses the same
        // mapping.
        Dialog d = ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() - 1900, wheel(d, R.id.tvWheelPicker1).getCurrentItemPosition());
        assertEquals(today.getMonthValue() - 1, wheel(d, R.id.tvWheelPicker2).getCurrentItemPosition());
        assertEquals(today.getDayOfMonth() - 1, wheel(d, R.id.tvWheelPicker3).getCurrentItemPosition());

        pickDate(a, 2024, 11, 1);
        assertEquals("2024/11/1", text(a, R.id.tvTime));
        click(a, R.id.tvPost);
        // Both runs work out to 300 per month: 10500.00 over 35 months and 10800.00 over 36. Each
        // cutoff date is the picked date three years later.
        assertEquals("10500.00", text(a, R.id.tvPrice));
        assertTrue(text(a, R.id.tvTxt).contains("补贴月数:35个月"));
        assertTrue(text(a, R.id.tvTxt).contains("发放截止日期:2027-11-01"));

        pickDate(a, 2025, 6, 15);
        click(a, R.id.tvPost);
        assertEquals("10800.00", text(a, R.id.tvPrice));
        assertTrue(text(a, R.id.tvTxt).contains("补贴月数:36个月"));
        assertTrue(text(a, R.id.tvTxt).contains("发放截止日期:2028-06-15"));

        // The tvInfo link leads to the policy page.
        click(a, R.id.tvInfo);
        assertEquals(MinActivity.class.getName(), next(a));
    }

    @Test
    public void maternityLeaveBothModes() {
        CjInfoActivity a = start(CjInfoActivity.class);
        // The leave calculation needs a start date; without one the only result is a toast.
        click(a, R.id.tvPost);
        assertEquals("请选择休假开始日期", ShadowToast.getTextOfLatestToast());

        pickDate(a, 2024, 3, 5);
        click(a, R.id.tvPost);
        // The total counts the start day itself, so the end date is start plus total minus one:
        // 2024-03-05 plus 157 days is 2024-08-09. Each later option adds 15 days, and the end date
        // moves by the same amount.
        assertLeave(a, R.id.tvDay, R.id.tvEndDay, "158", "2024-08-09");
        click(a, R.id.ivTabSelect2); // 剖腹产
        click(a, R.id.tvTabSelect4); // flag
        click(a, R.id.tvPost);
        assertLeave(a, R.id.tvDay, R.id.tvEndDay, "173", "2024-08-24");
        click(a, R.id.tvTabSelect5); // second child
        click(a, R.id.tvPost);
        assertLeave(a, R.id.tvDay, R.id.tvEndDay, "188", "2024-09-08");
        click(a, R.id.tvTabSelect6); // third child
        click(a, R.id.tvTabSelect4); // flag off
        click(a, R.id.tvPost);
        // Choosing the third-child option with the flag cleared still gives 188 days, the same as
        // the second child with the flag on.
        assertLeave(a, R.id.tvDay, R.id.tvEndDay, "188", "2024-09-08");

        click(a, R.id.tvTab2);
        assertEquals(View.GONE, a.findViewById(R.id.llResult).getVisibility());
        // Mode 1 needs one of its duration options. With none chosen, tvPost only toasts and
        // llResult1 stays hidden.
        click(a, R.id.tvPost);
        assertEquals("妊娠时长", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.llResult1).getVisibility());
        click(a, R.id.tvTab2Select1);
        click(a, R.id.tvPost);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llResult1).getVisibility());
        // This uses the same inclusive count as mode 0: 15 days from 2024-03-05 ends on
        // 2024-03-19, and 42 days ends on 2024-04-15.
        assertLeave(a, R.id.tvDay1, R.id.tvEndDay1, "15", "2024-03-19");
        click(a, R.id.tvTab2Select2);
        click(a, R.id.tvPost);
        assertLeave(a, R.id.tvDay1, R.id.tvEndDay1, "42", "2024-04-15");

        click(a, R.id.tvTab1); // mode 0 shows its earlier result again
        assertEquals(View.VISIBLE, a.findViewById(R.id.llResult).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llResult1).getVisibility());
    }

    @Test
    public void maternityAllowance() {
        MoneyInfoActivity a = start(MoneyInfoActivity.class);
        // Labels and fields are paired by index. Each pass clicks while its field is still empty,
        // expects that field's label as the toast, then types "1" so the next pass reaches the
        // next field. This confirms the fields are checked in this order.
        String[] labels = {"单位上年度职工月平均工资", "产前个人月平均工资", "产假天数"};
        int[] fields = {R.id.etPrice1, R.id.etPrice2, R.id.etPrice3};
        for (int i = 0; i < 3; i++) {
            click(a, R.id.tvPost);
            assertEquals(labels[i], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, a.findViewById(R.id.llResult).getVisibility());
            type(a, fields[i], "1");
        }
        fill(a, "6000", "9000", "158");
        click(a, R.id.tvPost);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llResult).getVisibility());
        // The amounts equal field / 30 × days: 9000 / 30 × 158 = 47400 and 6000 / 30 × 158 =
        // 31600. The second run gives 4500 / 30 × 128 = 19200 and 7500 / 30 × 128 = 32000. So
        // tvResultPrice follows the second field and tvResultPrice1 the first.
        assertEquals("47400", text(a, R.id.tvResultPrice));
        assertEquals("31600", text(a, R.id.tvResultPrice1));
        fill(a, "7500", "4500", "128");
        click(a, R.id.tvPost);
        assertEquals("19200", text(a, R.id.tvResultPrice));
        assertEquals("32000", text(a, R.id.tvResultPrice1));

        // The llDay row leads to the leave screen.
        click(a, R.id.llDay);
        assertEquals(CjInfoActivity.class.getName(), next(a));
    }

    @Test
    public void policyPage() {
        MinActivity a = start(MinActivity.class);
        assertEquals("育儿补贴政策", text(a, R.id.tvTitle));
        // The back icon ivL finishes the page.
        click(a, R.id.ivL);
        assertTrue(a.isFinishing());
    }

    @Test
    public void fetalAge() {
        TimeResultActivity a = start(TimeResultActivity.class);
        // Input is checked in order: empty BPD, empty HC, a zero value, then text that does not
        // parse. Each failure stops before llResult is shown.
        click(a, R.id.tvPost);
        assertEquals("请输入双顶径BPD", ShadowToast.getTextOfLatestToast());
        fill(a, "4.84", "", "14.77", "3.13");
        click(a, R.id.tvPost);
        assertEquals("请输入头围HC", ShadowToast.getTextOfLatestToast());
        fill(a, "4.84", "17.25", "0", "3.13");
        click(a, R.id.tvPost);
        assertEquals("请输入有效的数值", ShadowToast.getTextOfLatestToast());
        fill(a, "4.84", "17.25", "14.77", "3.1.3");
        click(a, R.id.tvPost);
        assertEquals("请输入有效的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.llResult).getVisibility());

        fill(a, "4.84", "17.25", "14.77", "3.13");
        click(a, R.id.tvPost);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llResult).getVisibility());
        // Each of the four fields gets its own week estimate. In the second run the values differ,
        // which shows each result view reads only its own field.
        assertWeeks(a, "20周+", "20周+", "20周+", "20周+");
        fill(a, "7.89", "27.84", "9.19", "7.08");
        click(a, R.id.tvPost);
        assertWeeks(a, "30周+", "30周+", "15周+", "39周+");

        // The llImg row opens the image screen.
        click(a, R.id.llImg);
        assertEquals(ImgActivity.class.getName(), next(a));
    }

    @Test
    public void bloodTypeOfChild() {
        ABOResultActivity a = start(ABOResultActivity.class);
        // The mother's type is checked before the father's.
        click(a, R.id.tvPost);
        assertEquals("请选择妈妈血型", ShadowToast.getTextOfLatestToast());
        // Index 0 on the picker is shown as A型 on tvM.
        pickBlood(a, R.id.llM, 0);
        assertEquals("A型", text(a, R.id.tvM));
        click(a, R.id.tvPost);
        assertEquals("请选择爸爸血型", ShadowToast.getTextOfLatestToast());

        pickBlood(a, R.id.llB, 2);
        click(a, R.id.tvPost);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llResult).getVisibility());
        // tvResultD lists the types that get no share in tvResultA. In both runs, the two views
        // together name A, B, AB and O once each.
        assertEquals("A型：50%\nB型：25%\nAB型：25%\n", text(a, R.id.tvResultA));
        assertEquals("O型\n", text(a, R.id.tvResultD));

        pickBlood(a, R.id.llM, 3);
        pickBlood(a, R.id.llB, 3);
        click(a, R.id.tvPost);
        assertEquals("O型：100%\n", text(a, R.id.tvResultA));
        assertEquals("A型\nB型\nAB型\n", text(a, R.id.tvResultD));
    }

    /**
     * Builds the activity through create, start and resume, then runs the queued main-looper
     * tasks. This finishes work posted from those callbacks before the test reads any view.
     */
    private static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        // Robolectric's paused looper holds posted messages until it is idled. This call runs
        // every message that is due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // performClick() returns false when no click listener ran, so this assertion also catches
        // a view that has no handler.
        assertTrue(v.performClick());
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void fill(Activity a, String... values) {
        // Values fill the ids in order, so fill(a, "x", "y") sets only the first two fields and
        // leaves the rest as they were. More than four values would run past the array.
        int[] ids = {R.id.etPrice1, R.id.etPrice2, R.id.etPrice3, R.id.etPrice4};
        for (int i = 0; i < values.length; i++) {
            type(a, ids[i], values[i]);
        }
    }

    private static String next(Activity a) {
        // Takes the next intent off the shadow's queue, so successive calls see successive
        // launches. When nothing was started the result is null, and this line throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static WheelPicker wheel(Dialog d, int id) {
        return d.findViewById(id);
    }

    /**
     * Opens the date dialog and selects positions year − 1900, month − 1 and day − 1; m is
     * 1-based, as in LocalDate. It then confirms with tvQ and requires the dialog to have closed.
     */
    private static void pickDate(Activity a, int y, int m, int d) {
        click(a, R.id.llTime);
        Dialog dialog = ShadowDialog.getLatestDialog();
        wheel(dialog, R.id.tvWheelPicker1).setSelectedItemPosition(y - 1900);
        wheel(dialog, R.id.tvWheelPicker2).setSelectedItemPosition(m - 1);
        wheel(dialog, R.id.tvWheelPicker3).setSelectedItemPosition(d - 1);
        click(dialog.findViewById(R.id.tvQ));
        assertTrue(!dialog.isShowing());
    }

    private static void pickBlood(Activity a, int row, int index) {
        click(a, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The blood picker is set with setValue and the list index, not with
        // setSelectedItemPosition as the date wheels are.
        wheel(dialog, R.id.tvWheelPicker1).setValue(index);
        click(dialog.findViewById(R.id.tvQ));
    }

    /**
     * The end view's text puts the "产假结束日：" prefix in front of the ISO date.
     */
    private static void assertLeave(Activity a, int days, int end, String total, String endDate) {
        assertEquals(total, text(a, days));
        assertEquals("产假结束日：" + endDate, text(a, end));
    }

    private static void assertWeeks(Activity a, String... weeks) {
        int[] ids = {R.id.tvResult1, R.id.tvResult2, R.id.tvResult3, R.id.tvResult4};
        // Always reads four views, so callers must pass at least four strings.
        for (int i = 0; i < 4; i++) {
            assertEquals(weeks[i], text(a, ids[i]));
        }
    }
}
