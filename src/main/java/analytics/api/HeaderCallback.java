/*
 * Supplies extra string headers for a given Level, or null.
 */
package analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderCallback {
    @Nullable
    HashMap<String, String> getHeaders(@NonNull Level level);
}
