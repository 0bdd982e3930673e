/*
 * Receives session start, duration and result notifications.
 */
package analytics.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onStart();

    void onDuration(long duration);

    void onResult(@Nullable JSONObject result);
}
