/*
 * Small helpers for views, time formatting and user feedback. Two data-binding adapters switch a
 * View between VISIBLE and GONE, and a formatter renders epoch milliseconds in local time. The
 * three dialog builders make the same non-cancelable, indeterminate progress dialog and differ
 * only in their message, and a JSONArray iterator hands each element to a callback as a
 * JSONObject.
 */
package com.evlevel.logger4internal.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.evlevel.logger4internal.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * MaterialDialogs reads this as progress's indeterminate flag, so the max of 0 passed beside it
 * sets no real bound.
 */
private const val PROGRESS_STYLE = true

@BindingAdapter("isVisibleIf")
fun View.isVisibleIf(flag: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (flag) View.VISIBLE else View.GONE
}

@BindingAdapter("isGoneIf")
fun View.isGoneIf(flag: Boolean) {
    visibility = if (flag) View.GONE else View.VISIBLE
}

fun toTimestampFormat(time: Long, format: String = "yyyy/MM/dd HH:mm"): String {
    // A new formatter is built per call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared. For example, time 0 with the default pattern gives 1970/01/01 00:00
    // only when the default zone is UTC.
    return SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }.format(Date(time))
}

fun toast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, message, duration).show()

/**
 * Back press and outside taps cannot dismiss this dialog, so the caller must dismiss it when the
 * work ends.
 */
fun createLoadingDialog(context: Context): MaterialDialog = MaterialDialog.Builder(context)
        .contentGravity(GravityEnum.CENTER)
        .content(R.string.connecting)
        .contentColorRes(android.R.color.white)
        .widgetColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        .progress(PROGRESS_STYLE, 0)
        .cancelable(false)
        .progressIndeterminateStyle(true)
        .widgetColorRes(android.R.color.white)
        .build().also {
            // The transparent window hides the default dialog panel, leaving only the spinner and
            // the white text.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

/**
 * Same as createLoadingDialog except for the uploading message.
 */
fun createUploadingDialog(context: Context): MaterialDialog = MaterialDialog.Builder(context)
        .contentGravity(GravityEnum.CENTER)
        .content(R.string.uploading)
        .contentColorRes(android.R.color.white)
        .widgetColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        .progress(PROGRESS_STYLE, 0)
        .cancelable(false)
        .progressIndeterminateStyle(true)
        .widgetColorRes(android.R.color.white)
        .build().also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

/**
 * Same as createLoadingDialog except for the sign-in message.
 */
fun createGoogleSignInDialog(context: Context): MaterialDialog = MaterialDialog.Builder(context)
        .contentGravity(GravityEnum.CENTER)
        .content(R.string.google_signin_setting)
        .contentColorRes(android.R.color.white)
        .widgetColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        .progress(PROGRESS_STYLE, 0)
        .cancelable(false)
        .progressIndeterminateStyle(true)
        .widgetColorRes(android.R.color.white)
        .build().also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

/**
 * Visits elements by index. getJSONObject throws JSONException on a non-object element, which ends
 * the loop early.
 */
fun JSONArray.forEach(action: (JSONObject) -> Unit) {
    (0 until length()).forEach { i ->
        action(getJSONObject(i))
    }
}
