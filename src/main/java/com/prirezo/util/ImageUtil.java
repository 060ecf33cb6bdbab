/*
 * Bitmap and Glide helpers. They decode a picture from a content Uri upright using its EXIF
 * orientation, stamp a scaled asset icon plus an '@'-prefixed text near its bottom, save the
 * result as a JPEG under the app cache's albums folder, clear that folder, and configure Glide
 * requests. saveWatermarkedImage drives the chain loadRotatedBitmap, addWatermarkFromAsset,
 * drawWatermark, then writes the file. drawWatermark recycles both its inputs and
 * saveWatermarkedImage recycles the final bitmap, so callers must not reuse any of these bitmaps.
 */
package com.prirezo.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Priority;
import com.prirezo.application.ValrovikApplication;
import com.wangjie.androidbucket.utils.ABIOUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import valrovik.com.provider.http.cookie.GlideRequest;
import valrovik.com.provider.http.cookie.GlideRequests;

public class ImageUtil {

    public static int cachedValue;

    /**
     * Reads outWidth and outHeight, so options must come from a bounds-only decode. Returns the
     * larger rounded ratio: 4000 × 3000 against 1000 × 1000 gives 4 and 3, so 4. An image within
     * both limits stays at 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 原图尺寸
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算图片高宽比与所需尺寸的比例
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = (heightRatio < widthRatio) ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }

    /**
     * Draws the original into a new RGB_565 bitmap of the same size, then the icon and text as one
     * horizontally centred row. The icon's bottom edge sits textSpace above the image bottom. Both
     * input bitmaps are recycled afterwards.
     */
    private static Bitmap drawWatermark(Bitmap originBitmap, Bitmap watermarkBitmap, String watermarkTxt) {
        if (originBitmap == null) return null;
        int iconWidth = watermarkBitmap.getWidth();
        int iconHeight = watermarkBitmap.getHeight();
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);  //取消锯齿
        paint.setDither(true); //设置图像的抖动
        // Text height follows the icon at 55% of the icon's height.
        paint.setTextSize(iconHeight * 0.55f); //字体大小
        Rect textBounds = new Rect();
        // Measures the whole '@'-prefixed string, whose length is watermarkTxt.length() + 1.
        paint.getTextBounds("@" + watermarkTxt, 0, watermarkTxt.length() + 1, textBounds);
        paint.setShadowLayer(1, 1, 1, Color.GRAY);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        int textSpace = (int) (originBitmap.getWidth() * 0.02F); //与原图的间距空隙
        // Centres the combined width: a 1000 px image, 160 px icon and 100 px text start at 500 −
        // 263 / 2 = 368.5.
        float startX = originBitmap.getWidth() / 2f - (textWidth + iconWidth + 3) / 2f; //+3代表icon与文字间的间距
        float startY = originBitmap.getHeight() - textSpace - watermarkBitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), Bitmap.Config.RGB_565); //根据原图宽高创建Bitmap
        Canvas canvas = new Canvas(newBitmap); //创建一个Canvas画布
        canvas.drawBitmap(originBitmap, 0f, 0f, null); //在画布上把原图画出来
        //在画布上把水印icon拓出来
        canvas.drawBitmap(watermarkBitmap, startX, startY, null);
        //在画布上把水印文字绘出来
        canvas.drawText("@" + watermarkTxt, startX + iconWidth + 3, originBitmap.getHeight() - textSpace - iconHeight / 4, paint);
        canvas.save();
        canvas.restore();
        recycleBitmap(originBitmap);
        recycleBitmap(watermarkBitmap);
        return newBitmap;
    }

    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    /**
     * 添加assets目录下的图片水印
     */
    public static Bitmap addWatermarkFromAsset(Bitmap bitmap, String assetName, String watermark) {
        Bitmap watermarkBitmap = null;
        InputStream is = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first decode only fills opts with the asset's dimensions; no pixels are decoded.
            opts.inJustDecodeBounds = true;
            AssetManager assetManager = ValrovikApplication.getInstance().getAssets();
            is = assetManager.open(assetName);
            BitmapFactory.decodeStream(is, null, opts);
            // Icon size is derived from the base image width only. A 1000 px wide image gives a
            // 160 × 45 icon, whatever the asset's proportions.
            final int maxWidth = (int) (bitmap.getWidth() * 0.16F); //水印icon的宽度为原图的16%
            final int maxHeight = (int) (bitmap.getWidth() * 0.045F);
            opts.inSampleSize = 1;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inJustDecodeBounds = false;
            // Rewinds the asset stream so the full decode reads from the start again.
            is.reset();
            Bitmap bm = BitmapFactory.decodeStream(is, null, opts);
            Matrix matrix = new Matrix();
            float widthRatio = maxWidth / (float) bm.getWidth();
            float heightRatio = maxHeight / (float) bm.getHeight();
            // Independent x and y factors stretch the decoded asset exactly to maxWidth by
            // maxHeight.
            matrix.postScale(widthRatio, heightRatio);
            watermarkBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            recycleBitmap(bm);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ABIOUtil.closeIO(is);
        }
        return drawWatermark(bitmap, watermarkBitmap, watermark);
    }

    /**
     * 给图片添加水印并保存到本地
     * @return 水印图的Uri
     */
    public static Uri saveWatermarkedImage(Context context, Uri uri, String assetName, String watermark) {
        // GIFs and Uris without a resolvable file path are returned unchanged.
        String path = PhotoCaptureUtils.getPathFromUri(uri);
        if (path == null || path.contains(".gif"))
            return uri;
        Bitmap bitmap = loadRotatedBitmap(context, uri);
        try {
            bitmap = addWatermarkFromAsset(bitmap, assetName, watermark);
            // Output goes to the albums folder under the cache dir, named by the current
            // millisecond time; clearAlbumCache empties this folder.
            File dstPathFile = new File(context.getCacheDir() + "/albums/");
            if (!dstPathFile.exists()) dstPathFile.mkdirs();
            File file = new File(dstPathFile, System.currentTimeMillis() + ".jpg");
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // Writes a JPEG at quality 100. Any failure in watermarking or writing is printed and
            // null is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycles the watermarked bitmap whether or not the save succeeded; the returned Uri
            // points to the written file.
            recycleBitmap(bitmap);
        }
        return null;
    }

    /**
     * Deletes the files directly inside the albums folder. listFiles gives null when the folder is
     * missing, and that case is skipped.
     */
    public static void clearAlbumCache(Context context) {
        File albumCacheDir = new File(context.getCacheDir() + "/albums/");
        File[] files = albumCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * Swaps a null or empty url for a fixed non-empty string, so Glide always receives a model.
     */
    public static GlideRequest<Drawable> loadImageOrDefault(GlideRequests request, String url) {
        return request.load(TextUtils.isEmpty(url) ? "www.a.com" : url);
    }

    /**
     * Decodes the full image from the Uri and rotates it upright by the angle from
     * readExifRotation. Any exception yields null after the stream is closed.
     */
    public static Bitmap loadRotatedBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, opts);
            if (stream != null) stream.close();
            int degree = readExifRotation(context, uri);
            // Reopens the stream because the bounds decode consumed the first one.
            stream = context.getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(stream);
            stream.close();
            // readExifRotation gives -1 for a normal or unreadable orientation, so only 90, 180
            // and 270 cause a rotation.
            if (degree > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            } else {
                bitmap = decoded;
            }
        } catch (Exception e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static int readExifRotation(Context context, Uri uri) {
        // Stays -1 for orientations other than the three pure rotations, flips included, and when
        // reading fails.
        int degree = -1;
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            ExifInterface exif = new ExifInterface(stream);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ABIOUtil.closeIO(stream);
        }
        return degree;
    }

    /**
     * With a null url the origin request keeps whatever model it already has; otherwise the url is
     * loaded. Both paths set high priority and size the image at screen width by height. Both also
     * skip transformations and attach the thumbnail request.
     */
    public static <T> GlideRequest<T> loadThumbnail(GlideRequest<T> origin, GlideRequest<T> thumbnail, int height, String url) {
        if (url == null) {
            return origin.priority(Priority.HIGH)
                    .override(Adaptation.getInstance().getScreenWidth(), height)
                    .dontTransform()
                    .thumbnail(thumbnail);
        } else {
            return origin.load(url)
                    .priority(Priority.HIGH)
                    .override(Adaptation.getInstance().getScreenWidth(), height)
                    .dontTransform()
                    .thumbnail(thumbnail);
        }
    }
}
