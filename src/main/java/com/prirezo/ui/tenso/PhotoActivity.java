/*
 * Shows a list of image URLs as a swipeable full-screen pager, starting at a chosen index, with a
 * page counter and an optional save button. All the static factories lead to the three-argument
 * newIntent, which puts the list under "list" and the index under "index"; the four-argument form
 * also adds "canSave". onCreate reads those extras, and the page-change listener keeps
 * currentIndex, lastPosition and the adapter's currentPosition in step. Closing by toolbar, back
 * key or tapping an image returns result code 667 with a position under "pos". The nested adapter
 * recycles PinchImageView pages and loads each image through Glide.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.PinchImageView;
import com.prirezo.util.ImageUtil;
import com.prirezo.util.DateTextUtil;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.PermissionsUtils;
import com.prirezo.util.SDFileHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideApp;

public class PhotoActivity extends BaseActivity {
    private List<String> photoUrls;
    private ViewPager viewPager;
    /**
     * Page on screen; both save paths read it to pick which URL to save.
     */
    private int currentIndex = 0;
    /**
     * Last page reported by onPageSelected and returned as "pos" on close; it stays -1 until that
     * callback runs.
     */
    private int lastPosition = -1;

    /**
     * Base factory the others call; onCreate reads index back with getIntExtra, which yields 0
     * when the extra is absent.
     */
    public static Intent newIntent(Context context, ArrayList<String> photoUrls, Integer index){
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra("list", photoUrls);
        intent.putExtra("index", index);
        return intent;
    }

    /**
     * One picture. canSave shows or hides the save button.
     */
    public static Intent newIntent(Context context, String photoUrl, boolean canSave) {
        ArrayList<String> photoUrls = new ArrayList<>();
        photoUrls.add(photoUrl);
        return newIntent(context, photoUrls, 0, canSave);
    }

    /**
     * Copies the list into an ArrayList because putStringArrayListExtra needs one; onCreate treats
     * a missing canSave as true.
     */
    public static Intent newIntent(Context context, List<String> photoUrls, int index, boolean canSave) {
        Intent intent = newIntent(context, new ArrayList<>(photoUrls), index);
        intent.putExtra("canSave", canSave);
        return intent;
    }

    /**
     * Forwards unchanged to the four-argument newIntent.
     */
    public static Intent newPreviewIntent(Context context, List<String> photoUrls, int index, boolean canSave) {
        return newIntent(context, photoUrls, index, canSave);
    }

    public static Intent createPhotoIntent(Context context, List<String> photoUrls, int index, boolean canSave) {
        return newIntent(context, photoUrls, index, canSave);
    }

    @Override
    protected boolean isStatusBarOverridden(){
        // Reports the status bar as overridden on KITKAT and earlier, whatever the base class
        // answers.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT || super.isStatusBarOverridden();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Same result as finishWithResult: code 667 with lastPosition, set before the base call
        // finishes the activity.
        intent.putExtra("pos", lastPosition);
        setResult(667, intent);
        super.onBackPressed();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_photo);

        TextView photoTv = findViewById(R.id.photo_tv);

        // The list was stored as a String ArrayList, which is Serializable, so it can be read back
        // this way.
        photoUrls = (List<String>) getIntent().getSerializableExtra("list");
        currentIndex = getIntent().getIntExtra("index", 0);
        viewPager = findViewById(R.id.id_viewpager);
        TextView saveTv = findViewById(R.id.photo_save_tv);
        // An index past the end, e.g. index 3 with 3 URLs, closes the activity at once, before any
        // listener or adapter is set.
        if (currentIndex >= photoUrls.size()) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Built from the starting URL, matching the name instantiateItem gives the view at
            // startIndex.
            viewPager.setTransitionName(String.format(getString(R.string.mall_banner_transation_name), photoUrls.get(currentIndex)));
        }
        Toolbar toolbar = findViewById(R.id.photo_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::finishWithResult);
        saveTv.setOnClickListener(this::saveCurrentImage);
        // canSave defaults to true, so intents from the three-argument newIntent show the button.
        saveTv.setVisibility(getIntent().getBooleanExtra("canSave", true) ? View.VISIBLE : View.GONE);
        // One-based counter: index 0 of 5 URLs shows "1/5".
        photoTv.setText((currentIndex + 1) + "/" + photoUrls.size());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex follows each selection so both save paths pick the URL on screen.
                currentIndex = position;
                photoTv.setText((currentIndex + 1) + "/" + photoUrls.size());
                PhotoPagerAdapter pagerAdapter = viewPager != null ? (PhotoPagerAdapter) viewPager.getAdapter() : null;
                if (pagerAdapter != null) {
                    // 还原离开页面的缩放状态
                    if (lastPosition != -1 && lastPosition != position) {
                        pagerAdapter.resetZoomAt(lastPosition);
                    }
                    // The adapter's position follows every selection, so a tap-to-close returns the
                    // page shown.
                    pagerAdapter.setCurrentPosition(position);
                }

                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets the start index only to name that page's transition; setCurrentItem
        // then moves the pager to it.
        viewPager.setAdapter(new PhotoPagerAdapter(photoUrls, getContext(), currentIndex));
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any storage dialog from PermissionsUtils so it is not left showing after the
        // activity ends.
        PermissionsUtils.getInstance().dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; each entry in grantResults is checked on its own, 0
        // meaning granted and starting a save of the current page, any other value showing the
        // failure toast, and an empty array doing nothing.
        if (requestCode == 1) {
            for (int i : grantResults) {
                if (i == 0) {
                    SDFileHelper helper = new SDFileHelper(getContext());
                    showToastResId(R.string.saving);
                    // The file name comes from the current date via DateTextUtil; the URL is the
                    // one at currentIndex when the result arrives.
                    helper.saveImageFromUrl(DateTextUtil.formatDate(new Date()), photoUrls.get(currentIndex), true);
                } else {
                    showBottomToast(getString(R.string.permission_request_failed_read));
                }
            }
        }
    }

    /**
     * Toolbar navigation handler; its result matches onBackPressed.
     */
    private void finishWithResult(View view){
        Intent intent = new Intent();
        intent.putExtra("pos", lastPosition);
        setResult(667, intent);
        finish();
    }

    private void saveCurrentImage(View view){
        // Saving goes through the storage permission flow; onGranted repeats the save done in
        // onRequestPermissionsResult.
        PermissionsUtils.getInstance().showStorageDialog(this, new PermissionsUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                SDFileHelper helper = new SDFileHelper(PhotoActivity.this.getContext());
                showToastResId(R.string.saving);
                helper.saveImageFromUrl(DateTextUtil.formatDate(new Date()), photoUrls.get(currentIndex), true);
            }

            @Override
            public void onDenied() {
                showBottomToast(getString(R.string.permission_request_failed_read));
            }
        });
    }

    /**
     * Pager adapter whose pages are PinchImageViews reused through recycledViews; pinchViews maps
     * each position to the view last created for it, so the activity can reset zoom on a page it
     * left.
     */
    static class PhotoPagerAdapter extends PagerAdapter {

        private List<String> photoUrls;

        private Context context;

        /**
         * Holder kept on each page view under R.id.pager_tag; its imageView is that page view
         * itself.
         */
        public final class ImageTag{
            public ImageView imageView;
        }

        private LinkedList<View> recycledViews = null;
        private SparseArray<PinchImageView> pinchViews = null;
        private View currentView = null;
        /**
         * Set by onDestroy2 so destroyItem stops adding views to the list it has dropped.
         */
        private boolean destroyed;
        /**
         * Only the page at this position gets a non-empty transition name.
         */
        private int startIndex;

        public PhotoPagerAdapter(List<String> photoUrls, Context context, int startIndex) {
            this.photoUrls = photoUrls;
            this.context = context;
            this.startIndex = startIndex;
            recycledViews = new LinkedList<>();
            pinchViews = new SparseArray<>();
        }
        /**
         * Detaches background drawable callbacks through the whole tree and empties each view
         * group; AdapterView is skipped because its removeAllViews throws
         * UnsupportedOperationException.
         */
        private void clearViewTree(View view){
            if (view == null){
                return;
            }
            if (view.getBackground() != null){
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup && ! (view instanceof AdapterView)){
                for (int i=0; i< ((ViewGroup) view).getChildCount(); i++){
                    clearViewTree(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
        /**
         * Clears the Glide request on every queued view, strips its tree, then drops the list.
         */
        public void onDestroy2(){
            if (recycledViews != null){
                for (int i=0; i<recycledViews.size();i++){
                    View view = recycledViews.get(i);
                    Glide.with(view).clear(view);
                    clearViewTree(view);
                    view.destroyDrawingCache();
                }
                recycledViews.clear();
                recycledViews = null;
            }

            destroyed = true;
        }
        /**
         * Position sent back when an image is tapped; -1 until the activity calls
         * setCurrentPosition from onPageSelected.
         */
        private int currentPosition = -1;
        public void setCurrentPosition(int pos){
            currentPosition = pos;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The view leaves the container and its Glide request is cleared so a late load cannot
            // land in it after reuse; it is then queued for instantiateItem.
            container.removeView(view);
            if (view.getBackground() != null){
                view.getBackground().setCallback(null);
            }
            Glide.with(view).clear(view);
            if (! destroyed){
                recycledViews.add(view);
            }
        }
        public void resetZoomAt(int pos){
            if (pinchViews == null){
                return;
            }
            // No entry for pos means nothing to reset.
            PinchImageView pinchImageView = pinchViews.get(pos);
            if (pinchImageView != null){
                pinchImageView.reset();
            }
        }

        @Override
        public int getCount() {
            return photoUrls == null ? 0 : photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View convertView;
            ImageTag holder;
            // Reuses the oldest queued view, taking its holder from the tag, or builds a new
            // PinchImageView when the queue is empty.
            if (recycledViews.size() == 0){
                convertView = new PinchImageView(context);
                holder = new ImageTag();
                holder.imageView = (ImageView) convertView;
                convertView.setTag(R.id.pager_tag, holder);
            }else{
                convertView = recycledViews.removeFirst();
                holder = (ImageTag) convertView.getTag(R.id.pager_tag);
            }
            // A reused view gets its name reset to empty, or a view that once showed the start
            // page would keep that name at another position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (startIndex == position){
                    convertView.setTransitionName(String.format(container.getContext().getString(R.string.mall_banner_transation_name), photoUrls.get(startIndex)));
                }else{
                    convertView.setTransitionName("");
                }
            }
            container.addView(convertView);
            // Loads the URL built with the "!w720" suffix as the main image and the "!mw400" one
            // as a thumbnail Glide shows until the main load ends; the placeholder covers the wait
            // for both.
            ImageUtil.loadImageOrDefault(GlideApp.with(context), ImageUrlUtil.buildImageUrl(photoUrls.get(position), "!w720"))
                    .thumbnail(ImageUtil.loadImageOrDefault(GlideApp.with(context), ImageUrlUtil.buildImageUrl(photoUrls.get(position), "!mw400")))
                    .placeholder(R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) convertView);
            PinchImageView imageView = (PinchImageView)convertView;
            // Tapping an image finishes the activity with code 667 and currentPosition under
            // "pos", but only when the adapter's context is a BaseActivity.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context == null){
                        return;
                    }

                    if (context instanceof BaseActivity){
                        Intent intent = new Intent();
                        intent.putExtra("pos", currentPosition);
                        ((BaseActivity) context).setResult(667, intent);
                        ((BaseActivity) context).finish();
                    }
                }
            });
            // Registers this view for its position so resetZoomAt can reach it, replacing any
            // earlier entry.
            pinchViews.put(position, imageView);
            currentView = convertView;
            return convertView;
        }
    }
}
