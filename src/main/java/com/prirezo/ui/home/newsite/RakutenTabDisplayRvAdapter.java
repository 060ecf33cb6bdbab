/*
 * Turns each NewIndexResult into a ProductDisplayInfo and shows it in a ProductDisplayView row;
 * CommonRvAdapter builds a row with createItemView and fills it with bindItem for each item.
 */
package com.prirezo.ui.home.newsite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductDisplayView;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.NewIndexResult;

public class RakutenTabDisplayRvAdapter extends CommonRvAdapter<NewIndexResult> {

    private final static String TAG = "HorinTabDisplayRvAdapter";

    public RakutenTabDisplayRvAdapter(Context context, @NonNull List<NewIndexResult> data) {
        super(context, data);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, NewIndexResult item) {
        ProductDisplayView displayView = (ProductDisplayView) holder.getItemView();
        List<String> marks = new ArrayList<>();
        // The reservation mark is added only when the item's type text exactly equals the
        // localized reservation string, so a null or differently worded type leaves the marks list
        // empty.
        if (TextUtils.equals(context.getString(R.string.reservation), item.getReservationType())) {
            marks.add(context.getString(R.string.reservation));
        }
        // The third field is passed as null, and the price is the Japan price as text, or an empty
        // string when the item has no price object.
        ProductDisplayInfo data = new ProductDisplayInfo(
                item.getImgUrl(),
                item.getTitle(),
                null,
                marks,
                item.getPriceObject() != null ? String.valueOf(item.getPriceObject().getJapanPrice()) : "",
                item.getHrefUrl());
        displayView.setData(data);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        View view = new ProductDisplayView(context);
        // Each row spans the full width and takes the height of its own content.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
