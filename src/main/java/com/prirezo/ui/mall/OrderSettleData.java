/*
 * Turns a settlement response into the lists, totals and request parameters the order screen
 * needs, in one of three modes: an existing order (order-list mode), a lucky draw, or carts split
 * into settle groups. loadSettle must run first: it fixes the mode, flattens carts and coupons,
 * then calls buildRequestParams to fill extraParams. fillGroup runs next, adding one product view
 * per item to a layout while summing quantity, price and weight and collecting order numbers or
 * cart ids. The getters read that state afterwards, and isStoreAllowed caches its first answer.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prirezo.R;
import com.prirezo.ui.mall.discount.BalanceVouchersDialog;
import com.prirezo.util.PriceCalculator;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.keys.PresentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.http.response.BalancePresentGroupDTO;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.CartPromotionGroupDTO;
import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.CustomContentDTO;
import valrovik.com.provider.http.response.LuckyDrawCreateOrderDTO;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.ProductInfo;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.SettleDTO;
import valrovik.com.provider.model.PresentSettleDTOS;

/**
 * 就是个数据整理器，别大惊小怪
 */
public class OrderSettleData {
    /**
     * Cart mode only: the carts of every settle group, flattened in group order. It stays null in
     * the other modes, which sends getProductQuantities to its else branch.
     */
    private List<CartDTO> cartDTOs;
    /**
     * Parallel to cartDTOs. Groups holding 2, 0 and 1 carts give [0, 0, 2], because the index
     * comes from couponSells, which gains an entry for every group, even one without carts.
     */
    private List<Integer> cartGroupIndexes;//cartDTOs中每个购物车所属的settle组下标
    /**
     * One entry per settle group, or a single entry in order-list mode. Entries are added without
     * a null check.
     */
    private List<CouponSell> couponSells;
    /**
     * Usable coupons of all groups merged into one new list. Later edits to a group's canUse list
     * do not reach it.
     */
    private List<ProductCouponInfo> couponInfos;
    /**
     * First cart of the first group that has carts; it is only assigned while null. In cart mode
     * it supplies the buy type, sale type and store id.
     */
    private CartDTO firstCart;
    private OrderListDTO orderListDTO;
    private List<LuckyDrawCreateOrderDTO.OrderProductsBean> luckyDrawProducts;
    private List<Integer> blindBoxProductIds;
    private int quantityTotal = 0;//商品总数量
    private double priceTotal = 0;//总价
    private float weightTotal = 0;//总重量
    private final List<String> orderNos = new ArrayList<>();//订单号或购物车ID
    /**
     * Set by loadSettle on every call.
     */
    private boolean orderListMode = false;
    /**
     * Set true by loadSettle when the response carries a lucky-draw DTO; loadSettle itself never
     * sets it back to false.
     */
    private boolean luckyDrawMode = false;
    /**
     * Created by buildRequestParams with empty slots: one per settle group in cart mode and one in
     * order-list mode.
     */
    private ProductCouponInfo[] usedCoupons;
    /**
     * Request body extras. Each buildRequestParams call replaces the map; it is null before the
     * first call.
     */
    private Map<String, Object> extraParams;
    /**
     * Null until isStoreAllowed first runs; after that, that answer is returned unchanged.
     */
    private Boolean cachedStoreCheck;

    /**
     * Normalises the coupon lists, then builds extraParams for the current mode. It returns false,
     * with extraParams left empty, when the mode's required data is missing.
     */
    private boolean buildRequestParams(OrderDTOResponse orderData, boolean isOrderListMode) {
        extraParams = new HashMap<>();
        // Makes canUse, cantUse and addOnCanUse non-null lists, so the add, addAll and clear calls
        // below cannot hit null.
        if (orderData.getOrderListDTO() != null && orderData.getOrderListDTO().getCouponInfos() != null) {//防NPE
            if (orderData.getOrderListDTO().getCouponInfos().getCanUse() == null) {
                orderData.getOrderListDTO().getCouponInfos().setCanUse(new ArrayList<>());
            }
            if (orderData.getOrderListDTO().getCouponInfos().getCantUse() == null) {
                orderData.getOrderListDTO().getCouponInfos().setCantUse(new ArrayList<>());
            }
            if (orderData.getOrderListDTO().getCouponInfos().getAddOnCanUse() == null) {
                orderData.getOrderListDTO().getCouponInfos().setAddOnCanUse(new ArrayList<>());
            }
        }
        if (isOrderListMode) {
            // Reads the field set by loadSettle rather than orderData.
            if (orderListDTO == null) {
                return false;
            }
            // The request carries one coupon DTO holding only the order number, wrapped in a
            // one-element array.
            Map<String, Object> orderCouponDTO = new HashMap<>();
            orderCouponDTO.put("orderNo", orderListDTO.getOrderNo());
            extraParams.put("orderCouponDTOs", new Object[]{orderCouponDTO});
            usedCoupons = new ProductCouponInfo[1];
            if (orderData.getOrderListDTO() != null && orderData.getOrderListDTO().getUsedCoupon() != null) {
                // A shipping-free used coupon fills slot 0 and is appended to canUse, so it
                // appears among the usable ones. A price coupon instead moves every canUse entry
                // to cantUse. Both edit the CouponSell object held in couponSells, while the
                // couponInfos list built earlier is untouched.
                if (orderData.getOrderListDTO().getUsedCoupon().getCouponType() == PromotionRuleType.SHIPPING_FREE) {
                    usedCoupons[0] = orderData.getOrderListDTO().getUsedCoupon();
                    orderData.getOrderListDTO().getCouponInfos().getCanUse().add(usedCoupons[0]);
                } else if (orderData.getOrderListDTO().getUsedCoupon().getCouponType() == PromotionRuleType.PRICE) {
                    orderData.getOrderListDTO().getCouponInfos().getCantUse().addAll(orderData.getOrderListDTO().getCouponInfos().getCanUse());
                    orderData.getOrderListDTO().getCouponInfos().getCanUse().clear();
                }
            }
        } else if (luckyDrawMode) {
            if (blindBoxProductIds == null) {
                return false;
            }
            // Lucky-draw requests carry only the blind-box product ids.
            extraParams.put("blindBoxRecordProductIds", blindBoxProductIds);
        } else {
            List<SettleDTO> list = orderData.getSettleDTOs();
            if (list == null || list.size() == 0) {
                return false;
            } else {
                // Slot i belongs to settle group i; a group without carts leaves its slot null.
                Object[] settleParams = new Object[list.size()];
                usedCoupons = new ProductCouponInfo[list.size()];
                extraParams.put("settleParamPDTOs", settleParams);
                for (int i = 0; i < list.size(); i++) {//先做settleParamDTO
                    Map<String, Object> settleParamPDTO = new HashMap<>();
                    List<CartDTO> cartDTOS = list.get(i).getCartDTOs();
                    if (cartDTOS != null && cartDTOS.size() != 0) {
                        //CartParamDTO在settleParam内部
                        String[] allCartIds = new String[list.get(i).getCartDTOs().size()];
                        for (int j = 0; j < cartDTOS.size(); j++) {
                            allCartIds[j] = cartDTOS.get(j).getId();
                        }
                        List<CartPromotionGroupDTO> promotionGroupDTOS = new ArrayList<>();
                        Map<String, List<BalancePresentGroupDTO>> balancePresentGroupDTOS = new HashMap<>();
                        // Carts are grouped by promotion code. Each group adds its ids to
                        // promotionGroup unless the code is null or empty, but every cart still
                        // appears in cartParamDTOs and may add presents.
                        for(Map.Entry<String, List<CartDTO>> entry : SetUtil.filterGroup(cartDTOS, CartDTO::getPromotionCode).entrySet()) {
                            List<CartDTO> groupCarts = entry.getValue();
                            String[] cartIds = new String[groupCarts.size()];
                            for (int j = 0; j < groupCarts.size(); j++) {
                                // Presents are keyed by cart id: a cart c1 with two present
                                // entries maps c1 to two BalancePresentGroupDTOs of product code
                                // and quantity. Carts without presents get no key.
                                List<BalancePresentGroupDTO> cartBalancePresentGroupDTOS = new ArrayList<>();
                                cartIds[j] = groupCarts.get(j).getId();
                                if (!SetUtil.isEmpty(groupCarts.get(j).getPresentSettleDTOs())) {
                                    for (PresentSettleDTOS dto : groupCarts.get(j).getPresentSettleDTOs()) {
                                        cartBalancePresentGroupDTOS.add(new BalancePresentGroupDTO(dto.getProductCode(), dto.getQuantity()));
                                    }
                                }
                                if(!cartBalancePresentGroupDTOS.isEmpty()) {
                                    balancePresentGroupDTOS.put(cartIds[j], cartBalancePresentGroupDTOS);
                                }
                            }
                            if (!TextUtils.isEmpty(entry.getKey())) {
                                promotionGroupDTOS.add(new CartPromotionGroupDTO(cartIds, entry.getKey()));
                            }
                        }
                        settleParamPDTO.put("cartParamDTOs", allCartIds);
                        // The present map and the promotion group are optional keys, left out when
                        // empty.
                        if(!balancePresentGroupDTOS.isEmpty()){
                            settleParamPDTO.put("cartPresentMap", balancePresentGroupDTOS);
                        }
                        if (!promotionGroupDTOS.isEmpty()) {
                            settleParamPDTO.put("promotionGroup", promotionGroupDTOS);
                        }
                        settleParams[i] = settleParamPDTO;
                    }
                }
            }
        }
        return true;
    }

    public void setCouponInfos(List<ProductCouponInfo> couponInfos) {
        this.couponInfos = couponInfos;
    }

    /**
     * Overwritten by buildRequestParams on the next loadSettle.
     */
    public void setUsedCoupons(ProductCouponInfo[] usedCoupons) {
        this.usedCoupons = usedCoupons;
    }

    /**
     * Lucky draw gives "4000". Order-list mode uses the first product's source type and cart mode
     * the first cart's, with "1000" as the fallback, also for an empty product list. Order-list
     * mode needs orderListDTO set.
     */
    public String getSourceType() {
        if (luckyDrawMode) {
            return "4000";
        } else if (orderListMode) {
            if (!ABTextUtil.isEmpty(orderListDTO.getProductInfoList())) {
                if(orderListDTO.getProductInfoList().get(0) != null){
                    return orderListDTO.getProductInfoList().get(0).getSourceType();
                }else {
                    //防空必须有
                    return "1000";
                }
            }
        } else {
            if (!ABTextUtil.isEmpty(cartDTOs) && cartDTOs.get(0) != null) {
                return cartDTOs.get(0).getSourceType();
            }
        }
        return "1000";
    }

    /**
     * @return true为允许下单
     */
    public boolean isStoreAllowed() {
        // Answers from the cache, so changes to mode or data after the first call are not seen.
        if (cachedStoreCheck != null) {
            return cachedStoreCheck;
        }
        if (orderListMode) {
            // Order-list mode checks only the first product's root store, through getStoreId.
            if (TextUtils.equals(ProductStoreId.JAPAN, getStoreId())) {
                cachedStoreCheck = false;
                return false;
            }
        } else if (luckyDrawMode) {
            // Lucky draw: any product whose numeric store id is 1000 blocks the order.
            for (LuckyDrawCreateOrderDTO.OrderProductsBean bean : luckyDrawProducts) {
                if (bean.getStoreId() == 1000) {
                    cachedStoreCheck = false;
                    return false;
                }
            }
            cachedStoreCheck = true;
            return true;
        } else {
            // Cart mode: any cart whose store id equals the JAPAN constant blocks the order; a
            // cart without a store counts as allowed.
            for (CartDTO dto : cartDTOs) {
                if (TextUtils.equals(ProductStoreId.JAPAN, dto.getStore() == null ? null : dto.getStore().getId())) {
                    cachedStoreCheck = false;
                    return false;
                }
            }
        }
        cachedStoreCheck = true;
        return true;
    }

    /**
     * Returns the list that fillGroup appends to, not a copy.
     */
    public List<String> getOrderNos() {
        return orderNos;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    /**
     * Lucky draw has no buy type. The other modes need orderListDTO or firstCart, and firstCart
     * stays null when no group had carts.
     */
    public String getBuyType() {
        if (luckyDrawMode) {
            return "";
        }
        return orderListMode ? orderListDTO.getBuyType() : firstCart.getBuyType();
    }

    public List<CouponSell> getCouponSells() {
        return couponSells;
    }

    public List<CartDTO> getCartDTOs() {
        return cartDTOs;
    }

    public List<ProductCouponInfo> getCouponInfos() {
        return couponInfos;
    }

    public CartDTO getFirstCart() {
        return firstCart;
    }

    /**
     * Builds "productCode:quantity" strings: a cart of A1 ×2 with one present P9 ×1 gives "A1:2"
     * and "P9:1". Presents count only when PresentHelper recognises the cart's present type. After
     * a lucky-draw load, cartDTOs and orderListDTO are both null, so the list comes back empty.
     */
    public List<String> getProductQuantities() {
        List<String> productQuantities = new ArrayList<>();
        if (cartDTOs != null && !orderListMode) {
            for (CartDTO dto : cartDTOs) {
                productQuantities.add(dto.getProductCode() + ":" + dto.getQuantity());
                if (PresentHelper.PresentTypeChecker.isPresentType(dto.getPresentType())
                        && dto.getPresentSettleDTOs() != null
                        && !dto.getPresentSettleDTOs().isEmpty()) {
                    for (PresentSettleDTOS s : dto.getPresentSettleDTOs()) {
                        productQuantities.add(s.getProductCode() + ":" + s.getQuantity());
                    }
                }
            }
        } else {
            if (orderListDTO != null) {
                for (ProductInfo productInfo : orderListDTO.getProductInfoList()) {
                    productQuantities.add(productInfo.getProductData().getProductCode() + ":" + productInfo.getQuantity());
                }
            }
        }
        return productQuantities;
    }

    /**
     * Counted by fillGroup and zero before it runs; how each mode counts is set out there.
     */
    public int getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Needs the same data as getBuyType, but has no lucky-draw case.
     */
    public String getSaleType() {
        return orderListMode ? orderListDTO.getSaleType() : firstCart.getSaleType();
    }

    /**
     * Order-list mode takes the first product's root product store id and cart mode the first
     * cart's store id; any missing link yields null.
     */
    public String getStoreId() {
        return orderListMode ? (orderListDTO.getProductInfoList() == null || orderListDTO.getProductInfoList().size() == 0 || orderListDTO.getProductInfoList().get(0).getProductData() == null
                || orderListDTO.getProductInfoList().get(0).getProductData().getRootProduct() == null) ? null : orderListDTO.getProductInfoList().get(0).getProductData().getRootProduct().getStoreId()
                : (firstCart == null || firstCart.getStore() == null) ? null : firstCart.getStore().getId();
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public float getWeightTotal() {
        return weightTotal;
    }

    public ProductCouponInfo[] getUsedCoupons() {
        return usedCoupons;
    }

    /**
     * Needs extraParams from an earlier load. A null content leaves the map as it is and returns
     * false.
     */
    public boolean addCustomContent(CustomContentDTO customContent) {
        if (customContent != null) {
            extraParams.put("customContentDTO", customContent);
            return true;
        }
        return false;
    }

    /**
     * Sets the mode before anything can fail, then fills the lists for that mode and builds the
     * request params. Any exception, such as one from a null order-list DTO or settle list, is
     * swallowed and reported as false.
     */
    public boolean loadSettle(OrderDTOResponse orderSettleData, boolean isOrderListMode) {
        this.orderListMode = isOrderListMode;
        try {
            if (isOrderListMode) {
                orderListDTO = orderSettleData.getOrderListDTO();
                couponSells = new ArrayList<>();
                // The CouponSell object itself is stored, so later coupon edits in
                // buildRequestParams show through it.
                couponSells.add(orderSettleData.getOrderListDTO().getCouponInfos());
                couponInfos = new ArrayList<>();
                if (orderSettleData.getOrderListDTO().getCouponInfos() != null && !SetUtil.isEmpty(orderSettleData.getOrderListDTO().getCouponInfos().getCanUse())) {
                    couponInfos.addAll(orderSettleData.getOrderListDTO().getCouponInfos().getCanUse());
                }
            } else {
                if (orderSettleData.getLuckyDrawCreateOrderDTO() != null) {
                    luckyDrawMode = true;
                    luckyDrawProducts = orderSettleData.getLuckyDrawCreateOrderDTO().getOrderProducts();
                    blindBoxProductIds = orderSettleData.getLuckyDrawCreateOrderDTO().getBlindBoxRecordProductIds();
                } else {
                    // Cart mode starts from new lists on each load.
                    cartDTOs = new ArrayList<>();
                    cartGroupIndexes = new ArrayList<>();
                    couponInfos = new ArrayList<>();
                    couponSells = new ArrayList<>();
                    for (SettleDTO dto : orderSettleData.getSettleDTOs()) {
                        couponSells.add(dto.getCouponInfos());
                        if (dto.getCouponInfos() != null && !SetUtil.isEmpty(dto.getCouponInfos().getCanUse())) {
                            couponInfos.addAll(dto.getCouponInfos().getCanUse());
                        }
                        if (!SetUtil.isEmpty(dto.getCartDTOs())) {
                            cartDTOs.addAll(dto.getCartDTOs());
                            for (CartDTO subdto : dto.getCartDTOs()) {
                                // Records each cart's group index, which is the position of the
                                // coupon entry just added.
                                cartGroupIndexes.add(couponSells.size() - 1);
                                if (firstCart == null) {
                                    firstCart = subdto;
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the lists are filled, because it reads orderListDTO, blindBoxProductIds
            // and luckyDrawMode set above.
            return buildRequestParams(orderSettleData, orderListMode);
        } catch (Exception ignore) {
        }
        return false;
    }

    public boolean isOrderListMode() {
        return orderListMode;
    }

    public boolean isLuckyDrawMode() {
        return luckyDrawMode;
    }

    /**
     * Tests the same "2000" buy type that fillGroup uses to choose the promotion view, outside
     * order-list mode.
     */
    public boolean isPreSaleItem(){
        return TextUtils.equals("2000", getBuyType()) && !isOrderListMode();
    }

    /**
     * Adds one view per product to group and accumulates totals. quantityTotal restarts at zero
     * here, while priceTotal, weightTotal and orderNos build on their current values. The parent
     * of group must be a LinearLayout wherever a background is cleared.
     */
    public void fillGroup(ViewGroup group, Context context, BalanceVouchersDialog.OnCouponSelectedListener listener, Map<Integer, CouponSell> couponSellMap, int dialogMode) {
        quantityTotal = 0;
        if (orderListMode) {
            //竟然要换背景...
            ((LinearLayout) group.getParent()).setBackground(null);
            orderNos.add(orderListDTO.getOrderNo());
            for (ProductInfo product : orderListDTO.getProductInfoList()) {
                // Order-list mode counts product entries, not their quantities. Missing product
                // data adds price "0" and weight 0.
                quantityTotal++;
                priceTotal = PriceCalculator.add(priceTotal, ABTextUtil.transferFloat(product.getProductData() == null ? "0" : product.getProductData().getI18NPriceSecondPhase()));
                weightTotal += (product.getProductData() == null ? 0 : product.getProductData().getWeight());
                // Highlight is off here and on in the other two branches, where orderListMode is
                // false.
                group.addView(new OrderProductDetailsView(context).setRootBackground(R.drawable.ripple_corner_bg_white_6_all).bindProductInfo(product).setPriceHighlight(!orderListMode));
            }
        } else if (luckyDrawMode) {
            for (LuckyDrawCreateOrderDTO.OrderProductsBean product : luckyDrawProducts) {
                quantityTotal += product.getQuantity();
                // Lucky-draw price and weight totals are zero whatever the products.
                priceTotal = 0;
                weightTotal = 0;
                group.addView(new OrderProductDetailsView(context).setRootBackground(R.drawable.ripple_corner_bg_white_6_all).bindLuckyDraw(product).setPriceHighlight(!orderListMode));
            }
        } else {
            for (CartDTO product : cartDTOs) {
                orderNos.add(product.getId());
                quantityTotal += product.getQuantity();
                // Price is the first-phase unit price times quantity: "12.5" with quantity 2 adds
                // 25 through PriceCalculator.
                priceTotal = PriceCalculator.add(priceTotal, ABTextUtil.transferFloat(product.getPriceFirstPhase()) * product.getQuantity());
                weightTotal += (product.getQuantity() * product.getWeight());
                FrameLayout frameLayout;
                if (!TextUtils.equals("2000", product.getBuyType())) {
                    frameLayout = new OrderProductDetailsView(context).setRootBackground(R.drawable.ripple_corner_bg_white_6_all).bindCartDto(product).setPriceHighlight(!orderListMode);
                } else {
                    //竟然要换背景...
                    ((LinearLayout) group.getParent()).setBackground(null);
                    // couponSells is indexed by settle group, found through the cart's position in
                    // cartDTOs, and indexOf returns the first equal cart.
                    frameLayout = new ProductDetailsWithPromotionView(context, dialogMode).bindCart(listener, product, couponSells.get(cartGroupIndexes.get(cartDTOs.indexOf(product))), couponSellMap);
                }
                group.addView(frameLayout);
                // Every promotion view gets the extra margin except the one for the cart at index
                // 0.
                if (frameLayout instanceof ProductDetailsWithPromotionView && cartDTOs.indexOf(product) != 0) {
                    Adaptation.getInstance().setMargins(frameLayout, 4694, 10, true);
                }
            }
        }
        // Bottom padding is added only when something was counted. An empty list, or lucky-draw
        // quantities that are all zero, leaves the padding alone.
        if (quantityTotal != 0) {
            group.setPadding(0, 0, 0, DisPlayUtils.dip2px(10));
        }
    }

    public void setLuckyDrawMode(boolean luckyDrawMode) {
        this.luckyDrawMode = luckyDrawMode;
    }

    /**
     * fillGroup indexes this list by settle group, so a replacement must keep one entry per group
     * in the same order.
     */
    public void setCouponSells(List<CouponSell> couponSells) {
        this.couponSells = couponSells;
    }
}
