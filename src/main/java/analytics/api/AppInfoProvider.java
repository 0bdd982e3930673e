/*
 * Supplies an app key and secret, either of which may be null.
 */
package analytics.api;

import androidx.annotation.Nullable;

public interface AppInfoProvider {
    @Nullable
    String getAppKey();

    @Nullable
    String getAppSecret();
}
