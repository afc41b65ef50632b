package com.evlevel.logger4internal

import permissions.dispatcher.PermissionUtils

/**
 * Code 7 keeps these results apart from the other codes 0 to 6.
 */
private const val REQUEST_STARTCAMERA = 7

private val PERMISSION_STARTCAMERA = arrayOf("android.permission.CAMERA")

fun QrReaderFragment.startCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTCAMERA)) {
        startCamera()
    } else {
        requestPermissions(PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA)
    }
}

fun QrReaderFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTCAMERA -> {
            // A denial leaves the camera off; the back button returns to the settings.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCamera()
            }
        }
    }
}
