// Stand-in for the analytics SDK's data callback (only named by callers).
package analytics.callback;

public interface DataCallback {
}
