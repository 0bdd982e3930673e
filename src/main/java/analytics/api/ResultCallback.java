/*
 * Delivers a single result holding a nullable string, and may be invoked from any thread.
 */
package analytics.api;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    @AnyThread
    void onResult(@NonNull Result result);

    /**
     * Immutable holder whose value is fixed at construction and may be null.
     */
    final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }
}
