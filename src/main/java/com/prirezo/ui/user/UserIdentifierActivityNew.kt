/*
 * Screen for entering, viewing or resubmitting a real-name identity record made of a name, an ID
 * number and front and back ID card photos. onCreate reads the launch extras and may load an
 * existing record through loadData, which calls initViews a second time. The PageType chosen at
 * launch decides which fields are editable and whether the photos are view-only. Text and image
 * listeners call checkStatus to enable Save. Save runs addIdentifierMsg, then
 * checkIdImageCardBean, optionally uploadCardPic, then uploadIdCard. These steps share pageType,
 * identifySource, modifyUser and isSelect, and subscriptions are kept in compositeDisposable until
 * onDestroy.
 */
package com.prirezo.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import butterknife.BindView
import butterknife.OnClick
import com.prirezo.R
import com.prirezo.ui.base.BaseActivity
import com.prirezo.ui.base.BasePresenter
import com.prirezo.ui.base.BaseViewer
import com.prirezo.ui.customviews.UploadIdCardView
import com.prirezo.ui.webview.WebCommonActivity
import com.prirezo.util.httperror.ResponseHandlers
import com.prirezo.util.upload.ColorResolver
import com.prirezo.util.upload.UploadListener
import com.prirezo.util.upload.UploadManager
import com.wangjie.androidbucket.utils.ABAppUtil
import com.wangjie.androidbucket.utils.MasaToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.IdentifierItem
import valrovik.com.provider.http.response.NotePicture
import valrovik.com.provider.http.response.UserIdCardBean

/**
 * 实名身份信息页：添加、完善、修改与查看
 */

class UserIdentifierActivityNew : BaseActivity<BasePresenter<BaseViewer>>() {

    /**
     * Each constant carries a display title, and initViews branches on the constant to set
     * editability, the title text and whether Save is shown.
     */
    enum class PageType(val title: String) {
        ADD("添加身份"),
        MODIFY("修改实名信息"),
        REFINE("完善实名信息"),
        MODIFY_PIC("修改实名图片"),
        CHECK("查看实名信息");
    }

    companion object {

        private const val SAVED_FRONT_URI = "savedFrontUri"
        private const val SAVED_BEHIND_URI = "savedBehindUri"
        private const val USER_IDENTIFY_SOURCE = "userIdentifySource"

        /**
         * Sets no pageType or IdentifierId, so onCreate reads the default id -1 and opens the page
         * in ADD mode without loading anything.
         */
        @JvmStatic
        fun newIntent(context: Context?, identifySource: Int): Intent {
            val intent = Intent(context, UserIdentifierActivityNew::class.java)
            intent.putExtra(USER_IDENTIFY_SOURCE, identifySource)
            return intent
        }

        /**
         * When IdentifierId is not -1, onCreate shows progress and loads that record; an id of -1
         * forces ADD whatever pageType was passed.
         */
        @JvmStatic
        fun newIntent(context: Context?, pageType: PageType, IdentifierId: Long): Intent {
            val intent = Intent(context, UserIdentifierActivityNew::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("IdentifierId", IdentifierId)
            return intent
        }

        /**
         * Same as newIntent with an id, but isSelect makes a successful submit call
         * setResult(RESULT_OK) before finishing.
         */
        @JvmStatic
        fun newIntentWithSelect(context: Context?, pageType: PageType, IdentifierId: Long): Intent {
            val intent = Intent(context, UserIdentifierActivityNew::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("IdentifierId", IdentifierId)
            intent.putExtra("isSelect", true)
            return intent
        }

        /**
         * Select mode for a new record: the page opens as ADD and reports RESULT_OK on success.
         */
        @JvmStatic
        fun newSelectIntent(context: Context?, identifySource: Int): Intent {
            val intent = Intent(context, UserIdentifierActivityNew::class.java)
            intent.putExtra("isSelect", true)
            intent.putExtra(USER_IDENTIFY_SOURCE, identifySource)
            return intent
        }

        /**
         * The first matching check wins, so a record that is both verifyFailed and needRefine maps
         * to MODIFY; a null record maps to ADD.
         */
        @JvmStatic
        fun checkPageType(identifierItem: IdentifierItem?): PageType {
            identifierItem ?: return PageType.ADD
            return when {
                identifierItem.verifyFailed() -> PageType.MODIFY
                identifierItem.needRefine() -> PageType.REFINE
                identifierItem.verifyInfoImageFailed() -> PageType.MODIFY_PIC
                else -> PageType.CHECK
            }
        }
    }

    private val TAG = UserIdentifierActivityNew::class.java.name
    @JvmField
    @BindView(R.id.page_title)
    var title: TextView? = null
    @JvmField
    @BindView(R.id.upload_id_card_title)
    var refineDescTv: TextView? = null
    @JvmField
    @BindView(R.id.refine_upload_id_card_title)
    var refineTitleTv: TextView? = null
    @JvmField
    @BindView(R.id.user_card_tips)
    var cardTips: TextView? = null
    @JvmField
    @BindView(R.id.upload_id_card_root)
    var uploadCardRoot: LinearLayout? = null
    @JvmField
    @BindView(R.id.save)
    var save: AppCompatButton? = null
    @JvmField
    @BindView(R.id.title_identifier_tv)
    var titleIdentifierTv: TextView? = null

    @JvmField
    @BindView(R.id.input_real_name)
    var inputRealName: EditText? = null

    @JvmField
    @BindView(R.id.input_real_id_card)
    var inputRealIdCard: EditText? = null

    @JvmField
    @BindView(R.id.upload_card_front_iv)
    var uploadFrontIv: UploadIdCardView? = null

    @JvmField
    @BindView(R.id.upload_card_behind_iv)
    var uploadBehindIv: UploadIdCardView? = null

    @JvmField
    @BindView(R.id.common_toolbar)
    var commonToolbar: Toolbar? = null
    /**
     * Read from the "isSelect" extra; only uploadIdCard reads it, to decide whether to set a
     * result before finishing.
     */
    private var isSelect = false
    /**
     * Starts from the launch extra and is overwritten by the loaded record's getUserIdentity(), or
     * 0 when that record is null; isOverseaView is derived from it.
     */
    private var identifySource = 0
    /**
     * Record loaded by loadData, null until then; when non-null and the page is not ADD,
     * uploadIdCard calls the modify API with its id.
     */
    private var modifyUser: IdentifierItem? = null
    /**
     * Holds the load and submit subscriptions; onDestroy clears it, which disposes them so their
     * callbacks no longer run.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Defaults to ADD and is replaced by the "pageType" extra, then forced back to ADD in onCreate
     * when no record id was given.
     */
    private var pageType: PageType? = PageType.ADD

    /**
     * The trim predicate drops leading and trailing characters at or below a space, so a name of "
     * " becomes empty and only the toast is shown.
     */
    private fun addIdentifierMsg() {
        var str = inputRealName!!.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(str)) {
            showToastResId(R.string.wanring_real_name_plz)
            return
        }
        str = inputRealIdCard!!.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(str)) {
            showToastResId(R.string.wanring_real_code_plz)
            return
        }
        // Re-reads both fields after validation; UserIdCardBean takes the ID number first and the
        // name second.
        val realIdCode = inputRealIdCard!!.text.toString().trim { it <= ' ' }
        val realName = inputRealName!!.text.toString().trim { it <= ' ' }
        val userCardBean = UserIdCardBean(realIdCode, realName)
        userCardBean.userIdentity = identifySource
        checkIdImageCardBean(userCardBean)
    }

    /**
     * Photos must come as a pair: if exactly one side has a URI, the toast names the missing side
     * and nothing is submitted.
     */
    private fun checkIdImageCardBean(userCardBean: UserIdCardBean) {
        if (uploadFrontIv!!.hasUri() && !uploadBehindIv!!.hasUri()) {
            MasaToastUtil.showToast(getString(R.string.please_add_id_behind))
            return
        }
        if (!uploadFrontIv!!.hasUri() && uploadBehindIv!!.hasUri()) {
            MasaToastUtil.showToast(getString(R.string.please_add_id_front))
            return
        }
        // REFINE pages and oversea users are additionally stopped here when photos are missing.
        if ((pageType == PageType.REFINE || isOverseaView) && !uploadFrontIv!!.hasUri() && !uploadFrontIv!!.hasUri()) {
            MasaToastUtil.showToast(getString(R.string.please_upload_identifier_pic))
            return
        }
        // Oversea submissions always upload the photos first; for mainland users the text-only
        // submit is used when no photos were picked.
        if (isOverseaView) {
            uploadCardPic(userCardBean)
        } else {
            //大陆用户选择上传图片才执行上传图片逻辑
            if (uploadFrontIv!!.hasUri() && uploadBehindIv!!.hasUri()) {
                uploadCardPic(userCardBean)
            } else {
                uploadIdCard(userCardBean)
            }
        }
    }

    /**
     * Always true for mainland users; for oversea users it is true only when both views hold a
     * URI, and a null view counts as no URI.
     */
    private fun checkOverseaUploadStatus(): Boolean {
        var status = true
        if (isOverseaView) {
            status = uploadFrontIv?.hasUri() == true && uploadBehindIv?.hasUri() == true
        }
        return status
    }

    /**
     * Save is enabled only when both trimmed fields are non-empty, plus both photos for oversea
     * users. For example, a name of "Li" with an ID of "  " trims to empty and disables Save.
     * Nothing happens when the save view is not bound.
     */
    private fun checkStatus() {
        var status = false
        if (isOverseaView) {
            if (save != null) {
                if (!TextUtils.isEmpty(inputRealName!!.text)) {
                    val realName = inputRealName!!.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(inputRealIdCard!!.text)) {
                        val realIdCode = inputRealIdCard!!.text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(realIdCode) && checkOverseaUploadStatus()) {
                            status = true
                        }
                    }
                }
                save!!.isEnabled = status
            }
        } else {
            if (save != null) {
                if (!TextUtils.isEmpty(inputRealName!!.text)) {
                    val realName = inputRealName!!.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(inputRealIdCard!!.text)) {
                        val realIdCode = inputRealIdCard!!.text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(realIdCode)) {
                            status = true
                        }
                    }
                }
                save!!.isEnabled = status
            }
        }
    }

    private fun initMainLandUserCardView() {
        if (cardTips != null) {
            cardTips!!.text = getString(R.string.hint_verified_identifier)
        }
    }

    private fun initOverseaUserCardView() {
        if (cardTips != null) {
            cardTips!!.text = getString(R.string.hint_verified_hk_identifier)
        }
    }

    /**
     * Runs from onCreate and again after the record loads, so it resets texts and visibilities
     * each time rather than assuming a fresh layout.
     */
    private fun initViews() {
        commonToolbar!!.setNavigationOnClickListener { onBackPressed() }
        if (save != null) {
            save!!.setText(R.string.save_add)
        }
        if (titleIdentifierTv != null) {
            titleIdentifierTv!!.visibility = View.GONE
        }
        // Mainland users see two numbered lines here, oversea users only the first.
        if (!isOverseaView) {
            titleIdentifierTv!!.text =
                    TextUtils.concat("1.", getString(R.string.title_identifier_1), "\n", "2.", getString(R.string.title_identifier_2))
        } else {
            titleIdentifierTv!!.text =
                    TextUtils.concat("1.", getString(R.string.title_identifier_1))
        }
        if (uploadCardRoot != null) {
            uploadCardRoot!!.visibility = View.VISIBLE
        }
        if (refineTitleTv != null) {
            refineTitleTv!!.visibility = View.VISIBLE
        }
        if (cardTips != null) {
            cardTips!!.visibility = View.VISIBLE
        }
        // The photo hint is formatted with "required" wording for oversea users and "optional"
        // wording otherwise, matching the checks in checkIdImageCardBean.
        val necessaryFill = if (isOverseaView) {
            getString(R.string.necessarily_fill)
        } else {
            getString(R.string.not_necessarily_fill)
        }
        if (refineDescTv != null) {
            refineDescTv!!.text =
                    String.format(getString(R.string.upload_id_card_image_tip), necessaryFill)
        }
        // Prefills the fields from the loaded record; on the first call from onCreate modifyUser
        // is still null, so the fields stay empty until loadData returns.
        modifyUser?.let { user ->
            inputRealName?.setText(user.getName())
            inputRealIdCard?.setText(user.getIdCard())
        }
        // An inputType of 0 is InputType.TYPE_NULL, which blocks keyboard input for REFINE,
        // MODIFY_PIC and CHECK. A null pageType also falls into the last branch.
        when (pageType) {

            PageType.ADD -> {
                title?.text = getString(R.string.add_identifier_msg)
                refineDescTv?.visibility = View.VISIBLE
                save?.visibility = View.VISIBLE
                uploadFrontIv?.setOnlyShow(false)
                uploadBehindIv?.setOnlyShow(false)
            }
            PageType.REFINE -> {
                title?.text = getString(R.string.refine_identifier_msg)
                refineDescTv?.visibility = View.GONE
                inputRealIdCard?.inputType = 0
                inputRealName?.inputType = 0
                uploadFrontIv?.setOnlyShow(false)
                uploadBehindIv?.setOnlyShow(false)
            }
            PageType.MODIFY -> {
                title?.text = getString(R.string.modify_identifier_msg)
                refineDescTv?.visibility = View.VISIBLE
                inputRealIdCard?.isEnabled = true
                inputRealName?.isEnabled = true
                // MODIFY keeps the prefilled name but empties the ID number, so the user must type
                // it again and Save starts disabled.
                inputRealIdCard?.text?.clear()
                uploadFrontIv?.setOnlyShow(false)
                uploadBehindIv?.setOnlyShow(false)
            }
            PageType.MODIFY_PIC -> {
                title?.text = getString(R.string.modify_identifier_msg)
                refineDescTv?.visibility = View.VISIBLE
                inputRealIdCard?.inputType = 0
                inputRealName?.inputType = 0
                uploadFrontIv?.setOnlyShow(false)
                uploadBehindIv?.setOnlyShow(false)
            }
            else -> {
                title?.text = getString(R.string.check_identifier_msg)
                save?.visibility = View.GONE
                refineDescTv?.visibility = View.VISIBLE
                inputRealIdCard?.inputType = 0
                inputRealName?.inputType = 0
                uploadFrontIv?.setOnlyShow(true)
                uploadBehindIv?.setOnlyShow(true)
                uploadBehindIv?.setCurrentPicByUrl(modifyUser?.getBehindImageUrl())
                uploadFrontIv?.setCurrentPicByUrl(modifyUser?.getFrontImageUrl())
            }
        }
        // Chosen last because identifySource may have just been replaced by the loaded record's
        // value.
        if (isOverseaView) {
            initOverseaUserCardView()
        } else {
            initMainLandUserCardView()
        }
    }

    // 身份来源为 1 时按海外身份展示
    private val isOverseaView: Boolean
        get() = identifySource == 1

    /**
     * The composed error handler shows toasts for request failures. On success, a record with
     * isSuccess false shows its error and stops, and a null record shows a generic error. The
     * error callback only dismisses the progress shown by onCreate.
     */
    private fun loadData(identifierId: Long) {
        val disposable =
                RetrofitWrapper.Builder().build().getApi().getIdentifierInfo(identifierId)
                        .compose(ResponseHandlers.createErrorToastHandler(this))
                        .subscribe({ identifierItem: IdentifierItem? ->
                            dismissProgress()
                            identifierItem?.let {
                                if (!identifierItem.isSuccess) {
                                    showBottomToast(identifierItem.error)
                                    return@subscribe
                                }
                                onIdentifierData(identifierItem)
                            } ?: showToastResId(R.string.common_error)
                        }) { throwable: Throwable? -> dismissProgress() }
        compositeDisposable.add(disposable)
    }

    /**
     * Both fields must be set before initViews, which reads modifyUser for prefilling and
     * identifySource through isOverseaView.
     */
    private fun onIdentifierData(identifierItem: IdentifierItem?) {
        this.modifyUser = identifierItem
        this.identifySource = identifierItem?.getUserIdentity() ?: 0
        initViews()
    }

    /**
     * The layout must be bound before any view field is used. When a record id is given, the load
     * runs asynchronously while initViews runs at once with the launch values, and it runs again
     * when the data arrives. For example, CHECK with id -1 becomes ADD.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithButterKnife(R.layout.activity_user_identifier_new)
        isSelect = intent.getBooleanExtra("isSelect", false)
        identifySource = intent.getIntExtra(USER_IDENTIFY_SOURCE, 0)
        val type = intent.getSerializableExtra("pageType")
        if (type != null) {
            pageType = type as PageType
        }
        val identifierId = intent.getLongExtra("IdentifierId", -1)
        if (identifierId == -1L.toLong() || pageType == null) {
            pageType = PageType.ADD
        } else {
            showProgress(ColorResolver.getString(R.string.loading))
            loadData(identifierId)
        }
        initViews()
        // The save button follows the name, the ID number and, for oversea users, the two photos.
        inputRealName?.doAfterTextChanged { checkStatus() }
        inputRealIdCard?.doAfterTextChanged { checkStatus() }
        // One listener serves both photo views, so adding or removing either photo rechecks the
        // Save state.
        val imageListener = object : UploadIdCardView.ChangeImageListener {
            override fun onRemoveImage() = checkStatus()
            override fun onRenderImage(uri: Uri?) = checkStatus()
        }
        uploadFrontIv?.changeImageListener = imageListener
        uploadBehindIv?.changeImageListener = imageListener
        // Sets the initial Save state, which is disabled while both fields are empty.
        checkStatus()
    }

    /**
     * No presenter is used; all loading and submitting happens in this activity.
     */
    override fun createPresenter(): BasePresenter<BaseViewer>? {
        return null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Save starts the validation chain; more_tool opens the explanation web page and ignores rapid
     * repeat taps.
     */
    @OnClick(R.id.more_tool, R.id.save)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.save -> addIdentifierMsg()
            R.id.more_tool -> {
                if (ABAppUtil.isFastClick()) {
                    return
                }
                startActivity(WebCommonActivity.newIntent(this, Constants.identifierExplain))
            }
            else -> {
            }
        }
    }

    /**
     * Puts back the photo URIs written by saveIntentOverseaImage after the activity is recreated.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreIntentOverseaImage(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveIntentOverseaImage(outState)
    }

    private fun restoreIntentOverseaImage(savedInstanceState: Bundle) {
        val frontUri = savedInstanceState.getString(SAVED_FRONT_URI, null)
        if (frontUri != null) {
            uploadFrontIv?.setCurrentUri(frontUri)
        }
        val behindUri = savedInstanceState.getString(SAVED_BEHIND_URI, null)
        if (behindUri != null) {
            uploadBehindIv?.setCurrentUri(behindUri)
        }
    }

    /**
     * Stores only the sides that have a URI, and only for oversea users, as strings under the two
     * saved-state keys.
     */
    private fun saveIntentOverseaImage(outState: Bundle) {
        if (isOverseaView) {
            if (uploadFrontIv!!.hasUri()) {
                outState.putString(SAVED_FRONT_URI, "${uploadFrontIv!!.getCurrentUri()}")
            }
            if (uploadBehindIv!!.hasUri()) {
                outState.putString(SAVED_BEHIND_URI, "${uploadBehindIv!!.getCurrentUri()}")
            }
        }
    }

    /**
     * Front is added before back, so result index 0 is the front image and index 1 the back.
     * Success requires exactly two results. On success the progress stays up and uploadIdCard
     * replaces its message.
     */
    private fun uploadCardPic(userCardBean: UserIdCardBean) {
        showProgress(getString(R.string.uploading_photo))
        val uris = LinkedList<Uri?>()
        uris.add(uploadFrontIv!!.getCurrentUri())
        uris.add(uploadBehindIv!!.getCurrentUri())
        UploadManager.getInstance()
                .prepare(uris,
                        4688, object : UploadListener {
                    override fun onComplete(urls: List<NotePicture>, success: Boolean, requestCode: Int) {
                        if (success && 2 == urls.size && urls[0] != null && urls[1] != null) {
                            userCardBean.setFrontImageUrl(urls[0].pictureUrl)
                            userCardBean.setBehindImageUrl(urls[1].pictureUrl)
                            uploadIdCard(userCardBean)
                        } else {
                            showBottomToast(getString(R.string.upload_failed_retry_later))
                            dismissProgress()
                        }
                    }

                    // Appends the percentage to the message, so 45 shows the uploading text
                    // followed by "45%".
                    override fun onProgress(percent: Int) {
                        showProgress(getString(R.string.uploading_photo) + percent + "%")
                    }
                }).execute()
    }

    /**
     * Uses the add API for ADD pages or when no record was loaded, and otherwise modifies the
     * loaded record by its id.
     */
    private fun uploadIdCard(userCardBean: UserIdCardBean) {
        showProgress(getString(R.string.uploading_identifier))
        val call: Observable<HttpBaseResponse>
        if (pageType == PageType.ADD || modifyUser == null) {
            call = RetrofitWrapper.getDefaultApi().addUserCert(userCardBean)
        } else {
            call = RetrofitWrapper.getDefaultApi().modifyUserIdentifier(modifyUser!!.getId(), userCardBean)
        }
        val disposable = call.subscribe({ response: HttpBaseResponse ->
            dismissProgress()
            if (response.isSuccess) {
                showToastResId(R.string.submit_success_add_identifier)
                // In select mode REFINE returns an extra "type" of 1 so the caller can tell it
                // apart from other pages; every successful submit then finishes.
                if (isSelect) {
                    if (pageType == PageType.REFINE) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("type", 1))
                    } else {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                } else {
                    finish()
                }
            } else {
                // A failed response with an empty error text shows no dialog, so only the
                // dismissed progress signals the failure.
                if (!TextUtils.isEmpty(response.error)) {
                    showMessageDialog(getString(R.string.error_identifier), response.error)
                }
            }
        }) { throwable: Throwable? ->
            dismissProgress()
            // Transport errors show a network error message built by ResponseHandlers from the
            // throwable.
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable))
        }
        compositeDisposable.add(disposable)
    }
}
