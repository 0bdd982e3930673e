/*
 * Deprecated callback that receives a JSON object.
 */
package analytics.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonCallback {
    void onJson(@NonNull JSONObject json);
}
