/*
 * Static app-flow helpers that share two fields. adActivity holds the activity given to
 * onLoadingStart so retryAd can reload the splash ad for it, until prepareHome clears it and
 * releases SplashAdHelper. showSplashAd shows only an ad that has already loaded. Consent is read
 * from and stored in PrivacyStore, and showPrivacy wraps the caller's listener so agreeing is
 * persisted before the caller hears of it. requestPermissions asks for ungranted dangerous
 * manifest permissions, and lastBackTime drives double-press exit.
 */
package flow;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ads.SplashAdHelper;
import callback.AdCallback;
import dialog.PrivacyDialog;
import listener.PermissionCallback;
import listener.PrivacyListener;
import store.PrivacyStore;

/**
 * The app's flow: splash ad, consent, permissions and back press on Home.
 */
public class AppFlow {
    /**
     * Time of the back press that showed the toast; 0 means no such press, and init and release
     * both restore that value.
     */
    private static long lastBackTime;
    private static Activity adActivity;

    public static void init() {
        lastBackTime = 0;
    }

    public static void release() {
        lastBackTime = 0;
    }

    // 已同意隐私政策时跳过开屏进度条
    public static boolean shouldSkip(Activity activity) {
        return PrivacyStore.isAccepted();
    }

    public static void onLoadingStart(Activity activity) {
        adActivity = activity;
        SplashAdHelper.load(activity);
    }

    /**
     * When the ad is not loaded, nothing is shown and the callback gets no call from here.
     */
    public static void showSplashAd(Activity activity, FrameLayout container, AdCallback callback) {
        if (SplashAdHelper.isLoaded()) {
            SplashAdHelper.show(activity, container, callback);
        }
    }

    public static boolean isAdLoaded() {
        return SplashAdHelper.isLoaded();
    }

    public static void retryAd() {
        if (adActivity != null) {
            SplashAdHelper.load(adActivity);
        }
    }

    public static void prepareHome(Activity activity) {
        adActivity = null;
        SplashAdHelper.release();
    }

    public static void onAgreed() {
        PrivacyStore.setAccepted(true);
    }

    // 申请清单中声明的危险权限，全部已授予时回调 true
    public static void requestPermissions(Activity activity, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        try {
            PackageManager pm = activity.getPackageManager();
            // GET_PERMISSIONS fills requestedPermissions from the manifest; the array is null when
            // no permissions are declared.
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    try {
                        PermissionInfo pi = pm.getPermissionInfo(p, 0);
                        // The mask strips flag bits so that only the base level is compared;
                        // normal and signature permissions are never requested.
                        if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                                && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(p);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // 未知权限，跳过
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, missing stays empty and the callback gets
            // true.
            e.printStackTrace();
        }
        // The callback runs before this method returns. It gets false as soon as the system dialog
        // is requested, before the user answers, and the real outcome arrives later in the
        // activity's onRequestPermissionsResult with request code 1001.
        if (missing.isEmpty()) {
            callback.onResult(true);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1001);
            callback.onResult(false);
        }
    }

    public static void showPrivacy(Activity activity, final PrivacyListener listener) {
        if (PrivacyStore.isAccepted()) {
            return;
        }
        PrivacyDialog.show(activity, new PrivacyListener() {
            @Override
            public void onUserAgreement() {
                listener.onUserAgreement();
            }

            @Override
            public void onPrivacyPolicy() {
                listener.onPrivacyPolicy();
            }

            @Override
            public void onAgree() {
                // Persisting first means isAccepted is already true inside the caller's onAgree.
                onAgreed();
                listener.onAgree();
            }

            @Override
            public void onExit() {
                listener.onExit();
            }
        });
    }

    public static void onBackground() {
        // 进入后台时无需处理
    }

    // 2秒内连按两次返回键退出
    public static void handleBackPress(Activity activity) {
        long now = System.currentTimeMillis();
        // Example: presses at 10000 ms and 11500 ms finish the activity, since the gap is 1500 ms;
        // with presses at 10000 ms and 12500 ms, the second press becomes the new start and shows
        // the toast again.
        if (lastBackTime != 0 && now - lastBackTime < 2000) {
            activity.finish();
        } else {
            lastBackTime = now;
            Toast.makeText(activity, "再按一次退出应用", Toast.LENGTH_SHORT).show();
        }
    }
}
