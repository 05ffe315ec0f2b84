/*
 * Declares a permission check and a callback that receives the request code, permissions and grant
 * results.
 */
package ch.valneza.i12app.misc.permission;

public interface RuntimePermissionManager {
    void checkRuntimePermission();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
