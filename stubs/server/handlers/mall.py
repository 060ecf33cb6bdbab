"""Stand-in endpoints of the mall: the self and TP mall index and
categories, product search, product pages with favourites and add to cart, buying and settling,
the cashier, coupons and promotions, orders and after-sale refunds. Seed data is handlers/mall.json
(state key "mallShop"; the mall home of start.py keeps its own "mall" key). Part of the server
stand-in (see server.py); not the real server's code."""

import hashlib
import time

from server import HttpError, STORE, ok, plain, route, state

TP_SOURCE = "3000"  # sourceType of the TP ("best") mall; the self mall is 1000


def _shop():
    return state()["mallShop"]


def _now_ms():
    return int(time.time() * 1000)


def _product(code):
    for p in _shop()["products"]:
        if p["productCode"] == code:
            return p
    return None


def _summary(p):
    """A product as the lists show it (SelfProduct / SelfFullProduct fields)."""
    keys = ("productCode", "title", "subTitle", "imageUrl", "previewImageUrl", "productUrl", "price",
            "priceFirstPhase", "priceSecondPhase", "saleType", "saleTypeE", "sourceType", "storeId",
            "presentType", "stockFlag", "endFlag", "releaseDateStr", "tagOnlyNameList")
    out = {k: p[k] for k in keys if k in p}
    out.setdefault("previewImageUrl", p.get("imageUrl"))
    out["id"] = p["productCode"]
    return out


# ---- mall index and categories ---------------------------------------------------------

@route("GET", "MALL", r"api/category/getAll")
def self_categories(req):
    """The self mall's category tree (ClassifyCategory with sonCategoryList)."""
    with STORE.lock:
        return ok(sorted(_shop()["categories"], key=lambda c: c.get("indexValue", 0)))


@route("GET", "MALL", r"api/best/category/getAll")
def tp_categories(req):
    with STORE.lock:
        return ok(sorted(_shop()["tpCategories"], key=lambda c: c.get("indexValue", 0)))


@route("GET", "MALL", r"api/banner/getY")
def self_y_banners(req):
    with STORE.lock:
        return ok(list(_shop()["yBanners"]))


@route("GET", "MALL", r"api/best/banner/getY")
def tp_y_banners(req):
    with STORE.lock:
        return ok(list(_shop()["tpYBanners"]))


@route("GET", "MALL", r"api/best/homeproduct/get")
def tp_home_products(req):
    """The TP mall's home products: its catalogue products marked for the home page."""
    with STORE.lock:
        return ok([_summary(p) for p in _shop()["products"]
                   if str(p.get("sourceType")) == TP_SOURCE and p.get("home")])


# ---- search ----------------------------------------------------------------------------

def _in_category(p, category_id):
    return category_id in [str(c) for c in p.get("categoryIds", [])]


@route("GET", "MALL", r"api/product/search", style="plain")
def search(req):
    """MallSearchModel{rootProductPage, brandList, seriesList}: one page (page from 1, size) of the
    catalogue filtered by keyword, categoryId, sourceType, saleType, storeType, brand and series,
    sold-out products left out when soldOutFlag is false; sort "price" / "price,desc"."""
    page = max(req.arg("page", 1, int), 1)
    size = max(req.arg("size", 20, int), 1)
    keyword = (req.arg("keyword") or "").strip().lower()
    filters = {"sourceType": req.arg("sourceType"), "saleType": req.arg("saleType"),
               "storeType": req.arg("storeType"), "brandId": req.arg("propertyBrand_id"),
               "seriesId": req.arg("propertySeries_id"), "presentType": req.arg("presentType")}
    category = req.arg("categoryId")
    sold_out = req.arg("soldOutFlag")
    sort = req.arg("sort") or ""
    with STORE.lock:
        found = []
        for p in _shop()["products"]:
            if keyword and keyword not in (p.get("title", "") + " " + p.get("subTitle", "")).lower():
                continue
            if category and not _in_category(p, category):
                continue
            if any(v and str(p.get(k)) != v for k, v in filters.items()):
                continue
            if sold_out == "false" and p.get("stockFlag") == "0":
                continue
            found.append(p)
        brands = {str(p.get("brandId")): p.get("brandName") for p in found if p.get("brandId")}
        series = {str(p.get("seriesId")): p.get("seriesName") for p in found if p.get("seriesId")}
    if sort.startswith("price"):
        found.sort(key=lambda p: float(p.get("price") or 0), reverse=sort.endswith(",desc"))
    pages = max((len(found) + size - 1) // size, 1)
    content = [_summary(p) for p in found[(page - 1) * size:page * size]]
    return plain({
        "rootProductPage": {"content": content, "first": page == 1, "last": page >= pages,
                            "totalElements": len(found), "pageNum": page, "totalPage": pages},
        "brandList": [{"id": k, "propertyValue": v} for k, v in sorted(brands.items())],
        "seriesList": [{"id": k, "propertyValue": v} for k, v in sorted(series.items())],
    })


@route("GET", "MALL", r"api/product/searchBanner", style="plain")
def search_banner(req):
    """PromotionSearchBannerResponse: the promotion banner shown above search results."""
    with STORE.lock:
        banner = _shop().get("searchBanner")
        if not banner:
            raise HttpError("no banner")
        return plain(dict(banner))


# ---- product page, favourites, add to cart ---------------------------------------------

def _uid(user):
    return str(user["id"])


def _favourites(user):
    return _shop().setdefault("favourites", {}).setdefault(_uid(user), [])


def _sons(p):
    """The product's specs (MallSonProduct); a product without specs is its own single spec."""
    sons = p.get("sons") or [{"productCode": p["productCode"], "specName": p.get("title")}]
    out = []
    for s in sons:
        son = {"price": p.get("price"), "priceFirstPhase": p.get("priceFirstPhase"),
               "priceSecondPhase": p.get("priceSecondPhase"), "productUrl": p.get("productUrl"),
               "presentType": p.get("presentType"), "unit": "", "stock": p.get("stock", 0)}
        son.update(s)
        son["enableBuy"] = int(son.get("stock") or 0) > 0
        out.append(son)
    return out


def _find_son(code):
    """(product, spec) for a spec's or a product's code."""
    for p in _shop()["products"]:
        for s in _sons(p):
            if s["productCode"] == code:
                return p, s
    return None, None


@route("GET", "MALL", r"api/product/get", style="plain")
def product_detail(req):
    """MallProductDetails of query productCode: its specs (with the user's favourite ids), images,
    coupons that apply to it."""
    code = req.arg("productCode")
    user = req.user()
    with STORE.lock:
        p = _product(code)
        if p is None:
            raise HttpError("This product does not exist.")
        favs = {f["productCode"]: f["id"] for f in _favourites(user)} if user else {}
        sons = _sons(p)
        for s in sons:
            s["favId"] = str(favs[s["productCode"]]) if s["productCode"] in favs else None
        detail = {k: v for k, v in p.items() if k not in ("sons", "categoryIds", "home", "stock")}
        detail.update({
            "id": p["productCode"], "previewImageUrl": p.get("imageUrl"), "subtitle": p.get("subTitle", ""),
            "description": p.get("description", "<p>%s</p>" % p.get("title", "")),
            "moreSpecFlag": len(sons) > 1, "sonProductList": sons,
            "productImageList": [{"id": "%s-%d" % (code, i), "imageUrl": url, "rootProductId": code, "indexValue": i}
                                 for i, url in enumerate(p.get("images") or [p.get("imageUrl")])],
            "validCouponList": [_coupon_info(c, user) for c in _shop().get("coupons", [])
                                if _coupon_applies(c, code)],
        })
        return plain(detail)


@route("POST", "MALL", r"api/cart/insert")
def cart_insert(req):
    """Adds quantity of a spec (productCode) to the user's mall cart; a spec already there gets the
    quantity added. Refused beyond the spec's stock."""
    user = req.require_user()
    body = req.json or {}
    code = body.get("productCode")
    try:
        quantity = int(body.get("quantity"))
    except (TypeError, ValueError):
        raise HttpError("Please choose a quantity.")
    with STORE.lock:
        p, son = _find_son(code)
        if son is None:
            raise HttpError("This item is no longer sold.")
        cart = state()["carts"]["mall"].setdefault(_uid(user), [])
        item = next((i for i in cart if i["productCode"] == code), None)
        total = quantity + (item["quantity"] if item else 0)
        if quantity <= 0 or total > int(son.get("stock") or 0):
            raise HttpError("Not enough stock for this quantity.")
        if item:
            item["quantity"] = total
        else:
            item = _cart_dto(p, son, total, str(STORE.next_id("mallCart")))  # with its store and promotion, as the cart groups them
            cart.append(item)
        return ok([item["id"]])


@route("POST", "MALL", r"api/user/favourite/add")
def favourite_add(req):
    """Adds the given spec codes (JSON array) to the user's favourites; answers their ids."""
    user = req.require_user()
    codes = req.json if isinstance(req.json, list) else []
    with STORE.lock:
        favs = _favourites(user)
        ids = []
        for code in codes:
            if _find_son(code)[1] is None:
                raise HttpError("This product does not exist.")
            fav = next((f for f in favs if f["productCode"] == code), None)
            if fav is None:
                fav = {"id": STORE.next_id("mallFavourite"), "productCode": code, "createTime": _now_ms()}
                favs.append(fav)
            ids.append(fav["id"])
        return ok(ids)


@route("DELETE", "MALL", r"api/user/favourite/delete")
def favourite_delete(req):
    """Removes the favourites whose ids (query ids, comma-separated) are given."""
    user = req.require_user()
    ids = {i.strip() for i in (req.arg("ids") or "").split(",") if i.strip()}
    with STORE.lock:
        favs = _favourites(user)
        favs[:] = [f for f in favs if str(f["id"]) not in ids]
        return ok([])


# ---- coupons and promotions ------------------------------------------------------------
# A coupon (mallShop.coupons) is a ProductCouponInfo plus its stock ("total"); what each user took
# is mallShop.userCoupons[uid] (one entry per coupon taken, with its own userCouponId).
# couponCenterStatus: 1000 take, 2000 take another, 3000 go use (the limit is reached), 4000 gone.

TAKE, TAKE_MORE, GO_USE, GONE = 1000, 2000, 3000, 4000
STATUS_TEXT = {TAKE: "立即领取", TAKE_MORE: "继续领取", GO_USE: "去使用", GONE: "已抢光"}


def _coupon_applies(c, product_code):
    return c.get("coverageFlag") or product_code in c.get("productCodes", [])


def _taken(c, user):
    if user is None:
        return []
    return [u for u in _shop().setdefault("userCoupons", {}).get(_uid(user), []) if u["couponCode"] == c["couponCode"]]


def _coupon_info(c, user):
    """SingleCouponInfoDTO{mkCouponDTO, couponCenterStatus, couponCenterStatusE} for the user."""
    taken = _taken(c, user)
    left = c.get("total", 0) - c.get("given", 0)
    limit = c.get("limitNum") or 1
    if len(taken) >= limit:
        status = GO_USE
    elif left <= 0:
        status = GO_USE if taken else GONE
    else:
        status = TAKE_MORE if taken else TAKE
    dto = {k: v for k, v in c.items() if k not in ("total", "given")}
    dto["remainStatus"] = left > 0
    dto["couponReceiveStatus"] = 1 if taken else 0
    dto["counts"] = max(len(taken), 1)
    if taken:
        dto["userCouponId"] = taken[-1]["userCouponId"]
    return {"mkCouponDTO": dto, "couponCenterStatus": status, "couponCenterStatusE": STATUS_TEXT[status]}


def _coupon(code):
    return next((c for c in _shop().get("coupons", []) if c["couponCode"] == code), None)


def _in_window(c, start, end):
    now = _now_ms()
    return c.get(start, 0) <= now < c.get(end, 1 << 62)


@route("GET", "MALL", r"api/mkcoupon/center")
def coupon_center(req):
    """The coupons being handed out now, each with the user's status."""
    user = req.user()
    with STORE.lock:
        return ok([_coupon_info(c, user) for c in _shop().get("coupons", [])
                   if c.get("center", True) and _in_window(c, "provideStartTime", "provideEndTime")])


@route("POST", "MALL", r"api/mkcoupon/(?P<code>[^/]+)/get")
def coupon_take(req):
    """The user takes one of the coupon: refused outside its handing-out window, beyond its limit
    per user or when none is left; answers the coupon's new status."""
    user = req.require_user()
    code = req.match.group("code")
    with STORE.lock:
        c = _coupon(code)
        if c is None:
            raise HttpError("This coupon does not exist.")
        if not _in_window(c, "provideStartTime", "provideEndTime"):
            raise HttpError("This coupon cannot be claimed at this time.")
        if len(_taken(c, user)) >= (c.get("limitNum") or 1):
            raise HttpError("You have already claimed this coupon as often as allowed.")
        if c.get("total", 0) - c.get("given", 0) <= 0:
            raise HttpError("This coupon has all been claimed.")
        c["given"] = c.get("given", 0) + 1
        _shop().setdefault("userCoupons", {}).setdefault(_uid(user), []).append(
            {"userCouponId": STORE.next_id("userCoupon"), "couponCode": code, "used": False, "takeTime": _now_ms()})
        return ok(_coupon_info(c, user))


@route("GET", "MALL", r"api/mkcoupon/userCoupon")
def user_coupons(req):
    """The user's coupons (unused ones still valid)."""
    user = req.require_user()
    with STORE.lock:
        out = []
        for u in _shop().setdefault("userCoupons", {}).get(_uid(user), []):
            c = _coupon(u["couponCode"])
            if c and not u["used"] and _in_window(c, "validStartTime", "validEndTime"):
                info = _coupon_info(c, user)["mkCouponDTO"]
                info["userCouponId"] = u["userCouponId"]
                out.append(info)
        return ok(out)


# ---- orders ----------------------------------------------------------------------------
# An order (mallShop.orders) holds its user, status, source type, lines ({productCode (a spec),
# quantity, price}) and prices. Status codes: 1000 wait pay, 1001 wait second payment, 2000 wait
# shipping, 3000 shipped (wait receive), 4000 completed, 10000 closed, 10001 refunded.

ORDER_STATUS_TEXT = {"1000": "To pay", "1001": "To pay the balance", "1002": "Waiting for stock", "2000": "To ship",
                     "3000": "To receive", "4000": "Completed", "10000": "Closed", "10001": "Refunded"}
PAY_WINDOW_MS = 180 * 60 * 1000  # the app counts 180 minutes from creation (SelfOrderTimeUtil)


def _orders(user):
    return [o for o in _shop().setdefault("orders", []) if o["userId"] == user["id"]]


def _order(user, order_no):
    return next((o for o in _orders(user) if str(o["orderNo"]) == str(order_no)), None)


def _product_info(order, line):
    p, son = _find_son(line["productCode"])
    title = p.get("title") if p else line.get("title")
    return {"id": "%s-%s" % (order["orderNo"], line["productCode"]), "orderNo": str(order["orderNo"]),
            "productTitle": title, "quantity": line["quantity"], "specName": (son or {}).get("specName"),
            "saleType": order.get("saleType"), "sourceType": order.get("sourceType"),
            "orderProductInfoStatus": order["orderStatus"], "orderProductInfoStatusE": ORDER_STATUS_TEXT.get(order["orderStatus"]),
            "productData": {"id": line["productCode"], "productCode": line["productCode"], "specName": (son or {}).get("specName"),
                            "price": str(line["price"]), "i18NPrice": str(line["price"]),
                            "rootProduct": _summary(p) if p else None}}


def _order_dto(order):
    """OrderListDTO / SelfOrderDetail fields of an order."""
    return {"id": str(order["orderNo"]), "orderNo": str(order["orderNo"]), "orderStatus": order["orderStatus"],
            "orderStatusE": ORDER_STATUS_TEXT.get(order["orderStatus"]), "payPrice": "%.2f" % order["payPrice"],
            "saleType": order.get("saleType"), "sourceType": order.get("sourceType"), "buyType": order.get("buyType", "1000"),
            "terminalType": "3000", "createTime": order["createTime"], "updateTime": str(order.get("updateTime", order["createTime"])),
            "waitPayEndTime": order["createTime"] + PAY_WINDOW_MS if order["orderStatus"] == "1000" else None,
            "couponDiscount": order.get("couponDiscount", 0.0), "promotionDiscount": 0.0,
            "productInfoList": [_product_info(order, line) for line in order["lines"]]}


@route("GET", "MALL", r"api/getCurrentTime", style="plain")
def current_time(req):
    """ServerTime{time}: the server's clock in milliseconds."""
    return plain({"time": str(_now_ms())})


@route("GET", "MALL", r"api/order/getPagingList", style="plain")
def order_list(req):
    """One page (page from 0, size) of the user's orders of a source type, newest first, filtered
    by orderStatus (empty: all) and by keyword (a product title or the order number); recycled
    orders are left out."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 8, int), 1)
    status = req.arg("orderStatus") or ""
    source = req.arg("sourceType")
    keyword = (req.arg("keyword") or "").strip()
    with STORE.lock:
        found = []
        for o in sorted(_orders(user), key=lambda o: o["createTime"], reverse=True):
            if o.get("recycled") or (status and o["orderStatus"] != status):
                continue
            if source and str(o.get("sourceType")) != source:
                continue
            dto = _order_dto(o)
            if keyword and keyword not in dto["orderNo"] and not any(
                    keyword in (i["productTitle"] or "") for i in dto["productInfoList"]):
                continue
            found.append(dto)
    pages = max((len(found) + size - 1) // size, 1)
    return plain({"content": found[page * size:(page + 1) * size], "first": page == 0, "last": page + 1 >= pages,
                  "totalElements": len(found), "pageNum": page, "totalPage": pages})


@route("GET", "MALL", r"api/order/getCountMap", style="plain")
def order_counts(req):
    """[SelfOrderCount{count, orderStatus, orderStatusE}]: the user's orders of a source type per
    status; recycled orders are left out."""
    user = req.require_user()
    source = req.arg("sourceType")
    with STORE.lock:
        counts = {}
        for o in _orders(user):
            if not o.get("recycled") and (not source or str(o.get("sourceType")) == source):
                counts[o["orderStatus"]] = counts.get(o["orderStatus"], 0) + 1
    return plain([{"count": n, "orderStatus": st, "orderStatusE": ORDER_STATUS_TEXT.get(st)} for st, n in counts.items()])


@route("GET", "MALL", r"api/order/get", style="plain")
def order_detail(req):
    user = req.require_user()
    with STORE.lock:
        o = _order(user, req.arg("orderNo"))
        if o is None:
            raise HttpError("This order does not exist.")
        dto = _order_dto(o)
        dto["orderTrackList"] = list(o.get("tracks", []))
        dto["orderCarriage"] = o.get("carriage")
        return plain(dto)


def _order_numbers(req):
    return [str(n) for n in (req.json if isinstance(req.json, list) else [])]


def _change_orders(req, allowed, new_status, error):
    """Moves each given order of the user from one of `allowed` statuses to new_status; refuses
    (changing none) when one of them is not in such a status."""
    user = req.require_user()
    with STORE.lock:
        orders = [_order(user, n) for n in _order_numbers(req)]
        if not orders or any(o is None or o["orderStatus"] not in allowed for o in orders):
            raise HttpError(error)
        for o in orders:
            o["orderStatus"] = new_status
            o["updateTime"] = _now_ms()
        return orders


@route("PUT", "MALL", r"api/order/cancel")
def order_cancel(req):
    """Closes unpaid orders; their stock and coupons come back."""
    for o in _change_orders(req, ("1000",), "10000", "ORDER_CANNOT_CANCEL"):
        with STORE.lock:
            for line in o["lines"]:
                son = _son_record(line["productCode"])
                if son is not None:
                    son["stock"] = int(son.get("stock") or 0) + line["quantity"]
            for u in _shop().setdefault("userCoupons", {}).get(str(o["userId"]), []):
                if u.get("orderNo") == o["orderNo"]:
                    u["used"], u["orderNo"] = False, None
    return ok([])


@route("PUT", "MALL", r"api/order/receive")
def order_receive(req):
    _change_orders(req, ("3000",), "4000", "ORDER_CANNOT_RECEIVE")
    return ok([])


@route("PUT", "MALL", r"api/order/recycle")
def order_recycle(req):
    """Moves completed or closed orders to the recycle bin (out of the lists)."""
    user = req.require_user()
    with STORE.lock:
        orders = [_order(user, n) for n in _order_numbers(req)]
        if not orders or any(o is None or o["orderStatus"] not in ("4000", "10000", "10001") for o in orders):
            raise HttpError("This order cannot be deleted.")
        for o in orders:
            o["recycled"] = True
    return ok([])


def _son_record(code):
    """The stored record that holds a spec's stock (the spec entry, or the product itself)."""
    for p in _shop()["products"]:
        if p["productCode"] == code and not p.get("sons"):
            return p
        for s in p.get("sons") or []:
            if s["productCode"] == code:
                return s
    return None


# ---- after-sale orders -----------------------------------------------------------------
# mallShop.afterSales: {id, userId, orderNo, sourceType, lines, refundAmount, refundStatus, ...}.

REFUND_STATUS_TEXT = {"1000": "待审核", "2000": "审核失败", "3000": "待退款", "4000": "退款成功", "5000": "退款失败",
                      "10000": "已关闭"}


def _after_sale_dto(a):
    order = next((o for o in _shop().get("orders", []) if str(o["orderNo"]) == str(a["orderNo"])), None)
    infos = [_product_info(order or {"orderNo": a["orderNo"], "orderStatus": "10001"}, line) for line in a["lines"]]
    return {"id": str(a["id"]), "refundNo": a.get("refundNo", "R%s" % a["id"]), "createTime": a["createTime"],
            "afterSaleOrderType": a.get("type", "1000"), "afterSaleOrderTypeE": a.get("typeE", "仅退款"),
            "refundAmount": "%.2f" % a["refundAmount"], "refundStatus": a["refundStatus"],
            "refundStatusE": REFUND_STATUS_TEXT.get(a["refundStatus"]), "refundReasonType": a.get("reason", "1000"),
            "refundReasonTypeE": a.get("reasonE", "不想要了"), "refundType": a.get("refundType", "1000"),
            "refundTypeE": a.get("refundTypeE", "原路退回"), "message": a.get("message", ""),
            "productInfoList": infos}


@route("GET", "MALL", r"api/afterSaleOrder", style="plain")
def after_sale_list(req):
    """One page (page from 0, size) of the user's after-sale orders of a source type, newest first."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 8, int), 1)
    source = req.arg("sourceType")
    with STORE.lock:
        found = [_after_sale_dto(a) for a in sorted(_shop().get("afterSales", []), key=lambda a: a["createTime"], reverse=True)
                 if a["userId"] == user["id"] and (not source or str(a.get("sourceType")) == source)]
    pages = max((len(found) + size - 1) // size, 1)
    return plain({"content": found[page * size:(page + 1) * size], "first": page == 0, "last": page + 1 >= pages,
                  "totalElements": len(found), "pageNum": page, "totalPage": pages})


@route("GET", "MALL", r"api/afterSaleOrder/(?P<id>\d+)", style="plain")
def after_sale_detail(req):
    user = req.require_user()
    with STORE.lock:
        a = next((a for a in _shop().get("afterSales", [])
                  if str(a["id"]) == req.match.group("id") and a["userId"] == user["id"]), None)
        if a is None:
            raise HttpError("This after-sale request does not exist.")
        return plain(_after_sale_dto(a))


@route("GET", "MALL", r"api/afterSaleOrder/pendingCount", style="plain")
def after_sale_pending(req):
    """WaitAfterSaleOrderNum: the user's after-sale orders still being handled."""
    user = req.require_user()
    source = req.arg("sourceType")
    with STORE.lock:
        n = sum(1 for a in _shop().get("afterSales", []) if a["userId"] == user["id"] and a["refundStatus"] == "1000"
                and (not source or str(a.get("sourceType")) == source))
    return plain({"num": n})


# ---- buy now / settle ------------------------------------------------------------------

def _cart_dto(p, son, quantity, line_id=None):
    """A CartDTO (one settle line) for quantity of a spec."""
    return {"id": line_id or son["productCode"], "productCode": son["productCode"], "parentProductCode": p["productCode"],
            "title": p.get("title"), "specName": son.get("specName"), "previewImageUrl": p.get("imageUrl"),
            "productUrl": p.get("productUrl"), "price": son.get("price"), "priceFirstPhase": son.get("priceFirstPhase"),
            "priceSecondPhase": son.get("priceSecondPhase"), "saleType": p.get("saleType"), "sourceType": p.get("sourceType"),
            "buyType": p.get("buyType", "1000"), "quantity": quantity, "stockNum": str(son.get("stock") or 0),
            "limitNum": str(p["limitNum"]) if p.get("limitNum") else None, "weight": float(p.get("weight", 0.2)),
            "presentType": son.get("presentType"), "store": {"id": str(p.get("storeId")), "name": p.get("storeName", "自营")},
            "createTime": _now_ms(), "terminalType": "3000", "promotionCode": p.get("promotionCode", "")}


def _settle(lines, user):
    """OrderDTOResponse{settleDTOs, cartFailDTOs} for [(product, spec, quantity, line id)]: lines
    the stock or the product's limit can't serve become cartFailDTOs; the others form one settle
    group with the user's coupons sorted into canUse / cantUse by their threshold."""
    ok_lines, failed = [], []
    for p, son, quantity, line_id in lines:
        stock = int(son.get("stock") or 0)
        reason = None
        if stock <= 0:
            reason = "商品已售罄"
        elif quantity > stock:
            reason = "库存不足"
        elif p.get("limitNum") and quantity > int(p["limitNum"]):
            reason = "超出限购数量"
        if reason:
            failed.append({"failString": reason, "previewImageUrl": p.get("imageUrl"),
                           "specName": son.get("specName"), "title": p.get("title")})
        else:
            ok_lines.append(_cart_dto(p, son, quantity, line_id))
    total = sum(float(l["price"] or 0) * l["quantity"] for l in ok_lines)
    can, cant = [], []
    for u in _shop().setdefault("userCoupons", {}).get(_uid(user), []):
        c = _coupon(u["couponCode"])
        if c is None or u["used"]:
            continue
        info = _coupon_info(c, user)["mkCouponDTO"]
        info["userCouponId"] = u["userCouponId"]
        applies = any(_coupon_applies(c, l["parentProductCode"]) for l in ok_lines)
        (can if applies and total >= c.get("condition", 0) else cant).append(info)
    settle = [{"cartDTOs": ok_lines, "couponInfos": {"canUse": can, "cantUse": cant, "addOnCanUse": []}}] if ok_lines else []
    return {"settleDTOs": settle, "cartFailDTOs": failed}


@route("POST", "MALL", r"api/order/buy", style="plain")
def buy_now(req):
    """Buy now: settles quantity of one spec (JSON {productCode, quantity})."""
    user = req.require_user()
    body = req.json or {}
    try:
        quantity = int(body.get("quantity"))
    except (TypeError, ValueError):
        raise HttpError("Please choose a quantity.")
    with STORE.lock:
        p, son = _find_son(body.get("productCode"))
        if son is None:
            raise HttpError("This item is no longer sold.")
        line_id = "B%d" % STORE.next_id("mallBuyNow")
        _shop().setdefault("buyNow", {}).setdefault(_uid(user), {})[line_id] = {
            "productCode": son["productCode"], "quantity": quantity}
        return plain(_settle([(p, son, quantity, line_id)], user))


@route("POST", "MALL", r"api/order/settleOrder", style="plain")
def settle_second_phase(req):
    """Settles the chosen items of the user's mall cart (JSON {ids}) as buy now settles a spec, or
    the second payment of a pre-sale order waiting for it (JSON {orderNo}): its lines at the
    second-phase price, with the order itself (orderListDTO)."""
    user = req.require_user()
    body = req.json or {}
    with STORE.lock:
        if body.get("ids"):
            cart = {str(i["id"]): i for i in state()["carts"]["mall"].get(_uid(user), [])}
            items = [cart.get(str(i)) for i in body["ids"]]
            lines = [_find_son(i["productCode"]) + (int(i["quantity"]), str(i["id"])) for i in items if i is not None]
            if len(lines) < len(items) or any(son is None for _, son, _, _ in lines):
                raise HttpError("This item is not in the cart.")
            return plain(_settle(lines, user))
        o = _order(user, body.get("orderNo"))
        if o is None or o["orderStatus"] != "1001":
            raise HttpError("These items cannot be ordered.")
        lines = []
        for line in o["lines"]:
            p, son = _find_son(line["productCode"])
            dto = _cart_dto(p, dict(son, stock=line["quantity"]), line["quantity"])
            dto["price"] = son.get("priceSecondPhase") or son.get("price")
            lines.append(dto)
        return plain({"settleDTOs": [{"cartDTOs": lines, "couponInfos": {"canUse": [], "cantUse": [], "addOnCanUse": []}}],
                      "cartFailDTOs": [], "orderListDTO": _order_dto(o)})


# ---- paying: trades and the cashier ----------------------------------------------------
# A trade (mallShop.trades[outTradeNo]) pays one or more unpaid orders of a user. Pay types
# (api/pay/toPay payType): 1000 Alipay, 1100 Alipay installments, 2000 mall balance with the pay
# password's MD5 (msk), 3000 a saved card. Alipay and cards are outside payment services: their
# stand-in answers unpaid (the trade stays open) unless a test marks the trade paid itself
# (state mallShop.trades.<no>.status = "PAID"). Only the balance pays here.

PAY_TYPES = [{"value": 1000, "name": "支付宝"}, {"value": 2000, "name": "余额支付"}]


def _wallet(user):
    """The user's wallet, the one api/user/getAccount (handlers/lottery_wallet.py) reads."""
    from handlers.lottery_wallet import _wallet as wallet
    return wallet(user)


def _new_trade(user, orders):
    no = "T%d" % STORE.next_id("mallTrade", 880000)
    _shop().setdefault("trades", {})[no] = {
        "outTradeNo": no, "userId": user["id"], "orderNos": [o["orderNo"] for o in orders],
        "amount": round(sum(o["payPrice"] for o in orders), 2), "status": "WAIT", "createTime": _now_ms()}
    return no


def _trade(user, no):
    t = _shop().setdefault("trades", {}).get(no or "")
    if t is None or t["userId"] != user["id"]:
        raise HttpError("This payment does not exist.")
    return t


@route("POST", "MALL", r"api/order/getPay", style="plain")
def pay_orders(req):
    """BalancePayResponse{outTradeNo}: a trade for the given unpaid orders (JSON array of order
    numbers); refused once an order's payment time is over."""
    user = req.require_user()
    with STORE.lock:
        orders = [_order(user, n) for n in _order_numbers(req)]
        if not orders or any(o is None or o["orderStatus"] != "1000" for o in orders):
            raise HttpError("This order cannot be paid.")
        if any(o["createTime"] + PAY_WINDOW_MS <= _now_ms() for o in orders):
            raise HttpError("The time to pay this order has run out.")
        return plain({"outTradeNo": _new_trade(user, orders), "queryString": ""})


@route("GET", "MALL", r"api/v2/pay/getPayInfo", style="plain")
def pay_info(req):
    """SelfPayType{outTradeNo, outTradeType, totalAmount, payTypes} of an open trade."""
    user = req.require_user()
    with STORE.lock:
        t = _trade(user, req.arg("outTradeNo"))
        if t["status"] != "WAIT":
            raise HttpError("This payment has already been made.")
        return plain({"outTradeNo": t["outTradeNo"], "outTradeType": "ORDER", "totalAmount": t["amount"],
                      "payTypes": [dict(p) for p in PAY_TYPES]})


def _mark_paid(t, pay_type):
    t["status"], t["payType"], t["payTime"] = "PAID", pay_type, _now_ms()
    for o in _shop().get("orders", []):
        if o["orderNo"] in t["orderNos"]:
            o["orderStatus"] = "2000"
            o["updateTime"] = _now_ms()


@route("POST", "MALL", r"api/pay/toPay", style="plain")
def to_pay(req):
    """SelfPayResultResponse for a payment of a trade (JSON {outTradeNo, payType, msk |
    installmentNum | cardNo}). Balance: the pay password must match and the balance cover the
    amount; the balance is charged and the orders move to wait-shipping. Other types hand back
    the trade for the outside service, which leaves it unpaid."""
    user = req.require_user()
    body = req.json or {}
    pay_type = str(body.get("payType"))
    with STORE.lock:
        t = _trade(user, body.get("outTradeNo"))
        if t["status"] != "WAIT":
            raise HttpError("This payment has already been made.")
        if pay_type == "2000":
            stored = state().get("payPasswords", {}).get(str(user["id"]))
            if not stored:
                return plain({"errorMsg": "PAY_PASSWORD_NOT_SET", "outTradeNo": t["outTradeNo"]})
            if (body.get("msk") or "").lower() != stored.lower():
                return plain({"errorMsg": "支付密码错误", "outTradeNo": t["outTradeNo"]})
            w = _wallet(user)
            if float(w.get("rmbBalance", 0)) < t["amount"]:
                return plain({"errorMsg": "余额不足", "outTradeNo": t["outTradeNo"]})
            w["rmbBalance"] = round(float(w.get("rmbBalance", 0)) - t["amount"], 2)
            w.setdefault("rmbLog", []).append({"id": STORE.next_id("accountLog"), "accountChangeType": "ORDER_PAY",
                                "accountChangeTypeE": "商城订单支付", "change": str(-t["amount"]),
                                "balanceChange": str(-t["amount"]), "changeMessage": ",".join(t["orderNos"]),
                                "changeTime": _now_ms(), "rest": str(w["rmbBalance"]), "restBalance": str(w["rmbBalance"])})
            _mark_paid(t, 2000)
            return plain({"outTradeNo": t["outTradeNo"], "success": list(t["orderNos"]), "sourceType": "1000",
                          "paymentInfo": {"outTradeNo": t["outTradeNo"], "payType": "2000"}})
        if pay_type in ("1000", "1100", "3000"):
            # Handed to the outside service; its stand-in does not pay.
            return plain({"outTradeNo": t["outTradeNo"], "queryString": "outTradeNo=%s&amount=%.2f" % (t["outTradeNo"], t["amount"])})
        raise HttpError("This payment method is not supported.")


@route("GET", "MALL", r"api/pay/result", style="plain")
def pay_result(req):
    """SelfPayResultResponse of a trade: its paid orders, or an error while it is unpaid."""
    user = req.require_user()
    with STORE.lock:
        t = _trade(user, req.arg("outTradeNo"))
        if t["status"] != "PAID":
            return plain({"errorMsg": "TRADE_NOT_PAID", "outTradeNo": t["outTradeNo"]})
        return plain({"outTradeNo": t["outTradeNo"], "success": list(t["orderNos"]), "sourceType": "1000",
                      "paymentInfo": {"outTradeNo": t["outTradeNo"], "payType": str(t.get("payType"))}})


# ---- order confirmation: logistics, fee, payment ---------------------------------------
# The confirmation posts settleParamPDTOs [{cartParamDTOs: [line ids], userCouponId}], addressId
# and freightTemplateId. A line id is a buy-now line (mallShop.buyNow[uid]) or a mall cart item.

def _settle_groups(user, body):
    """[(lines [(product, spec, quantity, line id)], userCouponId)] of the posted settle params."""
    buy_now = _shop().setdefault("buyNow", {}).get(_uid(user), {})
    cart = {str(i["id"]): i for i in state()["carts"]["mall"].get(_uid(user), [])}
    groups = []
    for dto in (body.get("settleParamPDTOs") or []):
        if not isinstance(dto, dict):
            continue
        lines = []
        for line_id in dto.get("cartParamDTOs") or []:
            item = buy_now.get(str(line_id)) or cart.get(str(line_id))
            if item is None:
                raise HttpError("This item is not in the cart.")
            p, son = _find_son(item["productCode"])
            if son is None:
                raise HttpError("This product does not exist.")
            lines.append((p, son, int(item["quantity"]), str(line_id)))
        groups.append((lines, dto.get("userCouponId")))
    if not groups or not any(lines for lines, _ in groups):
        raise HttpError("Please choose at least one item.")
    return groups


def _user_coupon(user, user_coupon_id):
    if not user_coupon_id:
        return None, None
    for u in _shop().setdefault("userCoupons", {}).get(_uid(user), []):
        if str(u["userCouponId"]) == str(user_coupon_id) and not u["used"]:
            return u, _coupon(u["couponCode"])
    raise HttpError("This coupon cannot be used for this order.")


def _discount(c, lines, total):
    """What the coupon takes off the group: PRICE (1000) value off above its threshold, PERCENT
    (4000) the rest of value x the price of the products it covers."""
    if c is None or total < c.get("condition", 0):
        return 0.0
    covered = sum(float(son.get("price") or 0) * q for p, son, q, _ in lines if _coupon_applies(c, p["productCode"]))
    if str(c.get("couponType")) == "4000":
        return round(covered * (1 - float(c.get("value") or 1)), 2)
    return min(float(c.get("value") or 0), covered)


def _template(body):
    tid = body.get("freightTemplateId")
    return next((t for t in _shop().get("logistics", []) if str(t["freightTemplateId"]) == str(tid)), None)


def _fee(user, body):
    groups = _settle_groups(user, body)
    order_price = coupon_price = 0.0
    quantity = 0
    for lines, user_coupon_id in groups:
        total = sum(float(son.get("price") or 0) * q for p, son, q, _ in lines)
        order_price += total
        quantity += sum(q for _, _, q, _ in lines)
        coupon_price += _discount(_user_coupon(user, user_coupon_id)[1], lines, total)
    t = _template(body)
    free = t is not None and order_price >= t.get("freeAbove", 1 << 30)
    carriage = 0.0 if t is None or free else float(t.get("price", 0))
    return {"orderPrice": "%.2f" % order_price, "couponPrice": "%.2f" % coupon_price, "carriagePrice": "%.2f" % carriage,
            "taxesPrice": "0.00", "discountTaxesPrice": "0.00", "promotionPrice": 0.0,
            "payPrice": "%.2f" % max(order_price - coupon_price + carriage, 0), "quantity": quantity, "unitType": "件",
            "shippingFree": free, "shippingFreeTips": ("满%d包邮" % t["freeAbove"]) if t and t.get("freeAbove") else ""}


@route("POST", "MALL", r"api/order/logistics")
def logistics(req):
    """The delivery ways (LogisticsTypeNew) for the posted lines to the posted address; none
    without an address."""
    user = req.require_user()
    body = req.json or {}
    with STORE.lock:
        _settle_groups(user, body)
        if not body.get("addressId"):
            return ok([])
        return ok([{k: v for k, v in t.items() if k not in ("price", "freeAbove")} for t in _shop().get("logistics", [])])


@route("POST", "MALL", r"api/order/getFee", style="plain")
def order_fee(req):
    """OrderFee of the posted lines: goods, coupon discount, carriage of the chosen delivery way
    (free above its threshold) and what is to pay."""
    user = req.require_user()
    with STORE.lock:
        return plain(_fee(user, req.json or {}))


@route("GET", "MALL", r"api/order/warnClearCustomsLine")
def warn_clear_customs(req):
    with STORE.lock:
        return ok(list(_shop().get("customsWarnings", [])))


@route("POST", "MALL", r"api/order/getPayment", style="plain")
def create_payment(req):
    """Creates the orders of the posted lines (one per settle group, waiting for payment): the
    stock is taken, the coupon used, the cart lines removed; answers the trade that pays them."""
    user = req.require_user()
    body = req.json or {}
    with STORE.lock:
        if not body.get("addressId"):
            raise HttpError("Please choose a delivery address.")
        t = _template(body)
        if t is None:
            raise HttpError("Please choose a shipping method.")
        groups = _settle_groups(user, body)
        for lines, _ in groups:
            for p, son, q, _ in lines:
                if int(son.get("stock") or 0) < q:
                    raise HttpError("库存不足")
        orders = []
        for lines, user_coupon_id in groups:
            fee = _fee(user, {"settleParamPDTOs": [{"cartParamDTOs": [l[3] for l in lines], "userCouponId": user_coupon_id}],
                              "freightTemplateId": t["freightTemplateId"]})
            order = {"orderNo": "6%08d" % STORE.next_id("mallOrder", 10000), "userId": user["id"], "orderStatus": "1000",
                     "sourceType": str(lines[0][0].get("sourceType")), "saleType": str(lines[0][0].get("saleType")),
                     "payPrice": float(fee["payPrice"]), "couponDiscount": float(fee["couponPrice"]), "createTime": _now_ms(),
                     "addressId": body["addressId"], "freightTemplateId": t["freightTemplateId"], "remark": body.get("remark"),
                     "lines": [{"productCode": son["productCode"], "quantity": q, "price": float(son.get("price") or 0)}
                               for p, son, q, _ in lines]}
            for p, son, q, line_id in lines:
                record = _son_record(son["productCode"])
                record["stock"] = int(record.get("stock") or 0) - q
                _shop().setdefault("buyNow", {}).get(_uid(user), {}).pop(line_id, None)
                cart = state()["carts"]["mall"].get(_uid(user), [])
                cart[:] = [i for i in cart if str(i["id"]) != line_id]
            u, _c = _user_coupon(user, user_coupon_id)
            if u is not None:
                u["used"], u["orderNo"] = True, order["orderNo"]
            _shop().setdefault("orders", []).append(order)
            orders.append(order)
        return plain({"outTradeNo": _new_trade(user, orders), "queryString": ""})


# ---- coupon and promotion product lists ------------------------------------------------
# A promotion (mallShop.promotions) is {promotionCode, promotionName, ruleType, ruleConditions,
# ruleValues, coverageFlag, productCodes, validStartTime, validEndTime}.

def _product_page(req, products):
    """A PromotionProductPageDTO page (page from 0, size) of products filtered by title, sold-out
    ones left out when soldOutFlag is false; sort "price" / "price,desc"."""
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    title = (req.arg("title") or "").strip().lower()
    found = [p for p in products if not title or title in p.get("title", "").lower()]
    if req.arg("soldOutFlag") == "false":
        found = [p for p in found if p.get("stockFlag") != "0"]
    sort = req.arg("sort") or ""
    if sort.startswith("price"):
        found.sort(key=lambda p: float(p.get("price") or 0), reverse=sort.endswith(",desc"))
    pages = max((len(found) + size - 1) // size, 1)
    content = [_summary(p) for p in found[page * size:(page + 1) * size]]
    return {"content": content, "first": page == 0, "last": page + 1 >= pages, "totalElements": len(found),
            "totalPages": pages, "number": page, "size": size, "numberOfElements": len(content)}


def _covered(rule):
    return [p for p in _shop()["products"] if str(p.get("sourceType")) != TP_SOURCE
            and (rule.get("coverageFlag") or p["productCode"] in rule.get("productCodes", []))]


@route("GET", "MALL", r"api/product/coupon", style="plain")
def coupon_products(req):
    """CouponProductResponse: the coupon (query couponCode) and a page of the products it covers."""
    with STORE.lock:
        c = _coupon(req.arg("couponCode"))
        if c is None:
            raise HttpError("This coupon does not exist.")
        return plain({"couponId": int(c.get("id", 0)), "couponName": c.get("couponName"), "ruleType": str(c.get("couponType")),
                      "ruleConditions": [c.get("condition", 0)], "ruleValues": [c.get("value")],
                      "validStartTime": c.get("validStartTime", 0), "validEndTime": c.get("validEndTime", 0),
                      "rootProductDTOPage": _product_page(req, _covered(c))})


def _promotion_head(pr):
    return {k: pr.get(k) for k in ("promotionCode", "promotionName", "ruleType", "ruleConditions", "ruleValues",
                                    "coverageFlag", "sourceType", "validStartTime", "validEndTime")}


@route("GET", "MALL", r"api/product/promotion", style="plain")
def promotion_products(req):
    """PromotionProductResponse: the promotion (query promotionCode) and a page of its products."""
    with STORE.lock:
        pr = next((x for x in _shop().get("promotions", []) if x["promotionCode"] == req.arg("promotionCode")), None)
        if pr is None:
            raise HttpError("This promotion does not exist.")
        out = _promotion_head(pr)
        out["rootProductDTOPage"] = _product_page(req, _covered(pr))
        return plain(out)


# ---- shipments -------------------------------------------------------------------------

@route("GET", "MALL", r"api/order/carriageDetail", style="plain")
def carriage_detail(req):
    """MallCarriageDetailResponse of an order: once shipped (3000, 4000) its lines form one shipped
    package with the order's tracks; before that (2000) they wait for shipping."""
    user = req.require_user()
    with STORE.lock:
        o = _order(user, req.arg("orderNo"))
        if o is None:
            raise HttpError("This order does not exist.")
        package_id = "K%s" % o["orderNo"]
        products = []
        for line in o["lines"]:
            p, son = _find_son(line["productCode"])
            products.append({"carriagePackageId": package_id, "count": str(line["quantity"]),
                             "previewImageUrl": (p or {}).get("imageUrl"), "productCode": line["productCode"],
                             "productTitle": (p or {}).get("title"), "specName": (son or {}).get("specName")})
        package = {"id": package_id, "outboundNo": "OB%s" % o["orderNo"], "createTime": str(o["createTime"]),
                   "updateTime": str(o.get("updateTime", o["createTime"])), "carriagePackageProductList": products,
                   "totalCount": str(sum(l["quantity"] for l in o["lines"])), "totalPrice": "%.2f" % o["payPrice"],
                   "totalWeight": "0", "logisticsType": o.get("logisticsName", "国内快递"),
                   "logisticsCode": o.get("trackingNo", ""), "outboundStatus": o["orderStatus"],
                   "logisticsTrackList": [{"createTime": t.get("createTime", 0), "message": (t.get("trackStatus") or {}).get("text")}
                                          for t in o.get("tracks", [])]}
        shipped = o["orderStatus"] in ("3000", "4000")
        waiting = o["orderStatus"] == "2000"
        return plain({"shippedCarriagePackageDetailUserDTOList": [package] if shipped else [],
                      "waitShipCarriagePackageDetailUserDTOList": [package] if waiting else []})
