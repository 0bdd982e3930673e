/*
 * Sends events through AnalyticsFacade.trackEventV3: plain events go with null params, and page
 * views go under the page name with the params {"type":"page"}.
 */
package helper;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.api.AnalyticsFacade;

/**
 * The app's events and page views, forwarded to the analytics facade.
 */
public class StatsHelper {

    public static void trackEvent(Context context, String event) {
        AnalyticsFacade.trackEventV3(event, null);
    }

    public static void trackPage(Context context, String page) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", "page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsFacade.trackEventV3(page, params);
    }
}
