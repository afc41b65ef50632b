/*
 * Runs GraphFragment.saveCsv behind a runtime check for storage read and write permissions. If
 * both are held, the save runs at once. Otherwise a pending request is kept and the permissions
 * are asked for. The result handler runs the pending save only when every permission is granted,
 * then clears it.
 */
@file:JvmName("GraphFragmentPermissionsDispatcher")

package com.evlevel.logger4internal

import android.view.View

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SAVECSV: Int = 1

internal val PERMISSION_SAVECSV = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

/**
 * Shared by every GraphFragment at file level. A second request made before the result overwrites
 * the first.
 */
private var PENDING_SAVECSV: GrantableRequest? = null

fun GraphFragment.saveCsvWithPermissionCheck(view: View) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SAVECSV)) {
        saveCsv(view)
    } else {
        PENDING_SAVECSV = GraphFragmentSaveCsvPermissionRequest(this, view)
        requestPermissions(PERMISSION_SAVECSV, REQUEST_SAVECSV)
    }
}

/**
 * This must be called from the fragment's permission result callback. Other request codes are
 * ignored.
 */
fun GraphFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVECSV -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVECSV?.grant()
            }
            // Cleared whether or not the permissions were granted, so a denied request never runs
            // later.
            PENDING_SAVECSV = null
        }
        else -> {
        }
    }
}
