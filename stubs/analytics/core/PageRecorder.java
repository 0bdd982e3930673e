// Stand-in for the analytics SDK's page recorder (only named by callers).
package analytics.core;

public interface PageRecorder {
}
