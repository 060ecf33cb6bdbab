/*
 * Provides an ID-card image slot that lets the user pick a picture from the album or camera, crop
 * it, delete it, or only display it. The constructors inflate the layout, register three
 * activity-result launchers and attach click handlers. The help text and background open a source
 * dialog, and after the permission request the album or camera launcher runs. Each result flows
 * into renderImage, which swaps the placeholder for the preview and notifies changeImageListener.
 * Tapping the preview crops the current image, delete resets the slot, and setOnlyShow switches
 * between read-only and editable layouts.
 */
package com.prirezo.ui.customviews

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.valrovik.extension.glide.AppGlide
import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.PictureSelectorUtil
import com.prirezo.util.PhotoCaptureUtils
import com.prirezo.util.PermissionManager
import com.prirezo.util.UcropUtil
import com.prirezo.util.ViewClickUtils
import com.prirezo.util.glidetransformer.WatermarkTransformation
import com.prirezo.util.registerNormalIntentResultLauncher
import com.prirezo.util.registerPhotoResultLauncher
import com.wangjie.androidbucket.utils.DisPlayUtils
import java.io.File
import valrovik.com.provider.http.cookie.GlideApp

class UploadIdCardView : FrameLayout {

    private val mIdCardRoot by lazy {
        findViewById<ConstraintLayout>(R.id.id_card_root)
    }

    private val mDeleteButton by lazy {
        findViewById<ImageView>(R.id.delete_button)
    }

    private val mIdCardBackground by lazy {
        findViewById<ShapeableImageView>(R.id.id_card_background)
    }

    private val mIdCardPlaceholder by lazy {
        findViewById<ShapeableImageView>(R.id.id_card_placeholder)
    }

    private val mPositiveHelp by lazy {
        findViewById<TextView>(R.id.positive_help)
    }

    private val showerSIV by lazy {
        findViewById<ShapeableImageView>(R.id.shower_siv)
    }

    /**
     * Assigned only in initActivityResultLauncher when the context is a ComponentActivity;
     * otherwise it stays unassigned, and the first launch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectImageLauncher: ActivityResultLauncher<Intent>

    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>

    private lateinit var cropLauncher: ActivityResultLauncher<Intent>

    /**
     * Read by renderImage so that a newly rendered image keeps the read-only layout instead of
     * showing the delete button.
     */
    private var isOnlyShow: Boolean = false

    /**
     * Set by takePhoto and passed by reference to the photo launcher; the camera result is
     * rendered only while it is non-null.
     */
    private var photoUri: Uri? = null

    /**
     * Created on the first crop and reused afterwards, so every crop writes to the same cache
     * file.
     */
    private var cropUri: Uri? = null

    var changeImageListener: ChangeImageListener? = null
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_upload_id_card, this)
        initActivityResultLauncher()
        initClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_upload_id_card, this)
        initActivityResultLauncher()
        initClick()
        // Each missing attribute falls back to the default drawable given here; a missing help
        // text makes getString return null, which leaves the TextView empty.
        context.obtainStyledAttributes(attrs, R.styleable.UploadIdCardView).apply {
            mDeleteButton.setImageResource(getResourceId(0, R.drawable.identifier_delete_btn))
            mIdCardBackground.setImageResource(getResourceId(1, R.drawable.top_corner_7_bg_fff4f0))
            mIdCardPlaceholder.setImageResource(getResourceId(3, R.drawable.image_for_user_identify_front))
            mPositiveHelp.text = getString(2)
            recycle()
        }
        // Only this constructor hides the delete button and preview at start; the one-argument
        // constructor keeps whatever visibility the layout declares.
        mDeleteButton.visibility = View.GONE
        showerSIV.visibility = View.GONE
    }

    /**
     * Null until an image is rendered through a Uri, and cleared by removeImage; hasUri and
     * getCurrentUri report it, and tapping the preview crops it.
     */
    private var currentUri: Uri? = null

    private fun renderImage(uri: Uri?) {
        if (isOnlyShow) {
            setOnlyShow(true)
        } else {
            mIdCardPlaceholder.visibility = View.GONE
            mDeleteButton.visibility = View.VISIBLE
            showerSIV.visibility = View.VISIBLE
        }
        this.currentUri = uri
        // Skipping both caches makes a reused Uri, such as the fixed crop file, reload its new
        // contents instead of showing the cached bitmap.
        AppGlide.createGlide(context, uri).skipMemoryCache(true).skipDiskCache().placeholder(R.drawable.place_holder).into(showerSIV)
        changeImageListener?.onRenderImage(uri)
    }

    /**
     * Unlike the Uri overload, this neither changes currentUri, visibility or click state nor
     * notifies the listener, so hasUri keeps its previous value.
     */
    private fun renderImage(url: String?) {
        context.let { ctx ->
            GlideApp.with(ctx)
                    .load(url)
                    .transform(WatermarkTransformation("water_mask.png", ctx))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.place_holder)
                    .into(showerSIV)
        }
    }

    private fun showImageChoose() {
        val options = arrayOf<CharSequence>(
                context.getString(R.string.from_album),
                context.getString(R.string.take_photo)
        )
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.select_image))
                .setItems(options) { dialog, which -> onImageSourceSelected(dialog, which) }
                .setNegativeButton("取消") { dialog, which -> dismissDialog(dialog, which) }
                .create()
                .show()
    }

    /**
     * which is 0 for the album and 1 for the camera, matching the order of options in
     * showImageChoose; it is also passed to the permission request.
     */
    private fun onImageSourceSelected(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        PermissionManager.getInstance()
            .requestStorageOrCamera(context, {
                // 第一项为相册，第二项为拍照
                if (which == 0) openLocalImage() else takePhoto()
            }, which)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun startCrop(inputUri: Uri?) {
        // The file name combines the class name with the time of the first crop, and later crops
        // overwrite that same file.
        if (cropUri == null) {
            cropUri = Uri.fromFile(
                File(
                    context.cacheDir,
                    UploadIdCardView::class.java.name + System.currentTimeMillis() + ".png"
                )
            )
        }
        // A failure to start cropping is only printed, so the displayed image stays unchanged.
        try {
            UcropUtil.startCropActivity(context, cropLauncher, inputUri, cropUri)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun takePhoto() {
        try {
            // A context that is not a BaseActivity throws ClassCastException here; it is caught,
            // and the safe cast below then shows no toast.
            this.photoUri = PhotoCaptureUtils.launchCamera(context as BaseActivity<*>, takePhotoLauncher)
        }catch (e:Exception){
            e.printStackTrace()
            (context as? BaseActivity<*>)?.showBottomToast(e.message)
        }
    }

    private fun initActivityResultLauncher() {
        if (context is ComponentActivity) {
            selectImageLauncher = (context as ComponentActivity).registerNormalIntentResultLauncher {
                onImagePicked(it)
            }
            takePhotoLauncher = (context as ComponentActivity).registerPhotoResultLauncher(::photoUri) {
                if (it != null && photoUri != null) {
                    renderImage(it)
                }
            }
            cropLauncher = (context as ComponentActivity).registerNormalIntentResultLauncher {
                onCropResult(it)
            }
        }
    }

    private fun onImagePicked(intent: Intent?) {
        PictureSelectorUtil.loadSelectImage(intent) { uri ->
            renderImage(uri)
        }
    }

    /**
     * The result intent is only checked for null; the image rendered is always the file at
     * cropUri, which also becomes currentUri, so a second tap crops the already cropped file.
     */
    private fun onCropResult(result: Intent?) {
        if (result != null && cropUri != null) {
            renderImage(cropUri)
        }
    }

    private fun initClick() {
        ViewClickUtils.setOnClickListener(mPositiveHelp) {
            showImageChoose()
        }
        ViewClickUtils.setOnClickListener(mIdCardBackground) {
            showImageChoose()
        }
        ViewClickUtils.setOnClickListener(mDeleteButton) {
            removeImage()
        }
        ViewClickUtils.setOnClickListener(showerSIV) {
            startCrop(currentUri)
        }
    }

    private fun openLocalImage() {
        PictureSelectorUtil.normalSelectInResultApi(context, 1, false, selectImageLauncher)
    }

    /**
     * Restores the empty state that renderImage replaced, and clears the drawable so the preview
     * holds no image.
     */
    private fun removeImage() {
        mIdCardPlaceholder.visibility = VISIBLE
        mDeleteButton.visibility = GONE
        showerSIV.visibility = GONE
        showerSIV.setImageDrawable(null)
        this.currentUri = null
        changeImageListener?.onRemoveImage()
    }

    fun getCurrentUri(): Uri? {
        return currentUri
    }

    fun hasUri(): Boolean {
        return currentUri != null
    }

    /**
     * Closes any dialog held by the shared PermissionManager so it does not stay open after this
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        PermissionManager.getInstance().dismissDialog()
        super.onDetachedFromWindow()
    }

    fun setCurrentPicByUrl(url: String?){
        renderImage(url)
    }

    /**
     * Null or empty input is ignored and leaves the current image in place; any other string is
     * parsed and rendered exactly like a picked image.
     */
    fun setCurrentUri(uri: String?) {
        if(!uri.isNullOrEmpty()){
            renderImage(Uri.parse(uri))
        }
    }

    fun setOnlyShow(isOnlyShow: Boolean) {
        this.isOnlyShow = isOnlyShow
        // In read-only mode the three click listeners are cleared; the delete button keeps its
        // listener but is hidden, and all four background corners are rounded by 7 dp.
        if (isOnlyShow) {
            mPositiveHelp.visibility = View.GONE
            showerSIV.visibility = View.VISIBLE
            mIdCardPlaceholder.visibility = View.GONE
            mIdCardBackground.visibility = View.VISIBLE
            mDeleteButton.visibility = View.GONE
            mPositiveHelp.setOnClickListener(null)
            mIdCardBackground.setOnClickListener(null)
            showerSIV.setOnClickListener(null)
            val mShapeAppearanceModel =
                ShapeAppearanceModel.builder().apply {
                    setAllCorners(RoundedCornerTreatment())
                    setAllCornerSizes(DisPlayUtils.dip2px(7f).toFloat())
                }
            mIdCardBackground.shapeAppearanceModel = mShapeAppearanceModel.build()
        } else {
            showerSIV.visibility = View.GONE
            mPositiveHelp.visibility = View.VISIBLE
            mIdCardPlaceholder.visibility = View.VISIBLE
            mDeleteButton.visibility = View.GONE
            val mShapeAppearanceModel =
                ShapeAppearanceModel.builder().apply {
                    setAllCorners(RoundedCornerTreatment())
                    setTopLeftCornerSize(DisPlayUtils.dip2px(7f).toFloat())
                    setTopRightCornerSize(DisPlayUtils.dip2px(7f).toFloat())
                }
            mIdCardBackground.shapeAppearanceModel = mShapeAppearanceModel.build()
            initClick()
        }
    }

    /**
     * 用来监听图片的设置与移除
     */
    interface ChangeImageListener {
        /**
         * Called from removeImage after the preview and currentUri have been cleared.
         */
        fun onRemoveImage()
        /**
         * Called only from the Uri form of renderImage, after currentUri has been updated; images
         * loaded by URL do not trigger it.
         */
        fun onRenderImage(uri: Uri?)
    }
}
