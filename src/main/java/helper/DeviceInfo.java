/*
 * Returns the device manufacturer and model joined by one space.
 */
package helper;

import android.os.Build;

public class DeviceInfo {

    // 设备厂商和型号
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
