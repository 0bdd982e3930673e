/*
 * Receives tracked-event details and V3 event calls with optional JSON params.
 */
package analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    /**
     * Passes the source, the event name, a replaced value, two long values named time and
     * duration, and an extra string.
     */
    void onEventTracked(@NonNull String source, @NonNull String event, String replaced, long time, long duration, String extra);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
