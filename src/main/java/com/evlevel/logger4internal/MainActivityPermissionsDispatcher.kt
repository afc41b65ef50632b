package com.evlevel.logger4internal

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * checked() needs both of these permissions granted.
 */
private val PERMISSION_CHECKED = arrayOf(
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    android.Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * Identifies this request in onRequestPermissionsResult. Results with other codes are ignored.
 */
private const val REQUEST_CHECKED = 2


/**
 * Calls [MainActivity.checked] if the storage permissions are granted,
 * otherwise requests them.
 */

fun MainActivity.checkedWithPermissionCheck()
{
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHECKED)) {
        checked()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHECKED, REQUEST_CHECKED) }
}

/**
 * Calls [MainActivity.checked] when the storage permission request was granted.
 *
 * @param requestCode The request code passed in
 *     [ActivityCompat.requestPermissions(android.app.Activity, String[], int)]
 * @param grantResults The grant results for the
 *     corresponding permissions which is either
 *     [PackageManager.PERMISSION_GRANTED] or
 *     [PackageManager.PERMISSION_DENIED]. Never null.
 */

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKED -> {
            // If any permission is denied, nothing happens and checked() is not called.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checked()
            }
        }
    }
}
