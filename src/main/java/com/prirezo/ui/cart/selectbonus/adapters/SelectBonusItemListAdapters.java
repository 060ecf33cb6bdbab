/*
 * Shows one card per cart product that needs gifts chosen, with a nested list of gift steppers
 * inside each card. On a product's first bind, bindItem attaches a BonusSelectProductSpec to it
 * that holds the count-per-gift map, the required and selected counts and the running price; later
 * binds reuse that object, so choices survive refreshes. Each bind builds a new
 * SwitchNumBarAdapter over the same gift list and map, and its callbacks update the counts and
 * price and then refresh this list. Callers read the collected specs through
 * getBonusSelectProductSpecs and check completeness with isAllBonusSelected.
 */
package com.prirezo.ui.cart.selectbonus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.PriceCalculator;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valrovik.com.provider.entity.BonusSelectInfo;
import valrovik.com.provider.entity.BonusSelectProductSpec;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.model.PresentSelectDTO;
import valrovik.com.provider.model.SimplePresentSpecDTO;
import valrovik.com.provider.repository.CountryDataRepository;

public class SelectBonusItemListAdapters extends CommonRvAdapter<PresentSelectDTO> {
    View itemView;
    /**
     * Gets one entry per product, added only on that product's first bind, so products never
     * scrolled into view are missing from it.
     */
    private final List<BonusSelectProductSpec> bonusSelectProductSpecs = new ArrayList<>();
    /**
     * Created once per adapter and reused to load every card's preview image.
     */
    private final GlideRequests glideRequests = GlideApp.with(context);
    /**
     * Product code of the synthetic "zero bonus" gift; addZeroBonusSpec looks for it at index 0 to
     * avoid inserting it twice.
     */
    public static final String ZERO_BONUS_PRODUCT_CODE = "0x001";

    public SelectBonusItemListAdapters(Context context, @NonNull List<PresentSelectDTO> beans) {
        super(context, beans);
    }

    /**
     * 新增 0 赠品
     *
     * @param presentSpecDTOList
     */
    private void addZeroBonusSpec(List<SimplePresentSpecDTO> presentSpecDTOList, boolean requiredFlag, String requiredNum, String productPrice) {
        // Only the first element is checked, which is enough because the synthetic entry is always
        // inserted at index 0.
        if (presentSpecDTOList != null && presentSpecDTOList.size() > 0 && ZERO_BONUS_PRODUCT_CODE.equals(presentSpecDTOList.get(0).getProductCode())) {
            return;
        }

        SimplePresentSpecDTO simplePresentSpecDTO = new SimplePresentSpecDTO();
        simplePresentSpecDTO.setProductCode(ZERO_BONUS_PRODUCT_CODE);
        simplePresentSpecDTO.setPresentName(context.getString(R.string.product_with_zero_bonus));
        simplePresentSpecDTO.setPresentSpecName("");
        simplePresentSpecDTO.setPrice("0");
        // When the gift is not required, the zero entry's stock equals requiredNum, so every slot
        // can be filled with it (requiredNum "2" gives stock "2"); when required, stock "0" makes
        // SwitchNumBarAdapter.computeState disable it.
        if (!requiredFlag) {
            simplePresentSpecDTO.setStockNum(String.valueOf(requiredNum));
        } else {
            simplePresentSpecDTO.setStockNum("0");
        }
        // Inserted first so it shows at the top and the index-0 guard finds it on later calls.
        presentSpecDTOList.add(0, simplePresentSpecDTO);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PresentSelectDTO bean) {
        ShapeableImageView previewImage = holder.findView(R.id.preview_banner);
        TextView title = holder.findView(R.id.title);
        TextView spec = holder.findView(R.id.spec_when_select_bonus);
        spec.setVisibility(View.VISIBLE);
        TextView waitForSelectNum = holder.findView(R.id.item_mall_product_select_bonus_wait_select_num_tv);
        TextView selectedNum = holder.findView(R.id.item_mall_product_info_bonus_wait_selected_num_tv);
        TextView allPrice = holder.findView(R.id.item_mall_product_select_bonus_all_price_tv);
        holder.findView(R.id.reason_failed).setVisibility(View.GONE);

        RecyclerView switchBarRv = holder.getItemView().findViewById(R.id.item_mall_product_select_bonus_rv);
        BonusSelectProductSpec bonusSelectProductSpec;
        BonusSelectInfo bonusSelectInfo;
        // A null spec marks the product's first bind; the branch stores the new spec on the bean
        // so later rebinds reuse its state instead of resetting the selection.
        if (bean.getBonusSelectProductSpec() == null) {
            addZeroBonusSpec(bean.getPresentSpecDTOList(), bean.isRequiredFlag(), bean.getRequiredNum(), bean.getProductPrice());

            bonusSelectProductSpec = new BonusSelectProductSpec();
            bonusSelectProductSpec.setPresentSelectDTO(bean);
            //等待选择 选中数量 总价格
            bonusSelectInfo =
                    new BonusSelectInfo(bean.getCartId(), Integer.parseInt(bean.getRequiredNum()), 0, "0");

            bean.setBonusSelectProductSpec(bonusSelectProductSpec);
            //每行保存
            bonusSelectProductSpecs.add(bonusSelectProductSpec);
            bonusSelectProductSpec.setBonusSelectInfo(bonusSelectInfo);
            // The map is handed by reference to every SwitchNumBarAdapter built for this product,
            // which writes the per-gift counts into it.
            bonusSelectProductSpec.setBonusNumMap(new HashMap<>());
        } else {
            bonusSelectProductSpec = bean.getBonusSelectProductSpec();
            bonusSelectInfo = bonusSelectProductSpec.getBonusSelectInfo();
        }
        // A new child adapter is built on each bind, but the gift list and count map are the same
        // objects, so the counts shown carry over.
        final SwitchNumBarAdapter adapter =
                new SwitchNumBarAdapter(context, bean.getPresentSpecDTOList(), bean.getRequiredNum(), bonusSelectProductSpec.getBonusNumMap(),bean.isRequiredFlag());
        BonusSelectInfo finalBonusSelectInfo = bonusSelectInfo;
        adapter.setListener(new SwitchNumBarAdapter.OnNumChangeListener() {
            @Override
            public void onIncrease(SimplePresentSpecDTO simplePresentSpecDTO) {
                //bonus 增加了
                final int snap = adapter.getTotalSelectedNum();
                finalBonusSelectInfo.setSelectedNum(snap);
                // Each step adds the gift price plus this product's price; a gift priced "0" on a
                // product priced "12.5" adds 12.5.
                final double price = PriceCalculator.add(Double.parseDouble(simplePresentSpecDTO.getPrice()),
                        Double.parseDouble(bean.getProductPrice()));
                finalBonusSelectInfo.addPrice(String.valueOf(price));
                // Rebinds every card so the counts and total text update; this also recreates the
                // child adapters.
                notifyDataSetChanged();
            }

            @Override
            public void onDecrease(SimplePresentSpecDTO simplePresentSpecDTO) {
                final int snap = adapter.getTotalSelectedNum();
                finalBonusSelectInfo.setSelectedNum(snap);

                final double price = PriceCalculator.add(Double.parseDouble(simplePresentSpecDTO.getPrice()),
                        Double.parseDouble(bean.getProductPrice()));
                finalBonusSelectInfo.decreasePrice(String.valueOf(price));
                notifyDataSetChanged();
            }
        });
        // The layout manager is set only when the view has no adapter yet, i.e. on the view's
        // first bind; a recycled view keeps its existing one.
        if (switchBarRv.getAdapter() == null) {
            switchBarRv.setLayoutManager(new LinearLayoutManager(context));
        }
        switchBarRv.setAdapter(adapter);

        glideRequests.load(bean.getPreviewImageUrl()).into(previewImage);
        title.setText(bean.getProductName());
        spec.setText(bean.getSpecName());
        waitForSelectNum.setText(String.valueOf(bonusSelectInfo.getWaitForSelectNum()));
        selectedNum.setText(String.valueOf(bonusSelectInfo.getSelectedNum()));
        final String sumPrice = ABTextUtil.formatPrice(bonusSelectInfo.getProductSumPrice());
        // The price is formatted first, then put into the currency string resource, then adjusted
        // for the user's locale.
        allPrice.setText(CountryDataRepository.formatPriceUnitByUserLocale(String.format(getStringRes(R.string.content_rmb_unit), sumPrice)));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // The itemView field keeps the most recently inflated card view.
        return itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_select_product, parent, false);
    }

    public List<BonusSelectProductSpec> getBonusSelectProductSpecs() {
        return bonusSelectProductSpecs;
    }

    /**
     * Returns true when every row with requiredNum > 0 has exactly that many selected. Rows with
     * requiredNum <= 0 are skipped, and an empty or null list gives true. Rows never bound count as
     * not selected.
     */
    public boolean isAllBonusSelected() {
        if (items == null){
            return true;
        }
        for (PresentSelectDTO presentSelectDTO : items) {
            //所需数量可能大于 1，必须判断与已选数量相等
            final int requiredNum = Integer.parseInt(presentSelectDTO.getRequiredNum());
            final BonusSelectProductSpec selectProductSpec = presentSelectDTO.getBonusSelectProductSpec();
            if (requiredNum > 0) {
                if (selectProductSpec == null || selectProductSpec.getBonusSelectInfo() == null) {
                    return false;
                } else {
                    if (requiredNum != selectProductSpec.getBonusSelectInfo().getSelectedNum()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
