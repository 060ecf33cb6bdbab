/*
 * Wires SearchPageDialogNew to its layout: the constructor looks up each required view by id under
 * a root, fills five of the activity's fields and attaches a debouncing click listener to
 * seventeen views that forwards to onViewClicked. Each clicked view is also kept here so unbind
 * can detach its listener. Binding and unbinding form a pair, and unbind may run only once because
 * a second call finds the target already cleared and throws.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.SearchView;

public class SearchPageDialogNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were cleared.
   */
  private SearchPageDialogNew target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for most of these
   * views.
   */
  private View viewSearchDigital;

  private View viewSearchTp;

  private View viewSearchSelf;

  private View viewAnimate;

  private View viewBooth;

  private View viewHorin;

  private View viewHmv;

  private View viewEhon;

  private View viewMovic;

  private View viewRakuten;

  private View viewGamers;

  private View viewComicomi;

  private View viewBookOff;

  private View viewMelon;

  private View viewAmazon;

  private View viewToraAna;

  private View viewJunhe;

  @UiThread
  public SearchPageDialogNew_ViewBinding(SearchPageDialogNew target) {
    // For an activity, lookups start from the window's decor view, so every id must be inside the
    // content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPageDialogNew_ViewBinding(final SearchPageDialogNew target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails here with a message naming the field, rather
    // than surfacing later as a null field.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
    target.domesticRoot = Utils.findRequiredViewAsType(source, R.id.over_root, "field 'domesticRoot'", LinearLayout.class);
    target.rootArea = Utils.findRequiredViewAsType(source, R.id.root_tp_area, "field 'rootArea'", LinearLayout.class);
    // search_tp is both a field and a click target, so one lookup serves both and the view is then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.search_tp, "field 'searchTp' and method 'onViewClicked'");
    target.searchTp = Utils.castView(view, R.id.search_tp, "field 'searchTp'", TextView.class);
    viewSearchTp = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_digital, "field 'searchDigital' and method 'onViewClicked'");
    target.searchDigital = Utils.castView(view, R.id.search_digital, "field 'searchDigital'", TextView.class);
    viewSearchDigital = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the ids are click targets only, with no field on the activity; each just
    // stores its view and forwards clicks.
    view = Utils.findRequiredView(source, R.id.search_self, "method 'onViewClicked'");
    viewSearchSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.amazon, "method 'onViewClicked'");
    viewAmazon = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tora_ana routes through the same onViewClicked, which branches to the dialog for this id.
    view = Utils.findRequiredView(source, R.id.tora_ana, "method 'onViewClicked'");
    viewToraAna = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.junhe, "method 'onViewClicked'");
    viewJunhe = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.melon, "method 'onViewClicked'");
    viewMelon = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.animate, "method 'onViewClicked'");
    viewAnimate = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.booth, "method 'onViewClicked'");
    viewBooth = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movic, "method 'onViewClicked'");
    viewMovic = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.horin, "method 'onViewClicked'");
    viewHorin = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hmv, "method 'onViewClicked'");
    viewHmv = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gamers, "method 'onViewClicked'");
    viewGamers = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rakuten, "method 'onViewClicked'");
    viewRakuten = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comicomi, "method 'onViewClicked'");
    viewComicomi = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_off, "method 'onViewClicked'");
    viewBookOff = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ehon, "method 'onViewClicked'");
    viewEhon = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers overriding unbind must call this, as marked by CallSuper, so fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchPageDialogNew target = this.target;
    // Guards against a second unbind, since the field and listener references below are already
    // null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops them pointing at views of a layout that is being torn
    // down.
    target.searchView = null;
    target.domesticRoot = null;
    target.rootArea = null;
    target.searchTp = null;
    target.searchDigital = null;

    // Each listener holds the activity through its forwarding call, so removing it breaks the
    // view-to-activity reference before the view field is dropped.
    viewSearchTp.setOnClickListener(null);
    viewSearchTp = null;
    viewSearchDigital.setOnClickListener(null);
    viewSearchDigital = null;
    viewSearchSelf.setOnClickListener(null);
    viewSearchSelf = null;
    viewAmazon.setOnClickListener(null);
    viewAmazon = null;
    viewToraAna.setOnClickListener(null);
    viewToraAna = null;
    viewJunhe.setOnClickListener(null);
    viewJunhe = null;
    viewMelon.setOnClickListener(null);
    viewMelon = null;
    viewAnimate.setOnClickListener(null);
    viewAnimate = null;
    viewBooth.setOnClickListener(null);
    viewBooth = null;
    viewMovic.setOnClickListener(null);
    viewMovic = null;
    viewHorin.setOnClickListener(null);
    viewHorin = null;
    viewHmv.setOnClickListener(null);
    viewHmv = null;
    viewGamers.setOnClickListener(null);
    viewGamers = null;
    viewRakuten.setOnClickListener(null);
    viewRakuten = null;
    viewComicomi.setOnClickListener(null);
    viewComicomi = null;
    viewBookOff.setOnClickListener(null);
    viewBookOff = null;
    viewEhon.setOnClickListener(null);
    viewEhon = null;
  }
}
