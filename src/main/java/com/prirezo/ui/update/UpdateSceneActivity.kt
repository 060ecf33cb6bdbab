/*
 * An activity shown as a full-width dialog that offers an app update described by a
 * VersionModelResponse from its intent. On create it calls release() and stop() on the shared
 * DownloadManager2, then task() looks for this version's APK in the app's external Downloads
 * folder and compares its MD5 with apkHash. A matching file goes straight to install; otherwise
 * DownloadManager2 fetches it and reports back through the DownloadCallback overrides. Each
 * delivered file is hashed again before install, and any failure shows a retry button that reruns
 * task(); all Rx subscriptions share one CompositeDisposable disposed in onDestroy.
 */
package com.prirezo.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.databinding.ActivityUpdateDiaBinding
import com.prirezo.download.DownloadCallback
import com.prirezo.download.DownloadManager2
import com.prirezo.ui.base.BaseActivity
import com.prirezo.util.GooglePlayUtil
import com.prirezo.util.PermissionManager
import com.prirezo.util.TransitionUtils
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.security.MD5

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.response.VersionModelResponse

class UpdateSceneActivity : BaseActivity<Nothing?>(), DownloadCallback {

    private val binding: ActivityUpdateDiaBinding by lazy { ActivityUpdateDiaBinding.bind(contentView) }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Decides whether the quit button closes every activity through ActivityInstanceManager or
     * only this one; defaults to false when the intent or extra is missing.
     */
    private val isForce: Boolean? by lazy { intent?.getBooleanExtra(IS_FORCE_UPDATE, false) ?: false }
    /**
     * Null when the extra is absent, in which case onCreate finishes early, so the later
     * versionInfo!! calls rely on it being set.
     */
    private val versionInfo by lazy { intent?.getSerializableExtra(VERSION_MODEL) as VersionModelResponse? }

    override fun isPortraitLocked() = Build.VERSION.SDK_INT != Build.VERSION_CODES.O // Android 8.0 上不强制屏幕方向

    override fun createPresenter(): Nothing? = null

    /**
     * Emits exactly one File: the local APK when it exists, is non-empty and its MD5 equals md5;
     * otherwise a placeholder File that task() treats as absent because it only checks exists().
     */
    private fun checkLocalFile(versionName: String, md5: String): Observable<File> {
        val queryFile = ensureDir(versionName)
        if (queryFile[0] as Boolean) {
            val updateFile = File(queryFile[1] as String)
            if (updateFile.exists() && updateFile.length() > 0) {
                // Hashing can be slow for a large APK, so it runs on the io scheduler and the
                // result comes back on the main thread.
                return Observable.create(ObservableOnSubscribe<File> { emitter ->
                    // 存在文件
                    //文件失效
                    if (!TextUtils.equals(md5, MD5.getFileMD5(updateFile))) {
                        //如果文件的md5不相同，则需要重新下载
                        emitter.onNext(File("majikayo"))
                        emitter.onComplete()
                    } else {
                        // 告诉外部，已经有文件了，不用再下，只需要安装即可
                        emitter.onNext(updateFile)
                        emitter.onComplete()
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            }
        }

        // 返回一个不存在的文件，表示本地没有可用的安装包
        return Observable.create(ObservableOnSubscribe<File> { emitter ->
            emitter.onNext(File("majikayo"))
            // Without subscribeOn/observeOn this fallback emits synchronously on the subscribing
            // thread, which in task() is the main thread.
            emitter.onComplete()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewSimple(R.layout.activity_update_dia)
        // 释放并停止之前的下载任务
        DownloadManager2.getInstance()?.release()
        DownloadManager2.getInstance()?.stop()

        // Makes the dialog-styled window span the screen width while its height follows the
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (versionInfo == null) {
            finish()
            return
        }

        updateInfo()
    }

    private fun updateInfo() {
        binding.messageText.text = GooglePlayUtil.replaceUpdateInfo(versionInfo!!.info)
        binding.negativeButton.setText(R.string.quit)
        binding.negativeButton.setOnClickListener {
            if (isForce == true) {
                ActivityInstanceManager.getInstance().finishAll()
            } else {
                close()
            }
        }
        // Opens apkUrl with ACTION_VIEW in another app; a bad URL or no matching activity is only
        // logged.
        binding.selfButton.setOnClickListener {
            try {
                val uri = Uri.parse(versionInfo!!.apkUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                Logger.e("update", e)
            }
        }
        // Only the label is set here; the click listener comes later from onError (retry) or
        // showInstall (install).
        binding.positiveButton.setText(R.string.update)

        task()
    }

    private fun close() {
        DownloadManager2.getInstance()?.release()
        DownloadManager2.getInstance()?.stop()
        finish()
    }

    private fun task() {
        binding.titleText.setText(R.string.checking)
        binding.messageText.setText(R.string.checking_update_msg)
        compositeDisposable.add(
                checkLocalFile(versionInfo!!.versionName, versionInfo!!.apkHash).subscribe({ file ->
                    binding.titleText.setText(R.string.updating)
                    if (file.exists()) {
                        Logger.e("UpdateSceneActivity", "already has file! ")
                        onDownloaded(file)
                    } else {
                        // ensureDir is called again because the first call may have just created
                        // the folder and returned no path; this second call then yields the full
                        // path.
                        val queryFile = ensureDir(versionInfo!!.versionName)
                        if (!TextUtils.isEmpty(queryFile[1] as String)) {
                            Logger.e("UpdateSceneActivity", "download file! ")
                            download(queryFile[1] as String, versionInfo)
                        } else {
                            // An empty path ends in the same retry screen as a download failure.
                            onError("")
                        }
                    }
                }, { throwable -> throwable.printStackTrace(); onError(throwable.message) }))
    }

    /**
     * Hides both action buttons; progress then arrives in onProgress, the finished file in
     * onDownloaded and failures in onError.
     */
    private fun download(filePath: String, versionInfo: VersionModelResponse?) {
        TransitionUtils.setVisibility(binding.positiveButton, false, null)
        binding.selfButton.visibility = View.GONE
        binding.messageText.setText(R.string.loading_network_resource)
        DownloadManager2.getInstance()?.download(filePath, versionInfo!!.apkUrl, this)
    }

    // 返回 [安装包是否存在, 安装包路径]
    private fun ensureDir(versionName: String): Array<Any?> {
        val dir = ValrovikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        var result: Array<Any?> = arrayOfNulls(2)
        if (dir!!.exists() && dir.isDirectory) {
            // For versionName "2.1" this gives "<Downloads dir>/<UPDATE_APK_NAME>_2.1.apk", so
            // each version has its own file.
            val fileToWrite = "${dir.absolutePath}/${Constants.UPDATE_APK_NAME}_$versionName.apk"
            result[0] = if (File(fileToWrite).exists()) true else false
            result[1] = fileToWrite
        } else {
            // When the folder is missing it is only created; result[1] stays null and result[0] is
            // false.
            dir.mkdirs()
            result[0] = false
        }
        return result
    }

    override fun onError(msg: String?) {
        // Callbacks can arrive after the activity is gone, so the views are not touched then;
        // runOnUiThread lets this be called from any thread.
        if (isDestroyed) {
            return
        }
        runOnUiThread {
            binding.titleText.setText(R.string.failed_update)
            Logger.e("update", msg ?: "")
            TransitionUtils.setVisibility(binding.positiveButton, true, null)
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = getString(R.string.download_failed)
            binding.positiveButton.text = getString(R.string.retry)
            // Retry hides the message and buttons and reruns the whole flow, including the
            // local-file check.
            binding.positiveButton.setOnClickListener {
                binding.messageText.visibility = View.GONE
                TransitionUtils.setVisibility(binding.positiveButton, false, null)
                binding.selfButton.visibility = View.GONE
                task()
            }
            binding.selfButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.speedText.visibility = View.GONE
        }
    }

    override fun onDownloaded(file: File?) {
        Logger.e("update", "onGetFile: $file")
        // A null file is ignored and the screen stays as it was.
        if (file != null) {
            compositeDisposable.add(
                    Observable.fromCallable { TextUtils.equals(versionInfo?.apkHash, MD5.getFileMD5(file)) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ matched ->
                                if (matched) {
                                    showInstall(file)
                                } else {
                                    // 安装包校验不一致，删除后重新下载
                                    file.delete()
                                    onError("apk hash mismatch")
                                }
                            }, { throwable -> onError(throwable.message) }))
        }
    }

    private fun showInstall(file: File) {
        // The installer starts at once, and the button stays so the user can reopen it if they
        // dismiss it.
        install(file)
        binding.titleText.setText(R.string.update_ready)
        TransitionUtils.setVisibility(binding.positiveButton, true, null)
        binding.positiveButton.text = getString(R.string.install)
        binding.positiveButton.setOnClickListener { install(file) }
    }

    private fun install(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // An empty, missing or non-regular file does nothing, with no message.
        if (file.length() > 0 && file.exists() && file.isFile) {
            val data: Uri
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                data = Uri.parse("file://" + file.path)
            } else {
                data = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            // The grant flags let the installer read the content Uri from FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onProgress(progress: Int, speed: String?) {
        binding.messageText.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.speedText.visibility = View.VISIBLE
        // Progress is treated as a percentage from 0 to 100.
        binding.progressBar.setMax(100)
        binding.progressBar.setProgress(progress)
        // An empty speed leaves the last shown speed in place.
        if (!TextUtils.isEmpty(speed)) {
            binding.speedText.text = speed
        }
    }

    override fun onStateChanged(downloadState: Int) {}

    /**
     * Back does nothing, so the dialog can only be left through its buttons.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        PermissionManager.getInstance().dismissDialog()
        // Disposing stops pending hash checks from delivering results to views after destroy.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "UpdateSceneActivity"
        private const val VERSION_MODEL = "version_model"
        private const val IS_FORCE_UPDATE = "is_force"

        /**
         * VERSION_MODEL is read back with getSerializableExtra, so the response travels as a
         * Serializable extra.
         */
        fun newIntent(context: Context?, response: VersionModelResponse?, isForce: Boolean?): Intent {
            val intent = Intent(context, UpdateSceneActivity::class.java)
            intent.putExtra(VERSION_MODEL, response)
            intent.putExtra(IS_FORCE_UPDATE, isForce)
            return intent
        }

    }
}
