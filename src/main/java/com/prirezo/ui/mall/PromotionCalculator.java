/*
 * Works out cart totals and promotion savings. calculateAsync is the entry point: it returns a
 * cached result when the cart rows, quantities, promotions and count are unchanged, and otherwise
 * runs computeResult on the computation scheduler. computeResult groups cart rows by source type,
 * store id and buy type. Within each group, sumGroup groups rows by promotion code, finds the
 * matching PromotionSell, and has calcDiscount apply its rule type. The summed saving and the cart
 * total minus that saving, floored at zero, go into a CalcResult that is cached. codeLimits is a
 * separate per-code limit table filled by callers.
 */
package com.prirezo.ui.mall;

import static com.wangjie.androidbucket.utils.ABTextUtil.transferFloat;

import android.text.TextUtils;

import com.prirezo.util.ArithUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cart.CartItemWrapper;
import valrovik.com.provider.http.response.CartDTO;
import valrovik.com.provider.http.response.PromotionCartType;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.PromotionSellRule;

public class PromotionCalculator {

  /**
   * Created lazily by getInstance without locking.
   */
  private static PromotionCalculator instance;

  private PromotionCalculator() {
    // Its own string object used only as a lock, so computations run one at a time and don't block
    // code that locks on this instance.
    lockKey = getClass().getName();
    codeLimits = new HashMap<>();
  }

  private final String lockKey;
  /**
   * Holds per-code promotion limits, where -1 means no limit. It is cleared and filled only
   * through clearCodeLimits and putCodeLimit.
   */
  private final Map<String, Integer> codeLimits;
  /**
   * Written together under lockKey and this instance's monitor by computeResult and read together
   * under this instance's monitor by calculateAsync to skip recomputation.
   */
  private int lastCartHash;
  private CalcResult cachedResult;


  /**
   * Holds the formatted price, the item quantity, the promotion saving and the count passed in by
   * the caller.
   */
  public static class CalcResult {
    private int quantity;
    /**
     * Stays "0" when the count-only constructor is used, as it is for an empty cart or a failed
     * calculation.
     */
    private String priceText = "0";
    private double total;
    private int count;

    public CalcResult(int count) {
      this.count = count;
    }

    public CalcResult(String priceText, int quantity, double total, int count) {
      this.quantity = quantity;
      this.priceText = priceText;
      this.total = total;
      this.count = count;
    }

    public CalcResult(){

    }

    /**
     * Lets calculateAsync compare the count of a cached result without going through the public
     * getter.
     */
    static int countOf(CalcResult calcResult){
      return calcResult.count;
    }

    public int getQuantity() {
      return quantity;
    }

    public double getTotal() {
      return total;
    }

    public String getPriceText() {
      return priceText;
    }

    public int getCount() {
      return count;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public void setTotal(double total) {
      this.total = total;
    }

    public void setPriceText(String priceText) {
      this.priceText = priceText;
    }

    public void setCount(int count) {
      this.count = count;
    }
  }

  public static PromotionCalculator getInstance() {
    if (null == instance) {
      instance = new PromotionCalculator();
    }
    return instance;
  }

  /**
   * Grouping key: source type, store id (or "" when there is no store) and buy type. A row without
   * a CartDTO gets a key of three empty strings.
   */
  private static PromotionCartType buildCartType(CartItemWrapper cartItemWrapper) {
    CartDTO item = cartItemWrapper.getCartDTO();
    if (null != item) {
      return new PromotionCartType(item.getSourceType(), null != item.getStore() ? item.getStore().getId() : "", item.getBuyType());
    }
    return new PromotionCartType("", "", "");
  }

  /**
   * The parameter named cart holds the cart rows, and limitCount becomes the result's count. The
   * key is computed before any summing, so a failure keeps the old cache.
   */
  private CalcResult computeResult(List sells, int count, List cart, List promotionCarts, Integer limitCount) throws Exception {
    synchronized (lockKey) {
      CalcResult result;
      try {
        int cartHash = cacheKey(cart, sells);
        // Rows of each store, source type and buy type are summed separately, then added together.
        Map<PromotionCartType, List<CartItemWrapper>> cartGroup = SetUtil.filterGroup(cart, PromotionCalculator::buildCartType);
        Double cartTotal = 0D;
        Double cartPromotion = 0D;
        Double cartVisual = 0D;
        int cartCount = 0;
        for (PromotionCartType promotionCartType : cartGroup.keySet()) {
          Object[] promotionGroup = sumGroup(promotionCartType, cartGroup.get(promotionCartType), sells);
          cartTotal += (Double) promotionGroup[0];
          cartCount += (Integer) promotionGroup[1];
          cartPromotion += (Double) promotionGroup[2];
        }
        cartVisual = ArithUtil.sub(cartTotal, cartPromotion);
        // Clamps to zero when the saving is at least the total. For example, a total of 50 with a
        // saving of 60 gives 0.
        if (!(cartVisual > 0)) {
          cartVisual = 0D;
        }
        // The stored total is the promotion saving, not the price paid. The price paid is
        // priceText.
        result = new CalcResult(ABTextUtil.formatPrice(cartVisual + ""), cartCount, cartPromotion, limitCount);
        synchronized (this) {
          lastCartHash = cartHash;
          cachedResult = result;
        }
      } catch (Exception e) {
        // 报错时静默处理，不影响正常操作，返回默认值
        return new CalcResult(count);
      }
      return result;
    }
  }

  /**
   * The cart rows, their quantities, which the cart changes in place, and the promotions.
   */
  private static int cacheKey(List<?> cart, List<?> sells) {
    // Mixes the list hash and the promotions hash, then folds in each row's quantity. Every row
    // must have a CartDTO, or a null pointer exception follows.
    int hash = 31 * cart.hashCode() + java.util.Objects.hashCode(sells);
    for (Object item : cart) {
      hash = 31 * hash + ((CartItemWrapper) item).getCartDTO().getQuantity();
    }
    return hash;
  }

  private static String getCartPromotionCode(CartItemWrapper cartItemWrapper) {
    return null != cartItemWrapper.getCartDTO() ? cartItemWrapper.getCartDTO().getPromotionCode() : "";
  }

  private static boolean matchesPromotion(String promotionCode, PromotionSell sell) throws Exception {
    return TextUtils.equals(promotionCode, sell.getPromotionCode());
  }

  private static boolean matchesRule(CartDTO item, PromotionSellRule rule) throws Exception {
    // A rule matches an item when the rule's condition, written as text, equals the item id.
    return TextUtils.equals(String.valueOf(rule.getCondition()), item.getId());

  }

  private static boolean matchesRuleForItem(CartDTO item, PromotionSellRule rule) throws Exception {
    return TextUtils.equals(String.valueOf(rule.getCondition()), item.getId());
  }

  /**
   * Returns the saving, which is price minus the discounted sum of rows. A rule value of 8 means a
   * multiplier of 0.8.
   */
  private double calcPercentDiscount(double price, int count,
                                     PromotionRuleType type,
                                     List<PromotionSellRule> rules,
                                     List<CartItemWrapper> promotionCarts) {
    double discount;
    switch (type) {
      case PERCENT:
        if (!ABTextUtil.isEmpty(rules)) {
          PromotionSellRule first = rules.get(0);
          // PERCENT uses only the first rule. For example, a condition of 2 with a value of 8 and
          // a count of 3 gives 0.8, and a count below 2 gives no discount.
          if (null != first && count >= first.getCondition()) {
            discount = first.getValue() / 10.0;
          } else {
            discount = 1;
          }
        } else {
          discount = 1;
        }
        break;
      case PERCENT_STEP:
        discount = 1;
        // Scans from the last rule back, and the first rule whose condition the count meets wins.
        // With rules (2,9) and (5,8) and a count of 6, the multiplier is 0.8.
        for (int i = rules.size() - 1; i >= 0; i--) {
          PromotionSellRule rule = rules.get(i);
          if (null != rule && count >= rule.getCondition()) {
            discount = rule.getValue() / 10.0;
            break;
          }
        }
        break;
      default:
        discount = 1;
        break;
    }
    double discounted = 0D;
    for (CartItemWrapper item : promotionCarts) {
      CartDTO cartDTO = item.getCartDTO();
      PromotionRuleType ruleType = PromotionRuleType.SPECIAL_OFFER;
      double itemDiscount = discount;
      // For SPECIAL_OFFER, each row uses the rule whose condition equals its id, and a row without
      // one keeps the multiplier 1. The result is rounded to 0 decimals, while the other types
      // round to 2.
      if (ruleType == type) {
        PromotionSellRule rule = SetUtil.filterItem(rules, it -> PromotionCalculator.matchesRuleForItem(cartDTO, it));
        if (null != rule) {
          itemDiscount = rule.getValue() / 10.0;
        }
      }
      // For example, a price of 100 at 0.8 gives 80. With 3 units the discounted sum is 240, so a
      // price of 300 gives a saving of 60.
      double salePrice = ArithUtil.round(transferFloat(item.getCartDTO().getPrice()) * itemDiscount, ruleType == type ? 0 : 2);
      discounted = ArithUtil.add(discounted, salePrice * item.getCartDTO().getQuantity());
    }
    return price - discounted;
  }

  private double calcDiscount(PromotionRuleType type, PromotionSell sell, List<CartItemWrapper> promotionCarts) {
    // Slot 0 is the cart price, slot 1 is the unit count, and slot 2 is the first-phase base or
    // null.
    Object[] cartTotal = sumCartTotals(promotionCarts);
    double cartPrice = (Double) cartTotal[0];
    int count = (Integer) cartTotal[1];
    Double cartFirstPhase = (Double) cartTotal[2];
    List<PromotionSellRule> rules = sell.getRules();
    double discounted = 0;
    switch (type) {
      case PRICE:
        if (ABTextUtil.isEmpty(rules)) {
          break;
        }
        PromotionSellRule rule = rules.get(0);
        // When slot 2 is set, the rule condition is checked against it instead of the cart price,
        // and the saving is capped at the cart price.
        if (rule == null || (cartFirstPhase != null ? cartFirstPhase : cartPrice) < rule.getCondition()) {
          break;
        }
        final double price = rule.getValue();
        discounted += cartFirstPhase != null ? (price > cartPrice ? cartPrice : price) : price;
        break;
      case PRICE_EACH:
        if (ABTextUtil.isEmpty(rules)) {
          break;
        }
        PromotionSellRule firstEach = rules.get(0);
        if (firstEach == null || (cartFirstPhase != null ? cartFirstPhase : cartPrice) < firstEach.getCondition()) {
          break;
        }
        // The saving is the whole number of times the condition fits, times the value. For
        // example, a base of 250 with condition 100 and value 20 gives 2 × 20 = 40.
        final double countingEach = (int) ((cartFirstPhase != null ? cartFirstPhase : cartPrice) / firstEach.getCondition()) * firstEach.getValue();
        discounted += cartFirstPhase != null ? (countingEach > cartPrice ? cartPrice : countingEach) : countingEach;
        break;
      case PRICE_STEP:
        // Scans from the last rule back and applies only the first rule whose condition is met.
        for (int i = rules.size() - 1; i >= 0; i--) {
          PromotionSellRule priceRule = rules.get(i);
          if (priceRule == null || (cartFirstPhase != null ? cartFirstPhase : cartPrice) < priceRule.getCondition()) {
            continue;
          }
          final double priceStep = priceRule.getValue();
          discounted += cartFirstPhase != null ? (priceStep > cartPrice ? cartPrice : priceStep) : priceStep;
          break;
        }
        break;
      case PERCENT:
      case PERCENT_STEP:
      case SPECIAL_OFFER:
        discounted += calcPercentDiscount(cartFirstPhase != null ? cartFirstPhase : cartPrice, count, type, rules, promotionCarts);
    }
    // The saving never exceeds the group's cart price.
    return discounted > cartPrice ? cartPrice : discounted;
  }

  private Object[] sumCartTotals(List<CartItemWrapper> promotionCarts) {
    double cartPrice = 0;
    int count = 0;
    Double cartFirstPhase = null;
    for (Object o : promotionCarts) {
      CartItemWrapper cartItem = (CartItemWrapper) o;
      // For rows with buy type "2000", the cart price sums getPriceFirstPhase × quantity. Slot 2
      // takes getPrice × quantity of the first such row only, and later ones are not added to it.
      if (TextUtils.equals("2000", cartItem.getCartDTO().getBuyType())) {
        double priceFirstPhase = transferFloat(cartItem.getCartDTO().getPriceFirstPhase()) * cartItem.getCartDTO().getQuantity();
        cartPrice = ArithUtil.add(cartPrice, priceFirstPhase);
        if (cartFirstPhase == null) {
          double price = transferFloat(cartItem.getCartDTO().getPrice()) * cartItem.getCartDTO().getQuantity();
          cartFirstPhase = ArithUtil.add(0d, price);
        }
      } else {
        cartPrice = ArithUtil.add(cartPrice, transferFloat(cartItem.getCartDTO().getPrice()) * cartItem.getCartDTO().getQuantity());
      }
      count += cartItem.getCartDTO().getQuantity();
    }
    return new Object[]{cartPrice, count, cartFirstPhase};
  }

  public Object[] sumGroup(PromotionCartType promotionCartType, List<CartItemWrapper> promotionCarts, List<PromotionSell> promotionSells) {
    Object[] cartTotal = sumCartTotals(promotionCarts);
    double cartPrice = (Double) cartTotal[0];
    int count = (Integer) cartTotal[1];
    // Rows are grouped by promotion code, and codes with no matching PromotionSell add no saving.
    Map<String, List<CartItemWrapper>> cartGroup = SetUtil.filterGroup(promotionCarts, PromotionCalculator::getCartPromotionCode);
    double discounted = 0;
    for (String promotionCode : cartGroup.keySet()) {
      PromotionSell sell = SetUtil.filterItem(promotionSells, it -> matchesPromotion(promotionCode, it));
      if (null != sell) {
        PromotionRuleType type = PromotionRuleType.getType(sell.getRuleType().getValue());
        List<CartItemWrapper> phaseGroup = cartGroup.get(promotionCode);
        // When the group's buy type is "2000", each row goes through calcDiscount alone, so each
        // row gets its own slot-2 value and its own caps.
        if (TextUtils.equals("2000", promotionCartType.getBuyType())) {
          // 每件商品单独计算优惠
          for (CartItemWrapper item : phaseGroup) {
            List<CartItemWrapper> singleItem = new ArrayList<>();
            singleItem.add(item);
            discounted += calcDiscount(type, sell, singleItem);
          }
        } else {
          discounted += calcDiscount(type, sell, phaseGroup);
        }
      }
    }
    // Slot 0 is the group's price, slot 1 its unit count, and slot 2 its total saving.
    return new Object[]{cartPrice, count, discounted};
  }

  public String formatItemDiscount(List<PromotionSellRule> rules, CartItemWrapper item) {
    if (null == item) {
      return "";
    }
    CartDTO itemDTO = item.getCartDTO();
    if (null == itemDTO) {
      return "";
    }
    double discounted = 0D;

    PromotionSellRule rule = SetUtil.filterItem(rules, it -> PromotionCalculator.matchesRule(itemDTO, it));
    // With no matching rule the ratio is 0, and the item shows "" after formatting.
    double ratio = null!= rule?rule.getValue()/10.0:0D;
    if (TextUtils.equals("2000", itemDTO.getBuyType())) {
      double price = transferFloat(itemDTO.getPriceFirstPhase());
      // For example, a rule value of 8 with a price of 59 gives 59 × 0.8 = 47.2, rounded to 47.
      // Rows with buy type "2000" use getPriceFirstPhase instead of getPrice.
      discounted = ArithUtil.add(discounted, ArithUtil.round(price * ratio, 0));
    } else {
      double price = transferFloat(itemDTO.getPrice());
      discounted = ArithUtil.add(discounted, ArithUtil.round(price * ratio, 0));
    }

    return ABTextUtil.formatPrice(0 != discounted ? discounted + "" : "");
  }

  /**
   * An empty cart returns CalcResult(count) without touching the cache. Otherwise the calculation
   * is subscribed on the computation scheduler and its result delivered on the main thread.
   */
  public Observable<CalcResult> calculateAsync(List<CartItemWrapper> cart, List<PromotionSell> sells, int count) {
    if (ABTextUtil.isEmpty(cart)) {
      return Observable.just(new CalcResult(count));
    }
    int cachedHash;
    CalcResult cached;
    // Both cache fields are read under one lock so they come from the same write.
    synchronized (this) {
      cachedHash = lastCartHash;
      cached = cachedResult;
    }
    // A cache hit needs the same cart rows, quantities and promotions and the same count as the
    // cached result.
    if (cacheKey(cart, sells) == cachedHash && null != cached && count == CalcResult.countOf(cached)) {
      return Observable.just(cached);
    } else {
      // Each of the three sources emits once, so the zip calls computeResult once. Its result is
      // then delivered on the main thread.
      return Observable.zip(Observable.just(cart), Observable.just(sells) , Observable.just(count), ((cartWrappers, promotionSells, limitCount) -> PromotionCalculator.this.computeResult(sells, count, cartWrappers, promotionSells, limitCount)))
              .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread());
    }
  }

  public void clearCodeLimits() {
    codeLimits.clear();
  }

  public void putCodeLimit(String code, int limitAmount) {
    codeLimits.put(code, limitAmount);
  }

  public int getCodeLimit(String code, int limit1, int limit2) {
    // Expects a limit stored for code. For example, a stored 3 with limits 5 and 8 returns 3,
    // while a stored -1 returns 5.
    int promotionLimit = codeLimits.get(code);
    int limit = Math.min(limit1, limit2);
    return -1 != promotionLimit ? Math.min(promotionLimit, limit) : limit;
  }

}
