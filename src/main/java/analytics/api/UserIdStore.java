/*
 * Reads a nullable user ID and stores a non-null one.
 */
package analytics.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserIdStore {
    @Nullable
    String getUserId();

    void setUserId(@NonNull String userId);
}
