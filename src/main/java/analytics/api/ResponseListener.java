/*
 * Reports success, update or failure, each with optional JSON.
 */
package analytics.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResponseListener {
    void onSuccess(@Nullable JSONObject result);

    void onUpdate(@Nullable JSONObject extra);

    void onFailure(@Nullable JSONObject error);
}
