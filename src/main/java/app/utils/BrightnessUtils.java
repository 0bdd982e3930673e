/*
 * Reads and writes the system screen-brightness settings through the context's ContentResolver.
 * isAutoBrightness and getBrightness fall back to false and 255 when a setting is missing.
 * setBrightness clamps its value before writing it and then notifies observers of that setting.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

public class BrightnessUtils {
    /**
     * 获得当前屏幕亮度的模式
     * SCREEN_BRIGHTNESS_MODE_AUTOMATIC=1 为自动调节屏幕亮度
     * SCREEN_BRIGHTNESS_MODE_MANUAL=0 为手动调节屏幕亮度
     *
     * @param activity
     * @return
     */
    public static boolean isAutoBrightness(Context activity) {
        boolean autoBrightness = false;
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            // Only the automatic-mode constant counts as true; manual mode, or a missing setting
            // caught below, yields false.
            autoBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return autoBrightness;
    }

    /**
     * 获取屏幕的亮度，读取失败时返回255
     *
     * @param activity
     * @return
     */
    public static int getBrightness(Context activity) {
        int nowBrightnessValue = 0;
        ContentResolver contentResolver = activity.getContentResolver();

        try {
            nowBrightnessValue = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            nowBrightnessValue = 255;
        }
        return nowBrightnessValue;
    }

    /**
     * 设置亮度
     *
     * @param activity;
     * @param brightness；
     */

    public static void setBrightness(Context activity, int brightness) {
        // Make sure brightness is valid value
        if (brightness < 0) {
            // A value of -5 becomes 0 and 300 becomes 255, so only values from 0 to 255 are ever
            // written.
            brightness = 0;
        } else if (brightness > 255) {
            brightness = 255;
        }
        //获取contentresolver对象
        ContentResolver resolver = activity.getContentResolver();
        // 写入系统屏幕亮度
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        // 通知亮度设置已变化
        Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        // Observers registered on the brightness URI are told about the change. Writing to
        // Settings.System needs the app to hold permission to modify system settings; without it,
        // putInt above fails with a SecurityException.
        activity.getContentResolver().notifyChange(uri, null);
    }

}
