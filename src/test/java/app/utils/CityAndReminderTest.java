/*
 * Runs under Robolectric to check CityUtils and ReminderUtils. The city test resets the shared
 * BaseApplication.cityList and the PrefsStore list under "list", because CityUtils reads the
 * recent list from that store and writes it back on each call. The reminder tests advance the main
 * looper's clock and read toasts through ShadowToast, so their assertions depend on how far the
 * looper is idled.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zy.child.base.BaseApplication;
import com.zy.child.bean.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CityAndReminderTest {

    /**
     * Joins each city's name and id into one space-separated string, so the order of the list is
     * part of the comparison.
     */
    private static String names(List<CityBean> list) {
        StringBuilder s = new StringBuilder();
        for (CityBean c : list) {
            s.append(c.getCityName()).append(c.getCityId()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void cityIdsAndRecentCities() {
        BaseApplication.cityList.clear();
        BaseApplication.cityList.addAll(Arrays.asList(new CityBean("10", "北京"), new CityBean("20", "上海"),
                new CityBean("30", "广州")));
        assertEquals("20", CityUtils.findCityIdByName("上海"));
        // A name not in cityList falls back to id "2".
        assertEquals("2", CityUtils.findCityIdByName("火星"));

        // Starts from an empty recent list so earlier runs do not leak in.
        PrefsStore.getInstance().putList("list", new ArrayList<CityBean>());
        CityUtils.addRecentCity("北京");
        CityUtils.addRecentCity("上海");
        // Adding a city already in the list leaves the order unchanged.
        assertEquals("北京10 上海20", names(CityUtils.addRecentCity("北京")));
        assertEquals("广州30 北京10 上海20", names(CityUtils.addRecentCityToTop("广州")));
        // A city already present is not moved to the top.
        assertEquals("广州30 北京10 上海20", names(CityUtils.addRecentCityToTop("上海")));
        // A name with no known city is not added.
        assertEquals("广州30 北京10 上海20", names(CityUtils.addRecentCity("火星")));
        // kept in the store
        assertEquals("广州30 北京10 上海20", names(PrefsStore.getInstance().getList("list")));
    }

    @Test
    public void parseGivesTheNextSuchTime() {
        Calendar now = Calendar.getInstance();
        Calendar past = (Calendar) now.clone();
        // Two minutes in the past, so the parsed time must roll over to tomorrow.
        past.add(Calendar.MINUTE, -2);
        long at = ReminderUtils.parseTimeToMillis(new SimpleDateFormat("HH:mm", Locale.US).format(past.getTime()));
        // a time already gone today is tomorrow's
        assertTrue(at > now.getTimeInMillis());
        // The result lies within the next 24 hours.
        assertTrue(at <= now.getTimeInMillis() + 24 * 3600 * 1000L);
        Calendar got = Calendar.getInstance();
        got.setTimeInMillis(at);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), got.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), got.get(Calendar.MINUTE));
        // Seconds are zeroed, and only the hour and minute are kept.
        assertEquals(0, got.get(Calendar.SECOND));

        // Extra fields, a missing colon, letters, and hours or minutes out of range must all throw
        // IllegalArgumentException.
        for (String bad : new String[]{"12:30:00", "1230", "ab:cd", "24:00", "12:60", "-1:10"}) {
            try {
                ReminderUtils.parseTimeToMillis(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    /**
     * The HH:mm text drops seconds, so the target is 60 to 120 seconds ahead.
     */
    private static String inTwoMinutes() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, 2);
        return new SimpleDateFormat("HH:mm", Locale.US).format(c.getTime());
    }

    @Test
    public void reminderFiresAndCancelStopsIt() {
        Context app = RuntimeEnvironment.getApplication();
        ReminderUtils.scheduleDailyReminder(app, inTwoMinutes());
        // 50 seconds is before the earliest possible firing at 60, so no toast yet; 80 more
        // seconds reaches 130, past the latest at 120.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertEquals("提醒时间到了", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // a second start replaces the first, so one cancel stops both
        ReminderUtils.scheduleDailyReminder(app, inTwoMinutes());
        ReminderUtils.scheduleDailyReminder(app, inTwoMinutes());
        ReminderUtils.cancelTimer();
        // Cancelling clears the static timer field.
        assertNull(ReminderUtils.timer);
        // 130 seconds covers the whole window in which either schedule could have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
