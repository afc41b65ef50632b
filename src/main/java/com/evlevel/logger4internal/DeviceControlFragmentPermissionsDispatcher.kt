/*
 * Runs the storage permission check for DeviceControlFragment. If both permissions are already
 * held, it calls externalStorage at once. Otherwise it asks for them with request code 0, and the
 * fragment must forward its permission result to onRequestPermissionsResult here.
 */
@file:JvmName("DeviceControlFragmentPermissionsDispatcher")

package com.evlevel.logger4internal

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_EXTERNALSTORAGE = 0

private val PERMISSION_EXTERNALSTORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

fun DeviceControlFragment.externalStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_EXTERNALSTORAGE)) {
        externalStorage()
    } else {
        requestPermissions(PERMISSION_EXTERNALSTORAGE, REQUEST_EXTERNALSTORAGE)
    }
}

fun DeviceControlFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored.
    when (requestCode) {
        REQUEST_EXTERNALSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                externalStorage()
            } else {
                externalStorageDenied()
            }
        }
    }
}
