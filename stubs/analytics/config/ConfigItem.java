// Stand-in for the analytics SDK's config item (only named by callers).
package analytics.config;

public class ConfigItem {
}
