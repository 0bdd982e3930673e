// Stand-in for the analytics SDK's session config (only named by callers).
package analytics.core;

public class SessionConfig {
}
