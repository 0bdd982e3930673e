// Stand-in for the analytics SDK's id binding callback (only named by callers).
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
