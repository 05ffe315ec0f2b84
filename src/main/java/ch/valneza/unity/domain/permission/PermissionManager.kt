/*
 * Checks and requests Android runtime permissions for location and external storage on behalf of
 * one activity, and reports each outcome to registered listeners. A caller registers a
 * PermissionListener, then calls askLocationPermission or askExternalStoragePermission. If nothing
 * is missing, or the device runs below Android M, listeners hear permissionGranted at once with
 * the flag false. Otherwise the system dialog is shown, and the activity must forward its
 * onRequestPermissionsResult here so listeners are told granted, denied or never-ask with the flag
 * true.
 */
package ch.valneza.unity.domain.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
class PermissionManager @Inject constructor(private val activity: Activity) {

    companion object {
        /**
         * Request codes double as the permission identifier passed to listeners, and
         * shouldShowRequestPermissionRationale maps them back to a manifest permission, so a new
         * code needs a branch there too.
         */
        const val PERMISSION_REQUEST_CODE_GPS = 1
        const val PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE = 2
    }

    /**
     * Both location permissions are checked and requested together; the group counts as granted
     * only when neither is missing.
     */
    private val gpsPermissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val listeners = arrayListOf<PermissionListener>()

    /**
     * Only permissionGranted must be implemented; the denial callbacks default to doing nothing.
     */
    interface PermissionListener {
        fun permissionGranted(permission: Int, isFromOnRequestPermissionResult: Boolean)

        fun denyPermission(
            permission: Int,
            isFromOnRequestPermissionResult: Boolean
        ) {
        }

        fun neverAskPermission(
            permission: Int,
            isFromOnRequestPermissionResult: Boolean
        ) {
        }
    }

    /**
     * A listener that is already registered is not added again, so it is not notified twice for
     * one event.
     */
    fun addPermissionListenerIfNeeded(listener: PermissionListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removePermissionListener(listener: PermissionListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    private fun requestPermission(notGrantedPermission: List<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            notGrantedPermission.toTypedArray(),
            requestCode
        )
    }

    val isLocationPermissionEnabled: Boolean
        get() {
            return isRuntimePermissionsGranted(gpsPermissions)
        }

    val isStoragePermissionEnabled: Boolean
        get() {
            return isRuntimePermissionsGranted(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }

    private fun isRuntimePermissionsGranted(permissions: List<String>): Boolean {
        return when {
            // Before Android M permissions are granted at install time, so no per-permission check
            // is made.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> true
            else -> {
                getListNonGrantedPermissions(permissions).isEmpty()
            }
        }
    }

    private fun shouldShowRequestPermissionRationale(permissionRequestCode: Int): Boolean {
        // One permission stands for each request code, fine location for the GPS group; any other
        // code yields false, which routes a denial to neverAskPermission.
        val permission: String? = when (permissionRequestCode) {
            PERMISSION_REQUEST_CODE_GPS -> Manifest.permission.ACCESS_FINE_LOCATION
            PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> null
        }
        permission?.let {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
        }
        return false
    }

    fun askLocationPermission() {
        askRuntimePermissionsGranted(PERMISSION_REQUEST_CODE_GPS, gpsPermissions)
    }

    fun askExternalStoragePermission() {
        askRuntimePermissionsGranted(
            PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array produces no callback at all.
        if (grantResults.isNotEmpty()) {
            // Granted means no entry is denied: approving fine location but refusing coarse gives
            // hasGranted false.
            val hasGranted = grantResults.none { it == PackageManager.PERMISSION_DENIED }
            notifyPermissionListeners(requestCode, hasGranted, true)
        }
    }

    private fun askRuntimePermissionsGranted(requestCode: Int, permissions: List<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val listNonGrantedPermissions = getListNonGrantedPermissions(permissions)
            when {
                // Nothing missing means no dialog, so listeners are told immediately with the flag
                // false.
                listNonGrantedPermissions.isEmpty() -> {
                    notifyPermissionListeners(requestCode, true, false)
                }
                listNonGrantedPermissions.isNotEmpty() -> {
                    // Only the missing permissions are requested; the answer arrives later through
                    // onRequestPermissionsResult.
                    requestPermission(listNonGrantedPermissions, requestCode)
                }
            }
        } else {
            notifyPermissionListeners(requestCode, true, false)
        }
    }

    /**
     * Keeps input order; an empty result is what callers treat as all granted.
     */
    private fun getListNonGrantedPermissions(permissions: List<String>): List<String> {
        val listNonGrantedPermissions = mutableListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                listNonGrantedPermissions.add(it)
            }
        }
        return listNonGrantedPermissions
    }

    private fun notifyPermissionListeners(
        requestCode: Int,
        hasGranted: Boolean,
        isFromOnRequestPermissionResult: Boolean
    ) {
        listeners
            .forEach {
                // A denial becomes denyPermission when the system would show a rationale,
                // otherwise neverAskPermission; the rationale lookup runs once per listener.
                when {
                    hasGranted -> it.permissionGranted(requestCode, isFromOnRequestPermissionResult)
                    shouldShowRequestPermissionRationale(requestCode) ->
                        it.denyPermission(requestCode, isFromOnRequestPermissionResult)
                    else ->
                        it.neverAskPermission(requestCode, isFromOnRequestPermissionResult)
                }
            }
    }
}
