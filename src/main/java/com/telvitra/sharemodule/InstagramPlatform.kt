/*
 * Sends the share info's image file to the Instagram app through an ACTION_SEND intent wrapped in
 * a system chooser. sharePicInstagram is the public entry point and gets the intent from
 * createInstagramIntent. That helper uses a FileProvider content URI from Android N on and a plain
 * file URI before that, and ties the intent to Instagram's package. A missing activity shows the
 * not-installed toast, and any other failure shows the generic share-failed toast.
 */
package com.telvitra.sharemodule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.prirezo.sharemodule.R
import com.prirezo.sharemodule.ShareInfo
import java.io.File

class InstagramPlatform {

    companion object {

        @JvmStatic
        fun sharePicInstagram(activity: Activity, shareInfo: ShareInfo) {
            try {
                activity.startActivity(Intent.createChooser(
                    shareInfo.imageFile?.let { createInstagramIntent("image/*", it, activity) },
                    "Share to"
                ))
            } catch (e: ActivityNotFoundException) {
                // This catch must come before the general Exception catch, or it could never be
                // reached.
                ShareToast.showShareErrorToast(activity.getString(R.string.no_install_instagram), shareInfo)
            } catch (e: Exception) {
                ShareToast.showShareErrorToast(activity.getString(R.string.share_failed), shareInfo)
            }
        }

        private fun createInstagramIntent(type: String, mediaFile: File, activity: Activity): Intent {
            // Create the new Intent using the 'Send' action.
            val shareIntent = Intent(Intent.ACTION_SEND)

            // Set the MIME type
            shareIntent.type = type

            // Create the URI from the media
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Assigning flags replaces any flags already set, leaving only the read grant
                // Instagram needs to open the content URI.
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                // The authority must match a provider declared in the manifest, and the file must
                // lie under its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException, which the caller's general catch turns into the
                // share-failed toast.
                @SuppressLint("SdCardPath") val photoURI: Uri = FileProvider.getUriForFile(
                    activity.application,
                    activity.packageName + ".fileprovider",
                    mediaFile
                )

                uri = photoURI
            } else {
                uri = Uri.fromFile(mediaFile)
            }

            // Add the URI to the Intent.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            shareIntent.setPackage("com.instagram.android")
            return shareIntent
        }
    }
}
