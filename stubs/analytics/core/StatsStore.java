// Stand-in for the analytics SDK's stats store (only named by callers).
package analytics.core;

public class StatsStore {
}
