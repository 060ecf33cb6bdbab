/*
 * Builds the category screen: a two-column grid of category buttons, one per entry in the
 * productKinds string array, under a toolbar with a fixed title. The grid and toolbar are built in
 * onFirstVisible, not in onCreateView, and rely on onCreateView having inflated rootView and bound
 * mContentLl first. A tap on a button whose title equals the bottle, earphone or camera string
 * opens MainDescListActivity with a kind constant from toAmazonKind. Any other tap opens
 * SortProductsListActivity with the category name from the array. SortPresenter takes no part in
 * any of this.
 */
package com.prirezo.ui.sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.customviews.SimpleIntroView;
import com.prirezo.ui.home.MainDescListActivity;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import valrovik.com.provider.Constants;

public class SortFragment extends BaseFragment<SortPresenter> implements SortView {

    /**
     * Container that receives one horizontal row view per pair of categories; ButterKnife fills it
     * when onCreateView binds the layout.
     */
    @BindView(R.id.fragment_sort_content_Ll)
    LinearLayout mContentLl;

    /**
     * Works only when the inflated layout holds common_toolbar; without it nothing is changed. The
     * toolbar becomes the action bar only if the host is a BaseActivity, and then the up arrow is
     * hidden, while the colour and title are set for any host.
     */
    private void setupToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.common_toolbar);
        TextView titleTv = rootView.findViewById(R.id.common_toolbar_title);
        if (toolbar != null) {
            FragmentActivity parentActivity = getActivity();
            if (parentActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) parentActivity;
                baseActivity.setSupportActionBar(toolbar);
                ActionBar actionBar = baseActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(false);
                }
            }
            setHasOptionsMenu(true);

            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            titleTv.setText("推荐商品分类");
            titleTv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The title passed by the button decides the target screen, and kindName, the array entry the
     * button was built from, is used only on the non-special path.
     */
    private void onKindClicked(String kindName, String title) {
        if (TextUtils.equals(getString(R.string.bottle), title) || TextUtils.equals(getString(R.string.earphone), title) || TextUtils.equals(getString(R.string.camera), title)) {
            startActivity(MainDescListActivity.createIntentWithTitle(getContext(), toAmazonKind(title), 103, title));
        } else {
            getContext().startActivity(SortProductsListActivity.createIntent(getContext(), kindName));
        }
    }

    private void onSecondKindClicked(String kindName, String title) {
        if (TextUtils.equals(getString(R.string.bottle), title) || TextUtils.equals(getString(R.string.earphone), title) || TextUtils.equals(getString(R.string.camera), title)) {
            startActivity(MainDescListActivity.createIntentWithTitle(getContext(), toAmazonKind(title), 103, title));
        } else {
            getContext().startActivity(SortProductsListActivity.createIntent(getContext(), kindName));
        }
    }

    /**
     * Maps the three special titles to their kind constants and anything else to an empty string;
     * the callers here only pass one of those three titles.
     */
    private String toAmazonKind(String kind) {
        String bottle = getString(R.string.bottle);
        String earphone = getString(R.string.earphone);
        String camera = getString(R.string.camera);
        if (TextUtils.equals(kind, bottle)) {
            return Constants.AmazonKind.BOTTLE;
        }
        if (TextUtils.equals(kind, earphone)) {
            return Constants.AmazonKind.EARPHONE;
        }
        if (TextUtils.equals(kind, camera)) {
            return Constants.AmazonKind.CAMERA;
        }
        return "";
    }

    /**
     * Lays kinds out two per row, so rows is n/2 rounded up. With 7 kinds, rows is 4 and the last
     * row (i = 6) has only a left button, because 7 >= 8 fails. An empty array gives no rows. Each
     * button is half the device width, and the two buttons of a row are spaced by hpadding on
     * their inner sides.
     */
    private void buildKindButtons() {
        String[] kinds = getResources().getStringArray(R.array.productKinds);
        int itemWidth = ABAppUtil.getDeviceWidth(getContext()) / 2;
        int vpadding = ABTextUtil.dip2px(getContext(), 5);
        int hpadding = ABTextUtil.dip2px(getContext(), 2);
        int rows;
        if (kinds.length % 2 == 0) {
            rows = kinds.length / 2;
        } else {
            rows = kinds.length / 2 + 1;
        }
        for (int r = 0; r < rows; r++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams leftParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams rightParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);
            // Index of the left button's kind; the right button, when present, uses i + 1.
            int i = r * 2;
            String kindName = kinds[i];
            SimpleIntroView simpleIntroView = new SimpleIntroView(getContext());
            simpleIntroView.bindIntro(kindName);
            // The first row has no top margin, and later rows get vpadding above them so the rows
            // are spaced apart.
            if (r == 0) {
                ((LinearLayout.LayoutParams) leftParams).setMargins(0, 0, hpadding, 0);
            } else {
                ((LinearLayout.LayoutParams) leftParams).setMargins(0, vpadding, hpadding, 0);
            }
            simpleIntroView.setLayoutParams(leftParams);
            // The lambda captures this row's kindName, so each button reports its own category and
            // not the last one built.
            simpleIntroView.setOnItemClickEventListener(title -> onKindClicked(kindName, title));
            linearLayout.addView(simpleIntroView);
            // Checks that kinds[i + 1] exists, which fails only on the final row of an odd-sized
            // array.
            if (kinds.length >= i + 2) {
                String kind2Name = kinds[i + 1];
                SimpleIntroView rightIntroView = new SimpleIntroView(getContext());
                rightIntroView.bindIntro(kind2Name);
                if (r == 0) {
                    ((LinearLayout.LayoutParams) rightParams).setMargins(hpadding, 0, 0, 0);
                } else {
                    ((LinearLayout.LayoutParams) rightParams).setMargins(hpadding, vpadding, 0, 0);
                }
                rightIntroView.setLayoutParams(rightParams);
                rightIntroView.setOnItemClickEventListener(title -> onSecondKindClicked(kind2Name, title));
                linearLayout.addView(rightIntroView);
            }
            mContentLl.addView(linearLayout);
        }
    }

    @Override
    protected SortPresenter createPresenter() {
        return new SortPresenter();
    }

    /**
     * Runs after onCreateView, so rootView and mContentLl are already set when the toolbar and
     * buttons are built here.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        setupToolbar();
        buildKindButtons();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sort, container, false);
        // The returned binder is kept in unbinder so the bindings can be released later.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}
