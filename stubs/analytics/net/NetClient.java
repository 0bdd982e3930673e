// Stand-in for the analytics SDK's network client (only named by callers).
package analytics.net;

public interface NetClient {
}
