/*
 * Wraps the PictureSelector library for picking images. Two launch methods open the gallery with
 * the same options: one returns through the request-code result path and the other through an
 * ActivityResultLauncher, and both take their look from setNumStyle. parseIntentToUri then turns
 * the result Intent into Uris, and loadSelectImage hands only the first one to a callback.
 */
package com.prirezo.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.prirezo.R
import com.prirezo.model.glide.GlideEngine
import com.wangjie.androidbucket.utils.SetUtil
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.JvmStatic

class PictureSelectorUtil {
  companion object {
    @JvmStatic
    fun parseIntentToUri(data: Intent?): List<Uri> {
      // Each selected item uses path, or realPath when path is null; on Android 10 (Q) and above
      // that string is parsed as a Uri as-is, and below it is treated as a file path and wrapped
      // in a file Uri.
      return SetUtil.outBoxList(PictureSelector.obtainSelectorList(data)) { localMedia ->
        if (localMedia.path == null) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Uri.parse(localMedia.realPath)
        else Uri.fromFile(File(localMedia.realPath))
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Uri.parse(localMedia.path) else Uri.fromFile(File(localMedia.path))
      }
    }

    @JvmStatic
    fun loadSelectImage(
        data: Intent?,
        func: Consumer<Uri>
    ) {
      val uriList = parseIntentToUri(data)
      // An empty selection leaves the consumer uncalled; with several picks, only the first is
      // passed on.
      if (uriList.isEmpty()) {
        return
      }
      func.accept(uriList[0])
    }

    @JvmStatic
    fun normalSelect(context: Context, maxNum: Int = 1, isGif: Boolean = false) {
      // Results come back through onActivityResult with CHOOSE_REQUEST, so callers must check
      // that code. The camera entry is hidden and preview is enabled.
      PictureSelector.create(context)
          .openGallery(SelectMimeType.ofImage())
          .isGif(isGif)
          .isDisplayCamera(false)
          .isPreviewImage(true)
          .setImageEngine(GlideEngine.createGlideEngine())
          .setMaxSelectNum(maxNum)
          .setSelectorUIStyle(setNumStyle(context))
          .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    @JvmStatic
    fun normalSelectInResultApi(
        context: Context,
        maxNum: Int = 1,
        isGif: Boolean = false,
        launcher: ActivityResultLauncher<Intent>
    ) {
      // Same options as normalSelect, but results go to the given launcher, so the registering
      // caller reads them in its callback; both chains need the same changes to keep the two entry
      // points alike.
      PictureSelector.create(context)
          .openGallery(SelectMimeType.ofImage())
          .isGif(isGif)
          .isDisplayCamera(false)
          .isPreviewImage(true)
          .setImageEngine(GlideEngine.createGlideEngine())
          .setMaxSelectNum(maxNum)
          .setSelectorUIStyle(setNumStyle(context))
          .forResult(launcher)
    }

    @JvmStatic
    fun setNumStyle(context: Context): PictureSelectorStyle {
      // 主题色
      val themeColor = ContextCompat.getColor(context, R.color._ff6868)
      // 背景色
      val backgroundColor = ContextCompat.getColor(context, R.color.white)
      // 标题栏文字颜色
      val titleTextColor = ContextCompat.getColor(context, R.color._333333)

      // 选择器样式
      val selectorStyle = PictureSelectorStyle()

      // 标题栏样式
      val titleBarStyle = TitleBarStyle()
      titleBarStyle.setTitleBackgroundColor(backgroundColor)
      titleBarStyle.setPreviewTitleBackgroundColor(backgroundColor)
      titleBarStyle.setTitleTextColor(titleTextColor)
      titleBarStyle.setTitleCancelTextColor(titleTextColor)
      titleBarStyle.setTitleLeftBackResource(R.drawable.ic_picture_back)
      titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_picture_arrow_down)

      // 底部栏样式
      val bottomBarStyle = BottomNavBarStyle()
      bottomBarStyle.setBottomPreviewSelectTextColor(themeColor)
      bottomBarStyle.setBottomNarBarBackgroundColor(backgroundColor)
      bottomBarStyle.setBottomSelectNumResources(R.drawable.shape_picture_num_ff6868)

      // 选择主样式
      val selectMainStyle = SelectMainStyle()
      selectMainStyle.setStatusBarColor(themeColor)
      selectMainStyle.setDarkStatusBarBlack(true)
      // Number-style selection is enabled for both the list and the preview, with matching
      // selector drawables set below and the theme color as the select text color.
      selectMainStyle.setSelectNumberStyle(true)
      selectMainStyle.setPreviewSelectNumberStyle(true)
      selectMainStyle.setSelectBackground(R.drawable.selector_picture_num)
      selectMainStyle.setMainListBackgroundColor(backgroundColor)
      selectMainStyle.setPreviewSelectBackground(R.drawable.selector_picture_preview_num)
      selectMainStyle.setSelectTextColor(themeColor)
      selectMainStyle.setNavigationBarColor(backgroundColor)

      // 将各样式设置到选择器样式中
      selectorStyle.setTitleBarStyle(titleBarStyle)
      selectorStyle.setBottomBarStyle(bottomBarStyle)
      selectorStyle.setSelectMainStyle(selectMainStyle)

      return selectorStyle
    }
  }
}
