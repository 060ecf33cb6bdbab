/*
 * Binds MallStepActivity's views. First the MallBaseActivity binding fills the inherited fields,
 * then the constructor fills this activity's own fields by id. Clicks on comprehensive,
 * new_product, price_sort, end_date, filter, reset and confirm go to onViewClicked through
 * debouncing listeners. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind clears this class's fields and listeners first and then
 * calls the base unbind; a second call throws IllegalStateException.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallStepActivity_ViewBinding extends MallBaseActivity_ViewBinding {
  /**
   * Typed as MallStepActivity so this class can reach that activity's fields; unbind nulls it to
   * detect a repeated call.
   */
  private MallStepActivity target;

  /**
   * Each saved clickable view here is kept only so that unbind can remove its listener.
   */
  private View comprehensiveView;

  private View newProductView;

  private View priceSortView;

  private View endDateView;

  private View filterView;

  private View resetView;

  private View confirmView;

  @UiThread
  public MallStepActivity_ViewBinding(MallStepActivity target) {
    // Searches the whole window's view tree, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallStepActivity_ViewBinding(MallStepActivity target, View source) {
    // Base fields are bound first, against the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which finds and casts in one step and throws when
    // the id is absent or the view has another type.
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topSelect'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // in a local so the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.comprehensive, "field 'comprehensive' and method 'onViewClicked'");
    target.comprehensive = Utils.castView(view, R.id.comprehensive, "field 'comprehensive'", TextView.class);
    comprehensiveView = view;
    // Debouncing drops a repeat click delivered before the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_product, "field 'newProduct' and method 'onViewClicked'");
    target.newProduct = Utils.castView(view, R.id.new_product, "field 'newProduct'", TextView.class);
    newProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_sort, "field 'priceSort' and method 'onViewClicked'");
    target.priceSort = Utils.castView(view, R.id.price_sort, "field 'priceSort'", TextView.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootFilter = Utils.findRequiredViewAsType(source, R.id.root_filter, "field 'rootFilter'", RelativeLayout.class);
    target.mainProducts = Utils.findRequiredViewAsType(source, R.id.main_products, "field 'mainProducts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'onViewClicked'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentSearch = Utils.findRequiredViewAsType(source, R.id.content_search, "field 'contentSearch'", EditText.class);
    // Field names differ from ids here: ivCart is bound to extra_fun and ivClearText to clear.
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.extra_fun, "field 'ivCart'", ImageView.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.clear, "field 'ivClearText'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", TextView.class);
    target.selectBrand = Utils.findRequiredViewAsType(source, R.id.select_brand, "field 'selectBrand'", TextView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", RadioGroup.class);
    target.typeBrand = Utils.findRequiredViewAsType(source, R.id.type_brand, "field 'typeBrand'", RecyclerView.class);
    target.typeSerial = Utils.findRequiredViewAsType(source, R.id.type_serial, "field 'typeSerial'", RecyclerView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rgStoreList = Utils.findRequiredViewAsType(source, R.id.rg_store_list, "field 'rgStoreList'", RadioGroup.class);
    target.rbDomesticProduct = Utils.findRequiredViewAsType(source, R.id.rb_domestic_product, "field 'rbDomesticProduct'", RadioButton.class);
    target.rbOverseaProduct = Utils.findRequiredViewAsType(source, R.id.rb_oversea_product, "field 'rbOverseaProduct'", RadioButton.class);
    target.serialName = Utils.findRequiredViewAsType(source, R.id.serial_name, "field 'serialName'", TextView.class);
    target.selectSerial = Utils.findRequiredViewAsType(source, R.id.select_serial, "field 'selectSerial'", TextView.class);
    // reset and confirm are cast to AppCompatButton; if the layout declares another view type at
    // either id, the cast throws.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", AppCompatButton.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", AppCompatButton.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerScroll = Utils.findRequiredViewAsType(source, R.id.drawer_scroll, "field 'drawerScroll'", NestedScrollView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'emptyContent'", RelativeLayout.class);
    target.brandAll = Utils.findRequiredViewAsType(source, R.id.brand_all, "field 'brandAll'", ImageView.class);
    target.serialAll = Utils.findRequiredViewAsType(source, R.id.serial_all, "field 'serialAll'", ImageView.class);
    target.titleBrand = Utils.findRequiredViewAsType(source, R.id.title_brand, "field 'titleBrand'", RelativeLayout.class);
    target.titleSerial = Utils.findRequiredViewAsType(source, R.id.title_serial, "field 'titleSerial'", RelativeLayout.class);
    target.typeBonusRv = Utils.findRequiredViewAsType(source, R.id.type_bonus_spec_rv, "field 'typeBonusRv'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.content_empty, "field 'emptyTv'", TextView.class);
    target.displayAllCb = Utils.findRequiredViewAsType(source, R.id.display_all_cb, "field 'displayAllCb'", AppCompatCheckBox.class);
  }

  /**
   * Clears this class's fields and listeners and then calls super.unbind() at the end, so the
   * inherited fields are cleared after these.
   */
  @Override
  public void unbind() {
    MallStepActivity target = this.target;
    // A second unbind finds target already null and throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSelect = null;
    target.comprehensive = null;
    target.newProduct = null;
    target.priceSort = null;
    target.endDate = null;
    target.rootFilter = null;
    target.mainProducts = null;
    target.filter = null;
    target.contentSearch = null;
    target.ivCart = null;
    target.ivClearText = null;
    target.refreshLayout = null;
    target.typeName = null;
    target.brandName = null;
    target.selectBrand = null;
    target.typeList = null;
    target.typeBrand = null;
    target.typeSerial = null;
    target.tvStoreName = null;
    target.rgStoreList = null;
    target.rbDomesticProduct = null;
    target.rbOverseaProduct = null;
    target.serialName = null;
    target.selectSerial = null;
    target.reset = null;
    target.confirm = null;
    target.drawerScroll = null;
    target.emptyContent = null;
    target.brandAll = null;
    target.serialAll = null;
    target.titleBrand = null;
    target.titleSerial = null;
    target.typeBonusRv = null;
    target.emptyTv = null;
    target.displayAllCb = null;

    // Only the seven click views carry listeners to remove; the other fields were plain
    // references.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    newProductView.setOnClickListener(null);
    newProductView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // Runs last, after this class has dropped every view it bound, so the base binding then clears
    // the inherited fields.
    super.unbind();
  }
}
