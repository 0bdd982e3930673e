// Stand-in for the ad SDK's splash ad callback.
package callback;

public interface AdCallback {
    void onAdResume();

    void onAdPause();

    void onAdClose();
}
