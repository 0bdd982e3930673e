/*
 * Robolectric tests of the analytics facade, driven through its static API and checked against the
 * queue exposed by the AnalyticsImpl instance. They check that only the first of initAnalytics and
 * initAnalyticsWithActivity takes effect until the initialized flag is reset, and that each
 * tracking form queues one JSON entry in call order. They also check that HomeActivity tab clicks
 * and page views reach the queue through StatsHelper, that identity and header setters read back,
 * and that the lookup gives one instance per tag. Tests that count queue entries empty the queue
 * first with flushEvents.
 */
package analytics.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.zy.child.page.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.core.AnalyticsImpl;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFacadeTest {

    /**
     * The cast requires AnalyticsImpl to be the active implementation behind the facade.
     */
    private static List<JSONObject> queue() {
        return ((AnalyticsImpl) AnalyticsFacade.getInstance()).getQueuedEvents();
    }

    /**
     * Collapses an entry to its event name, params JSON text and priority, with missing params or
     * priority printed as null. Example: event v3 with {"k":1} and no priority gives
     * v3{"k":1}null.
     */
    private static String line(JSONObject e) {
        return e.optString("event") + e.optJSONObject("params") + e.opt("priority");
    }

    @Test
    public void initTakesEffectOnceBetweenBothForms() {
        Context app = RuntimeEnvironment.getApplication();
        // Resets the static guard so this test starts fresh whatever earlier tests did.
        AnalyticsFacade.initialized = false;
        AppConfig first = new AppConfig();
        AnalyticsFacade.initAnalytics(app, first);
        assertEquals("applog_stats", first.getName());
        assertSame(first, AnalyticsFacade.getConfig());

        AppConfig second = new AppConfig();
        // Both later calls are expected to be ignored, leaving the second config unnamed and the
        // first still stored.
        AnalyticsFacade.initAnalyticsWithActivity(app, second, null);
        AnalyticsFacade.initAnalytics(app, second);
        assertNull(second.getName());
        assertSame(first, AnalyticsFacade.getConfig());

        // the activity form first: a named config keeps its name, initAnalytics is then refused
        AnalyticsFacade.initialized = false;
        AppConfig named = new AppConfig();
        named.setName("mine");
        AnalyticsFacade.initAnalyticsWithActivity(app, named, null);
        // With the activity form first, a later initAnalytics must neither rename nor replace the
        // stored config.
        AnalyticsFacade.initAnalytics(app, first);
        assertEquals("mine", named.getName());
        assertSame(named, AnalyticsFacade.getConfig());
        assertTrue(AnalyticsFacade.isStarted());

        // initWithConfig is not guarded
        Context other = new ContextWrapper(app);
        // Wrapping the application gives a distinct context object, so assertSame proves this call
        // replaced the stored one.
        AnalyticsFacade.initWithConfig(other, new HashMap<String, String>(), false, null);
        assertSame(other, AnalyticsFacade.getContext());
    }

    @Test
    public void eventsReachTheQueueInOrder() throws Exception {
        // Empties events left by earlier tests, so queue positions 0 to 4 belong to this test.
        AnalyticsFacade.flushEvents();
        Bundle bundle = new Bundle();
        bundle.putString("b", "x");
        AnalyticsFacade.trackEventV3("v3", new JSONObject("{\"k\":1}"));
        AnalyticsFacade.trackCustomEvent("custom", new JSONObject("{\"c\":\"y\"}"));
        AnalyticsFacade.trackBundleEvent("bundle", bundle);
        AnalyticsFacade.trackBundleWithPriority("bundleP", bundle, 2);
        // Null params are expected to be queued as an empty object, while the Bundle forms carry
        // their string extras as JSON.
        AnalyticsFacade.trackEventWithPriority("jsonP", null, 3);
        List<JSONObject> q = queue();
        assertEquals(5, q.size());
        assertEquals("v3{\"k\":1}null", line(q.get(0)));
        assertEquals("custom{\"c\":\"y\"}null", line(q.get(1)));
        assertEquals("bundle{\"b\":\"x\"}null", line(q.get(2)));
        assertEquals("bundleP{\"b\":\"x\"}2", line(q.get(3)));
        assertEquals("jsonP{}3", line(q.get(4)));
        // syncEvents is expected to drain the queue completely.
        AnalyticsFacade.syncEvents();
        assertEquals(0, queue().size());
    }

    @Test
    public void homeTabsAndPageViewArriveThroughStatsHelper() {
        AnalyticsFacade.flushEvents();
        // setup drives the activity through create, start and resume, so home is showing before
        // the clicks.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        home.findViewById(com.zy.child.R.id.linearTab1).performClick(); // already on tab 0: no event
        // Only this switch queues an event, named tab_2 after the zero-based index of the third
        // tab.
        home.findViewById(com.zy.child.R.id.linearTab3).performClick();
        home.findViewById(com.zy.child.R.id.linearTab3).performClick(); // no change: no event
        c.newIntent(new Intent()); // still showing: no page view
        c.pause().stop();
        // After pause and stop the activity is no longer showing, so this new intent is expected
        // to log home_page as a page view.
        c.newIntent(new Intent());
        List<JSONObject> q = queue();
        // Exactly two entries are expected: the tab switch, then the page view carrying the type
        // param from StatsHelper.trackPage.
        assertEquals(2, q.size());
        assertEquals("tab_2{}null", line(q.get(0)));
        assertEquals("home_page{\"type\":\"page\"}null", line(q.get(1)));
    }

    @Test
    public void identityAndSettingsReadBack() throws Exception {
        AnalyticsFacade.setUserUniqueId("u1");
        assertEquals("u1", AnalyticsFacade.getCurrentUserId());
        // setUserAccount is expected to replace the id set by setUserUniqueId.
        AnalyticsFacade.setUserAccount("u2", "acc");
        assertEquals("u2", AnalyticsFacade.getCurrentUserId());

        Map<String, String> headers = Collections.singletonMap("h", "v");
        AnalyticsFacade.setCustomHeaders(headers);
        assertEquals(headers, AnalyticsFacade.getCustomHeaders());
        JSONObject info = new JSONObject("{\"i\":1}");
        AnalyticsFacade.setHeaderInfo(info);
        // Both getters are expected to return the very object passed in.
        assertSame(info, AnalyticsFacade.getHeader());
        assertSame(info, AnalyticsFacade.getHeaderData());

        AnalyticsFacade.setCustomProperty("p", "val");
        assertEquals("val", AnalyticsFacade.getCustomProperty("p", "def"));
        assertEquals("def", AnalyticsFacade.getCustomProperty("none", "def"));
        assertEquals("val", AnalyticsFacade.getValueOrDefault("p", "def", String.class));
        // A stored value of the wrong type falls back to the default: "val" is not an Integer, so
        // 7 comes back.
        assertEquals(Integer.valueOf(7), AnalyticsFacade.getValueOrDefault("p", 7, Integer.class));
    }

    @Test
    public void lookupGivesOneInstancePerTag() {
        // Null and empty tags give no instance; any other tag yields one cached instance, distinct
        // per tag and from the facade's own instance.
        assertNull(AnalyticsLookup.findInstance(null));
        assertNull(AnalyticsLookup.findInstance(""));
        AnalyticsApi a = AnalyticsLookup.findInstance("a");
        assertSame(a, AnalyticsLookup.findInstance("a"));
        assertNotSame(a, AnalyticsLookup.findInstance("b"));
        assertNotSame(AnalyticsFacade.getInstance(), a);
    }
}
