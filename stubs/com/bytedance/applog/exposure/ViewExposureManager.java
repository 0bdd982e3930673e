// Stand-in for the analytics SDK's view exposure manager (only named by callers).
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
