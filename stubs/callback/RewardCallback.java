// Stand-in for the ad SDK's reward callback.
package callback;

public interface RewardCallback {
    void onReward();
}
