/*
 * A single callback that takes true when no needed permission remains ungranted.
 */
package listener;

public interface PermissionCallback {
    void onResult(boolean allGranted);
}
