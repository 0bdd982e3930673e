/*
 * Receives timestamped event calls and an end marker, each starting with a long timestamp.
 */
package analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventTracker {
    void trackEventWithData(long timestamp, @NonNull String event, @Nullable JSONObject extra);

    void trackEvent(long timestamp, @NonNull String event, @Nullable JSONObject extra);

    /**
     * Takes only a timestamp and a non-null string, with no JSON payload.
     */
    void trackEnd(long timestamp, @NonNull String extra);
}
