// Stand-in for the analytics SDK's session info (only named by callers).
package analytics.api;

public class SessionInfo {
}
