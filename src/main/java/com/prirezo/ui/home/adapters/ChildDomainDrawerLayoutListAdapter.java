/*
 * Adapter for a RecyclerView list of site entries that inflates one item layout per row and fills
 * its image view from each entry's side image URL through the supplied Glide requests. The
 * constructor reads the white color resource into backgroundColor and, when the list is not empty,
 * starts selectedSiteId at the first entry's site id. setSelectedSiteId replaces that id, and each
 * click redraws the whole list.
 */
package com.prirezo.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;

public class ChildDomainDrawerLayoutListAdapter extends CommonRvAdapter<IndexSlideSiteVOS> {
    private final GlideRequests glideRequests;
    /**
     * Stays -1 when the constructor gets an empty list, because only a non-empty list provides a
     * first site id.
     */
    private int selectedSiteId = -1;
    int backgroundColor = -1;
    private static final String TAG = "ChildDomainDrawerLayoutListAdapter";

    public ChildDomainDrawerLayoutListAdapter(Context context, @NonNull List<IndexSlideSiteVOS> data, GlideRequests glideRequests) {
        super(context, data);
        backgroundColor = context.getResources().getColor(R.color.white);
        this.glideRequests = glideRequests;
        if (!SetUtil.isEmpty(data)){
            selectedSiteId = data.get(0).getSiteId();
        }
    }


    @SuppressLint("LongLogTag")
    @Override
    protected void bindItem(CommonRvViewHolder holder, IndexSlideSiteVOS itemValue) {
        ImageView childDomainImageView = (ImageView) holder.getView(R.id.item_child_domain_iv);
        String image = itemValue.getSideImage();
        long time = System.currentTimeMillis();
        // dontAnimate makes Glide set the image without its default transition, so a rebound row
        // does not fade in again.
        glideRequests.load(image).dontAnimate().into(childDomainImageView);
        // load time is measured but not used
        time = System.currentTimeMillis() - time;
        String msg = String.valueOf(time);
    }


    public void setSelectedSiteId(int selectedSiteId) {
        this.selectedSiteId = selectedSiteId;
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first. The full refresh after it redraws every row, not
        // only the clicked one.
        super.onClick(v);
        if (items != null) {
            notifyDataSetChanged();
        }

    }

    @Override
    protected View createItemView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the view itself; the parent only
        // supplies layout params.
        return inflater.inflate(R.layout.item_child_domain_layout, parent, false);
    }


}
