/*
 * Runs SettingFragment.externalStorage only once both external storage permissions are held. If
 * they are missing, it requests them under code 6 and waits for the result.
 */
package com.evlevel.logger4internal

import permissions.dispatcher.PermissionUtils

private const val REQUEST_EXTERNALSTORAGE = 6

private val PERMISSION_EXTERNALSTORAGE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun SettingFragment.externalStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_EXTERNALSTORAGE)) {
        externalStorage()
    } else {
        requestPermissions(PERMISSION_EXTERNALSTORAGE, REQUEST_EXTERNALSTORAGE)
    }
}

/**
 * Unlike the scan dispatcher, a refusal here calls externalStorageDenied.
 */
fun SettingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
