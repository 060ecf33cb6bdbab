/*
 * Extension helpers on ComponentActivity that open a URL in a viewing app and register
 * activity-result launchers. Each launcher's contract passes the input Intent through unchanged
 * and turns the result into a nullable Intent. It is non-null when the result code matches, an
 * empty Intent if no data came back, and null otherwise. The photo launcher builds on the
 * RESULT_OK variant to copy a picked image into the cache directory.
 */
package com.prirezo.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

fun ComponentActivity.goBrowserClient(url: String?) {
    // Null or empty URLs are ignored rather than starting a VIEW intent with no data.
    if (url.isNullOrEmpty()) return
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    intent.data = Uri.parse(url)
    startActivity(intent)
}

fun ComponentActivity.registerCustomCodeResultLauncher(
    customResultCode: Int,
    callback: ActivityResultCallback<Intent?>,
): ActivityResultLauncher<Intent> {
    val launcher = registerForActivityResult(
        object : ActivityResultContract<Intent, Intent?>() {
            override fun createIntent(
                context: Context,
                input: Intent,
            ): Intent = input

            // For example, with customResultCode 100, a result of 100 with no data gives an empty
            // Intent, while RESULT_OK gives null.
            override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                return if (resultCode == customResultCode) intent
                    ?: Intent() else null
            }
        },
        callback
    )
    return launcher
}

fun ComponentActivity.registerNormalIntentResultLauncher(
    callback: ActivityResultCallback<Intent?>,
): ActivityResultLauncher<Intent> {
    val launcher = registerForActivityResult(
        object : ActivityResultContract<Intent, Intent?>() {
            override fun createIntent(
                context: Context,
                input: Intent,
            ): Intent = input

            override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                return if (resultCode == Activity.RESULT_OK) intent
                    ?: Intent() else null
            }
        },
        callback
    )
    return launcher
}

/**
 * The callback runs only on RESULT_OK, and then it receives the Uri of a new timestamped .png file
 * in cacheDir.
 */
fun ComponentActivity.registerPhotoResultLauncher(
    photoUri: () -> Uri?,
    callback: (param: Uri?) -> Unit,
) = registerNormalIntentResultLauncher { intent ->
    if (intent == null) return@registerNormalIntentResultLauncher
    val fileName = System.currentTimeMillis().toString() + ".png"
    val photoFile = File(cacheDir, fileName)
    if (photoFile.parentFile == null || !photoFile.parentFile?.exists()!!) {
        photoFile.parentFile?.mkdirs()
    }
    photoFile.createNewFile()
    // photoUri is read when the result arrives. If it yields null, the file stays empty, but its
    // Uri is still passed on.
    photoUri()?.let { copyUriToFile(this, it, photoFile.absolutePath) }
    callback(uriFromFile(photoFile))
}

fun ComponentActivity.registerResultIntent(
    contract: ActivityResultContract<Intent, Intent?>,
    callback: ActivityResultCallback<Intent?>,
): ActivityResultLauncher<Intent> = registerForActivityResult(contract, callback)
