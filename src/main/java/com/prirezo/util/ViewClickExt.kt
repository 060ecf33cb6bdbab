package com.prirezo.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes

/*
 * Kotlin forms of the debounced click helpers of ViewClickUtils and a few small helpers the Kotlin
 * screens share.
 */

/** Debounced click: taps repeated within the interval are dropped. */
fun View.onClick(action: (View) -> Unit) {
    ViewClickUtils.setOnClickListener(this) { action(it) }
}

fun View.clickWithTrigger(action: (View) -> Unit) {
    ViewClickUtils.setOnClickListener(this) { action(it) }
}

fun View.setOnSafeClickListener(action: (View) -> Unit) {
    ViewClickUtils.setOnClickListener(this) { action(it) }
}

fun View.setClickListener(listener: View.OnClickListener) {
    ViewClickUtils.setOnClickListener(this, listener)
}

fun setOnClickListener(view: View?, action: (View) -> Unit) {
    ViewClickUtils.setOnClickListener(view) { action(it) }
}

/** The string in the context's current resources (the app language). */
fun getString2(@StringRes id: Int, context: Context): String = context.resources.getString(id)

/** A readable file path for the picture at this address, or null; see PhotoCaptureUtils. */
val Uri.filePath: String?
    get() = PhotoCaptureUtils.getPathFromUri(this)

/** Registers a launcher whose callback gets the result data on RESULT_OK and null otherwise. */
fun ComponentActivity.registerResultLauncher(callback: ActivityResultCallback<Intent?>): ActivityResultLauncher<Intent> =
    registerNormalIntentResultLauncher(callback)

/** Copies the content at [uri] into the file at [path]; false when it cannot be read or written. */
fun copyUriToFile(context: Context, uri: Uri, path: String): Boolean = try {
    context.contentResolver.openInputStream(uri)?.use { input ->
        java.io.FileOutputStream(path).use { output -> input.copyTo(output) }
        true
    } ?: false
} catch (e: java.io.IOException) {
    false
} catch (e: SecurityException) {
    false
}

/** The file address of [file], for the app's own use. */
fun uriFromFile(file: java.io.File): Uri = Uri.fromFile(file)

/** These pixels in dp, rounded to a whole dp. */
val Int.pxToDp: Int
    get() = Math.round(this / android.content.res.Resources.getSystem().displayMetrics.density)

/** These dp in pixels, rounded to a whole pixel. */
val Float.dpToPx: Int
    get() = DensityUtils.dpToPx(this)
