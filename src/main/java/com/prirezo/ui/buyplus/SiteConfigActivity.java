/*
 * Lets the user choose and order shopping sites and posts that choice to the server. onCreate
 * builds a RecyclerView whose header shows the selected sites and whose rows show site categories,
 * then loadSites fetches the categories. onSitesLoaded takes the category named by
 * R.string.normal_sites out of the rows, prepends local entries to it and makes all of its sites
 * the starting selection. The header and rows read and change the shared selectedSites list
 * through selectionListener, and each change calls refreshList. saveConfig posts the selected
 * sites after the local entries as a name-to-position map, and on success the activity finishes
 * with result code 102.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.mall.MainSitePlusConfigHeaderView;
import com.prirezo.ui.mall.MainSitePlusConfigItemView;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.BuyPlusClass;
import valrovik.com.provider.model.BuyPlusCommonSites;
import valrovik.com.provider.model.BuyPlusSiteVO;
import valrovik.com.provider.repository.AreaFunctions;

public class SiteConfigActivity extends SwipeBackActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.save)
    AppCompatButton save;
    @BindView(R.id.list)
    RecyclerView list;
    private MainSitePlusConfigHeaderView headerView;
    private SiteConfigAdapter adapter;
    /**
     * In the China branch saveConfig skips the first fixedCount entries of selectedSites, the
     * three entries added locally in onSitesLoaded.
     */
    private final int fixedCount = 3;
    /**
     * Number of leading entries of selectedSites that were added locally and are skipped on save.
     */
    private int localCount = 1;
    /**
     * Order of this list is the order that saveConfig sends; the header is bound to this same list
     * object.
     */
    private final List<BuyPlusSiteVO> selectedSites = new ArrayList<>();
    /**
     * Holds the load and save subscriptions so that onDestroy can dispose of them together.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One listener is shared by the header view and every row view, so they all read and edit the
     * same selectedSites list.
     */
    private final SiteSelectionListener<BuyPlusSiteVO> selectionListener = new SiteSelectionListener<BuyPlusSiteVO>() {
        @Override
        public boolean isSelected(BuyPlusSiteVO buyPlusSiteVO) {
            // Membership is tested with List.contains, so it depends on how BuyPlusSiteVO defines
            // equality.
            return buyPlusSiteVO != null && !ABTextUtil.isEmpty(selectedSites) && selectedSites.contains(buyPlusSiteVO);
        }

        @Override
        public void onDeselected(BuyPlusSiteVO buyPlusSiteVO) {
            if (ABTextUtil.isEmpty(selectedSites) || buyPlusSiteVO == null) {
                return;
            }
            // Removing a site moves every later site one position down, which changes the
            // positions that saveConfig sends.
            selectedSites.remove(buyPlusSiteVO);
            refreshList();
        }

        @Override
        public void setSelected(boolean selected, BuyPlusSiteVO buyPlusSiteVO) {
            if (ABTextUtil.isEmpty(selectedSites) || buyPlusSiteVO == null) {
                return;
            }
            // The contains check keeps each site in the list at most once; a newly selected site
            // is appended, so it is saved with the last position.
            if (selected && !selectedSites.contains(buyPlusSiteVO)) {
                selectedSites.add(buyPlusSiteVO);
            }
            if (!selected) {
                selectedSites.remove(buyPlusSiteVO);
            }
            refreshList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_site_config);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The header is created before the adapter because the adapter takes it as its header
        // view; the adapter starts empty and onSitesLoaded fills it.
        headerView = new MainSitePlusConfigHeaderView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        adapter = new SiteConfigAdapter(this, new ArrayList<>(), headerView, selectionListener);
        list.setAdapter(adapter);
        loadSites();
    }

    private void loadSites() {
        // Clearing first means each load starts from an empty selection, which onSitesLoaded then
        // refills.
        selectedSites.clear();
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .build()
                .getApi()
                .laodBuyPlusCommonSites()
                .subscribe(this::onSitesLoaded, this::onLoadError));
    }

    /**
     * If the response is unsuccessful or has no categories, this returns early: the rows stay
     * empty, selectedSites stays empty and saveConfig then does nothing.
     */
    private void onSitesLoaded(BuyPlusCommonSites sites) throws Exception {
        if (!sites.isSuccess()) {
            return;
        }
        if (ABTextUtil.isEmpty(sites.getDgPlusCategoryVOS())) {
            return;
        }
        for (int i = 0; i < sites.getDgPlusCategoryVOS().size(); i++) {
            BuyPlusClass buyPlusClass = sites.getDgPlusCategoryVOS().get(i);
            // Only the category whose name matches R.string.normal_sites becomes the selection; if
            // none matches, nothing is selected and every category stays in the rows.
            if (!TextUtils.equals(getString(R.string.normal_sites), buyPlusClass.getCategoryName())) {
                continue;
            }
            // The self-mall entry goes in at index 0, so it is first in selectedSites and falls
            // inside the localCount leading entries that are skipped on save.
            buyPlusClass.getDgPlusSourceSiteVOS().add(0, new BuyPlusSiteVO()
                    .setSourceSiteName(getString(R.string.self_mall))
                    .setRightSign(getString(R.string.self_word)));
            // addSpecialSites runs only in the China branch. It must run before addAll so that its
            // two entries land at positions 1 and 2 of the selection.
            new AreaFunctions.Builder().setChina(() -> addSpecialSites(buyPlusClass)).build().invoke();
            // Every site of this category, the local entries included, starts out selected.
            selectedSites.addAll(buyPlusClass.getDgPlusSourceSiteVOS());
            headerView.bindSites(selectedSites, selectionListener);
            // Removing at index i inside the loop is harmless because the loop breaks right after.
            // The matched category then appears only in the header, not as a row.
            sites.getDgPlusCategoryVOS().remove(i);
            break;
        }
        if (adapter != null) {
            adapter.replaceItemList(sites.getDgPlusCategoryVOS());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns Unit.INSTANCE so it can be used as the Kotlin function that setChina takes. Setting
     * localCount to fixedCount makes saveConfig skip the self-mall entry and the two entries
     * inserted here.
     */
    private Unit addSpecialSites(BuyPlusClass buyPlusClass) {
        localCount = fixedCount;
        buyPlusClass.getDgPlusSourceSiteVOS().add(1, new BuyPlusSiteVO()
                .setSourceSiteName(getString(R.string.top_quality))
                .setRightSign(getString(R.string.self_word)));
        buyPlusClass.getDgPlusSourceSiteVOS().add(2, new BuyPlusSiteVO()
                .setSourceSiteName(getString(R.string.digital_product))
                .setRightSign(getString(R.string.self_word)));
        return Unit.INSTANCE;
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Logger.d(getClass().getName(), throwable.getMessage());
    }

    /**
     * Notifying the adapter makes every row ask isSelected again, and the header is rebound to the
     * same list, so both show the current selection.
     */
    private void refreshList() {
        if (headerView == null || adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        headerView.bindSites(selectedSites, selectionListener);
    }

    /**
     * Needs at least localCount selected entries. With exactly that many, an empty map is posted.
     * Example in the China branch: [A, B, C, D, E] posts {D=0, E=1}.
     */
    private void saveConfig() {
        if (ABTextUtil.isEmpty(selectedSites) || selectedSites.size() < localCount) {
            return;
        }
        showProgress(getString(R.string.loading));
        // subList is a view onto selectedSites, and the map values are positions within it counted
        // from 0. Outside the China branch localCount is 1, so [S, X, Y] posts {X=0, Y=1}.
        List<BuyPlusSiteVO> subSites = selectedSites.subList(localCount, selectedSites.size());
        Map<String, Integer> postSites;
        // Streams need API 24 (N), so older devices build the same name-to-position map with a
        // plain loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            postSites = subSites.stream()
                    .collect(Collectors.toMap(BuyPlusSiteVO::getSourceSiteName, subSites::indexOf));
        } else {
            postSites = new HashMap<>();
            for (int i = 0; i < subSites.size(); i++) {
                BuyPlusSiteVO site = subSites.get(i);
                postSites.put(site.getSourceSiteName(), i);
            }
        }
        // The save response is parsed by CommonListConverterFactory with String as the element
        // type.
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .convertFactory(CommonListConverterFactory.create(String.class))
                .build()
                .getApi()
                .saveBuyPlusConfig(postSites)
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    /**
     * The progress shown by saveConfig is dismissed on both the result path and the error path. On
     * failure the server's error text is shown and the screen stays open. On success, result code
     * 102 goes back to the caller.
     */
    private void onSaveResult(CommonListResponse response) throws Exception {
        dismissProgress();
        if (!response.isSuccess()) {
            showBottomToast(response.getError());
            return;
        }
        showToastResId(R.string.save_success);
        setResult(102);
        finish();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        dismissProgress();
        Logger.d(getClass().getName(), throwable.getMessage());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a pending load or save from delivering its result
        // into a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save:
                saveConfig();
                break;
        }
    }

    /**
     * Each row is one BuyPlusClass category drawn by MainSitePlusConfigItemView, which receives
     * the shared selection listener.
     */
    static class SiteConfigAdapter extends CommonRvAdapter<BuyPlusClass> {
        private final SiteSelectionListener<BuyPlusSiteVO> listener;

        public SiteConfigAdapter(Context context,
                                 @NonNull List<BuyPlusClass> list,
                                 View headerView,
                                 SiteSelectionListener<BuyPlusSiteVO> listener) {
            super(context, list, headerView, null);
            this.listener = listener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            MainSitePlusConfigItemView view = new MainSitePlusConfigItemView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusClass item) {
            MainSitePlusConfigItemView view = (MainSitePlusConfigItemView) holder.getItemView();
            view.bind(item, listener);
            // The third setMargins argument is 10 only for the last data item and 0 for all
            // others.
            int pos = getDataPosition(holder);
            Adaptation.getInstance()
                    .setMargins(holder.itemView,
                            -4693,
                            pos == items.size() - 1 ? 10 : 0,
                            true);
        }
    }

    /**
     * Selection contract used by the header and row views: isSelected answers whether an item is
     * chosen, onDeselected drops it, and setSelected adds or drops it depending on the flag.
     */
    public interface SiteSelectionListener<T> {
        boolean isSelected(T selection);
        void onDeselected(T selection);
        void setSelected(boolean selected, T selection);
    }
}
