/*
 * Data-binding converters: a null Boolean reads as false, with a matching inverse for two-way
 * binding.
 */
package com.evlevel.logger4internal.util

import androidx.databinding.InverseMethod

object SafeUnbox {
    @InverseMethod("box")
    @JvmStatic
    fun unbox(boxed: Boolean?) = boxed ?: false

    @JvmStatic
    fun box(unboxed: Boolean): Boolean? = unboxed
}
