/*
 * Checks the launch path from the splash screen to the home activity, then the home screen's tabs,
 * back presses and consent prompt. Consent is read from PrivacyStore, and tracked events come from
 * the AnalyticsFacade instance. The splash bar runs for 5 s and then shows the privacy dialog when
 * consent is missing, or moves to HomeActivity when consent is stored. Tab taps swap pages,
 * restyle labels and icons, and queue an event per change, with none for a repeated tap.
 * Main-looper time advances through idle(seconds), so timers, toast windows and delayed starts
 * fire without real waiting.
 */
package com.zy.child.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zy.child.R;
import com.zy.child.fragment.HomeFragment;
import com.zy.child.fragment.MyFragment;
import com.zy.child.fragment.WdFragment;
import com.zy.child.fragment.ZnFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.SplashAdHelper;
import analytics.api.AnalyticsFacade;
import analytics.core.AnalyticsImpl;
import flow.AppFlow;
import store.PrivacyStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

    @Before
    public void reset() {
        // Both calls clear state held outside the test's own objects, so names() counts only this
        // test's events.
        SplashAdHelper.release();
        events().clearData();
    }

    @Test
    public void firstLaunchLinksOpenPoliciesAndExitCloses() throws Exception {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the bar runs its 5 s to 100, then the dialog
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressLine)).getProgress());
        // Without stored consent, the bar ends in this privacy dialog. Its message holds the two
        // policy links as clickable spans.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);

        clickLink(message, "《用户协议》");
        // Each link starts WebActivity. checkWeb builds that intent into a page and checks its
        // title and loaded path.
        checkWeb(shadowOf(splash).getNextStartedActivity(), "用户协议", "/user_policy.html");
        clickLink(message, "《隐私政策》");
        checkWeb(shadowOf(splash).getNextStartedActivity(), "隐私政策", "/privacy_policy.html");
        // type missing -> privacy policy
        checkWeb(new Intent(splash, WebActivity.class), "隐私政策", "/privacy_policy.html");

        // The negative button declines: the splash finishes, consent stays false and no next
        // screen starts.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyStore.isAccepted());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingDuringTheBarStopsIt() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Back is pressed after create() only, before the bar has run, and the activity is then
        // destroyed. The 20 s of looper time are far past the 5 s bar, so a timer left running
        // would have shown the dialog or started a screen.
        controller.get().onBackPressed();
        controller.destroy();
        idle(20);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchKeepsConsentAndLoadsToHome() throws Exception {
        // onAgreed stores consent in memory at once, but the XML file can appear later. The loop
        // therefore polls up to 500 × 20 ms = 10 s for the accepted entry before asserting.
        AppFlow.onAgreed();
        assertTrue(PrivacyStore.isAccepted());
        // written to the prefs file, so it is read back after a restart
        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/privacy.xml");
        for (int i = 0; i < 500 && !(file.exists() && read(file).contains("name=\"accepted\" value=\"true\"")); i++) {
            Thread.sleep(20);
        }
        assertTrue(read(file).contains("name=\"accepted\" value=\"true\""));

        // The device line shows the manufacturer and model joined by one space.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Z9");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, two seconds past setup give no dialog and a started HomeActivity.
        idle(2);
        assertNull(ShadowDialog.getLatestDialog());
        TextView devInfo = splash.findViewById(R.id.tvDevInfo);
        assertEquals("Acme Z9", devInfo.getText().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeTabsShowPagesStyleAndTrackChanges() throws Exception {
        PrivacyStore.setAccepted(true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        int[] tabs = {R.id.linearTab1, R.id.linearTab2, R.id.linearTab3, R.id.linearTab4};
        int[] texts = {R.id.tvTab1, R.id.tvTab2, R.id.tvTab3, R.id.tvTab4};
        int[] icons = {R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4};
        int[] on = {R.drawable.icon_h1, R.drawable.icon_h2, R.drawable.icon_h3, R.drawable.icon_h4};
        int[] off = {R.drawable.icon_h11, R.drawable.icon_h22, R.drawable.icon_h33, R.drawable.icon_h44};
        Class<?>[] pages = {HomeFragment.class, ZnFragment.class, WdFragment.class, MyFragment.class};

        // Visits tabs 1, 2 and 3, then 0 twice. The repeated tap on 0 checks that an already
        // selected tab keeps its styling and adds no event.
        for (int tab : new int[]{1, 2, 3, 0, 0}) {
            home.findViewById(tabs[tab]).performClick();
            idle(1);
            assertEquals(tab, home.viewBinding.viewPager.getCurrentItem());
            Fragment page = home.fragments.get(tab);
            assertEquals(pages[tab], page.getClass());
            assertTrue(page.isResumed());
            // The selected label takes color_ff8d8d and the others color_999999. Icons come from
            // the on array when selected and the off array otherwise, checked by the drawable's
            // source resource id.
            for (int i = 0; i < 4; i++) {
                int color = i == tab ? R.color.color_ff8d8d : R.color.color_999999;
                assertEquals(ContextCompat.getColor(home, color),
                        ((TextView) home.findViewById(texts[i])).getCurrentTextColor());
                assertEquals(i == tab ? on[i] : off[i],
                        shadowOf(home.findViewById(icons[i]).getBackground()).getCreatedFromResId());
            }
        }
        // the second tap on tab 0 is no change
        assertEquals("[tab_1, tab_2, tab_3, tab_0]", names().toString());

        // A new intent while the activity is resumed queues nothing, so the size stays 4. After
        // pause and stop, a new intent queues a home_page event whose params.type is page.
        controller.newIntent(new Intent(home, HomeActivity.class));
        assertEquals(4, names().size());
        controller.pause().stop().newIntent(new Intent(home, HomeActivity.class));
        List<JSONObject> queued = events().getQueuedEvents();
        JSONObject last = queued.get(queued.size() - 1);
        assertEquals("home_page", last.getString("event"));
        assertEquals("page", last.getJSONObject("params").getString("type"));
    }

    @Test
    @Config(instrumentedPackages = "flow") // its System.currentTimeMillis() follows idleFor
    public void backTwiceWithinTwoSecondsLeavesHome() {
        PrivacyStore.setAccepted(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The exit window is two seconds. The first press shows a toast. A second press 3 s later
        // falls outside the window and only shows another toast. A third press 1 s after that
        // falls inside it and finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        idle(3);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        idle(1);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homePrivacyDialogOnlyWhileConsentMissing() throws Exception {
        // With no consent stored, HomeActivity shows the privacy dialog itself, and its positive
        // button stores consent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(PrivacyStore.isAccepted());

        // Clears the recorded dialog so the null check sees only what the second launch shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // a dangerous permission not granted: asked for, reported false; once granted, true
        PackageInfo info = shadowOf(home.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName());
        // The package is made to request CAMERA as a dangerous permission, so requestPermissions
        // has an ungranted permission to ask for. The callback gets false while it is missing and
        // true once it is granted.
        info.requestedPermissions = new String[]{Manifest.permission.CAMERA};
        PermissionInfo camera = new PermissionInfo();
        camera.name = Manifest.permission.CAMERA;
        camera.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(home.getPackageManager()).addPermissionInfo(camera);
        final List<Boolean> results = new ArrayList<>();
        AppFlow.requestPermissions(home, results::add);
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppFlow.requestPermissions(home, results::add);
        assertEquals("[false, true]", results.toString());
    }

    /**
     * Matches the span's covered text exactly, brackets included, and calls its onClick directly.
     * An unknown text fails with an AssertionError.
     */
    private static void clickLink(TextView message, String text) {
        Spanned s = (Spanned) message.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(message);
                return;
            }
        }
        throw new AssertionError("no link " + text);
    }

    private static void checkWeb(Intent intent, String title, String page) {
        // Builds the page from the given intent. The URL is checked only for containing the path;
        // the host is not checked.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, web.viewBinding.tvTitle.getText().toString());
        String url = shadowOf(web.viewBinding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains(page));
    }

    private static AnalyticsImpl events() {
        // Casts the facade's instance to the implementation to reach its event queue.
        return (AnalyticsImpl) AnalyticsFacade.getInstance();
    }

    private static List<String> names() throws Exception {
        // Collects event names in queue order, which the test compares against the tab sequence.
        List<String> names = new ArrayList<>();
        for (JSONObject e : events().getQueuedEvents()) {
            names.add(e.getString("event"));
        }
        return names;
    }

    private static String read(File file) throws Exception {
        // Returns an empty string for a missing file, so the poll loop keeps waiting instead of
        // throwing.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }

    private static void idle(int seconds) {
        // idleFor advances the main looper's clock by the given seconds and runs every task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
