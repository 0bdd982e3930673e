// Stand-in for the analytics SDK's level type (only named by callers).
package com.bytedance.applog;

public enum Level {
    L0, L1
}
