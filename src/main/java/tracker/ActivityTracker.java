/*
 * A public static list that gains an activity on each created call and loses it on each destroyed
 * call; remove drops the first equal entry.
 */
package tracker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live screens.
 */
public class ActivityTracker {
    public static final List<Activity> activities = new ArrayList<>();

    public static void onActivityCreated(Activity activity) {
        activities.add(activity);
    }

    public static void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
