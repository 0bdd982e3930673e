/*
 * Looks up an analytics instance by tag, returning null for an empty tag and otherwise whatever
 * ApiFactory.create yields for that tag.
 */
package analytics.api;

import androidx.annotation.Nullable;

import analytics.core.ApiFactory;
import analytics.core.Preconditions;

public final class AnalyticsLookup {
    @Nullable
    public static AnalyticsApi findInstance(String tag) {
        // An empty tag such as "" returns null without calling ApiFactory.
        return Preconditions.isEmpty(tag) ? null : ApiFactory.create(tag);
    }
}
