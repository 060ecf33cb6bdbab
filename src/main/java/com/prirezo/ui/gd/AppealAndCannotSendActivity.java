/*
 * Collects a reason, a free-text description and up to five photos for a set of order products,
 * then uploads the photos and submits either a "cannot send" report or an appeal through
 * GdAppealPresenter. onCreate reads the page type, order id and products from the extras built by
 * newIntent, hands them to the presenter and shapes the form. Photos arrive from the gallery via
 * onActivityResult or from the camera via photoLauncher, and both routes end in addPhotos. The
 * presenter holds the image list that updateSubmitState, openGallery and submit all read, so every
 * add or delete goes through it. showAppealOrders returns the result to the caller and closes the
 * page.
 */
package com.prirezo.ui.gd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.prirezo.R;
import com.prirezo.model.glide.GlideEngine;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.upload.UploadListener;
import com.prirezo.util.upload.UploadManager;
import com.prirezo.util.PictureSelectorUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GdUserAndOrder;
import valrovik.com.provider.http.response.NotePicture;
import valrovik.com.provider.model.GdProduct;

public class AppealAndCannotSendActivity extends SwipeBackActivity<GdAppealPresenter> implements GdAppealView {
    /**
     * Page-type values carried under EXTRA_PAGE_TYPE, with TYPE_APPEAL equal to 1; TYPE_APPEAL and
     * TYPE_APPEAL + 1 are also reused as the tag values for the two reasons in onReasonSelected.
     */
    public static final int TYPE_CANNOT_SEND = 0;
    public static final int TYPE_APPEAL = TYPE_CANNOT_SEND + 1;
    public static final String EXTRA_PAGE_TYPE = "page_type";
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.product_container)
    LinearLayout productContainer;
    @BindView(R.id.star_0)
    TextView star0;
    @BindView(R.id.select_reason)
    TextView selectReason;
    @BindView(R.id.root_reason_select)
    LinearLayout rootReasonSelect;
    @BindView(R.id.reason_description)
    TextView reasonDescription;
    @BindView(R.id.edit_reason_description)
    EditText editReasonDescription;
    @BindView(R.id.star_1)
    TextView star1;
    @BindView(R.id.image_description)
    TextView imageDescription;
    @BindView(R.id.star_2)
    TextView star2;
    @BindView(R.id.add_photo)
    RelativeLayout addPhoto;
    @BindView(R.id.root_photos)
    GridLayout rootPhotos;
    /**
     * Products passed in by the caller; onCreate closes the page when this is null or empty, so
     * addProductViews can loop over it without a check.
     */
    private List<GdProduct> products;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_toolbar_title)
    TextView title;
    /**
     * Kept next to the other request codes; the gallery uses CHOOSE_REQUEST, which openGallery and
     * onActivityResult must agree on.
     */
    private static final int REQUEST_CODE_CAMERA = 23;
    public static final int REQUEST_CODE_SELECT_PRODUCT = 24;
    /**
     * Result code set by showAppealOrders; the returned order list arrives only with this code, so
     * callers compare resultCode against it rather than RESULT_OK.
     */
    public static final int RESULT_SUBMITTED = 25;
    /**
     * Defaults to the cannot-send form and is overwritten from the intent in onCreate before
     * initViews reads it.
     */
    private int pageType = TYPE_CANNOT_SEND;
    /**
     * Set by launchCamera just before the camera opens and read back through getCameraUri; it is
     * cleared first so a failed launch leaves null rather than the previous shot's Uri.
     */
    private Uri cameraUri;
    /**
     * Registered in onCreate, before the activity starts, as androidx requires of result
     * launchers.
     */
    private ActivityResultLauncher<Intent> photoLauncher;
    /**
     * Runs only after PermissionGrantHandler reports the camera permission granted; an IOException
     * is shown through showError, which substitutes the generic network text when the exception
     * message is null or empty.
     */
    private void launchCamera() {
        try {
            cameraUri = null;
            cameraUri = PhotoCaptureUtils.launchCamera(this, photoLauncher);
        } catch (IOException e) {
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    @Override
    public String getAppealReason() {
        // Description as typed, untrimmed; updateSubmitState trims only for its emptiness check.
        return editReasonDescription.getText().toString();
    }

    @Override
    public void showAppealOrders(List<GdUserAndOrder> userAndOrders) {
        // GdAppealView callback for a finished submission: shows the page-specific toast, returns
        // the orders as the Serializable extra "result" under RESULT_SUBMITTED and finishes; the
        // cast requires the list implementation to be Serializable.
        showToastResId(pageType == TYPE_CANNOT_SEND ? R.string.submit_success_wait_cs : R.string.appeal_success_wait_cs);
        Intent result = new Intent();
        result.putExtra("result", (Serializable) userAndOrders);
        setResult(RESULT_SUBMITTED, result);
        finish();
    }

    @Override
    public int getAppealType() {
        // Reads the tag onReasonSelected stored, 1 (TYPE_APPEAL) for the first reason and 2 for
        // the second; with no selection, as on the appeal page where the reason row is hidden, it
        // returns TYPE_APPEAL.
        return selectReason.getTag() != null ? (int) selectReason.getTag() : TYPE_APPEAL;
    }



    /**
     * Passed as a method reference to registerPhotoResultLauncher, so each call yields the Uri set
     * by the latest launchCamera, not the null held at registration.
     */
    public Uri getCameraUri() {
        return cameraUri;
    }

    /**
     * Re-run after every change to the reason, the description or the image list. The add tile is
     * hidden once 5 images are held, the same cap openGallery uses.
     */
    private void updateSubmitState() {
        // Example: on the cannot-send form a picked reason and typed description with no photos
        // still leave submit disabled, while the appeal form needs only one image.
        boolean enable;
        if (pageType == TYPE_CANNOT_SEND) {
            enable = !TextUtils.isEmpty(selectReason.getText().toString().trim()) &&
                    !TextUtils.isEmpty(editReasonDescription.getText().toString().trim()) &&
                    !ABTextUtil.isEmpty(presenter.getImageUris()) &&
                    !ABTextUtil.isEmpty(presenter.getImages());
        } else {
            enable = !ABTextUtil.isEmpty(presenter.getImages());
        }
        // With 4 images the tile stays; at 5 it disappears, and a delete brings it back because
        // onDeletePhoto reruns this method.
        addPhoto.setVisibility(!ABTextUtil.isEmpty(presenter.getImages()) && presenter.getImages().size() >= 5 ? View.GONE : View.VISIBLE);
        submit.setEnabled(enable);
    }

    @Override
    public GdAppealPresenter createPresenter() {
        return new GdAppealPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the code passed to forResult in openGallery; a cancelled pick is
        // ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // parseIntentToUri may give an empty list; addPhotos ignores null or empty input.
            addPhotos(PictureSelectorUtil.parseIntentToUri(data));
        }
    }

    private void displayPhoto(ViewGroup viewGroup, Uri uri) {
        // Loads the file path resolved from the Uri into the tile's main_banner image.
        GlideApp.with(this)
                .load(PhotoCaptureUtils.getPathFromUri(uri))
                .into((ImageView) viewGroup.findViewById(R.id.main_banner));
        // This tag is the key onDeletePhoto uses to remove the same Uri from the presenter, so it
        // must stay on the container passed in.
        viewGroup.setTag(uri);
    }

    private void initViews() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener((this::onNavigationClicked));
        title.setText(pageType == TYPE_CANNOT_SEND ? R.string.can_not_send : R.string.appeal);
        // Stars mark required fields and the reason row applies only to cannot-send, matching the
        // stricter rule in updateSubmitState.
        star0.setVisibility(pageType == TYPE_CANNOT_SEND ? View.VISIBLE : View.GONE);
        star1.setVisibility(pageType == TYPE_CANNOT_SEND ? View.VISIBLE : View.GONE);
        star2.setVisibility(pageType == TYPE_CANNOT_SEND ? View.VISIBLE : View.GONE);
        rootReasonSelect.setVisibility(pageType == TYPE_CANNOT_SEND ? View.VISIBLE : View.GONE);
        // Starts disabled; only updateSubmitState enables it.
        submit.setEnabled(false);
        editReasonDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the description rechecks the submit rule.
                updateSubmitState();
            }
        });
        // products is non-empty here because onCreate finishes earlier otherwise.
        addProductViews(products);
    }

    /**
     * The toolbar's back arrow acts like the system back button.
     */
    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    private void onReasonSelected(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
        // Index 0 is the first item of the reason dialog built in onViewClicked and any other
        // index is taken as the second; the displayed text feeds the emptiness check in
        // updateSubmitState.
        selectReason.setText(index == 0 ? R.string.gd_need_destroy : R.string.gd_need_dont_want_it);
        selectReason.setTag(index == 0 ? TYPE_APPEAL : TYPE_APPEAL + 1);
        updateSubmitState();
    }

    private static void onReasonCancelled(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
    }

    private void onDeletePhoto(View view) {
        // The clicked delete view's parent is the tile container tagged in displayPhoto, so the
        // delete view must be its direct child or the tag read is null; the presenter entry goes
        // first, then the view, then the submit state and add tile are recalculated.
        presenter.removeImage((Uri) ((View) view.getParent()).getTag());
        rootPhotos.removeView((View) view.getParent());
        updateSubmitState();
    }

    private void onPhotoSourceSelected(DialogInterface dialogInterface, int index) {
        // Index 0 (album) or 1 (camera) goes both to the permission request and to the handler,
        // which opens the matching source once granted.
        dialogInterface.dismiss();
        PermissionManager
                .getInstance()
                .requestStorageOrCamera(this, new PermissionGrantHandler(this, index), index);
    }

    private static void onPhotoSourceCancelled(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
    }

    @OnClick({R.id.add_photo, R.id.select_reason, R.id.submit})
    public void onViewClicked(View view) {
        // Routes the three clicks bound by the generated binding: add tile, reason selector and
        // submit.
        switch (view.getId()) {
            case R.id.add_photo:
                showPhotoSourceDialog();
                break;
            case R.id.select_reason:
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.choose_reasons))
                        .setItems(new String[]{getString(R.string.gd_need_destroy), getString(R.string.gd_need_dont_want_it)}, this::onReasonSelected)
                        .setNegativeButton(getString(R.string.cancel), AppealAndCannotSendActivity::onReasonCancelled)
                        .create()
                        .show();
                break;
            case R.id.submit:
                // Pending image Uris are uploaded first and the returned NotePicture list goes to
                // submitAppeal; the boolean tells the presenter which form is being sent.
                if (!ABTextUtil.isEmpty(presenter.getImageUris())) {
                    showProgress(getString(R.string.uploading_photo));
                    UploadManager.getInstance()
                            .prepare(presenter.getImageUris(), -4680, new UploadListener() {

                                @Override
                                public void onComplete(List<NotePicture> images, boolean isSuccess, int req) {
                                    if (isSuccess) {
                                        showProgress(getString(R.string.upload_complete_now_submit));
                                        presenter.submitAppeal(images, pageType == TYPE_CANNOT_SEND);
                                    } else {
                                        // On failure the progress is dismissed and nothing is
                                        // submitted, so the user can press submit again.
                                        dismissProgress();
                                        showMessage(getString(R.string.upload_failed_retry_later));
                                    }
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // Example: progress 40 shows the uploading text followed by
                                    // "...40%".
                                    updateLoadingMessage(getString(R.string.uploading) + "..." + progress + "%");
                                }
                            })
                            .execute();
                } else {
                    showProgress(getString(R.string.submitting));
                    // No pending Uris, so it submits at once with no uploaded pictures.
                    presenter.submitAppeal(null, pageType == TYPE_CANNOT_SEND);
                }

                break;
        }
    }

    private void addPhotos(List<Uri> uris) {
        // Gallery and camera results both end here; null or empty input does nothing.
        if (uris == null || uris.size() == 0) {
            return;
        }
        // rootPhotos is null once the bindings are cleared, so a late result is dropped before it
        // reaches the presenter.
        if (rootPhotos == null) {
            return;
        }
        // The presenter is updated first so the updateSubmitState call at the end sees the new
        // count.
        presenter.addImages(uris);
        // Tile side is a third of the screen width less 32dp, minus 12dp on each side; if
        // dip2px(32) returns 96 and dip2px(12) returns 36 on a 1080 px screen, (1080 - 96) / 3 -
        // 72 = 256 px.
        int defaultSize = (Adaptation.getInstance().getScreenWidth() - DisPlayUtils.dip2px(32)) / 3 - DisPlayUtils.dip2px(12) * 2;
        for (Uri uri : uris) {
            ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.item_photo_publish, rootPhotos, false);
            GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) container.getLayoutParams();
            layoutParams.height = defaultSize;
            layoutParams.width = defaultSize;
            container.setLayoutParams(layoutParams);
            // Inserts before the grid's current last child so that child stays last; with 3
            // children the new tile goes to index 2, and an empty grid takes it at 0.
            rootPhotos.addView(container, rootPhotos.getChildCount() == 0 ? 0 : rootPhotos.getChildCount() - 1);
            displayPhoto(container, uri);
            container.findViewById(R.id.delete_image).setOnClickListener(this::onDeletePhoto);
        }
        updateSubmitState();
    }

    private void addProductViews(List<GdProduct> products) {
        // One GdProductSignalItemView per product, in list order.
        for (GdProduct product : products) {
            GdProductSignalItemView gdProductSignalItemView = new GdProductSignalItemView(this);
            gdProductSignalItemView.bind(product);
            productContainer.addView(gdProductSignalItemView);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void openGallery() {
        // Limits the pick to the free slots, 5 with no images or 3 when 2 are held, keeping the
        // total at the cap the add tile enforces; the result returns to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(true)
                .isPreviewImage(true)
                .setImageEngine(GlideEngine.getEngine())
                .setMaxSelectNum(ABTextUtil.isEmpty(presenter.getImages()) ? 5 : 5 - presenter.getImages().size())
                .setFilterMaxFileSize(2 * 1024 * 1024)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void showPhotoSourceDialog() {
        new AlertDialog.Builder(this).setTitle(getString(R.string.select_image))
                .setItems(new String[]{getString(R.string.from_album), getString(R.string.take_photo)}, this::onPhotoSourceSelected)
                .setNegativeButton(getString(R.string.cancel), AppealAndCannotSendActivity::onPhotoSourceCancelled)
                .create()
                .show();
    }

    /**
     * Receives the outcome of requestStorageOrCamera and opens the source chosen in the dialog; it
     * is static and holds the activity through an explicit field.
     */
    static class PermissionGrantHandler implements PermissionManager.PermissionResultListener {
        final AppealAndCannotSendActivity activity;
        // index picked in the photo source dialog: 0 = album, otherwise camera
        final int sourceIndex;

        PermissionGrantHandler(AppealAndCannotSendActivity activity, int sourceIndex) {
            this.activity = activity;
            this.sourceIndex = sourceIndex;
        }

        @Override
        public void onDenied() {
            // The denial message names storage for the album and the camera permission otherwise.
            activity.showBottomToast(sourceIndex == 0 ? activity.getString(R.string.permission_request_failed_read) : activity.getString(R.string.permission_request_failed_photo));
        }

        @Override
        public void onGranted() {
            if (sourceIndex == 0) {
                activity.openGallery();
            } else {
                activity.launchCamera();
            }

        }
    }

    /**
     * Builds the launch intent whose keys onCreate reads back, so both must match; the products
     * list must be a Serializable implementation or the cast throws, and a null or empty list
     * makes the page close at once.
     */
    public static Intent newIntent(Context context, long id, int pageType, List<GdProduct> products) {
        Intent intent = new Intent(context, AppealAndCannotSendActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.putExtra("gd_id", id);
        intent.putExtra("products", (Serializable) products);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the content view and the early finish, so registration happens on
        // every onCreate; a null Uri is ignored, and a real one is wrapped in a one-item list so
        // camera shots take the same addPhotos path as gallery picks, with Unit.INSTANCE returned
        // as Function1 requires.
        photoLauncher = ActivityEXFKt.registerPhotoResultLauncher(this, this::getCameraUri, new Function1<Uri, Unit>() {
            @Override
            public Unit invoke(Uri uri) {
                if (uri != null) {
                    List<Uri> uriList = new ArrayList<>();
                    uriList.add(uri);
                    addPhotos(uriList);
                }
                return Unit.INSTANCE;
            }
        });
        setContentViewWithButterKnife(R.layout.activity_cannot_send_product);
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, TYPE_CANNOT_SEND);
        products = (List<GdProduct>) getIntent().getSerializableExtra("products");
        // With no products there is nothing to report on, so the page closes before initViews
        // would iterate them.
        if (ABTextUtil.isEmpty(products)) {
            finish();
            return;
        }
        // Falls back to 1 when the caller passed no id.
        long id = getIntent().getLongExtra("gd_id", 1);
        presenter.setOrderProducts(id, products);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any PermissionManager dialog before the activity is torn down.
        PermissionManager.getInstance().dismissDialog();
        super.onDestroy();
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void showError(String message) {
        // Null or empty messages fall back to the generic network error text.
        showMessage(TextUtils.isEmpty(message) ? getString(R.string.common_network_exception) : message);
    }
}
