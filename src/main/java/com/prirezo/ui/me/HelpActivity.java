/*
 * Help-centre screen: shows a skeleton placeholder, loads help collections from a help server, and
 * lays the articles out in a three-column grid grouped under full-width section titles. initData
 * gives both loaders to AreaFunctions, which invokes them as it decides; loadElseHelps also passes
 * the current language. Both response paths go through showHelps, and errors go through
 * showHelpsError, which hides the skeleton and shows a toast. flattenArticles turns the
 * collections into one list tagged with section titles and padded to rows of three. The activity
 * itself is the SectionTitleProvider, so the adapter groups items by that tag.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ethanhua.skeleton.Skeleton;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.wangjie.androidbucket.language.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.HelpArticle;
import valrovik.com.provider.http.response.HelpCollections;
import valrovik.com.provider.repository.AreaFunctions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HelpActivity extends SwipeBackBaseActivity implements
        SectionTitleProvider<HelpArticle> {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_help_fix)
    RecyclerView list;

    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    /**
     * Holds the help requests' subscriptions; onDestroy clears them before calling super.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_help_list);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception while restoring saved state is swallowed, so the screen carries on with
        // freshly created state instead of crashing.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception ignored) {
        }
    }


    private void initViews() {
        setupDefaultToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        setTitle(getString(R.string.help_center));
        // The placeholder covers the list until showHelps or showHelpsError hides it.
        skeletonScreen = Skeleton.bind(list).load(R.layout.layout_grid_item_skeleton).shimmer(false).show();
    }

    private void initData() {
        // The loaders return Unit so that method references fit the Kotlin function types the
        // builder takes.
        new AreaFunctions.Builder().setChina(this::loadChinaHelps).setElse(this::loadElseHelps).build().invoke();
    }

    private Unit loadChinaHelps() {
        // A new Retrofit wrapper is built on each call, pointed at Constants.HELP_URL, with a
        // converter that parses list responses into HelpCollections.
        Disposable disposable = new RetrofitWrapper.Builder().baseUrl(Constants.HELP_URL).convertFactory(
                CommonListConverterFactory.create(HelpCollections.class)).build().getApi()
                .getHelps(null).subscribe(this::onChinaResponse, this::onChinaError);
        disposables.add(disposable);
        return Unit.INSTANCE;
    }

    private Unit loadElseHelps() {
        // Same request shape as loadChinaHelps, but against a different base URL and with the
        // current language value as the argument.
        Disposable disposable = new RetrofitWrapper.Builder().baseUrl("https://help.shop.example").convertFactory(CommonListConverterFactory.create(HelpCollections.class)).build().getApi()
                .getHelps(LanguageUtils.getLangValue()).subscribe(this::onElseResponse, this::onElseError);
        disposables.add(disposable);
        return Unit.INSTANCE;
    }


    private void onChinaResponse(CommonListResponse response) throws Exception {
        // A null response and an unsuccessful one are both treated as errors.
        if (response != null && response.isSuccess()) {
            showHelps(response.getResultList());
        } else {
            showHelpsError();
        }
    }

    private void onChinaError(Throwable throwable) throws Exception {
        showHelpsError();
    }

    private void onElseResponse(CommonListResponse response) throws Exception {
        if (response != null && response.isSuccess()) {
            showHelps(response.getResultList());
        } else {
            showHelpsError();
        }
    }

    private void onElseError(Throwable throwable) throws Exception {
        showHelpsError();
    }

    /** Hides the skeleton and tells the user that the help could not be loaded. */
    private void showHelpsError() {
        skeletonScreen.hide();
        showBottomToast(getString(R.string.common_network_exception));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showHelps(List<HelpCollections> helpCollections) {
        // On these early returns the skeleton is not hidden, so it stays on screen when nothing
        // arrives.
        if (helpCollections == null || helpCollections.size() == 0 || list == null) {
            return;
        }
        if (skeletonScreen != null) {
            // Hiding is wrapped in a try so a failure there does not stop the list from being
            // built.
            try {
                skeletonScreen.hide();
            } catch (Exception ignored) {
            }
        }
        List<HelpArticle> all = flattenArticles(helpCollections);
        if (all == null || all.size() == 0) {
            return;
        }
        // Three columns, matching the row size that flattenArticles pads each section to.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section titles span the whole row
                if (list != null && list.getAdapter() != null && SectionCommonRvAdapter.TYPE_SECTION == ((HelpArticleAdapter) list.getAdapter()).getItemViewType(position)) {
                    // Three spans fill the whole row; every other position takes one cell.
                    return 3;
                }
                return 1;
            }
        });
        list.setLayoutManager(gridLayoutManager);
        list.setHasFixedSize(false);
        list.setAdapter(new HelpArticleAdapter(this, all, this));
    }

    // pads each section with empty articles so it fills whole rows of three
    private List<HelpArticle> flattenArticles(List<HelpCollections> helpCollections) {
        List<HelpArticle> all = new ArrayList<>();
        for (HelpCollections helpCollection : helpCollections) {
            if (helpCollection.getArticles() != null) {
                for (HelpArticle article : helpCollection.getArticles()) {
                    // The type holds the section title. getTitle reads it, so padding
                    // articles stay in their section.
                    article.setType(helpCollection.getTitle());
                    all.add(article);
                }
                // Worked example: 4 articles gives 4 % 3 = 1, so needToFill is 2 and the section
                // ends with 6 cells. 3 articles gives needToFill 3, which fails the < 3 test, so
                // no padding is added. An empty section is skipped by the size check.
                int needToFill = 3 - helpCollection.getArticles().size() % 3;
                if (helpCollection.getArticles().size() != 0 && needToFill != 0 && needToFill < 3) {
                    for (int i = 0; i < needToFill; i++) {
                        // Padding articles have no title or URL, so bindItem shows empty text for
                        // them and onItemClick ignores taps on them.
                        HelpArticle article = new HelpArticle();
                        article.setType(helpCollection.getTitle());
                        all.add(article);
                    }
                }
            }
        }
        return all;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public String getTitle(HelpArticle item) {
        // The grouping key is the section title that flattenArticles stored in the type.
        return item.getType();
    }

    @Override
    public View getTitleView() {
        // Inflated with no parent, so the layout parameters on the root element of the XML are not
        // applied.
        return LayoutInflater.from(this).inflate(R.layout.item_title_help, null, false);
    }


    static class HelpArticleAdapter extends SectionCommonRvAdapter<HelpArticle> {


        public HelpArticleAdapter(Context context, List<HelpArticle> list, @NonNull SectionTitleProvider<HelpArticle> provider) {
            super(context, list, provider);
        }

        /**
         * The URL comes from the tag that bindItem sets, and it is empty for padding cells.
         */
        private void onItemClick(View view) {
            String url = (String) view.getTag();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            context.startActivity(WebCommonActivity.newIntent(context, url));
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, String section) {
            super.bindSectionHeader(holder, section);
            // For example, a section titled "Orders" is shown as "- Orders -".
            holder.setText(R.id.title, "- " + section + " -");
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, HelpArticle item) {
            holder.setText(R.id.content, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            // The tag and listener are set on every bind, because recycled holders must carry the
            // current item's URL.
            holder.getItemView().setTag(item.getUrl());
            holder.getItemView().setOnClickListener(this::onItemClick);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_each_help, parent, false);
        }
    }


}
