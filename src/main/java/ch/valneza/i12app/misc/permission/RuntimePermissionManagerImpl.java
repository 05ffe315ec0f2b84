/*
 * Implements the permission contract with empty method bodies, and its @Inject constructor lets
 * Dagger build it without a module.
 */
package ch.valneza.i12app.misc.permission;

import javax.inject.Inject;

public class RuntimePermissionManagerImpl implements RuntimePermissionManager {

    @Inject
    public RuntimePermissionManagerImpl() {
    }

    @Override
    public void checkRuntimePermission() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
