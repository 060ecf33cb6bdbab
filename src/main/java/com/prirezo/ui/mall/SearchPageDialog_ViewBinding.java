/*
 * Connects SearchPageDialog's annotated fields and click handler to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up the search view and the domestic_site
 * container into the target's fields. It then attaches a debouncing listener to each of the eight
 * site views, and every listener forwards to target.onViewClicked. The views are kept in fields so
 * unbind can detach them later. unbind works once per instance: it clears the target reference
 * first, so a second call throws IllegalStateException.
 */
package com.prirezo.ui.mall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.SearchView;

public class SearchPageDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private SearchPageDialog target;

    /**
     * The site views are held only so unbind can remove their listeners.
     */
    private View amazonView;
    private View toraAnaView;
    private View junheView;
    private View melonView;
    private View animateView;
    private View boothView;
    private View movicView;
    private View horinView;

    @UiThread
    public SearchPageDialog_ViewBinding(SearchPageDialog target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPageDialog_ViewBinding(final SearchPageDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
        target.domesticRoot = Utils.findRequiredViewAsType(source, R.id.domestic_site, "field 'domesticRoot'", LinearLayout.class);
        amazonView = Utils.findRequiredView(source, R.id.amazon, "method 'onViewClicked'");
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked only once.
        amazonView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        // The same pattern repeats for every site id; all of them share one handler, which tells
        // them apart by view id.
        toraAnaView = Utils.findRequiredView(source, R.id.tora_ana, "method 'onViewClicked'");
        toraAnaView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        junheView = Utils.findRequiredView(source, R.id.junhe, "method 'onViewClicked'");
        junheView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        melonView = Utils.findRequiredView(source, R.id.melon, "method 'onViewClicked'");
        melonView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        animateView = Utils.findRequiredView(source, R.id.animate, "method 'onViewClicked'");
        animateView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        boothView = Utils.findRequiredView(source, R.id.booth, "method 'onViewClicked'");
        boothView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        movicView = Utils.findRequiredView(source, R.id.movic, "method 'onViewClicked'");
        movicView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
        horinView = Utils.findRequiredView(source, R.id.horin, "method 'onViewClicked'");
        horinView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPageDialog target = this.target;
        // Guards against a second unbind, which would otherwise find the view fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind call fail fast with the exception
        // above.
        this.target = null;

        // Releases the activity's references to its views.
        target.searchView = null;
        target.domesticRoot = null;


        // Removing each listener stops the views from calling back into the target after
        // unbinding, since every listener captures the target.
        amazonView.setOnClickListener(null);
        amazonView = null;
        toraAnaView.setOnClickListener(null);
        toraAnaView = null;
        junheView.setOnClickListener(null);
        junheView = null;
        melonView.setOnClickListener(null);
        melonView = null;
        animateView.setOnClickListener(null);
        animateView = null;
        boothView.setOnClickListener(null);
        boothView = null;
        movicView.setOnClickListener(null);
        movicView = null;
        horinView.setOnClickListener(null);
        horinView = null;
    }
}
