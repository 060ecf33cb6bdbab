/*
 * Shows the mall's category browser: a left list of parent category names and a right three-column
 * grid of child categories grouped under headers named after their parent. loadCategories chains
 * two category requests. buildCategoryLists then flattens the result into three things: the left
 * name list, the grid data and the subCategories map that the click handlers read later. Tapping a
 * left name scrolls the grid to that section, and scrolling the grid so a header reaches the top
 * selects the matching left name. Grid taps open MallStepActivity with the tapped section's
 * children, and the lifecycle callbacks send analytics events, including how long the page stayed
 * visible.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.buyplus.SearchBuyPlusActivity;
import com.prirezo.ui.share.CaptureActivity;
import com.prirezo.util.AnalyticsUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.Constants;
import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.CommonListResponse;

public class MallClassifyFragment extends BaseFragment implements SectionTitleProvider<ClassifyCategory> {
    @BindView(R.id.list_section_one)
    RecyclerView listSectionOne;
    @BindView(R.id.list_section_two)
    RecyclerView listSectionTwo;
    @BindView(R.id.search_root)
    TextView searchRoot;
    @BindView(R.id.scan)
    ImageView scan;
    private final String logTag = getClass().getName();
    /**
     * Maps a parent category name to the extra analytics event code sent when one of its children
     * is tapped; filled in loadCategories and read only in onRightItemClicked.
     */
    private Map<String, String> eventCodes = new HashMap<>();

    /**
     * Holds the category request subscription so onDestroyView can cancel it once the views go
     * away.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Parent name to its child list, replaced in loadCategories and read by onRightItemClicked to
     * build the filter list passed to the next screen; null until loadCategories runs.
     */
    private Map<String, List<ClassifyCategory>> subCategories;


    /**
     * Start time in milliseconds of the current visible stretch, set on resume or when unhidden
     * and subtracted in reportStayDuration.
     */
    private long visibleSince = 0;

     /**
      * Works out a grid cell's column (0 to 2) from its neighbours. The first positions are
      * shifted by one for the leading header, so position 2 gives column 1. After that, a header
      * just before the cell means column 0, a header just after means column 2, and anything else
      * means the middle column.
      */
     private int getSpanIndex(ClassifyContentAdapter adapter, int position) {
          if (position < 4) {
               return position - 1;
          }
          int topLeft = adapter.getItemViewType(position - 1);
          int topRight = adapter.getItemViewType(position + 1);
          if (SectionCommonRvAdapter.TYPE_SECTION == topLeft) {
               return 0;
          }
          if (SectionCommonRvAdapter.TYPE_SECTION == topRight) {
               return 2;
          }
          return 1;
     }

    private void setupLeftList(List<String> leftItems) {
        if (leftItems == null) return;
        // The click lambda closes over the same list, so the selected row index maps straight back
        // to a name.
        listSectionOne.setAdapter(new ClassifySideAdapter(getContext(), leftItems, view -> onLeftItemClicked(leftItems, view)));
     }

     /**
      * Only a granted permission logs the scan event and opens CaptureActivity; a refusal just
      * shows a bottom toast.
      */
     private void onCameraPermissionResult(Boolean granted) {
          if (granted) {
               AnalyticsUtils.onEvent(getContext(), getString(R.string.event_cat_scan));
               Intent intent = new Intent(getContext(), CaptureActivity.class);
               startActivity(intent);
          } else {
               showBottomToast("相机权限获取失败");
          }
     }

    private void onScanClicked(View view) {
        // Asks for the camera permission on every tap; an error from the request goes to
        // logPermissionError, not to the result handler.
        com.tbruyelle.rxpermissions.RxPermissions.getInstance(getContext())
                .request("android.permission.CAMERA")
                .subscribe(this::onCameraPermissionResult, this::logPermissionError);
    }

    private void setupRightList(List<ClassifyCategory> allData) {
        if (allData != null) {
            // This fragment is passed as the SectionTitleProvider, so getTitle and getTitleView
            // decide how the grid's headers are keyed and drawn.
            listSectionTwo.setAdapter(new ClassifyContentAdapter(getContext(), glideRequests, allData, this, view -> onRightItemClicked(view)));
        }
          // The listener remembers the last top position and returns early while it is unchanged,
          // so the left list only reacts when a different row reaches the top.
          listSectionTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
              private int lastFirstVisible = 0;
               @Override
               public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // setupRecyclerViews installs a GridLayoutManager on this list, so the cast
                    // holds once that has run.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int topPos = layoutManager.findFirstVisibleItemPosition();
                    if (topPos == lastFirstVisible) {
                         return;
                    }
                    lastFirstVisible = topPos;
                    Logger.e(logTag, "first visible position: " + topPos);
                     if (null != listSectionTwo.getAdapter()) {
                         ClassifyContentAdapter adapter = (ClassifyContentAdapter) listSectionTwo.getAdapter();
                         int topViewType = adapter.getItemViewType(topPos);
                         // keep the left list in sync with the section header at the top
                         if (SectionCommonRvAdapter.TYPE_SECTION == topViewType) {
                             // Looks up the header's name by its adapter position.
                             String sectionName = adapter.getSectionTitles().get(topPos);
                             Logger.e(logTag, "first visible name: " + sectionName);
                             selectLeftCategory(sectionName);
                         }
                     }
               }
          });
    }

    private void selectLeftCategory(String sectionName) {
        if (null != listSectionOne.getAdapter()) {
            ClassifySideAdapter adapter = (ClassifySideAdapter) listSectionOne.getAdapter();
            // Names not in the left list, such as the trailing blank section, give -1 and leave
            // the selection as it is.
            int newLeftPosition = adapter.getItems().indexOf(sectionName);
            if (-1 != newLeftPosition) {
                Logger.e(logTag, "left position : " + newLeftPosition);
                // selectPosition redraws only when the index changes; the smooth scroll then
                // brings that row into view.
                adapter.selectPosition(newLeftPosition);
                listSectionOne.smoothScrollToPosition(newLeftPosition);
            }
        }
     }

     private void logPermissionError(Throwable throwable) {
          Logger.e(logTag, throwable);
     }

    /**
     * Jumps the grid so the named section's header sits at the top with offset 0. It returns
     * quietly if there is no adapter, no index map or no entry for the name; getSectionIndexes
     * maps a header name to its adapter position.
     */
    private void scrollToSection(String sectionName) {
         ClassifyContentAdapter sectionAdapter = (ClassifyContentAdapter) listSectionTwo.getAdapter();
         if (null == sectionAdapter) return;
         Map<String, Integer> sectionMap = sectionAdapter.getSectionIndexes();
         if (null == sectionMap) return;
         Integer targetPosition = sectionMap.get(sectionName);
         if (null == targetPosition) return;
         // GridLayoutManager extends LinearLayoutManager, so this cast matches the manager set in
         // setupRecyclerViews. The jump fires the scroll listener, which selects the same left row
         // again; selectPosition ignores that repeat, and any failure here is only logged.
         try {
              ((LinearLayoutManager)listSectionTwo.getLayoutManager()).scrollToPositionWithOffset(targetPosition, 0);
         } catch (Exception e) {
              Logger.e(logTag, "scroll error");
         }
     }

     private void onLeftItemClicked(List<String> leftItems, View view) {
         // The row's tag holds its position, set in ClassifySideAdapter.bindItem; after
         // selectPosition, selectedIndex indexes leftItems.
         int leftPosition = (Integer) view.getTag();
          ClassifySideAdapter sideAdapter = (ClassifySideAdapter) listSectionOne.getAdapter();
          if (null == sideAdapter) return;
          sideAdapter.selectPosition((Integer)view.getTag());
          String sectionName = leftItems.get(sideAdapter.selectedIndex);
          scrollToSection(sectionName);
        // Each known parent name maps to a numeric id from 1 to 8 for the analytics event; any
        // other name sends the empty id.
        String code = "";
        if (TextUtils.equals("手办", sectionName)) {
            code = "1";
        } else if (TextUtils.equals("模型", sectionName)) {
            code = "2";
        } else if (TextUtils.equals("扭蛋类", sectionName)) {
            code = "3";
        } else if (TextUtils.equals("玩偶娃娃", sectionName)) {
            code = "4";
        } else if (TextUtils.equals("软周边", sectionName)) {
            code = "5";
        } else if (TextUtils.equals("箱包服饰", sectionName)) {
            code = "6";
        } else if (TextUtils.equals("卡牌", sectionName)) {
            code = "7";
        } else if (TextUtils.equals("其他", sectionName)) {
            code = "8";
        }
        AnalyticsUtils.onEventWithParams(getContext(), getString(R.string.event_cat_cate), Pair.create("categoryID", code));
     }

     /**
      * Left column adapter: it draws each name and stores the row position as the view tag, so one
      * shared click listener can tell the rows apart.
      */
     static class ClassifySideAdapter extends CommonRvAdapter<String> {

          private View.OnClickListener clickListener;
          /**
           * Row shown as selected; the first row starts selected.
           */
          private int selectedIndex = 0;
          /**
           * Vertical label margins in pixels, converted from 13dp and 15dp in the constructor for
           * selected and normal rows.
           */
          private int selectedMargin = 0;
        private int normalMargin = 0;

          ClassifySideAdapter(Context context, @NonNull List<String> items, View.OnClickListener listener) {
               super(context, items);
               selectedMargin = DisPlayUtils.dip2px(13f);
               normalMargin = DisPlayUtils.dip2px(15f);
               clickListener = listener;
          }

          @Override
          protected View createItemView(ViewGroup parent) {
               return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_classify_one, parent, false);
          }

          @Override
          protected void bindItem(CommonRvViewHolder commonRvViewHolder, String item) {
               // Every visual state comes from comparing this row's position with selectedIndex,
               // so each rebind restores the right look on recycled views. Selected rows get 17dp
               // text, 13dp margins, a visible flag and a white background; the others get 14dp
               // text, 15dp margins, a hidden flag and the grey colour.
               int position = getDataPosition(commonRvViewHolder);
               commonRvViewHolder.setText(R.id.select_name, item);
               TextView label = commonRvViewHolder.findView(R.id.select_name);
               label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedIndex == position? 17 : 14);
               ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
               if (null != params) {
                    int margin = (selectedIndex == position) ? selectedMargin: normalMargin;
                    params.bottomMargin = margin;
                    params.topMargin  = margin;
                    label.setLayoutParams(params);
               }
               commonRvViewHolder.setVisibility(R.id.select_flag, selectedIndex == position? View.VISIBLE: View.GONE);
               commonRvViewHolder.itemView.setBackgroundColor(selectedIndex == position ? Color.WHITE: context.getResources().getColor(R.color._f4f4f4));
               commonRvViewHolder.itemView.setTag(position);
               commonRvViewHolder.itemView.setOnClickListener(clickListener);
          }

          /**
           * A repeat of the current index is ignored; otherwise all rows are redrawn, because both
           * the old and the new row change their look.
           */
          void selectPosition(int position) {
               if (position == selectedIndex) {
                    return;
               }
               selectedIndex = position;
               notifyDataSetChanged();
          }

     }

    private void setupRecyclerViews() {
        listSectionOne.setLayoutManager(new LinearLayoutManager(getContext()));
        listSectionOne.setHasFixedSize(false);
        Adaptation.getInstance().getWidthPercent(5.3333f);
        // Three columns. The span lookup reads the grid adapter on each call, and until one is set
        // every cell takes a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
          // section headers span the whole row
          gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
               @Override
               public int getSpanSize(int position) {
                    if (null == listSectionTwo || null == listSectionTwo.getAdapter()) {
                         return 1;
                    }
                    int type = ((ClassifyContentAdapter) listSectionTwo.getAdapter()).getItemViewType(position);
                    // A header takes all 3 columns, so it starts a fresh row and its children fill
                    // rows of three beneath it.
                    return SectionCommonRvAdapter.TYPE_SECTION == type ? 3 : 1;
               }
          });
        listSectionTwo.setLayoutManager(gridLayoutManager);

        // Content changes will not resize the grid view itself.
        listSectionTwo.setHasFixedSize(true);

        searchRoot.setOnClickListener(this::onSearchClicked);
        scan.setOnClickListener(this::onScanClicked);
    }

    /**
     * Each call builds a new wrapper against the mall base URL, with a converter for lists of
     * ClassifyCategory, and returns the all-categories request.
     */
    private Observable<CommonListResponse<ClassifyCategory>> fetchAllClassify() {
        return new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class))
                .build().getApi().getAllClassify();
    }

    /**
     * Same setup as fetchAllClassify, but returns the TP category request.
     */
    private Observable<CommonListResponse<ClassifyCategory>> fetchTpClassify() {
        return new RetrofitWrapper.Builder()
                .baseUrl(Constants.MALL_URL)
                .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class))
                .build().getApi().getTpAllClassify();
    }

    /**
     * Middle step of the chain: it copies the first response's list into sections (allGoods in
     * loadCategories) when that list is not empty, then picks the next request by
     * ApplicationManager.supportTP.
     */
    private Observable<CommonListResponse<ClassifyCategory>> fetchCategoriesThen(List<ClassifyCategory> sections, CommonListResponse<ClassifyCategory> response) throws Exception {
        if (!ABTextUtil.isEmpty(response.getResultList())) {
            sections.addAll(response.getResultList());
        }
        if (ApplicationManager.supportTP) {
            return fetchTpClassify();
        }
        return fetchAllClassify();
    }

    /**
     * Final step. When supportTP is on, the second response's list is appended after the first;
     * otherwise only the first list is used. If allList ends up empty, nothing is built and
     * neither list gets an adapter.
     */
    private void buildCategoryLists(List<ClassifyCategory> sections, List<String> categoryList, List<ClassifyCategory> allList, CommonListResponse response) throws Exception {
        if (!ABTextUtil.isEmpty(response.getResultList()) && ApplicationManager.supportTP) {
            allList.addAll(response.getResultList());
        }
        if (!ABTextUtil.isEmpty(allList)) {
            for (ClassifyCategory parent : allList) {
                // Parents with a null child list are skipped, so they get neither a left row nor a
                // grid section. With two parents of 3 and 2 children, sections holds 5 children
                // plus the blank entry, and categoryList holds 2 names.
                if (null == parent || parent.getSonCategoryList() == null) continue;
                categoryList.add(parent.getName());
                // A repeated parent name overwrites the earlier child list here while still adding
                // a second left row.
                subCategories.put(parent.getName(), parent.getSonCategoryList());
                for (ClassifyCategory child : parent.getSonCategoryList()) {
                    // Each child carries its parent's name and id. getTitle returns that
                    // name, so the child's header name is its parent's name. Later, categoryId_
                    // yields the parent id.
                    sections.add(child.setCategoryName_(parent.getName()).setCategoryId_(parent.getId()));
                }
            }
            // trailing blank section so the last real section can scroll to the top
            sections.add(new ClassifyCategory().setCategoryName_("empty___"));
            setupLeftList(categoryList);
            setupRightList(sections);
        }
    }

    private void logLoadError(Throwable throwable) throws Exception {
        Logger.e(logTag, throwable);
     }

    private void loadCategories() {
        // Fresh lists are made on each call and captured by the lambdas below; subCategories is
        // replaced before the request starts.
        final List<String> normalLeftList = new ArrayList<>();
        final List<ClassifyCategory> normalGoods = new ArrayList<>();
        final List<ClassifyCategory> allGoods = new ArrayList<>();
        subCategories = new HashMap<>();
        // Runs the first request, then the follow-up chosen in fetchCategoriesThen, and builds the
        // lists from the follow-up's response; an error at any step goes to logLoadError.
        disposables.add(fetchAllClassify()
            .flatMap(response -> fetchCategoriesThen(allGoods, response))
            .subscribe(response -> buildCategoryLists(normalGoods, normalLeftList, allGoods, response), this::logLoadError));
        // The event codes are filled after the subscription is made; they are read only when a
        // grid item is tapped.
        eventCodes.put("手办", "cat_sb");
        eventCodes.put("模型", "cat_mx");
        eventCodes.put("扭蛋类", "cat_nd");
        eventCodes.put("玩偶娃娃", "cat_doll");
        eventCodes.put("软周边", "cat_zb");
        eventCodes.put("箱包服饰", "cat_cloth");
        eventCodes.put("卡牌", "cat_card");
        eventCodes.put("其他", "cat_other");
        eventCodes.put("代购", "cat_dg");
    }

    /**
     * Right grid adapter. The base class uses the title provider to key headers; item cells show a
     * child's image and name. The blank empty___ entry is drawn as a tall spacer header, and its
     * own item cell is hidden.
     */
    static class ClassifyContentAdapter extends SectionCommonRvAdapter<ClassifyCategory> {

        /**
         * Square cell size and spacing in pixels, taken as percents of screen width in the
         * constructor; itemTopMargin serves as both the header top margin and the cell left
         * margin.
         */
        int itemWidth = 0;
        int itemTopMargin;
         View.OnClickListener clickListener;
        GlideRequests glide;

         ClassifyContentAdapter(Context context, GlideRequests requests, List<ClassifyCategory> items, @NonNull SectionTitleProvider<ClassifyCategory> provider, View.OnClickListener clickListener) {
               super(context, items, provider);
               this.glide = requests;
               this.itemTopMargin = Adaptation.getInstance().getWidthPercent(4.3333f);
                itemWidth = Adaptation.getInstance().getWidthPercent(17.33333f);
                this.clickListener = clickListener;
          }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_content_section_two, parent, false);
        }

          @Override
          protected void bindSectionHeader(CommonRvViewHolder commonRvViewHolder, String name) {
              super.bindSectionHeader(commonRvViewHolder, name);
              // The empty___ header hides the name and the all button and shows a spacer 42% of
              // the screen height, so the last real section can still reach the top.
              if (TextUtils.equals("empty___", name)) {
                  commonRvViewHolder.findView(R.id.empty_blank).setVisibility(View.VISIBLE);
                  commonRvViewHolder.findView(R.id.name).setVisibility(View.GONE);
                  commonRvViewHolder.findView(R.id.all).setVisibility(View.GONE);
                  RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commonRvViewHolder.findView(R.id.empty_blank).getLayoutParams();
                  if (null != params) {
                      params.height = (int) (Adaptation.getInstance().getScreenHeight() * 0.42f);
                      commonRvViewHolder.findView(R.id.empty_blank).setLayoutParams(params);
                  }
              } else {
                    commonRvViewHolder.findView(R.id.empty_blank).setVisibility(View.GONE);
                    commonRvViewHolder.findView(R.id.name).setVisibility(View.VISIBLE);
                    commonRvViewHolder.findView(R.id.all).setVisibility(View.VISIBLE);
              }
                ViewGroup.MarginLayoutParams headerParams = (RecyclerView.LayoutParams) commonRvViewHolder.itemView.getLayoutParams();
                headerParams.topMargin = itemTopMargin;
                commonRvViewHolder.itemView.setLayoutParams(headerParams);
              commonRvViewHolder.setText(R.id.name, name);
                // The all button carries the section name as its tag; onRightItemClicked tells it
                // apart from item cells by its view id.
                commonRvViewHolder.findView(R.id.all).setTag(name);
                commonRvViewHolder.findView(R.id.all).setOnClickListener(clickListener);
          }

          @Override
        protected void bindItem(CommonRvViewHolder holder, ClassifyCategory item) {
              // The blank entry's cell is hidden and left unbound.
              holder.getRootView().setVisibility(TextUtils.equals("empty___", item.getCategoryName_()) ? View.GONE: View.VISIBLE);
              if (TextUtils.equals("empty___", item.getCategoryName_())) {
                  return;
              }
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.findView(R.id.item_banner).getLayoutParams();
              ViewGroup.MarginLayoutParams rootParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
              // Size and image are applied only when both layout params exist: a square image of
              // itemWidth, the cell width and its left margin.
              if (null != params && null != rootParams) {
                  params.width = itemWidth;
                  params.height = itemWidth;
                  rootParams.width = itemWidth;
                  rootParams.leftMargin = itemTopMargin;
                  holder.findView(R.id.item_banner).setLayoutParams(params);
                  holder.itemView.setLayoutParams(rootParams);
                  glide.load(item.getImageUrl())
                          .dontTransform().dontAnimate()
                          .into((ImageView)holder.findView(R.id.item_banner));
              }
              holder.setText(R.id.item_name, item.getName());
              // The root's tag holds the item so the click handler can read the child category.
              holder.getRootView().setTag(item);

              holder.getRootView().setOnClickListener(clickListener);
          }
     }

     @Override
     public String getTitle(ClassifyCategory data) {
          return data.getCategoryName_();
     }

    @Override
    public View getTitleView() {
        // Parented to listSectionTwo only for layout params; the view is not attached.
        return getLayoutInflater().inflate(R.layout.item_title_section_one, listSectionTwo, false);
    }

    protected void openSearch() {
        AnalyticsUtils.onEvent(getContext(), getString(R.string.event_cat_search));
        startActivity(new Intent(getContext(), SearchBuyPlusActivity.class));
    }

    /**
     * Two kinds of view share this handler. The all button's tag is a section name: it opens
     * MallStepActivity with that section's children and, when there are any, the first child's
     * categoryId_ as sub_id, which buildCategoryLists set to the parent id. Any other view's tag
     * is a child item, and it opens the same screen with that child as current_filter plus its
     * siblings.
     */
    private void onRightItemClicked(View view) {
        if (R.id.all == view.getId()) {
            String sectionName = (String)view.getTag();
            if (!TextUtils.isEmpty(sectionName)) {
                List<ClassifyCategory> rightList = subCategories.get(sectionName);
                Intent intent = new Intent(getContext(), MallStepActivity.class);
                intent.putExtra("filter_list", (Serializable) rightList);
                if (null != rightList && 0 != rightList.size()) {
                    intent.putExtra("sub_id", rightList.get(0).getCategoryId_());
                    AnalyticsUtils.onEventWithParams(getContext(), getString(R.string.event_cat_type_all), Pair.create("categoryID", rightList.get(0).getCategoryId_()));
                }
                startActivity(intent);
            }
            return;
        }
        ClassifyCategory root = (ClassifyCategory) view.getTag();
        if (root != null) {
            AnalyticsUtils.onEventWithParams(getContext(),
                    getString(R.string.event_cat_type),
                    Pair.create("categoryID", root.getCategoryId_()),
                    Pair.create("positionID", root.getId()));
            String sectionName = root.getCategoryName_();
            List<ClassifyCategory> rightList = subCategories.get(sectionName);
            // Only names present in eventCodes send the extra per-category event.
            String eventCode = eventCodes.get(sectionName);
            if (!TextUtils.isEmpty(eventCode)) {
                AnalyticsUtils.onEvent(getContext(), eventCode);
            }
            Intent intent = new Intent(getContext(), MallStepActivity.class);
            intent.putExtra("current_filter", root);
            intent.putExtra("filter_list", (Serializable) rightList);
            startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the fragment makes its own requests.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout managers and listeners must exist before loadCategories, because the response
        // sets adapters on these lists.
        setupRecyclerViews();
        loadCategories();
    }

    @Override
    public void onDestroyView() {
        // clear cancels an unfinished category request so its result does not reach torn-down
        // views, and it leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

     private void onSearchClicked(View view) {
          openSearch();
     }


     @Override
     @Nullable
     public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
          rootView = inflater.inflate(R.layout.fragment_classify, container, false);
          // Binds the @BindView fields to views in the inflated layout; the returned unbinder goes
          // into the inherited field.
          unbinder = ButterKnife.bind(this, rootView);
          return rootView;
     }

     @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AnalyticsUtils.onEvent(getContext(), getString(R.string.event_cat_tp));
            visibleSince = System.currentTimeMillis();
        } else {
            reportStayDuration();
        }
     }

     @Override
    public void onPause() {
        super.onPause();
        reportStayDuration();
     }

    @Override
    public void onResume() {
        super.onResume();
        visibleSince = System.currentTimeMillis();
        AnalyticsUtils.onEvent(getContext(), getString(R.string.event_cat_view));
    }

    /**
     * Sends the milliseconds since visibleSince as the event value, cast to int; a zero or
     * negative difference sends nothing.
     */
    private void reportStayDuration() {
        long visibleLast = System.currentTimeMillis() - visibleSince;
        if (visibleLast > 0) {
            AnalyticsUtils.onEventValue(getContext(), getString(R.string.event_home_tp), (int)visibleLast, Pair.create("page", "index"));
        }
    }
}
