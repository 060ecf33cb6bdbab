/*
 * Drives the screen where a user writes a community note with a title, body text, a grid of
 * photos, attached products, tags and a watermark option, then publishes it or saves it as a
 * draft. The presenter keeps the note's data, and each user action updates both the presenter and
 * the matching adapter or view so their orders stay aligned. The presenter reports back through
 * the NotePublishView callbacks. Four intent factories choose the starting state, which onCreate
 * applies after binding views and building the photo adapter. Crop, tag-picker and album results
 * return through onActivityResult, and updatePublishState re-checks whether publishing is allowed
 * after every change.
 */
package com.prirezo.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.adapter.CommunityPublishPhotoAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager;
import com.prirezo.ui.customviews.LinkMovementEx;
import com.prirezo.ui.mall.MasaHintView;
import com.luck.picture.lib.config.PictureConfig;
import com.yalantis.ucrop.UCrop;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.ClickListenerUtil;
import com.prirezo.util.EventTracker;
import com.prirezo.util.PictureSelectorUtil;
import com.prirezo.util.LabelTvUtils;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.PhotoCaptureUtils;
import com.prirezo.util.UcropUtil;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.keys.PresentHelper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CommunityInfoDetail;
import valrovik.com.provider.http.response.CommunityTag;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.repository.CountryDataRepository;

import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class CommunityPublishActivity extends BaseActivity<NotePublishPresenter> implements NotePublishView {

    /**
     * Intent extra keys written by the factory methods below and read back in loadInitialData.
     */
    private static final String RE_PUBLISH = "re_publish";
    private static final String TAGS = "tags";
    private static final String DRAFT_PARAMS = "draft_params";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.input_title)
    EditText inputTitle;
    @BindView(R.id.input_content)
    EditText inputContent;
    @BindView(R.id.root_photos)
    RecyclerView rootPhotos;

    @BindView(R.id.root_products)
    LinearLayout rootProducts;
    @BindView(R.id.root_labels)
    RecyclerView rootLabels;
    @BindView(R.id.select_products)
    TextView addProduct;
    @BindView(R.id.publish)
    Button publish;
    @BindView(R.id.hint_labels)
    TextView hintLabels;
    @BindView(R.id.container_labels)
    RelativeLayout addLabels;
    @BindView(R.id.view_labels_click)
    View viewLabelsClick;
    @BindView(R.id.limit_title)
    TextView limitTitle;
    @BindView(R.id.limit_content)
    TextView limitContent;
    @BindView(R.id.check_add_water)
    CheckBox checkWater;
    /**
     * cameraOutputUri is the file the camera writes to, read lazily by the photo launcher.
     * pickedPhotoUri and cropOutputUri are the before/after pair that onActivityResult swaps when
     * a crop succeeds.
     */
    private Uri cameraOutputUri, cropOutputUri, pickedPhotoUri;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    private int selectedPhotoIndex = 0;
    private CommunityPublishPhotoAdapter photoAdapter = null;
    private View addPhotoButton;
    private ProductsSelectFragmentNew productsFragment;

    /**
     * Time the screen last became visible, set in onResume and used by onPause to measure how long
     * the user spent editing.
     */
    private long resumeTimeMillis = 0;
    private DefaultItemTouchHelper itemTouchHelper;
    private View pendingDialogView;
    /**
     * Handles long-press drags in the photo grid. The last adapter position always holds the
     * add-photo button, so a move is applied only when neither the source nor the target is that
     * slot.
     */
    private final DefaultItemTouchHelpCallback.ItemMoveListener itemDragListener = new DefaultItemTouchHelpCallback.ItemMoveListener() {
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            // Returns false only while the grid or its adapter is not yet set up.
            if (rootPhotos == null || photoAdapter == null) {
                return false;
            }
            // 更新数据集
            if (srcPosition >= 0 && targetPosition >= 0 && targetPosition < photoAdapter.getItemCount() - 1 && srcPosition != photoAdapter.getItemCount() - 1) {
                // Rotating the covered sublist by one moves the dragged item and shifts the ones
                // in between. For example, moving 0 to 2 rotates [A,B,C] by -1 to [B,C,A], and
                // moving 2 to 0 rotates it by +1 to [C,A,B]. The presenter gets the same move so
                // its image order matches the adapter.
                Collections.rotate(photoAdapter.getItems().subList(Math.min(srcPosition, targetPosition), srcPosition > targetPosition ? srcPosition + 1 : targetPosition + 1), srcPosition > targetPosition ? 1 : -1);
                presenter.moveImage(srcPosition, targetPosition);
                photoAdapter.notifyItemMoved(srcPosition, targetPosition);
            }
            return true;
        }

        @Override
        public void onItemSwiped(int position) {

        }
    };

    /**
     * Callback for the camera launcher: wraps the single captured URI in a list for addPhotos and
     * ignores a null result. It returns Unit because it is passed as a Kotlin function.
     */
    private Unit handleSelectedUri(Uri uri) {
        if (null != uri) {
            List<Uri> images = new ArrayList<>();
            images.add(uri);
            addPhotos(images);
        }
        return Unit.INSTANCE;
    }

    private static void onDialogCancelled(DialogInterface dialog, int w) {
        dialog.dismiss();
    }

    /**
     * Receives the permission outcome for one image source. which is the index picked in
     * showImageSourceDialog: 0 means the album, and any other value means the camera.
     */
    private class PermissionResultHandler implements PermissionManager.PermissionResultListener {
        final CommunityPublishActivity activity;
        final int which;

        PermissionResultHandler(CommunityPublishActivity activity, int which) {
            this.activity = activity;
            this.which = which;
        }

        @Override
        public void onDenied() {
            activity.showBottomToast(which == 0 ? activity.getString(R.string.permission_request_failed_read) : activity.getString(R.string.permission_request_failed_photo));
        }

        @Override
        public void onGranted() {
            if (which == 0) {
                onAlbumPermissionGranted(activity);
            } else {
                onCameraPermissionGranted(activity);
            }
        }
    }

    /**
     * w is the index of the chosen dialog row. It is passed both to the permission request and to
     * the handler so that both act on the same source.
     */
    private void onImageSourceSelected(DialogInterface dialog, int w) {
        dialog.dismiss();
        PermissionManager.getInstance().requestStorageOrCamera(this, new PermissionResultHandler(this, w), w);
    }

    /**
     * Opens the editor pre-filled from an existing note, which loadInitialData gives to
     * presenter.loadNoteDetail.
     */
    public static Intent newRepublishIntent(Context context, CommunityInfoDetail detail) {
        Intent intent = new Intent(context, CommunityPublishActivity.class);
        intent.putExtra(RE_PUBLISH, detail);
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, CommunityPublishActivity.class);
    }

    /**
     * Opens the editor from a saved draft string, which loadInitialData gives to
     * presenter.restoreDraft.
     */
    public static Intent newDraftIntent(Context context, String draftParams) {
        Intent intent = new Intent(context, CommunityPublishActivity.class);
        intent.putExtra(DRAFT_PARAMS, draftParams);
        return intent;
    }

    /**
     * Opens the editor with the tag groups already known, so the presenter does not start without
     * them.
     */
    public static Intent newTagsIntent(Context context, Serializable tags) {
        Intent intent = new Intent(context, CommunityPublishActivity.class);
        intent.putExtra(TAGS, tags);
        return intent;
    }

    /**
     * Shared by the title and content fields so that any edit refreshes the counters and the
     * publish button. It is detached again in onDestroy.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTextLimits();
        }
    };

    /**
     * 修改标题字数限制
     */
    private void updateTextLimits() {
        // When one of the inputs has focus, only its own counter is updated. Otherwise both are
        // recomputed. setNoteTitle and setContent focus their field briefly so this first branch
        // refreshes the right counter.
        View current = getCurrentFocus();
        if (current instanceof EditText) {
            if (R.id.input_title == current.getId()) {
                // The counter uses the raw length, whitespace included, while updatePublishState
                // trims. A title of two spaces therefore shows 2 here but still keeps publishing
                // disabled.
                limitTitle.setText(String.format(getString(R.string._0_50_format), ((EditText) current).getText().length()));
            } else if (R.id.input_content == current.getId()) {
                limitContent.setText(String.format(getString(R.string._0_1500_format), ((EditText) current).getText().length()));
            }
        } else if (null != limitTitle && null != limitContent) {
            limitTitle.setText(String.format(getString(R.string._0_50_format), inputTitle.getText().length()));
            limitContent.setText(String.format(getString(R.string._0_1500_format), inputContent.getText().length()));
        }
        // Every text change also re-evaluates the publish button.
        updatePublishState();
    }

    /**
     * Appends the same URI list to the adapter and the presenter so that their positions stay
     * aligned for drag, crop and delete. A null or empty list, or unbound views, changes nothing.
     */
    private void addPhotos(List<Uri> uriList) {
        if (null == uriList || uriList.size() == 0 || rootPhotos == null) {
            return;
        }
        photoAdapter.addItems(uriList);
        presenter.addImages(uriList);
        updatePublishState();
    }

    /**
     * Fills one inflated product row from a CollectionItem. The banner uses the display image URL
     * and falls back to the plain image URL when that is empty.
     */
    private void bindProductView(View defaultView, final CollectionItem collectionItem) {
        defaultView.setBackgroundColor(getResources().getColor(R.color._f7f7f7));
        ImageView banner = defaultView.findViewById(R.id.banner_product);
        ImageButton deleteBtn = defaultView.findViewById(R.id.select_label);
        TextView title = defaultView.findViewById(R.id.title_product);
        TextView price = defaultView.findViewById(R.id.price_product);
        TextView productSourceLabel = defaultView.findViewById(R.id.product_source_label);
        deleteBtn.setImageResource(R.drawable.icon_closed_publish);
        AppGlide.createGlide(CommunityPublishActivity.this, TextUtils.isEmpty(collectionItem.getDisplayImageUrl()) ? collectionItem.getImageUrl() : collectionItem.getDisplayImageUrl()).dontAnimate().placeholder(R.drawable.place_holder).into(banner);

        CommunityTextUtil.formatCommunityPriceText(price, ABTextUtil.formatPrice(collectionItem.getPrice()), ABTextUtil.formatPrice(collectionItem.getRmbPrice()), collectionItem.getCurrencyType(), collectionItem.isSecondPriceHasNotConfrim());
        title.setText(collectionItem.getName());
        // getLabelStyle returns either a ready SpannableString in slot 0, or a text color in slot
        // 0 and a background drawable in slot 1, and the branch below handles each shape.
        Object[] params = LabelTvUtils.getLabelStyle(collectionItem.getSourceSiteName());
        Object object = params[0];
        if (object instanceof SpannableString) {
            productSourceLabel.setText((SpannableString) object);
        } else {
            productSourceLabel.setTextColor((Integer) params[0]);
            productSourceLabel.setBackgroundDrawable((Drawable) params[1]);
            productSourceLabel.setText(collectionItem.getSourceSiteName());
        }

        //设置赠品标签
        TextView giftTv = defaultView.findViewById(R.id.product_present_label);
        // The gift label is hidden first and shown again only for present-type items, so a reused
        // view never keeps a stale label.
        giftTv.setVisibility(View.GONE);
        if (PresentHelper.PresentTypeChecker.isPresent(collectionItem.getPresentType())) {
            giftTv.setVisibility(View.VISIBLE);
            //赠
            giftTv.setText(PresentHelper.PresentTypeChecker.getPresentLabel(getContext(), collectionItem.getPresentType()));
            //设置颜色
            Object[] giftStyle = LabelTvUtils.getLabelStyle(giftTv.getText().toString());
            giftTv.setTextColor((Integer) giftStyle[0]);
            giftTv.setBackgroundDrawable((Drawable) giftStyle[1]);

        }

        // The delete button carries its item in the view tag so removeProductView can tell the
        // presenter which product to drop.
        deleteBtn.setTag(collectionItem);
        deleteBtn.setOnClickListener(v -> {
            removeProductView(v);
        });

        ImageView nyaaPlusIcon = defaultView.findViewById(R.id.icon_support_nyaa_plus);
        CountryDataRepository.hideViewInElseArea(collectionItem.isNyaaPlus(), new WeakReference<>(nyaaPlusIcon));
    }

    /**
     * The clicked button's parent is the row that showProducts added directly to rootProducts, so
     * removing that parent removes the whole row. Nothing happens once the presenter is gone.
     */
    private void removeProductView(View v) {
        if (null != presenter) {
            CollectionItem item = (CollectionItem) v.getTag();
            presenter.toggleProduct(item);
            rootProducts.removeView((View) v.getParent());
            updatePublishState();
        }
    }

    /**
     * Opens the multi-image album picker. Its result arrives in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void pickImagesFromAlbum() {
        PictureSelectorUtil.normalSelect(this, 9, true);
    }

    /**
     * These static helpers take the activity explicitly because the permission handler calls them
     * through its stored reference.
     */
    private static void onAlbumPermissionGranted(CommunityPublishActivity activity) {
        activity.pickImagesFromAlbum();
    }

    private static void onCameraPermissionGranted(CommunityPublishActivity activity) {
        activity.startCamera();
    }

    /**
     * On first use the products fragment is added over the whole content area. After that it is
     * only shown, and onBackPressed hides it again. commitAllowingStateLoss avoids an exception if
     * this runs after the state has been saved.
     */
    private void showProductsFragment() {
        if (!productsFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, productsFragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).show(productsFragment).commitAllowingStateLoss();
        }
    }

    private void showImageSourceDialog() {
        // The order of this array sets the index passed on: 0 is the album and 1 is the camera,
        // matching the checks in PermissionResultHandler.
        final CharSequence[] choices = new CharSequence[]{getString(R.string.from_album), getString(R.string.take_photo)};
        new AlertDialog.Builder(this).setTitle(getString(R.string.select_image)).setItems(choices, (dialog, w) -> {
            onImageSourceSelected(dialog, w);
        }).setNegativeButton(getString(R.string.cancel), (dialog, w) -> {
            onDialogCancelled(dialog, w);
        }).create().show();
    }

    /**
     * Counts attached child views, not adapter items. The photo grid always holds the add button,
     * so it counts as edited only above one child. Products count from one row and tags from one
     * chip. With only the add button present, the result is false and back leaves without a
     * prompt.
     */
    private boolean hasUnsavedContent() {
        return 0 != inputTitle.getText().length() || 0 != inputContent.getText().length() || 1 < rootPhotos.getChildCount() || 0 < rootProducts.getChildCount() || 1 <= rootLabels.getChildCount();
    }

    /**
     * The tag hint shows only when no tag is selected. Publishing needs a non-blank trimmed title
     * and content plus at least one real photo. One photo gives an item count of 2 including the
     * add button, which enables the button.
     */
    private void updatePublishState() {
        hintLabels.setVisibility(rootLabels.getAdapter() != null && rootLabels.getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
        boolean enabled = 0 != inputTitle.getText().toString().trim().length() && 0 != inputContent.getText().toString().trim().length() && 1 < photoAdapter.getItemCount();
        publish.setEnabled(enabled);
    }

    @Override
    public void showSelectedTags(ArrayList<CommunityTag> selectedTags) {
        if (null == rootLabels.getAdapter()) {
            CustomFlexboxLayoutManager manager = new CustomFlexboxLayoutManager(getContext(), 0, 1);
            rootLabels.setLayoutManager(manager);
            rootLabels.addItemDecoration(new SpacingItemDecoration(30, 30));
            rootLabels.setAdapter(new CommonRvAdapter<CommunityTag>(this, selectedTags) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, CommunityTag item) {
                    holder.setText(R.id.label_text, item.getName());
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return CommunityPublishActivity.this.getLayoutInflater().inflate(R.layout.item_label_edit, parent, false);
                }
            });
        } else {
            CommonRvAdapter<CommunityTag> adapter = (CommonRvAdapter) rootLabels.getAdapter();
            adapter.getItems().clear();
            adapter.getItems().addAll(selectedTags);
            adapter.notifyDataSetChanged();
        }
        updatePublishState();
    }

    @Override
    public void showImagesRefreshed() {
        updateLoadingMessage(getString(R.string.complete_image_publishing));
    }

    /**
     * Opens the target screen, returns result code 33 with the same intent to the caller, and
     * closes this editor.
     */
    private void launchAndFinish(Intent intent) {
        startActivity(intent);
        setResult(33, intent);
        finish();
    }

    /**
     * Inflates one row per item and appends it. Existing rows are not cleared here.
     */
    @Override
    public void showProducts(List<? extends CollectionItem> items) {
        for (CollectionItem item : items) {
            View defaultView = LayoutInflater.from(rootProducts.getContext()).inflate(R.layout.view_display_select_collect, rootProducts, false);
            bindProductView(defaultView, item);
            rootProducts.addView(defaultView);
        }
        updatePublishState();
    }

    /**
     * Hides the product picker through onBackPressed, since it is visible, then removes the old
     * rows before passing the new selection to the presenter.
     */
    public void onProductsSelected(List<CollectionItem> selectedProducts) {
        onBackPressed();
        rootProducts.removeAllViews();
        presenter.setProductItems(selectedProducts);
    }

    @Override
    public NotePublishPresenter createPresenter() {
        return new NotePublishPresenter();
    }

    /**
     * Removes the now-published draft and shows the success message. It then opens the note's
     * detail screen, using the reward-coin variant when the reward is non-zero.
     */
    @Override
    public void onPublishSuccess(CommunityInfoDetail info) {
        AnalyticsManager.getInstance().removeDraft(this, presenter.getDraftNote());
        AnalyticsManager.getInstance().notifyDraftsChanged();
        updateLoadingMessage(getString(R.string.publish_success));
        EventTracker.logPageView(getContext(), getString(R.string.event_edit_success));
        Intent intent;
        int rewardCoin = info.getRewardCoin();
        if (rewardCoin != 0) {
            intent = CommunityDetailActivity.newIntentWithCoins(this, info, rewardCoin);
        } else {
            intent = CommunityDetailActivity.newIntent(this, info);
        }
        // With a toolbar available, leaving is delayed by 1000 ms so the success message stays on
        // screen. Otherwise it happens at once.
        if (null == toolbar) {
            launchAndFinish(intent);
        } else {
            toolbar.postDelayed(() -> {
                onRedirectIntent(intent);
            }, 1000);
        }
    }

    private void onRedirectIntent(Intent intent) {
        launchAndFinish(intent);
    }

    @Override
    public void showDraftSaveError() {
        dismissProgress();
        showMessageDialog(getString(R.string.save_failed), getString(R.string.content_save_failed));
    }

    @Override
    public void showUploadProgress(String message) {
        updateLoadingMessage(getString(R.string.uploading) + "..." + message);
    }

    @Override
    public void showNoImagesError() {
        dismissProgress();
        showMessageDialog(getString(R.string.upload_failed_title), getString(R.string.upload_uncompletely));
    }

    /**
     * Sets the title from the presenter and focuses the field for one counter update so that
     * updateTextLimits takes its focused branch, then releases focus.
     */
    @Override
    public void setNoteTitle(String title) {
        if (null == inputTitle) {
            return;
        }
        inputTitle.setText(title);
        inputTitle.requestFocus();
        updateTextLimits();
        inputTitle.clearFocus();
    }

    @Override
    public void setContent(String content) {
        if (null == inputContent) {
            return;
        }
        inputContent.setText(content);
        // Same focus trick as setNoteTitle, applied to the content counter.
        inputContent.requestFocus();
        updateTextLimits();
        inputContent.clearFocus();
    }


    /**
     * Both getters return trimmed text, or null when the field is not bound.
     */
    @Override
    public String getNoteTitle() {
        return null == inputTitle ? null : inputTitle.getText().toString().trim();
    }

    @Override
    public String getContent() {
        return null == inputContent ? null : inputContent.getText().toString().trim();
    }

    public List<CollectionItem> getSelectedProducts() {
        return presenter.getProductItems();
    }

    /**
     * Stores the draft and closes through super.onBackPressed, which skips this class's
     * unsaved-content prompt.
     */
    @Override
    public void showDraft(PostDraft draft) {
        AnalyticsManager.getInstance().saveDraft(this, draft);
        updateLoadingMessage(getString(R.string.save_success));
        dismissProgress();
        super.onBackPressed();
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Crop result: the cropped file replaces the picked photo at the same index in the
        // presenter and the adapter. If either URI is missing, or the presenter no longer holds
        // the picked image (index -1), nothing changes.
        if (UCrop.REQUEST_CROP == requestCode && Activity.RESULT_OK == resultCode) {
            if (null == pickedPhotoUri || null == cropOutputUri) {
                return;
            }
            int index = presenter.indexOfImage(pickedPhotoUri);
            if (-1 == index) {
                return;
            }
            presenter.removeImageAt(index);
            presenter.insertImage(index, cropOutputUri);
            photoAdapter.replaceItem(index, cropOutputUri);
            return;
        }
        // Tag picker result: 988 matches the request started in onViewClicked, and 889 is the
        // result code that carries the "labels" map, which is handed to the presenter.
        if (988 == requestCode && 889 == resultCode && null != data) {
            final Map<String, CommunityTag> selected = (Map<String, CommunityTag>) data.getSerializableExtra("labels");
            presenter.setSelectedTags(selected);
            updatePublishState();
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<Uri> list = PictureSelectorUtil.parseIntentToUri(data);
            addPhotos(list);
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // The back press closes an open product picker first and goes no further.
        if (null != productsFragment && productsFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(productsFragment).commitAllowingStateLoss();
            return;
        }

        // With unsaved input the user chooses between saving a draft and discarding. Otherwise the
        // screen closes normally.
        if (hasUnsavedContent()) {
            EventTracker.logPageView(getContext(), getString(R.string.event_edit_draft));
            showTwoButtonDialog(getString(R.string.auto_save), getString(R.string.ask_save_article), getString(R.string.save), getString(R.string.no_need), v -> {
                onSaveDraftClicked(v);
            }, v -> {
                onDiscardClicked(v);
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts saving through the presenter. showDraft then stores the draft and closes, while
     * showDraftSaveError reports a failure.
     */
    private void onSaveDraftClicked(View v) {
        if (null != presenter) {
            updateLoadingMessage(getString(R.string.saving));
            presenter.saveDraft();
        }
    }

    /**
     * Clears the presenter's publish history and closes without the prompt.
     */
    private void onDiscardClicked(View v) {
        presenter.clearPublishHistory();
        super.onBackPressed();
    }

    /**
     * Views must be bound before initViews, and initViews creates the photo adapter before
     * loadInitialData can add restored images through addPhotos. The result launcher is registered
     * here because the Activity Result API requires registration before the activity is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_publish);
        initViews();
        loadInitialData();

        imagePickerLauncher = ActivityEXFKt.registerPhotoResultLauncher(this, this::getCameraOutputUri, this::handleSelectedUri);
    }

    /**
     * Read by the launcher when the camera returns, so it sees the URI that startCamera stored.
     */
    private Uri getCameraOutputUri() {
        return cameraOutputUri;
    }

    /**
     * Sets up the toolbar, the text watchers, the three-column photo grid with drag support, the
     * add-photo tile and the adapter callbacks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setupToolbarById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_closed);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationOnClickListener(v -> {
            onToolbarBackClicked(v);
        });
        inputTitle.addTextChangedListener(textWatcher);
        inputContent.addTextChangedListener(textWatcher);
        presenter.loadHeadVO();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rootPhotos.setLayoutManager(manager);
        inputContent.setMovementMethod(new LinkMovementEx());
        itemTouchHelper = new DefaultItemTouchHelper(itemDragListener);
        itemTouchHelper.attachToRecyclerView(rootPhotos);
        itemTouchHelper.setLongPressDragEnabled(true);
        rootPhotos.addOnItemTouchListener(new OnRecyclerItemClickListener(rootPhotos) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //最后一个是添加按钮
                if (vh.getLayoutPosition() < photoAdapter.getItemCount() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        rootPhotos.addItemDecoration(new SpacingItemDecoration(DisPlayUtils.dip2px(10), DisPlayUtils.dip2px(10)));
        addPhotoButton = getLayoutInflater().inflate(R.layout.view_add_photo_button, rootPhotos, false);
        // Three tiles fit across the screen after 50 dp of margins and gaps. On a 1080 px screen
        // with 3 px per dp, that is (1080 − 150) / 3 = 310 px square.
        int size = (Adaptation.getInstance().getScreenWidth() - DisPlayUtils.dip2px(50)) / 3;
        Adaptation.getInstance().setRect(addPhotoButton, size, size, false);
        ClickListenerUtil.setOnClickListener(addPhotoButton, this::onAddPhotoClicked);
        // The adapter is created only once, with the add button as its trailing view.
        if (null == photoAdapter) {
            photoAdapter = new CommunityPublishPhotoAdapter(getContext(), new ArrayList<>(), GlideApp.with(this), new CommunityPublishPhotoAdapter.CommunityPublishPhotoClickHelper() {
                @Override
                public void onClickItem(@NonNull Uri uri, int position) {
                    // Tapping a photo crops it into a new timestamped file in the cache directory.
                    // The source URI is remembered for the swap in onActivityResult.
                    selectedPhotoIndex = position;
                    cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + "cropped.jpg"));
                    UcropUtil.startUCrop((Activity) getContext(), pickedPhotoUri = uri, cropOutputUri);
                }

                @Override
                public void onDelete(@NonNull Uri uri, int position) {
                    // Deletes from the presenter and the adapter together so their lists stay
                    // aligned.
                    presenter.removeImage(uri);
                    photoAdapter.removeItem(uri);
                    updatePublishState();
                }

                @Override
                public void onLoadImage(@NonNull Uri uri, int width, int height) {
                    // Reports each loaded photo's pixel size to the presenter.
                    presenter.setImageSize(uri, width, height);
                }
            }, addPhotoButton);
        }
        rootPhotos.setAdapter(photoAdapter);
        ClickListenerUtil.setOnClickListener(viewLabelsClick, this::onLabelsClicked);
    }

    private void onToolbarBackClicked(View v) {
        ABAppUtil.hideSoftInput(this);
        onBackPressed();
    }

    private void onAddPhotoClicked(View v) {
        showImageSourceDialog();
    }

    /**
     * Forwards the tap to the labels container so it goes through the container_labels case of
     * onViewClicked.
     */
    private void onLabelsClicked(View v) {
        addLabels.performClick();
    }

    /**
     * Applies the launch extras. Tag groups are optional, and a republished note takes priority
     * over a draft string. Any exception from restoring a draft is caught so the screen still
     * opens.
     */
    private void loadInitialData() {
        final Map<String, List<CommunityTag>> tags = (Map<String, List<CommunityTag>>) getIntent().getSerializableExtra(TAGS);
        final CommunityInfoDetail nodeInfo = (CommunityInfoDetail) getIntent().getSerializableExtra(RE_PUBLISH);
        final String draftParams = getIntent().getStringExtra(DRAFT_PARAMS);
        if (null != tags) {
            presenter.setTagGroups(tags);
        }
        if (null == nodeInfo) {
            try {
                presenter.restoreDraft(this, draftParams);
            } catch (Exception e) {

            }
        } else {
            presenter.loadNoteDetail(this, nodeInfo);
        }
        presenter.getTagGroups();
    }

    /**
     * Loads the image with no disk cache and reports its intrinsic size to the presenter.
     * Returning false from both listener methods lets Glide continue with its normal handling. The
     * view is tagged with the URI it shows.
     */
    private void loadMainBanner(ViewGroup dialogView, Uri uri) {
        GlideApp.with(this).asDrawable().load(PhotoCaptureUtils.getPathFromUri(uri)).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                presenter.setImageSize(uri, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                return false;
            }
        }).into((ImageView) dialogView.findViewById(R.id.main_banner));
        dialogView.setTag(uri);
    }

    /**
     * The URI is cleared first so that a failed launch does not leave the previous capture's URI
     * for the launcher. An IOException is reported as a toast.
     */
    private void startCamera() {
        try {
            cameraOutputUri = null;
            cameraOutputUri = PhotoCaptureUtils.launchCamera(this, imagePickerLauncher);
        } catch (IOException e) {
            e.printStackTrace();
            showBottomToast(e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since onResume, narrowed to int. Only positive durations are
        // logged.
        final int duration = (int) (System.currentTimeMillis() - resumeTimeMillis);
        if (0 < duration) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_edit_time), duration, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_edit_browse));
        ABAppUtil.hideSoftInput(this);
    }

    /**
     * Closes any permission dialog, cancels a running upload, and detaches the text watcher before
     * the views are released.
     */
    @Override
    protected void onDestroy() {
        PermissionManager.getInstance().dismissDialog();
        if (null != presenter) {
            presenter.cancelUpload();
        }
        rootProducts.removeAllViews();
        pendingDialogView = null;
        if (null != inputTitle) {
            inputTitle.removeTextChangedListener(textWatcher);
        }
        if (null != inputContent) {
            inputContent.removeTextChangedListener(textWatcher);
        }
        super.onDestroy();
    }


    /**
     * Shows a progress indicator and starts the upload, passing the watermark checkbox state.
     */
    private void submitPublish() {
        showProgress(getString(R.string.uploading));
        presenter.uploadWatermarkedImages(checkWater.isChecked());
    }

    /**
     * Falls back to a generic failure text when the presenter gives no message.
     */
    @Override
    public void showPublishError(String errorMessage) {
        dismissProgress();
        showCustomViewDialogWithoutAction(getString(R.string.upload_failed_title), TextUtils.isEmpty(errorMessage) ? getString(R.string.publish_uncompletely) : errorMessage, new MasaHintView(this).setIconRes(R.drawable.icon_masa_sad));
    }

    @Override
    public void showImages(List<Uri> images) {
        addPhotos(images);
    }

    /**
     * Removes the tag by equality and notifies its former position. A tag that is not in the list
     * is ignored.
     */
    @Override
    public void onTagRemoved(CommunityTag tag) {
        if (null == rootLabels.getAdapter()) {
            return;
        }
        CommonRvAdapter<CommunityTag> adapter = (CommonRvAdapter) rootLabels.getAdapter();
        List<CommunityTag> tags = adapter.getItems();
        if (null != tags) {
            int index = tags.indexOf(tag);
            if (-1 != index) {
                tags.remove(tag);
                adapter.notifyItemRemoved(index);
                updatePublishState();
            }

        }
    }

    /**
     * Opens the tag picker only when tag groups are loaded, sending both the groups and the
     * current selection. The save button runs through the back-press logic, and the product picker
     * is created on first use.
     */
    @OnClick({R.id.container_labels, R.id.save, R.id.publish, R.id.select_products})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_labels:
                if (null != presenter && null != presenter.getTagGroups() && 0 != presenter.getTagGroups().size()) {
                    Intent intent = new Intent(this, CommunitySubscriptionActivity.class);
                    intent.putExtra("tags", (Serializable) presenter.getTagGroups());
                    intent.putExtra("existTags", (Serializable) presenter.getSelectedTags());
                    startActivityForResult(intent, 988);
                }
                break;
            case R.id.save:
                onBackPressed();
                break;

            case R.id.select_products:
                if (null == productsFragment) {
                    productsFragment = new ProductsSelectFragmentNew();
                }
                showProductsFragment();
                break;
            case R.id.publish:
                // When the presenter reports a resend product, publishing waits for the user to
                // confirm in a dialog.
                if (presenter.hasResendProduct()) {
                    showTwoButtonDialog(null, getString(R.string.note_has_resend_product_tip), getString(R.string.confirm), getString(R.string.cancel), this::onPublishConfirmed, null);
                } else {
                    submitPublish();
                }
                break;
        }
    }

    private void onPublishConfirmed(View v) {
        submitPublish();
    }

    /**
     * Shows the user's name, prefixed with a space, in the watermark checkbox text. Nothing
     * changes when the user or the name is missing.
     */
    @Override
    public void showUserInfo(HeadVOResponse headVOResponse) {
        if (null == headVOResponse.getUserVO() || TextUtils.isEmpty(headVOResponse.getUserVO().getName())) {
            return;
        }
        checkWater.setText(String.format(getString(R.string.add_water_icon_username_template), " " + headVOResponse.getUserVO().getName()));
    }
}
