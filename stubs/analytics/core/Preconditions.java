// Stand-in for the analytics SDK's argument checks.
package analytics.core;

import android.util.Log;

public class Preconditions {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Logs the message when already initialized; returns initialized. */
    public static boolean warnIfInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w("Analytics", message);
        }
        return initialized;
    }
}
