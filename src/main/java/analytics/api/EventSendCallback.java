/*
 * Callback for the stages of event delivery: sending, recording, header updates, upload results
 * and config updates.
 */
package analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventSendCallback {
    void onEventSent(@NonNull String category, @NonNull String tag, @NonNull String url);

    void onEventRecorded(@NonNull String category, @NonNull String payload);

    void onHeaderUpdate(boolean isNewDevice, @NonNull JSONObject payload);

    /**
     * Carries a success flag and a nullable error message plus five non-null strings; it may throw
     * JSONException, so the caller must handle that exception.
     */
    void onUploadResult(boolean success, @Nullable String errorMessage,
                        @NonNull String endpoint, @NonNull String reason,
                        @NonNull String detail, @NonNull String source,
                        @NonNull String status) throws JSONException;

    /**
     * Config may be null, for example when success is false.
     */
    void onConfigUpdate(boolean success, @Nullable JSONObject config);
}
