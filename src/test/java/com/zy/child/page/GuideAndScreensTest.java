/*
 * Covers the Guide and Wd tabs of the home activity, and the screens reached only by explicit
 * intent: the calculator, the contribution page and the news detail. Tabs are reached through
 * home(), which stores consent first and idles the looper after the tab click. The calculator is
 * driven by press(), which maps each character to a button through the parallel KEYS and IDS
 * tables. Its display is read back through input() and result(). texts() and highlighted() pull
 * displayed text out of view trees and styled spans.
 */
package com.zy.child.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zy.child.R;
import com.zy.child.bean.HomeZxBean;
import com.zy.child.fragment.WdFragment;
import com.zy.child.fragment.ZnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import store.PrivacyStore;

/** The Guide and Wd tabs, and the screens opened only by explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndScreensTest {
    /**
     * The character at index i in KEYS presses button IDS[i], so the two must stay the same length
     * and order. × and ÷ are multiply and divide, C clears and < is backspace.
     */
    private static final String KEYS = "0123456789+-×÷%.=C<";
    private static final int[] IDS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnAdd, R.id.btnSubtract, R.id.btnMultiply,
            R.id.btnDivide, R.id.btnPercent, R.id.btnDecimal, R.id.btnEquals, R.id.btnClear, R.id.btnBackspace};

    @Test
    public void guideTabOpensAGuide() {
        HomeActivity home = home(R.id.linearTab2);
        ViewGroup list = ((ZnFragment) home.fragments.get(1)).viewBinding.llList;
        // The fragment fills the guide list. At least three entries are expected, and the first is
        // the subsidy guide.
        assertTrue(list.getChildCount() >= 3);
        View item = list.getChildAt(0);
        assertEquals("育儿补贴申领", ((TextView) item.findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) item.findViewById(R.id.tvContent)).getText().toString().startsWith("对象："));
        assertNotNull(((ImageView) item.findViewById(R.id.ivBg)).getDrawable());

        // The item's click starts ZnActivity. That same intent is then used to build ZnActivity,
        // so any extras it carries reach the screen.
        item.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ZnActivity.class.getName(), next.getComponent().getClassName());
        ZnActivity zn = Robolectric.buildActivity(ZnActivity.class, next).setup().get();
        assertEquals("办事指南", zn.viewBinding.tvTitle.getText().toString());
        String content = zn.viewBinding.tvContent.getText().toString();
        // The content is shown as rendered text, so the HTML tags do not appear literally.
        assertTrue(content.contains("每孩每年3600元") && !content.contains("<p>"));
    }

    @Test
    public void wdTabShowsItsPage() {
        HomeActivity home = home(R.id.linearTab3);
        WdFragment wd = (WdFragment) home.fragments.get(2);
        // Tab 3 corresponds to pager index 2.
        assertEquals(2, home.viewBinding.viewPager.getCurrentItem());
        assertTrue(wd.isResumed());
        // texts() gathers every TextView under the fragment's root, so the string may sit at any
        // depth.
        assertTrue(texts(wd.getView()).contains(home.getString(R.string.wd_text)));
    }

    @Test
    public void calculatorComputesLeftToRight() throws Exception {
        for (Class<?> c : new Class<?>[]{CalculatorActivity.class, ContributionActivity.class, HomeZxActivity.class}) {
            // getActivityInfo throws NameNotFoundException for a class missing from the manifest,
            // which fails the test before any screen is built.
            assertNotNull(application().getPackageManager().getActivityInfo(new ComponentName(application(), c), 0));
        }
        Activity cal = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Operators apply left to right with no precedence: (2 + 3) × 4 = 20.0, where standard
        // precedence would give 14.
        press(cal, "2+3×4=");
        assertEquals("20.0", result(cal));
        press(cal, "C");
        assertEquals("0", input(cal));
        assertEquals("", result(cal));
        press(cal, "5÷0=");
        // Dividing by zero puts Error in the input field.
        assertEquals("Error", input(cal));
    }

    @Test
    public void calculatorRules() {
        Activity cal = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // chaining applies the pending operator
        press(cal, "9-3-");
        // The result line shows the running value followed by the pending operator. So 9 − 3 shows
        // "6.0 -", and the next step computes 6 − 2 = 4.0.
        assertEquals("6.0 -", result(cal));
        press(cal, "2=");
        assertEquals("4.0", result(cal));
        // a second operator in a row is ignored
        press(cal, "C5+×2=");
        // The × right after + is dropped, leaving 5 + 2 = 7.0.
        assertEquals("7.0", result(cal));
        // minus sign at the start
        press(cal, "C-5");
        assertEquals("-5", input(cal));
        press(cal, "+2=");
        assertEquals("-3.0", result(cal));
        // decimal point: fresh "0.", a second one ignored
        press(cal, "C.5.+1=");
        // A leading "." gives 0., and the second "." is ignored, so the sum is 0.5 + 1 = 1.5.
        assertEquals("1.5", result(cal));
        // backspace trims typed input; "-5" to "-" resets to 0
        press(cal, "C12<");
        assertEquals("1", input(cal));
        press(cal, "<");
        assertEquals("0", input(cal));
        press(cal, "C-5<3");
        // Backspace on "-5" leaves "-", which resets to 0, so the following 3 replaces it.
        assertEquals("3", input(cal));
        // % is the remainder, its sign from the left operand
        press(cal, "C7%3=");
        assertEquals("1.0", result(cal));
        press(cal, "C-7%3=");
        // -7 % 3 = -1.0 matches Java's % operator, where the result takes the dividend's sign.
        assertEquals("-1.0", result(cal));
    }

    @Test
    public void contributionHighlightsRates() {
        ContributionActivity page = Robolectric.buildActivity(ContributionActivity.class).setup().get();
        int blue = ContextCompat.getColor(page, R.color.color_016bf5);
        // Each text carries exactly one coloured span, and only the rate clause is coloured.
        assertEquals("工资收入的2%。", highlighted(page.viewBinding.tv1, blue));
        assertEquals("职工工资总额的6%~10%", highlighted(page.viewBinding.tv2, blue));
    }

    @Test
    public void homeZxShowsTheBean() {
        Intent intent = new Intent(application(), HomeZxActivity.class)
                .putExtra("bean", new HomeZxBean("标题", 3, "资讯正文", 0));
        HomeZxActivity page = Robolectric.buildActivity(HomeZxActivity.class, intent).setup().get();
        assertEquals("资讯正文", page.viewBinding.tvContent.getText().toString());
    }

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private static HomeActivity home(int tab) {
        // Consent is stored first, so the home activity opens without the privacy dialog it shows
        // when consent is missing.
        PrivacyStore.setAccepted(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling after the click lets work posted by the tab switch run before the caller reads
        // the pager or fragments.
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String highlighted(TextView tv, int color) {
        // The cast requires the TextView to hold styled text; a plain String fails here.
        Spanned text = (Spanned) tv.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(color, spans[0].getForegroundColor());
        // Returns only the words the single span covers, so callers compare just the coloured
        // part.
        return text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString();
    }

    private static String texts(View view) {
        // Buttons and EditTexts count too, since they are TextView subclasses. Each text ends with
        // a newline so neighbouring texts do not merge, and views that are neither a TextView nor
        // a group add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static void press(Activity cal, String keys) {
        for (char c : keys.toCharArray()) {
            // A character missing from KEYS gives index −1 and throws
            // ArrayIndexOutOfBoundsException. No looper idle follows the clicks, so the display is
            // read straight after them.
            cal.findViewById(IDS[KEYS.indexOf(c)]).performClick();
        }
    }

    private static String input(Activity cal) {
        return ((TextView) cal.findViewById(R.id.inputEditText)).getText().toString();
    }

    private static String result(Activity cal) {
        // Only the result view is trimmed; input() compares the raw text.
        return ((TextView) cal.findViewById(R.id.resultTextView)).getText().toString().trim();
    }
}
