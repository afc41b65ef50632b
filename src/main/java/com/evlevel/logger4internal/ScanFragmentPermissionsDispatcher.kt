/*
 * Runs ScanFragment's checkPermissionAPI28, checkPermissionAPI29 or checkPermissionAPI31 only once
 * the permission set for that level is held. Each WithPermissionCheck function runs its target at
 * once if the activity already has every permission in its array. Otherwise it asks the fragment
 * to request them under that level's code. The fragment must pass the result to
 * onRequestPermissionsResult, which picks the target by request code.
 */
package com.evlevel.logger4internal

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKPERMISSIONAPI28 = 3

private val PERMISSION_CHECKPERMISSIONAPI28 = arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

private const val REQUEST_CHECKPERMISSIONAPI29 = 4

/**
 * Unlike the API 28 set, this set leaves out coarse location.
 */
private val PERMISSION_CHECKPERMISSIONAPI29 = arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION")

private const val REQUEST_CHECKPERMISSIONAPI31 = 5

/**
 * This set uses only the newer Bluetooth permissions and asks for no location permission.
 */
private val PERMISSION_CHECKPERMISSIONAPI31 = arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")

fun ScanFragment.checkPermissionAPI28WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKPERMISSIONAPI28)) {
        checkPermissionAPI28()
    } else {
        requestPermissions(PERMISSION_CHECKPERMISSIONAPI28, REQUEST_CHECKPERMISSIONAPI28)
    }
}

fun ScanFragment.checkPermissionAPI29WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKPERMISSIONAPI29)) {
        checkPermissionAPI29()
    } else {
        requestPermissions(PERMISSION_CHECKPERMISSIONAPI29, REQUEST_CHECKPERMISSIONAPI29)
    }
}

fun ScanFragment.checkPermissionAPI31WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKPERMISSIONAPI31)) {
        checkPermissionAPI31()
    } else {
        requestPermissions(PERMISSION_CHECKPERMISSIONAPI31, REQUEST_CHECKPERMISSIONAPI31)
    }
}

/**
 * Each code reruns its target only if every grant result is positive. A denial calls nothing, and
 * an unknown code is ignored.
 */
fun ScanFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKPERMISSIONAPI28 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkPermissionAPI28()
            }
        }
        REQUEST_CHECKPERMISSIONAPI29 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkPermissionAPI29()
            }
        }
        REQUEST_CHECKPERMISSIONAPI31 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkPermissionAPI31()
            }
        }
    }
}
