/*
 * Timber debug tree that puts the calling line and method before the default tag, for example
 * [L:42] [M:onCreate] [C:MainActivity].
 */
package com.evlevel.logger4internal.util

import timber.log.Timber

class NewDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format("[L:%s] [M:%s] [C:%s]",
                element.lineNumber,
                element.methodName,
                super.createStackElementTag(element))
    }
}
