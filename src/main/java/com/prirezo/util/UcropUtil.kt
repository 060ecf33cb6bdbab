/*
 * Opens the uCrop image cropper in two ways: through an ActivityResultLauncher with a hand-built
 * Intent, or through UCrop's builder with white bars and custom accent colours. Both return early
 * without launching anything if either URI is null.
 */
package com.prirezo.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.prirezo.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

class UcropUtil {
    companion object {
        @JvmStatic
        fun startCropActivity(
                context: Context,
                launcher: ActivityResultLauncher<Intent>,
                inputUri: Uri?,
                outputUri: Uri?,
        ) {
            if (inputUri == null || outputUri == null) {
                return
            }
            val intent = Intent()
            val bundle = Bundle()
            // These keys are the extras UCropActivity reads for the source image and the crop
            // destination. No options are added here, so the cropper keeps its default look.
            bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri)
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri)
            intent.setClass(context, UCropActivity::class.java)
            intent.putExtras(bundle)
            // The crop result goes to the callback that was registered with this launcher.
            launcher.launch(intent)
        }

        @JvmStatic
        fun startUCrop(context: Activity, inputUri: Uri?, outputUri: Uri?) {
            if (inputUri == null || outputUri == null) {
                return
            }
            val options = UCrop.Options().apply {
                setStatusBarColor(Color.WHITE)
                setToolbarColor(Color.WHITE)
                setToolbarWidgetColor(ContextCompat.getColor(context, R.color._333333))
                setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color._ff6868))
                // Free-style crop lets the user drag the crop frame to any aspect ratio.
                setFreeStyleCropEnabled(true)
            }
            // start(context) launches the cropper for a result, so the outcome arrives in this
            // activity's onActivityResult and not through a launcher.
            UCrop.of(inputUri, outputUri)
                    .withOptions(options)
                    .start(context)
        }
    }
}
