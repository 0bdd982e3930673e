// Stand-in for the analytics SDK's config store (only named by callers).
package analytics.core;

public class ConfigStore {
}
