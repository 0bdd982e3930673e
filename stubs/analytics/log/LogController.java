// Stand-in for the analytics SDK's log switch.
package analytics.log;

public class LogController {
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static boolean isDebug() {
        return debug;
    }
}
