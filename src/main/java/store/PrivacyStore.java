/*
 * Reads and writes one boolean in the application instance's private preferences, defaulting to
 * false when unset. Writes use apply, so they reach disk asynchronously, while later reads already
 * see the new value.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.child.base.BaseApplication;

/**
 * Persisted privacy consent (SharedPreferences "privacy", key "accepted").
 */
public class PrivacyStore {

    private static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public static boolean isAccepted() {
        return prefs().getBoolean("accepted", false);
    }

    public static void setAccepted(boolean accepted) {
        prefs().edit().putBoolean("accepted", accepted).apply();
    }
}
