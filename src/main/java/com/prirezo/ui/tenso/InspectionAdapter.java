/*
 * Binds each inspection record of a package into a card: a numbered title, the status text, the
 * create and inspection times, the product name, the content text, a nested horizontal photo
 * gallery and a cancel button. The product name becomes a tappable link when the record has a URL,
 * and the status code decides whether the cancel button or the gallery is shown.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.DateTextUtil;
import com.prirezo.util.ValrovikTextUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.Image;
import valrovik.com.provider.model.Inspection;

class InspectionAdapter extends CommonRvAdapter<Inspection> {

    /**
     * Owning screen; the nested gallery and cancel listeners reach its context, confirm dialog and
     * presenter through this field.
     */
    final TensoDetailActivity activity;

    InspectionAdapter(TensoDetailActivity activity, Context context, List<Inspection> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.tenso_detail_inspections, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, Inspection inspection) {
        ((TextView) holder.findView(R.id.tenso_package_inspection_title)).setText("验货记录" + (holder.getPosition() + 1));
        ((TextView) holder.findView(R.id.tenso_package_inspection_status)).setText(inspection.getInspectionStatusE());
        ((TextView) holder.findView(R.id.tenso_package_inspection_create_time)).setText(DateTextUtil.formatTime(inspection.getCreateTime()));
        // Both branches set visibility because a recycled card view keeps whatever state the
        // previous row left on it.
        if (inspection.getInspectionTime() != null) {
            holder.findView(R.id.tenso_package_inspection_date_ll).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.tenso_package_inspection_date)).setText(DateTextUtil.formatTime(inspection.getInspectionTime()));
        } else {
            holder.findView(R.id.tenso_package_inspection_date_ll).setVisibility(View.GONE);
        }

        String productName;


        productName = inspection.getProductName();

        // With a URL, the name is wrapped in an HTML anchor. The URL and the name are both
        // HTML-escaped so quotes or angle brackets in them can't break the markup, and
        // String.valueOf turns a null name into the text "null". LinkMovementMethod is set so taps
        // on the link are handled.
        if (!ABTextUtil.isEmpty(inspection.getUrl())) {

            String htmlLink = "<a href='" + TextUtils.htmlEncode(inspection.getUrl()) + "'>" + TextUtils.htmlEncode(String.valueOf(inspection.getProductName())) + "</a>";
            ((TextView) holder.findView(R.id.tenso_package_inspection_name)).setMovementMethod(LinkMovementMethod.getInstance());
            ((TextView) holder.findView(R.id.tenso_package_inspection_name)).setText(ValrovikTextUtil.linkifyHtmlWithActions(activity.getContext(), activity.getResources().getColor(R.color.colorPrimary), htmlLink, true));
        } else {
            ((TextView) holder.findView(R.id.tenso_package_inspection_name)).setText(productName);
        }

        ((TextView) holder.findView(R.id.tenso_package_inspection_descripe)).setText(inspection.getContent());


        // A new layout manager and GalleryAdapter are created on each bind, so a recycled card
        // never shows another record's photos.
        RecyclerView recyclerView = holder.findView(R.id.tenso_package_inspection_photo_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A null image list is replaced by an empty one, so the URL loop and the gallery get zero
        // items instead of failing.
        List<Image> images = new ArrayList<>();
        if (inspection.getImages() != null) {
            images = inspection.getImages();
        }
        ArrayList<String> imageUrls = new ArrayList<>();
        for (Image image : images) {
            imageUrls.add(image.getImageUrl());
        }
        final GalleryAdapter adapter = new GalleryAdapter(this, activity, images, imageUrls);
        recyclerView.setAdapter(adapter);


        Button cancelButton = holder.findView(R.id.tenso_inspection_cancle_btn);
        // Status 1000 shows cancel and hides the photos, 10000 hides both, and any other code
        // hides cancel and shows the photos; for example, status 5000 takes the last branch.
        if (inspection.getInspectionStatus() == 1000) {
            cancelButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (inspection.getInspectionStatus() == 10000) {
            cancelButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The listener is attached whatever the status; it only takes effect while the button is
        // visible.
        cancelButton.setOnClickListener(new InspectionCancelClickListener(this, inspection));

    }
}
