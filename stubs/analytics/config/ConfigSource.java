// Stand-in for the analytics SDK's config source (only named by callers).
package analytics.config;

public interface ConfigSource {
}
