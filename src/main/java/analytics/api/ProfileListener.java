/*
 * Receives a profile JSON object or a profile ID, either possibly null.
 */
package analytics.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProfileListener {
    void onProfile(@Nullable JSONObject profileJson);

    void onProfileId(@Nullable String oneId);
}
