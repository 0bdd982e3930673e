/*
 * Describes a page by path, title and a JSON form.
 */
package analytics.api;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject getJson();
}
