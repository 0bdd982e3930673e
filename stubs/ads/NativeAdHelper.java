// Stand-in for the ad SDK's native ad: shows a plain placeholder.
package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdHelper {
    public static void show(Activity activity, FrameLayout container, String placement) {
        container.removeAllViews();
        TextView tv = new TextView(activity);
        tv.setText("广告位");
        tv.setTag(placement);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0xFFEEEEEE);
        tv.setTextColor(0xFF333333);
        int h = (int) (60 * activity.getResources().getDisplayMetrics().density);
        container.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
    }
}
