// Stand-in for the ad SDK's interstitial ad: records the placement, shows nothing.
package ads;

import android.app.Activity;

public class InterstitialAdHelper {
    public static String lastPlacement;

    public static void show(Activity activity, String placement) {
        lastPlacement = placement;
    }
}
