/*
 * Builds a product detail screen by appending views in code to one vertical LinearLayout, using
 * two data sources: a product info response and a site crawler response. Each source can arrive
 * through its setter before or after the view exists. A setter stores the data and renders it at
 * once only when a presenter is set and the view is ready; otherwise onActivityCreated renders
 * whatever has been stored. Both render methods append to the same root and never clear it, so the
 * views appear in the order the data was rendered. Each section is a numbered header, a thin
 * divider and rows of ProductTagView, and tag links open MainDescListActivity.
 */
package com.prirezo.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ProductTagView;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.NewAttribute;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.NewTabCm;
import valrovik.com.provider.model.ProductTabCmt;
import valrovik.com.provider.model.ProductTagTd;

public class ProductDetailFragment extends BaseFragment {

  private static final String TAG = "ProductDetailFragment";
  /**
   * Set to true only in onActivityCreated, once mRootLl is bound and can take children; the
   * setters check it before rendering.
   */
  private boolean isViewReady ;
  @BindView(R.id.fragment_product_detail_root_ll)
  LinearLayout mRootLl;
  /**
   * Gates rendering in the setters and supplies getSource() to both link handlers, so it must be
   * non-null before any tag link is clicked.
   */
  private ProductDetailOption presenter;
  /**
   * May be null; renderProductInfo reads it to decide whether its empty placeholder is needed.
   */
  private NewSiteCrawlerResponse siteCrawlerResponse;
  private ProductDetailInfoResponse productDetailInfo;

  /**
   * Returns no BaseFragment presenter; the presenter this class uses comes in through setPresenter
   * instead.
   */
  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // rootView and unbinder are inherited fields; binding fills mRootLl from the inflated layout.
    rootView = inflater.inflate(R.layout.fragment_product_detail, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The flag is raised before rendering, so a setter called later renders at once instead of
    // waiting; product info is drawn first, which puts its views above the crawler views.
    isViewReady= true;
    if(productDetailInfo!=null){
      renderProductInfo();
    }
    if (siteCrawlerResponse!=null){
      renderDetailResult();
    }
  }

  /**
   * Both handlers build the same intent and differ only in which rows they are attached to.
   */
  private void openTagLink(String url,String title){
    startActivity(MainDescListActivity.createIntentWithTitle(getContext(),url,presenter.getSource(),title));
  }

  private void openTdTagLink(String url,String title){
    startActivity(MainDescListActivity.createIntentWithTitle(getContext(),url,presenter.getSource(),title));
  }

  private void renderProductInfo(){
    // The 10 dp bottom margin separates the tag rows.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    Adaptation.getInstance().setMargins(params, 0, 0, 0, ABTextUtil.dip2px(getContext(),10),false);
    // Product info section: a header with icon one, a divider, then one row for each property that
    // has a value.
    List<ProductTagTd> productTds = productDetailInfo.getTds();
    if (!ABTextUtil.isEmpty(productTds)) {
      int padding=ABTextUtil.dip2px(getContext(),10);
      TextView textView=new TextView(getContext());
      textView.setPadding(padding,padding,padding,padding);
      textView.setTextSize(16);
      // setCompoundDrawables uses the drawable's bounds as they are, so bounds are set to the
      // intrinsic size; otherwise the icon would take no space.
      Drawable drawable=getResources().getDrawable(R.drawable.ic_looks_one);
      if (drawable!=null) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      }
      textView.setCompoundDrawables(drawable, null, null, null);
      textView.setCompoundDrawablePadding(padding/2);
      textView.setText(R.string.product_detail);
      textView.setTextColor(getResources().getColor(R.color.brown));
      mRootLl.addView(textView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

      // A 1 dp gray line under the header, indented on the left by the same padding as the header
      // text.
      View view=new View(getContext());
      LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ABTextUtil.dip2px(getContext(),1));
      Adaptation.getInstance().setMargins(layoutParams, padding, 0, 0, 0,false);
      view.setLayoutParams(layoutParams);
      view.setBackgroundColor(getResources().getColor(R.color.gray));
      mRootLl.addView(view);

      // Rows whose name matches the pricing or sell pricing string are skipped, so price values
      // are not shown here.
      for (ProductTagTd productTagTd : productTds) {
        if (TextUtils.equals(getString(R.string.pricing),productTagTd.getPropertyName())||TextUtils.equals(getString(R.string.sell_pricing),productTagTd.getPropertyName())) {
          continue;
        }
        String text = productTagTd.getPropertyValue();
        // Empty or null values produce no row, so a list holding only pricing or empty entries
        // still shows the header and divider with nothing under them.
        if (!TextUtils.isEmpty(text)) {
          ProductTagView tagTv = new ProductTagView(getContext());
          tagTv.setOnLinkTagClickListener(this::openTdTagLink);
          // A non-empty link URL makes the value clickable through openTdTagLink; otherwise the
          // value is shown as HTML.
          if (productTagTd.getLinkUrl()!=null&&!productTagTd.getLinkUrl().isEmpty()) {
            tagTv.setNameAndLink(productTagTd.getPropertyName(),text,productTagTd.getLinkUrl());
          }else {
            tagTv.setNameAndHtml(productTagTd.getPropertyName(), text);
          }
          // One LayoutParams object with a 10 dp bottom margin is shared by every row in this
          // method.
          mRootLl.addView(tagTv, params);
        }
      }
    }
    // 介绍图文
    List<ProductTabCmt> productTabCmts = productDetailInfo.getTabCmtList();
    if (ABTextUtil.isEmpty(productTabCmts)==false){
      for (int i=0;i<productTabCmts.size();i++) {
        ProductTabCmt productTabCmt=productTabCmts.get(i);
        int padding=ABTextUtil.dip2px(getContext(),10);
        TextView textView=new TextView(getContext());
        textView.setPadding(padding,padding,padding,padding);
        textView.setTextSize(16);
        Drawable drawable=null;
        // The icon number continues after the property section: with properties present, tab 0
        // gets two and tab 4 gets six; without them, tab 0 gets one. Tabs after index 4 get no
        // icon, since drawable stays null.
        if (i==0){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(productTds)?R.drawable.ic_looks_one:R.drawable.ic_looks_two);
        }else if (i==1){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(productTds)?R.drawable.ic_looks_two:R.drawable.ic_looks_three);
        }else if (i==2){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(productTds)?R.drawable.ic_looks_three:R.drawable.ic_looks_four);
        }else if (i==3){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(productTds)?R.drawable.ic_looks_four:R.drawable.ic_looks_five);
        }else if (i==4){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(productTds)?R.drawable.ic_looks_five:R.drawable.ic_looks_six);
        }
        if (drawable!=null) {
          drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(padding/2);
        textView.setText(productTabCmt.getTabTitle());
        textView.setTextColor(getResources().getColor(R.color.brown));
        mRootLl.addView(textView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        
        View view=new View(getContext());
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ABTextUtil.dip2px(getContext(),1));
        Adaptation.getInstance().setMargins(layoutParams, padding, 0, 0, 0,false);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.gray));
        mRootLl.addView(view);

        // Each tab's HTML is wrapped in a padded vertical layout so its content is inset on all
        // sides.
        LinearLayout itemLl=new LinearLayout(getContext());
        itemLl.setOrientation(LinearLayout.VERTICAL);
        itemLl.setPadding(padding,padding,padding,padding);
        ProductTagView tagTv = new ProductTagView(getContext());
        tagTv.setHtmlValue(productTabCmt.getTabHtml());
        itemLl.addView(tagTv, params);
        mRootLl.addView(itemLl);
      }
    }

    // The child count includes views added by the other render method. The placeholder appears
    // only when nothing at all has been added yet and no detail result is waiting to be rendered.
    if (mRootLl.getChildCount() == 0
      && (siteCrawlerResponse == null || siteCrawlerResponse.getDetailResult() == null)) {
      TextView noContentTv = new TextView(getContext());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      Adaptation.getInstance().setMargins(layoutParams, 0, ABTextUtil.dip2px(getContext(), 100), 0, 0, false);
      noContentTv.setLayoutParams(layoutParams);
      noContentTv.setGravity(Gravity.CENTER);
      noContentTv.setTextColor(getResources().getColor(R.color.gray));
      noContentTv.setTextSize(16);
      noContentTv.setText("NO CONTENT");
      mRootLl.addView(noContentTv);
    }
  }

  private void renderDetailResult() {
    // With no detail result there is nothing to draw, and no placeholder is added from here.
    if(siteCrawlerResponse.getDetailResult()==null){
      return;
    }
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    Adaptation.getInstance().setMargins(params, 0, 0, 0, ABTextUtil.dip2px(getContext(),10),false);
    // The introduction HTML goes first, above the attribute and tab sections, with its own margins
    // on every side.
    if (siteCrawlerResponse!=null
      &&siteCrawlerResponse.getDetailResult()!=null
      &&!TextUtils.isEmpty(siteCrawlerResponse.getDetailResult().getDetailIntroduce())) {
      ProductTagView tagTv = new ProductTagView(getContext());
      tagTv.setHtmlValue(siteCrawlerResponse.getDetailResult().getDetailIntroduce());
      LinearLayout.LayoutParams textviewLayoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
      Adaptation.getInstance().setMargins(textviewLayoutParams,ABTextUtil.dip2px(getContext(),10),ABTextUtil.dip2px(getContext(),15),ABTextUtil.dip2px(getContext(),10),ABTextUtil.dip2px(getContext(),10),false);
      mRootLl.addView(tagTv, textviewLayoutParams);
    }

    // Attributes follow the same header, divider and row pattern as the product properties, with
    // the same pricing and empty-value filters.
    List<NewAttribute> attributeList = siteCrawlerResponse.getDetailResult().getAttributes();
    if (!ABTextUtil.isEmpty(attributeList)) {
      int padding=ABTextUtil.dip2px(getContext(),10);
      TextView textView=new TextView(getContext());
      textView.setPadding(padding,padding,padding,padding);
      textView.setTextSize(16);
      Drawable drawable=getResources().getDrawable(R.drawable.ic_looks_one);
      if (drawable!=null) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      }
      textView.setCompoundDrawables(drawable, null, null, null);
      textView.setCompoundDrawablePadding(padding/2);
      textView.setText(getString(R.string.product_detail));
      textView.setTextColor(getResources().getColor(R.color.brown));
      mRootLl.addView(textView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

      View view=new View(getContext());
      LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ABTextUtil.dip2px(getContext(),1));
      Adaptation.getInstance().setMargins(layoutParams, padding, 0, 0, 0,false);
      view.setLayoutParams(layoutParams);
      view.setBackgroundColor(getResources().getColor(R.color.gray));
      mRootLl.addView(view);

      for (NewAttribute mAttribute : attributeList) {
        if (TextUtils.equals(getString(R.string.pricing),mAttribute.getKey())||TextUtils.equals(getString(R.string.sell_pricing),mAttribute.getKey())) {
          continue;
        }
        String text = mAttribute.getValue();
        if (!TextUtils.isEmpty(text)) {
          ProductTagView tagTv = new ProductTagView(getContext());
          // Every attribute row uses setNameAndHtml and openTagLink as its click handler; no link
          // URL is passed in.
          tagTv.setOnLinkTagClickListener(this::openTagLink);
          tagTv.setNameAndHtml(mAttribute.getKey(), text);
          mRootLl.addView(tagTv, params);
        }
      }
    }
    // 介绍图文
    List<NewTabCm> productTabCmts = siteCrawlerResponse.getDetailResult().getTabCmtList();
    if (ABTextUtil.isEmpty(productTabCmts)==false){
      for (int i=0;i<productTabCmts.size();i++) {
        NewTabCm productTabCmt=productTabCmts.get(i);
        int padding=ABTextUtil.dip2px(getContext(),10);
        TextView textView=new TextView(getContext());
        textView.setPadding(padding,padding,padding,padding);
        textView.setTextSize(16);
        Drawable drawable=null;
        // Numbering depends on attributeList, not on the product properties, so if both render
        // methods draw sections the icons start again at one or two.
        if (i==0){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(attributeList)?R.drawable.ic_looks_one:R.drawable.ic_looks_two);
        }else if (i==1){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(attributeList)?R.drawable.ic_looks_two:R.drawable.ic_looks_three);
        }else if (i==2){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(attributeList)?R.drawable.ic_looks_three:R.drawable.ic_looks_four);
        }else if (i==3){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(attributeList)?R.drawable.ic_looks_four:R.drawable.ic_looks_five);
        }else if (i==4){
          drawable=getResources().getDrawable(ABTextUtil.isEmpty(attributeList)?R.drawable.ic_looks_five:R.drawable.ic_looks_six);
        }
        if (drawable!=null) {
          drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(padding/2);
        textView.setText(productTabCmt.getTabTitle());
        textView.setTextColor(getResources().getColor(R.color.brown));
        mRootLl.addView(textView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        View view=new View(getContext());
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ABTextUtil.dip2px(getContext(),1));
        Adaptation.getInstance().setMargins(layoutParams, padding, 0, 0, 0,false);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.gray));
        mRootLl.addView(view);

        LinearLayout itemLl=new LinearLayout(getContext());
        itemLl.setOrientation(LinearLayout.VERTICAL);
        itemLl.setPadding(padding,padding,padding,padding);
        ProductTagView tagTv = new ProductTagView(getContext());
        tagTv.setHtmlValue(productTabCmt.getTabHtml());
        itemLl.addView(tagTv, params);
        mRootLl.addView(itemLl);
      }
    }
    // Checks the whole root, so if renderProductInfo already added its placeholder or any content,
    // no second placeholder appears here.
    if (mRootLl.getChildCount() == 0) {
      TextView noContentTv = new TextView(getContext());
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      Adaptation.getInstance().setMargins(layoutParams, 0, ABTextUtil.dip2px(getContext(), 100), 0, 0, false);
      noContentTv.setLayoutParams(layoutParams);
      noContentTv.setGravity(Gravity.CENTER);
      noContentTv.setTextColor(getResources().getColor(R.color.gray));
      noContentTv.setTextSize(16);
      noContentTv.setText("NO CONTENT");
      mRootLl.addView(noContentTv);
    }
  }

  /**
   * Each call with a presenter and a ready view appends another full set of views; earlier ones
   * stay in place.
   */
  public void setSiteCrawlerResponse(NewSiteCrawlerResponse siteCrawlerResponse) {
    this.siteCrawlerResponse = siteCrawlerResponse;
    if(presenter!=null&&isViewReady) {
      renderDetailResult();
    }
  }

  /**
   * Must be called before either data setter if that data should render at once; without it,
   * rendering waits for onActivityCreated.
   */
  public void setPresenter(ProductDetailOption presenter) {
    this.presenter = presenter;
  }

  /**
   * Same store-then-render rule as setSiteCrawlerResponse; repeated calls append repeated
   * sections.
   */
  public void setProductDetailInfo(ProductDetailInfoResponse productDetailInfo) {
    this.productDetailInfo=productDetailInfo;
    if(presenter!=null&&isViewReady) {
      renderProductInfo();
    }
  }
}
