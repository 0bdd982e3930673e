// Stand-in for the ad SDK's reward ad: grants the reward at once.
package helper;

import android.app.Activity;

import callback.RewardCallback;

public class RewardAdHelper {
    public static void showRewardAd(Activity activity, String placement, RewardCallback cb) {
        cb.onReward();
    }
}
