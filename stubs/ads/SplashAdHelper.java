// Stand-in for the ad SDK's splash ad: loads at once, shows a placeholder, then closes.
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import callback.AdCallback;

public class SplashAdHelper {
    private static boolean loaded;
    private static boolean shown;

    public static void load(Activity activity) {
        loaded = true;
        shown = false;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /** Only the first call after a load shows the ad; the stand-in closes it at once. */
    public static void show(Activity activity, FrameLayout adContainer, final AdCallback cb) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        adContainer.removeAllViews();
        TextView tv = new TextView(activity);
        tv.setText("开屏广告");
        tv.setGravity(Gravity.CENTER);
        adContainer.addView(tv, new FrameLayout.LayoutParams(-1, -1));
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                cb.onAdClose();
            }
        });
    }

    public static void release() {
        loaded = false;
        shown = false;
    }
}
