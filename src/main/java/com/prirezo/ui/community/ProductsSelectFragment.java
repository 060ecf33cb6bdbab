/*
 * Shows a list of collection items to pick from and hands the chosen ones to a
 * NotePublishPresenter. Items arrive through showCollectionItems, which creates the adapter on its
 * first call and updates it on later calls. Whenever the adapter's selection callback runs, the
 * confirm button is re-enabled or disabled. Confirming passes the adapter's selected items to the
 * presenter set through setPresenter, then navigates back. onViewCreated sets up the toolbar and
 * list, and onDestroyView releases the adapter so a new one is built for the next view.
 */
package com.prirezo.ui.community;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.adapter.CollectionsSelectAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarHelper;

import java.util.List;
import java.util.Map;

import valrovik.com.provider.model.CollectionItem;

public class ProductsSelectFragment extends BaseFragment implements ProductsSelectView {

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.confirm_publish)
    Button confirmPublish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_products)
    RecyclerView listProducts;
    @BindView(R.id.empty_text)
    TextView emptyText;
    /**
     * Stays null until the first non-empty list is shown, and is reset to null in onDestroyView.
     */
    CollectionsSelectAdapter productAdapter;

    @Nullable
    @Override
    protected BasePresenter createPresenter() {
        // No presenter of its own; confirmation depends entirely on publishPresenter being set from
        // outside.
        return null;
    }

    @Override
    public void clearState() {

    }

    @Override
    public void showCollectionItems(List<CollectionItem> products, Map<String, Object> statisticCollection){
        // A null or empty list only swaps in the empty text and returns early, so an adapter that
        // already exists keeps its old data.
        if(products == null || products.size() == 0){
            listProducts.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        listProducts.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        // On the first call the new adapter is built and assigned to productAdapter inside the
        // expression. Later calls reuse it, and the result of updateData is what gets set on the
        // list.
        listProducts.setAdapter(
                productAdapter == null ?
                        productAdapter = new CollectionsSelectAdapter(getContext(), products, statisticCollection, () -> {
                            // The adapter invokes this callback to re-evaluate the confirm button
                            // against its current selection.
                            updateConfirmButton();
                        })
                        :productAdapter.updateData(products, statisticCollection));
    }

    private void updateConfirmButton(){
        // Enabled only for a non-null, non-empty selection; for example, zero selected items
        // leaves it disabled. This dereferences productAdapter, which is set by the time the
        // adapter can call back.
        confirmPublish.setEnabled(productAdapter.getSelectedItems() != null && productAdapter.getSelectedItems().size() != 0);
    }

    private void initViews(){
        // The white status bar is applied on API 23 and above, or exactly on API 19; API 20 to 22
        // keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ||
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)) {
            StatusBarHelper.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        }
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        commonToolbarTitle.setText(R.string.pick_products);
        confirmPublish.setText(R.string.confim);
        // Starts disabled because nothing is selected before the adapter reports a selection.
        confirmPublish.setEnabled(false);
        listProducts.setLayoutManager(new LinearLayoutManager(getContext()));
        listProducts.setHasFixedSize(false);
    }

    private void onBackClicked(View view) {
        if(getActivity() != null){
            getActivity().onBackPressed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView = inflater.inflate(R.layout.fragment_product_select, container, false));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Scrolling is stopped before the adapter is destroyed.
        listProducts.stopScroll();
        if(productAdapter != null){
            productAdapter.destroy();
            productAdapter = null;
        }
        rootView = null;
        super.onDestroyView();
    }

    @OnClick(R.id.confirm_publish)
    public void onViewClicked() {
        // Does nothing if no presenter was provided or no list has been shown yet.
        if(publishPresenter != null && productAdapter != null){
            publishPresenter.setProductItems(productAdapter.getSelectedItems());
            if(getActivity() != null){
                getActivity().onBackPressed();
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Set from outside through setPresenter; while it is null, confirming has no effect.
     */
    NotePublishPresenter publishPresenter;
    @Override
    public void setPresenter(NotePublishPresenter publishPresenter) {
        this.publishPresenter = publishPresenter;
    }
}
