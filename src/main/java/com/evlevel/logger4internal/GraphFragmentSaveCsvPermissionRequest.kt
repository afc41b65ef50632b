/*
 * Holds a deferred saveCsv call. grant runs it, proceed asks for the permissions again, and cancel
 * does nothing. The fragment is held weakly, so each action is skipped once the fragment has been
 * collected.
 */
package com.evlevel.logger4internal

import android.view.View

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class GraphFragmentSaveCsvPermissionRequest(target: GraphFragment, private val view: View) : GrantableRequest {

    private val weakTarget: WeakReference<GraphFragment> = WeakReference(target)

    override fun proceed() {
        val target: GraphFragment = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SAVECSV, REQUEST_SAVECSV)
    }

    override fun grant() {
        val target: GraphFragment = weakTarget.get() ?: return
        target.saveCsv(view)
    }

    override fun cancel() {
    }
}
