/*
 * Builds a grid of shopping-site entries inside a frame layout and turns each tap into a screen
 * launch plus an analytics event. Construction inflates a fixed layout, wires the fixed entries to
 * one shared click handler, inserts extra entries from SiteRegistry, then detaches the mercari
 * entry. The click handler first sends logged-out users to the login screen. Otherwise it maps the
 * tapped view id to a tab index or activity and a category id string. The detached mercari view is
 * kept in a field so setMercariView can put the same instance back later.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.gridlayout.widget.GridLayout;

import com.prirezo.R;
import com.prirezo.site.SiteConfig;
import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.buyee.YahooBuyeeActivity;
import com.prirezo.ui.buyplus.MainMallNaviClassActivity;
import com.prirezo.ui.home.ChildDomainTabActivityNew;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mercari.MercariActivity;
import com.prirezo.util.AnalyticsUtils;

import valrovik.com.provider.dal.preferences.UserPreference;

public class DgSitesContainer extends FrameLayout {
    /**
     * Grid that holds the site entries; registry entries are inserted into it and the mercari
     * entry is removed from it and can be re-added to it.
     */
    private GridLayout siteRoot;
    /**
     * Keeps the detached mercari entry alive after its removal from the grid; it is assigned only
     * in initViews.
     */
    private View mercariView;

    public DgSitesContainer(@NonNull Context context) {
        super(context);
        initViews();
    }

    public DgSitesContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DgSitesContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = 21)
    public DgSitesContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Every constructor calls this, so the layout, the listeners and the registry entries exist as
     * soon as the view is built.
     */
    private void initViews() {
        inflate(getContext(), R.layout.masa_index_oversea, this);
        findViewById(R.id.amazon).setOnClickListener(this::onSiteClick);
        findViewById(R.id.tora_ana).setOnClickListener(this::onSiteClick);
        findViewById(R.id.junhe).setOnClickListener(this::onSiteClick);
        findViewById(R.id.melon).setOnClickListener(this::onSiteClick);
        findViewById(R.id.animate).setOnClickListener(this::onSiteClick);
        findViewById(R.id.booth).setOnClickListener(this::onSiteClick);
        findViewById(R.id.movic).setOnClickListener(this::onSiteClick);
        findViewById(R.id.horin).setOnClickListener(this::onSiteClick);
        findViewById(R.id.comicomi).setOnClickListener(this::onSiteClick);
        findViewById(R.id.hmv).setOnClickListener(this::onSiteClick);
        findViewById(R.id.rakuten).setOnClickListener(this::onSiteClick);
        findViewById(R.id.book_off).setOnClickListener(this::onSiteClick);
        findViewById(R.id.ehon).setOnClickListener(this::onSiteClick);
        findViewById(R.id.zozo).setOnClickListener(this::onSiteClick);
        findViewById(R.id.yahoo_buyee).setOnClickListener(this::onSiteClick);
        findViewById(R.id.mercari).setOnClickListener(this::onSiteClick);
        findViewById(R.id.more_site).setOnClickListener(this::onSiteClick);

        siteRoot = findViewById(R.id.site_root);
        // Each registry site gets its own inflated item, and its menu id must match a view inside
        // that item, because findViewById searches the whole container after insertion.
        for (SiteConfig site : SiteRegistry.getSites()) {
            View siteView = LayoutInflater.from(getContext()).inflate(site.getItemLayoutRes(), siteRoot, false);
            // Inserting at childCount - 2 keeps the grid's last two children at the end; for
            // example, with 10 children the new entry goes to index 8, ahead of them.
            siteRoot.addView(siteView, siteRoot.getChildCount() - 2);
            findViewById(site.getMenuId()).setOnClickListener(this::onSiteClick);
        }
        // The mercari entry already has its click listener, so removing it only hides it until
        // setMercariView re-adds this same instance.
        mercariView = findViewById(R.id.mercari);
        siteRoot.removeView(mercariView);
    }

    /**
     * The login check runs before the switch, so logged-out users get neither a site screen nor an
     * analytics event.
     */
    private void onSiteClick(View view) {
        if (!UserPreference.isLogin()) {
            getContext().startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
            return;
        }
        String categoryId;
        // Fixed entries use a tab index and a category id that are one apart; for example, amazon
        // opens tab 0 and logs "1", and book_off opens tab 12 and logs "13".
        switch (view.getId()) {
            case R.id.amazon:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 0));
                categoryId = "1";
                break;
            case R.id.tora_ana:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 1));
                categoryId = "2";
                break;
            case R.id.junhe:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 2));
                categoryId = "3";
                break;
            case R.id.melon:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 3));
                categoryId = "4";
                break;
            case R.id.animate:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 4));
                categoryId = "5";
                break;
            case R.id.booth:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 5));
                categoryId = "6";
                break;
            case R.id.movic:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 6));
                categoryId = "7";
                break;
            case R.id.horin:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 7));
                categoryId = "8";
                break;
            case R.id.comicomi:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 8));
                categoryId = "9";
                break;
            case R.id.hmv:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 9));
                categoryId = "10";
                break;
            case R.id.rakuten:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 10));
                categoryId = "11";
                break;
            case R.id.book_off:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 12));
                categoryId = "13";
                break;
            case R.id.ehon:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 13));
                categoryId = "14";
                break;
            case R.id.zozo:
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), 14));
                categoryId = "15";
                break;
            case R.id.yahoo_buyee:
                if (UserPreference.isLogin()) {
                    getContext().startActivity(YahooBuyeeActivity.newIntent(getContext()));
                } else {
                    getContext().startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                }
                categoryId = "16";
                break;
            case R.id.mercari:
                if (UserPreference.isLogin()) {
                    getContext().startActivity(MercariActivity.newIntent(getContext()));
                } else {
                    getContext().startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                }
                categoryId = "17";
                break;
            case R.id.more_site:
                getContext().startActivity(new Intent(getContext(), MainMallNaviClassActivity.class));
                categoryId = "0";
                break;
            // Registry entries fall through to here, because their ids come from SiteRegistry and
            // not from the fixed cases. The tab index is looked up by menu id and the category id
            // is that index plus 3, so index 13 logs "16".
            default:
                int siteIndex = SiteRegistry.findTabIndexByMenuId(view.getId());
                categoryId = String.valueOf(siteIndex + 3);
                getContext().startActivity(ChildDomainTabActivityNew.newIntent(getContext(), siteIndex));
                break;
        }
        // Each event carries the chosen category id under the categoryID key, using the event name
        // from the event_pssite_cate string resource.
        if (!TextUtils.isEmpty(categoryId)) {
            AnalyticsUtils.onEventWithParams(getContext(), getContext().getString(R.string.event_pssite_cate), Pair.create("categoryID", categoryId));
        }
    }

    /**
     * The view is re-added only when showing is requested, both views exist and the mercari entry
     * is not already attached, so repeated true calls add it once. It goes back at child index 15
     * of the grid, and passing false never removes it.
     */
    public void setMercariView(Boolean display) {
        if (siteRoot != null && mercariView != null && display && findViewById(R.id.mercari) == null) {
            siteRoot.addView(mercariView, 15);
        }
    }
}
