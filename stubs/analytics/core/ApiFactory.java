// Stand-in for the analytics SDK's instance factory: one instance per tag.
package analytics.core;

import java.util.HashMap;
import java.util.Map;

import analytics.api.AnalyticsApi;

public class ApiFactory {
    private static final Map<String, AnalyticsApi> INSTANCES = new HashMap<>();

    public static synchronized AnalyticsApi create(String tag) {
        AnalyticsApi api = INSTANCES.get(tag);
        if (api == null) {
            api = new AnalyticsImpl();
            INSTANCES.put(tag, api);
        }
        return api;
    }
}
