/*
 * Exercises the My tab's rows, the feedback form against an HTTP server, and the ad placeholders
 * on tabs and screens. Feedback travels from FkActivity's two fields through ApiClient, whose
 * baseUrl each test points at a local server. awaitReply() waits for the HTTP call to leave the
 * dispatcher, then idles the main looper so the reply handling runs. click() and open() turn a tap
 * into the intent it started, and then into the built activity.
 */
package com.zy.child.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zy.child.fragment.HomeFragment;
import com.zy.child.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import ads.InterstitialAdHelper;
import app.utils.ApiClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import server.FeedbackServer;
import store.PrivacyStore;

/** The My tab, feedback to the app's server, the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MyTabAndFeedbackTest {

    @Before
    public void setUp() {
        // Consent is stored so no home activity here opens the privacy dialog.
        PrivacyStore.setAccepted(true);
        // Cleared so a placement left by an earlier test cannot satisfy the null check in
        // adStandInsOnTabsAndScreens.
        InterstitialAdHelper.lastPlacement = null;
        // Cleared so a baseUrl set in one test does not stay on a client that another test reads.
        ApiClient.instance = null;
    }

    @Test
    public void feedbackFromMyTabReachesServer() throws Exception {
        // The server starts on port 0. The port in use is read back from getPort() and placed in
        // the base URL.
        FeedbackServer server = FeedbackServer.start(0);
        try {
            ApiClient.getInstance().baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
            HomeActivity home = home();
            home.findViewById(com.zy.child.R.id.linearTab4).performClick();
            idle();
            // Row ll5 opens FkActivity.
            FkActivity fk = (FkActivity) open(FkActivity.class, click(home, my(home).viewBinding.ll5));
            fk.viewBinding.et1.setText("奶粉补贴");
            fk.viewBinding.et2.setText("13800000000");
            fk.viewBinding.tvB.performClick();
            awaitReply();
            // The server records the two fields joined with nothing between them.
            assertEquals(Collections.singletonList("奶粉补贴13800000000"), server.getFeedback());
            assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
            assertTrue(fk.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackReplyCodes() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        // Replies are served in queue order: the first post gets the HTML body and the second gets
        // the JSON with code 500.
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        server.start();
        try {
            ApiClient.getInstance().baseUrl = server.url("/").toString();
            FkActivity fk = Robolectric.buildActivity(FkActivity.class).setup().get();
            // Empty first field: a hint, nothing posted
            fk.viewBinding.et2.setText("13800000000");
            fk.viewBinding.tvB.performClick();
            assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
            // The empty-field check shows its toast before any request is made, so no call is
            // running.
            assertEquals(0, ApiClient.getInstance().httpClient.dispatcher().runningCallsCount());

            fk.viewBinding.et1.setText("建议");
            fk.viewBinding.tvB.performClick();
            awaitReply();
            assertEquals("/api/bus/addFeedback", server.takeRequest().getPath());
            // A reply that is not the expected JSON produces the failure toast, and the form stays
            // open.
            assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
            assertFalse(fk.isFinishing());

            // Another code: no message, the screen stays
            ShadowToast.reset();
            fk.viewBinding.tvB.performClick();
            awaitReply();
            assertEquals(2, server.getRequestCount());
            assertEquals(0, ShadowToast.shownToastCount());
            assertFalse(fk.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void myRowsOpenTheirPages() {
        HomeActivity home = home();
        home.findViewById(com.zy.child.R.id.linearTab4).performClick();
        idle();
        MyFragment my = my(home);

        // Rows ll3, ll4 and ll6 all open WebActivity and are told apart by title and loaded URL.
        // ll6 loads a fixed address rather than a policy page.
        WebActivity web = (WebActivity) open(WebActivity.class, click(home, my.viewBinding.ll3));
        assertEquals("隐私政策", web.viewBinding.tvTitle.getText().toString());
        assertTrue(shadowOf(web.viewBinding.webView).getLastLoadedUrl().contains("privacy_policy"));

        web = (WebActivity) open(WebActivity.class, click(home, my.viewBinding.ll4));
        assertEquals("用户协议", web.viewBinding.tvTitle.getText().toString());
        assertTrue(shadowOf(web.viewBinding.webView).getLastLoadedUrl().contains("user_policy"));

        web = (WebActivity) open(WebActivity.class, click(home, my.viewBinding.ll6));
        assertEquals("关于应用", web.viewBinding.tvTitle.getText().toString());
        assertEquals("https://www.baidu.com", shadowOf(web.viewBinding.webView).getLastLoadedUrl());

        // The ICP row starts an ACTION_VIEW intent to an external site, not an in-app page.
        Intent icp = click(home, my.viewBinding.btnIcp);
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("beian.miit.gov.cn", icp.getData().getHost());
    }

    @Test
    public void adStandInsOnTabsAndScreens() {
        // Splash and WebActivity are built without extras and set no interstitial placement.
        // ZnActivity is the first to set one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = home();
        Robolectric.buildActivity(WebActivity.class).setup();
        assertNull(InterstitialAdHelper.lastPlacement);
        Robolectric.buildActivity(ZnActivity.class, new Intent().putExtra("url", "<p>x</p>")).setup();
        // placement: the local class name without "activity"
        assertEquals("page.zn", InterstitialAdHelper.lastPlacement);

        HomeFragment first = (HomeFragment) home.fragments.get(0);
        // The home tab's ad container holds the placeholder from the start, tagged "home".
        assertEquals("home", placeholder(first.viewBinding.adContainer).getTag());
        // Lazy: My's ad waits until its tab is shown, then loads once
        FrameLayout myAd = my(home).viewBinding.adContainer;
        assertEquals(0, myAd.getChildCount());
        home.findViewById(com.zy.child.R.id.linearTab4).performClick();
        idle();
        TextView shown = placeholder(myAd);
        assertEquals("my", shown.getTag());
        home.findViewById(com.zy.child.R.id.linearTab1).performClick();
        idle();
        home.findViewById(com.zy.child.R.id.linearTab4).performClick();
        idle();
        // Returning to the My tab keeps the same placeholder view, so the ad is added once rather
        // than on every show.
        assertSame(shown, placeholder(myAd));
    }

    private static TextView placeholder(FrameLayout container) {
        // The container must hold exactly one child, the TextView placeholder.
        assertEquals(1, container.getChildCount());
        TextView tv = (TextView) container.getChildAt(0);
        assertEquals("广告位", tv.getText().toString());
        return tv;
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets work posted during setup run before the caller reads tabs or fragments.
        idle();
        return home;
    }

    private static MyFragment my(HomeActivity home) {
        return (MyFragment) home.fragments.get(3);
    }

    private static Intent click(Activity from, View view) {
        view.performClick();
        idle();
        // Returns null when the click started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // Fails early if the tap launched a different screen, then builds the target from that
        // intent so its extras arrive.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call leaves the dispatcher after its reply is posted to the main looper. */
    private static void awaitReply() throws InterruptedException {
        // Polls up to 500 × 20 ms = 10 s. The assertion after the loop fails if a call is still
        // running by then.
        for (int i = 0; i < 500 && ApiClient.getInstance().httpClient.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, ApiClient.getInstance().httpClient.dispatcher().runningCallsCount());
        // The reply handling is queued on the main looper, so it runs only when the looper is
        // idled here.
        idle();
    }
}
