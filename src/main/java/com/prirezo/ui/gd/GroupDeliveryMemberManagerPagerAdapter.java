package com.prirezo.ui.gd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import valrovik.com.provider.http.response.GdUserAndOrder;

/**
 * The two pages of a leader's member orders for one group delivery: orders still to send (page
 * type 1000, where products can be selected and sent) and orders already sent (page type 2000).
 * Products sent from the first page move to the second.
 */
public class GroupDeliveryMemberManagerPagerAdapter extends PagerAdapter {

    private static final int PAGE_WAIT_SEND = 1000;
    private static final int PAGE_SENT = 2000;

    private final GdMemberManagerView[] pageViews;
    private final String[] pageTitles;

    public GroupDeliveryMemberManagerPagerAdapter(Context context, String infoNo, long gdId, int gdStatus) {
        pageViews = new GdMemberManagerView[2];
        pageViews[0] = new GdMemberManagerView(context).configure(PAGE_WAIT_SEND, infoNo, gdId, gdStatus, this::dispatchOrders);
        pageViews[1] = new GdMemberManagerView(context).configure(PAGE_SENT, infoNo, gdId, gdStatus, this::dispatchOrders);
        pageTitles = new String[]{
                context.getString(com.prirezo.R.string.wait_send_product),
                context.getString(com.prirezo.R.string.already_send)
        };
    }

    /**
     * Hands the orders of a send result to the page of that type.
     */
    private void dispatchOrders(int pageType, List<GdUserAndOrder> orders) {
        for (GdMemberManagerView pageView : pageViews) {
            if (pageView.getPageType() == pageType) {
                pageView.setOrders(orders);
            }
        }
    }

    /**
     * The orders a send or a "cannot send" report returned: the sent products leave the first page
     * and the returned orders go to the page of sent orders.
     */
    public void updateItems(List<GdUserAndOrder> orders) {
        pageViews[0].onDataReceived(orders);
    }

    @Override
    public int getCount() {
        return pageViews.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews[position]);
        return pageViews[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
