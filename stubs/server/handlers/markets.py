"""Stand-in endpoints of the site markets: digital point tickets,
the auction site (yahoo), the flea-market site (mercari) and Buy Plus. Part of the server stand-in
(see server.py); not the real server's code. Seed data: markets.json beside this file."""

import base64
import json
import random
import time
import urllib.parse

from server import HttpError, STORE, ok, route, state
from handlers.cart import _pay_password  # the MD5 of the user's pay password ("" without one)
from handlers.lottery_wallet import _wallet  # the user's balance (jpyBalance)


def _now_ms():
    return int(time.time() * 1000)


# ---- digital point tickets (V) ---------------------------------------------------------

def _digital():
    return state()["digital"]


# digitalOrderStatus as the app's DigitalOrderStatus reads it (1000 to pay, 10000 refunded,
# 100000 closed); 2000 paid. currencyType as its CurrencyType: "1000" CNY, "2000" JPY.
DIGITAL_WAIT_PAY, DIGITAL_PAID, DIGITAL_REFUNDED, DIGITAL_CLOSED = 1000, 2000, 10000, 100000
DIGITAL_STATUS_TEXTS = {DIGITAL_WAIT_PAY: "Waiting for payment", DIGITAL_PAID: "Paid",
                        DIGITAL_REFUNDED: "Refunded", DIGITAL_CLOSED: "Closed"}
DIGITAL_ORDER_TYPES = {"waitPay": {DIGITAL_WAIT_PAY}, "finishedPay": {DIGITAL_PAID},
                       "refund": {DIGITAL_REFUNDED}, "closed": {DIGITAL_CLOSED}}
CNY = "1000"


def _product_url(code):
    return "https://www.shop-jp.example/d_product/%s.htm" % code


def _digital_product(code, user=None):
    """DigitalProductResponse of one product code (price as text, as the list shows it)."""
    p = _digital()["products"].get(code)
    if p is None:
        return None
    fav = None
    if user is not None:
        fav = next((f["id"] for f in _digital()["favourites"]
                    if f["userId"] == user["id"] and f["productCode"] == code), None)
    return {
        "productCode": code, "name": p["name"], "price": str(p["price"]), "exchangeRate": p["exchangeRate"],
        "previewImageUrl": p["previewImageUrl"], "description": p.get("description", ""),
        "escapeUrl": _product_url(code), "limitNum": p["limitNum"], "stockCount": p["stockCount"],
        "enableBuy": p["stockCount"] > 0, "favouriteId": fav,
        "digitalProductType": p["digitalProductType"], "digitalProductTypeE": p["digitalProductTypeE"],
        "productImages": [{"imageUrl": p["previewImageUrl"]}],
    }


@route("GET", "V", r"api/digital/product")
def digital_products(req):
    """MultiDigitalProducts list: the products grouped by type."""
    with STORE.lock:
        return ok([{"productType": g["productType"], "productTypeE": g["productTypeE"],
                    "digitalProducts": [_digital_product(c) for c in g["codes"]]}
                   for g in _digital()["groups"]])


@route("GET", "V", r"api/digital/product/(?P<code>[^/]+)")
def digital_product(req):
    user = req.user()
    with STORE.lock:
        product = _digital_product(req.match["code"], user)
    if product is None:
        raise HttpError("product not found")
    return ok(product)


@route("GET", "V", r"api/digital/order/product/(?P<code>[^/]+)")
def digital_order_form(req):
    """DigitalProductSimpleVO: the order form of one product, for the asked quantity."""
    req.require_user()
    quantity = req.arg("quantity", 1, int)
    code = req.match["code"]
    with STORE.lock:
        p = _digital()["products"].get(code)
        if p is None:
            raise HttpError("product not found")
        if p["stockCount"] < quantity:
            raise HttpError("out of stock")
        return ok({"productCode": code, "name": p["name"], "price": p["price"], "exchangeRate": p["exchangeRate"],
                   "previewImageUrl": p["previewImageUrl"], "limitNum": p["limitNum"],
                   "productUrl": _product_url(code), "currencyType": CNY, "currencyTypeE": "CNY",
                   "digitalProductType": p["digitalProductType"], "digitalProductTypeE": p["digitalProductTypeE"]})


@route("POST", "V", r"api/favourite/(?P<type>\d+)/product/(?P<code>[^/]+)")
def digital_favourite(req):
    """ProductFavoriteResponse{favouriteId}: the user's favourite of a digital product."""
    user = req.require_user()
    code = req.match["code"]
    with STORE.lock:
        if code not in _digital()["products"]:
            raise HttpError("product not found")
        favs = _digital()["favourites"]
        fav = next((f for f in favs if f["userId"] == user["id"] and f["productCode"] == code), None)
        if fav is None:
            fav = {"id": STORE.next_id("favourite"), "userId": user["id"], "productCode": code,
                   "type": int(req.match["type"])}
            favs.append(fav)
        return ok({"favouriteId": fav["id"]})


@route("POST", "V", r"api/digital/order")
def digital_create_order(req):
    """Creates a waiting-for-payment order of {productCode, quantity}; the stock is held."""
    user = req.require_user()
    body = req.json or {}
    code = body.get("productCode")
    quantity = int(body.get("quantity") or 0)
    with STORE.lock:
        p = _digital()["products"].get(code)
        if p is None:
            raise HttpError("product not found")
        if quantity < 1 or quantity > p["limitNum"]:
            raise HttpError("quantity out of range")
        if p["stockCount"] < quantity:
            raise HttpError("out of stock")
        p["stockCount"] -= quantity
        order = {
            "id": STORE.next_id("digitalOrder"), "userId": user["id"],
            "digitalOrderNo": "D%d" % STORE.next_id("digitalOrderNo", 20260000),
            "digitalOrderStatus": DIGITAL_WAIT_PAY, "digitalOrderStatusE": DIGITAL_STATUS_TEXTS[DIGITAL_WAIT_PAY],
            "quantity": quantity,
            "price": p["price"] * quantity, "exchangeRate": p["exchangeRate"], "createTime": _now_ms(),
            "orderUrl": req.headers.get("Referer"), "terminalType": int(req.headers.get("tt-type")),
            "digitalProductSimpleVO": {"productCode": code, "name": p["name"], "price": p["price"],
                                       "previewImageUrl": p["previewImageUrl"], "digitalProductType": p["digitalProductType"],
                                       "digitalProductTypeE": p["digitalProductTypeE"], "currencyType": CNY, "currencyTypeE": "CNY"},
        }
        _digital()["orders"].append(order)
        return ok({k: v for k, v in order.items() if k != "userId"})


@route("GET", "V", r"api/digital/order/waitPayOrderCount")
def digital_wait_pay_count(req):
    """WaitPayCountDigitalResponse{waitPayCount}: the user's orders waiting for payment."""
    user = req.require_user()
    with STORE.lock:
        return ok({"waitPayCount": sum(1 for o in _digital()["orders"]
                                       if o["userId"] == user["id"] and o["digitalOrderStatus"] == DIGITAL_WAIT_PAY)})


@route("GET", "V", r"api/digital/order/(?P<no>D\d+)")
def digital_order(req):
    user = req.require_user()
    with STORE.lock:
        order = _my_digital_order(user, req.match["no"])
        return ok({k: v for k, v in order.items() if k != "userId"})


def _my_digital_order(user, no):
    _settle_digital_payments(user)
    order = next((o for o in _digital()["orders"] if o["digitalOrderNo"] == no and o["userId"] == user["id"]), None)
    if order is None:
        raise HttpError("order not found")
    return order


def _settle_digital_payments(user):
    """Applies the user's paid trades of digital orders (paid by api/payment/balance or the
    payment SDK): the order is paid."""
    for t in _paid_trades(user, "digitalOrderNo"):
        o = next((o for o in _digital()["orders"] if o["digitalOrderNo"] == t["digitalOrderNo"]), None)
        if o is not None and o["digitalOrderStatus"] == DIGITAL_WAIT_PAY:
            o.update(digitalOrderStatus=DIGITAL_PAID, digitalOrderStatusE=DIGITAL_STATUS_TEXTS[DIGITAL_PAID],
                     payType=t["payType"], payTime=_now_ms(), outTradeNo=t["no"])


def _paid_trades(user, key):
    """The user's paid trades for an order of one market (key: the trade's field naming that order)
    not applied to it yet; each is marked applied as it is handed out."""
    for t in state().get("trades", {}).values():
        if t.get(key) and t["userId"] == user["id"] and t["status"] == "SUCCESS" and not t.get("applied"):
            t["applied"] = True
            yield t


@route("GET", "V", r"api/digital/order/page")
def digital_orders(req):
    """MultiPagerModel<DigitalOrderResponse>: the user's orders of the kind {type} (waitPay,
    finishedPay, refund, closed; all without it), newest first, whose product name holds
    {keyword}."""
    user = req.require_user()
    kinds = DIGITAL_ORDER_TYPES.get(req.arg("type") or "")
    key = (req.arg("keyword") or "").lower()
    with STORE.lock:
        _settle_digital_payments(user)
        mine = [o for o in _digital()["orders"] if o["userId"] == user["id"]
                and (kinds is None or o["digitalOrderStatus"] in kinds)
                and (key in o["digitalProductSimpleVO"]["name"].lower() or key in o["digitalOrderNo"].lower())]
        mine.sort(key=lambda o: o["createTime"], reverse=True)
        return ok(_paged([{k: v for k, v in o.items() if k != "userId"} for o in mine], req))


@route("PUT", "V", r"api/digital/order/(?P<no>D\d+)/cancel")
def digital_cancel_order(req):
    """Closes an order waiting for payment; its stock goes back to the product."""
    user = req.require_user()
    with STORE.lock:
        o = _my_digital_order(user, req.match["no"])
        if o["digitalOrderStatus"] != DIGITAL_WAIT_PAY:
            raise HttpError("this order can no longer be cancelled")
        o.update(digitalOrderStatus=DIGITAL_CLOSED, digitalOrderStatusE=DIGITAL_STATUS_TEXTS[DIGITAL_CLOSED])
        _digital()["products"][o["digitalProductSimpleVO"]["productCode"]]["stockCount"] += o["quantity"]
    return ok()


@route("DELETE", "V", r"api/digital/order/(?P<no>D\d+)")
def digital_delete_order(req):
    """Deletes a closed or refunded order from the list."""
    user = req.require_user()
    with STORE.lock:
        o = _my_digital_order(user, req.match["no"])
        if o["digitalOrderStatus"] not in (DIGITAL_CLOSED, DIGITAL_REFUNDED):
            raise HttpError("only closed orders can be deleted")
        _digital()["orders"].remove(o)
    return ok()


@route("POST", "V", r"api/digital/order/getPayment")
def digital_pay_query_string(req):
    """PayQueryStringResponse{queryString}: a payment (state "trades") of the order
    {digitalOrderNo} waiting for payment, by the balance (payTypeVal 500, with the pay password
    msk) or Alipay (1000)."""
    user = req.require_user()
    pay_type = req.arg("payTypeVal", 0, int)
    with STORE.lock:
        o = _my_digital_order(user, req.arg("digitalOrderNo"))
        if o["digitalOrderStatus"] != DIGITAL_WAIT_PAY:
            raise HttpError("订单不存在或已支付")
        _check_pay_type(user, pay_type, req.arg("msk"))
        trade_no = "T%d" % STORE.next_id("trade", 70000)
        state().setdefault("trades", {})[trade_no] = {"no": trade_no, "userId": user["id"], "orderIds": [],
                                                     "digitalOrderNo": o["digitalOrderNo"], "amount": o["price"],
                                                     "payType": pay_type, "status": "WAIT"}
    return ok({"queryString": "outTradeNo=%s" % trade_no})


@route("GET", "V", r"api/digital/order/event")
def digital_order_event(req):
    """The event notice shown after paying a digital order {orderNo}: none (the state has none)."""
    req.require_user()
    with STORE.lock:
        return ok(_digital().get("eventMessage"))


# ---- the auction site (categories and search on CRAWLER; bids and orders on V) -------

AUCTION_ITEM_URL = "https://page.auctions.yahoo.co.jp/jp/auction/%s"
AUCTION_SELLER_URL = "https://auctions.yahoo.co.jp/seller/%s"
AUCTION_RATING_URL = "https://auctions.yahoo.co.jp/jp/show/rating?userID=%s"
AUCTION_SEARCH_URL = "https://auctions.yahoo.co.jp/search/search?p=%s&auccat=%s&b=%d"
NEXT_PAGE_TEXT = "次へ"


def _yahoo():
    return state()["yahoo"]


@route("GET", "CRAWLER", r"api/yahoo/category")
def yahoo_categories(req):
    """YahooCategory list: root categories with their second level."""
    with STORE.lock:
        return ok(list(_yahoo()["categories"]))


@route("GET", "CRAWLER", r"api/yahoo/category/hot")
def yahoo_hot_categories(req):
    """YahooCategory list of the popular categories (the Yahoo home's grid): the second level of each
    root category, with its root's name."""
    with STORE.lock:
        return ok([{"categoryName": c["categorySecondName"], "categoryUrl": c["categorySecondUrl"], "parentName": root["categoryName"]}
                   for root in _yahoo()["categories"] for c in root.get("yahooSecondCategoryVOS") or []])


def _fee(yen, rate):
    return {"japanPrice": yen, "chinaPrice": int(round(yen * rate))}


def _auction_search(keyword, category, start):
    """NewSiteCrawlerResponse of one page of auctions matching keyword and category, from item
    `start` (1-based); a "next" page link while more remain."""
    with STORE.lock:
        rate = float(state()["rate"].get("jpyRate", 0.05)) if isinstance(state().get("rate"), dict) else 0.05
        size = _yahoo()["pageSize"]
        hits = [a for a in _yahoo()["auctions"]
                if (not keyword or keyword.lower() in a["title"].lower())
                and (not category or a["category"] == category)]
    page = hits[start - 1:start - 1 + size]
    links = []
    if start - 1 + size < len(hits):
        links.append({"text": NEXT_PAGE_TEXT, "linkParams": AUCTION_SEARCH_URL % (keyword or "", category or "", start + size)})
    return {
        "indexType": "AUCTION_SEARCH", "indexTypeValue": "auctionSearch", "exchangeRate": rate,
        "auctionSearch": {
            "searchKeyWord": keyword or "", "resultAble": bool(hits), "count": len(hits), "pageLinks": links,
            "list": [{"spid": a["spid"], "title": a["title"], "imgUrl": "https://cdn.shop-net.example/stub/%s.png" % a["spid"],
                      "hrefUrl": AUCTION_ITEM_URL % a["spid"], "bidSum": a["bidSum"], "remainTime": a["remainTime"],
                      "category": a["category"], "actualPriceObject": _fee(a["price"], rate),
                      "fixedPriceObject": _fee(a["fixedPrice"], rate), "priceObject": _fee(a["price"], rate)}
                     for a in page],
        },
    }


def _find_auction(spid):
    return next((a for a in _yahoo()["auctions"] if a["spid"] == spid), None)


def _auction_detail(spid):
    """NewSiteCrawlerResponse with the auctionDetail (YahooDetail) of one auction."""
    with STORE.lock:
        rate = float(state()["rate"].get("jpyRate", 0.05)) if isinstance(state().get("rate"), dict) else 0.05
        a = _find_auction(spid)
    if a is None:
        return {"indexTypeValue": "error", "message": "This auction does not exist or has ended."}
    image = {"imageUrl": "https://cdn.shop-net.example/stub/%s.png" % spid}
    now = int(time.time() * 1000)
    price = lambda yen: {"spid": spid, "exchangeRate": str(rate), "price": _fee(yen, rate), "freeHandlingFee": False,
                         "shipCharge": _fee(a.get("shipCharge", 0), rate)}
    return {
        "indexType": "AUCTION_DETAIL", "indexTypeValue": "auctionDetail", "exchangeRate": rate,
        "auctionDetail": {
            "spid": spid, "title": a["title"], "jumpUrl": AUCTION_ITEM_URL % spid, "merchantName": a["seller"],
            "bidSum": a["bidSum"], "category": a["category"], "detailImgList": [image], "oraDetailImg": image,
            "articlePriceModal": price(a["price"]), "fixedPriceModal": price(a["fixedPrice"]) if a["fixedPrice"] else None,
            "startSellTime": now - 86400000, "endSellTime": now + 2 * 86400000, "remainTime": 2 * 86400,
            "enableBuy": True, "isExcise": False, "taxFee": 0, "tag": [], "areaShips": [], "itemBoxFrameList": [],
            "goodAppraise": a.get("goodAppraise", "99.5%"), "goodAppraiseSum": str(a["goodAppraiseSum"]), "onlyOne": True,
            "merchantUrl": AUCTION_SELLER_URL % a["seller"], "goodAppraiseUrl": AUCTION_RATING_URL % a["seller"],
        },
    }


@route("GET", "V", r"api/yahoo/trend")
def yahoo_trend(req):
    """YahooPopularSearch{trendTitles}: the auction site's popular search words."""
    with STORE.lock:
        return ok({"trendTitles": list(_yahoo()["trendTitles"])})


@route("GET", "CRAWLER", r"api/yahoo/search", style="plain")
def yahoo_search(req):
    return _auction_search(req.arg("keyword"), req.arg("category"), 1)


@route("GET", "CRAWLER", r"api/yahoo/rate", style="plain")
def yahoo_seller_rating(req):
    """YahooAppraise of the seller of {profileUrl}: the count of good ratings and their share
    (from the seller's auctions), all as a seller; the page of the seller's rating texts
    (yahoo.ratings, by seller) from item b (1-based) of {url}, a right URL while more remain."""
    seller = urllib.parse.urlsplit(req.arg("profileUrl") or "").path.rstrip("/").rsplit("/", 1)[-1]
    start = int((urllib.parse.parse_qs(urllib.parse.urlsplit(req.arg("url") or "").query).get("b") or ["1"])[0])
    with STORE.lock:
        a = next((a for a in _yahoo()["auctions"] if a["seller"] == seller), None)
        ratings, size = list(_yahoo().get("ratings", {}).get(seller, [])), _yahoo()["pageSize"]
    if a is None:
        raise HttpError("This seller does not exist.")
    count, rate = str(a["goodAppraiseSum"]), a.get("goodAppraise", "99.5%")
    right = AUCTION_RATING_URL % seller + "&b=%d" % (start + size) if start - 1 + size < len(ratings) else ""
    return {"sellerName": seller, "sumAll": count, "rateAll": rate, "sumAllE": {"auctionUp": count, "auctionDown": "0"},
            "rateAllE": {"auctionUp": rate, "auctionDown": "0%"}, "appraiseList": ratings[start - 1:start - 1 + size], "rightUrl": right,
            "leftUrl": ""}


@route("GET", "CRAWLER", r"api/data", style="plain")
def crawler_data(req):
    """The crawler's answer for one page URL of the auction or the flea-market site."""
    url = req.arg("url") or ""
    parsed = urllib.parse.urlsplit(url)
    if parsed.netloc == "auctions.yahoo.co.jp" and parsed.path.startswith("/search"):
        q = urllib.parse.parse_qs(parsed.query)
        return _auction_search((q.get("p") or [""])[0], (q.get("auccat") or [""])[0], int((q.get("b") or ["1"])[0]))
    if parsed.netloc == "page.auctions.yahoo.co.jp" and "/auction/" in parsed.path:
        return _auction_detail(parsed.path.rsplit("/", 1)[-1])
    if parsed.netloc == "jp.mercari.com" and parsed.path.startswith("/item/"):
        with STORE.lock:
            captcha = _mercari().get("captcha")
        if captcha:  # the site asks for the slide check first (api/user/site/verify passes it)
            return {"indexTypeValue": "error", "message": "slideCaptcha"}
        return _flea_detail(parsed.path.rsplit("/", 1)[-1])
    if parsed.netloc == "jp.mercari.com" and parsed.path.startswith("/search"):
        q = urllib.parse.parse_qs(parsed.query)
        return _flea_search((q.get("keyword") or [""])[0], (q.get("category_id") or [""])[0], int((q.get("page") or ["1"])[0]))
    raise HttpError("stand-in: no page for %s" % url)


@route("GET", "V", r"api/user/site/verify")
def site_verify(req):
    """The slide check's ticket {validate} for a site {siteId}: the flea-market site's pages open again."""
    if not req.arg("validate"):
        raise HttpError("verification failed")
    with STORE.lock:
        _mercari()["captcha"] = False
    return ok()


# ---- the flea-market site (search on the crawler host) -------------------------------

FLEA_ITEM_URL = "https://jp.mercari.com/item/%s"
FLEA_SEARCH_URL = "https://jp.mercari.com/search?keyword=%s&category_id=%s&page=%d"


def _mercari():
    return state()["mercari"]


def _flea_search(keyword, category, page):
    """NewSiteCrawlerResponse of one page (from 1) of items matching keyword and category, with
    numbered page links and the categories."""
    with STORE.lock:
        size = _mercari()["pageSize"]
        hits = [i for i in _mercari()["items"]
                if (not keyword or keyword.lower() in i["title"].lower()) and (not category or i["categoryId"] == category)]
        categories = [dict(c) for c in _mercari()["categories"]]
    pages = max(1, (len(hits) + size - 1) // size)
    shown = hits[(page - 1) * size:page * size]
    return {
        "indexType": "SEARCH", "indexTypeValue": "search", "mercariCategoryVOList": categories,
        "searchResult": {
            "searchKeyWord": keyword or "", "resultAble": bool(hits), "count": len(hits),
            "pageLinks": [{"text": str(n), "linkParams": FLEA_SEARCH_URL % (keyword or "", category or "", n)}
                          for n in range(1, pages + 1)],
            "list": [{"spid": i["id"], "title": i["title"], "isSold": i["sold"], "likeNum": i["likes"],
                      "imgUrl": "https://cdn.shop-net.example/stub/%s.png" % i["id"], "hrefUrl": FLEA_ITEM_URL % i["id"],
                      "category": i["categoryId"], "priceObject": {"japanPrice": i["price"], "chinaPrice": 0}}
                     for i in shown],
        },
    }


def _flea_detail(item_id):
    """NewSiteCrawlerResponse with the detailResult (NewDetailResult) of one item; a sold item
    can't be bought or consulted."""
    with STORE.lock:
        rate = float(state()["rate"].get("jpyRate", 0.05)) if isinstance(state().get("rate"), dict) else 0.05
        i = next((i for i in _mercari()["items"] if i["id"] == item_id), None)
        fee = _mercari()["consultFee"]
    if i is None:
        return {"indexTypeValue": "error", "message": "This item does not exist or was deleted."}
    image = {"imageUrl": "https://cdn.shop-net.example/stub/%s.png" % item_id,
             "previewImageUrl": "https://cdn.shop-net.example/stub/%s.png" % item_id}
    price = {"spid": item_id, "exchangeRate": str(rate), "price": _fee(i["price"], rate), "totalPrice": _fee(i["price"], rate),
             "shipCharge": _fee(0, rate), "handlingFee": _fee(0, rate), "freeHandlingFee": False}
    seller = i.get("seller", "seller-%s" % item_id)
    return {
        "indexType": "DETAIL", "indexTypeValue": "detail", "exchangeRate": rate,
        "detailResult": {
            "title": i["title"], "sortId": "mercari", "jumpUrl": FLEA_ITEM_URL % item_id, "orgSite": "mercari",
            "merchantName": seller, "merchantCode": seller, "merchantUrl": "https://jp.mercari.com/user/profile/%s" % seller,
            "detailImgList": [image], "oraDetailImg": image, "likeNum": i["likes"], "isBuyNow": not i["sold"],
            "productStatus": "Used", "sendCycle": "2-3 days", "deliveryMethod": "Seller pays", "shipChargeReference": "0",
            "goodCommentNum": 12, "badCommentNum": 0, "addFeeJPY": fee, "buySum": i["buySum"], "contentRatingValue": 0, "sexualOrientationValue": 0,
            "tag": [], "shopTag": [], "messages": [], "category": i["categoryId"],
            "simpleCommodityVOList": [{"spid": item_id, "name": i["title"], "enableBuy": not i["sold"],
                                       "artificial": 1 if i["sold"] else 2, "isBuyNow": 1 if i["sold"] else 2,
                                       "articlePriceModal": price}],
        },
    }


@route("GET", "CRAWLER", r"api/mercari/search", style="plain")
def mercari_search(req):
    return _flea_search(req.arg("keyword"), req.arg("categoryId"), 1)


# ---- Buy Plus (site navigation and common sites on V) ------------------------------

def _buy_plus():
    return state()["buyPlus"]


def _all_sites():
    return {s["sourceSiteName"]: s for c in _buy_plus()["categories"] for s in c["sites"]}


def _categories():
    return [{"categoryName": c["categoryName"], "categoryLogo": c["categoryLogo"],
             "dgPlusSourceSiteVOS": [dict(s) for s in c["sites"]]} for c in _buy_plus()["categories"]]


@route("GET", "V", r"api/dg/plus/sourceSite")
def buy_plus_navigation(req):
    """BuyPlusClass list: the user's common sites first (the common category; the default ones for
    a guest), then the site categories with their sites."""
    user = req.user()
    with STORE.lock:
        sites = _all_sites()
        names = _common_names(user) if user else _buy_plus()["defaultCommonSites"]
        common = {"categoryName": _buy_plus()["commonCategoryName"], "categoryLogo": "",
                  "dgPlusSourceSiteVOS": [dict(sites[n]) for n in names if n in sites]}
        return ok([common] + _categories())


def _common_names(user):
    return _buy_plus()["commonSites"].get(str(user["id"]), _buy_plus()["defaultCommonSites"])


@route("GET", "V", r"api/dg/plus/commonSite")
def buy_plus_common_sites(req):
    """BuyPlusCommonSites: the user's common sites (first, as the common category) and every
    category."""
    user = req.require_user()
    with STORE.lock:
        sites = _all_sites()
        names = [n for n in _common_names(user) if n in sites]
        common = {"categoryName": _buy_plus()["commonCategoryName"], "dgPlusSourceSiteVOS": [dict(sites[n]) for n in names]}
        return ok({"commonSite": ",".join(names), "dgPlusCategoryVOS": [common] + _categories()})


@route("POST", "V", r"api/dg/plus/commonSite")
def buy_plus_save_common_sites(req):
    """Saves the user's common sites from {siteName: position}."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    with STORE.lock:
        sites = _all_sites()
        unknown = [n for n in body if n not in sites]
        if unknown:
            raise HttpError("unknown site: %s" % ", ".join(unknown))
        _buy_plus()["commonSites"][str(user["id"])] = [n for n, _ in sorted(body.items(), key=lambda kv: kv[1])]
    return ok([])


# Buy Plus applications (submit any URL; CRAWLER answers are read with plain Gson).

def _site_rule(url):
    """BuyPlusSiteRule of the URL's site: a known rule, else a plain one named by the host."""
    host = urllib.parse.urlsplit(url).netloc.lower()
    rule = _buy_plus()["rules"].get(host)
    if rule is None:
        rule = {"sourceSiteName": host, "introduct": "", "rightStr": "", "sourceSiteRule": "",
                "logoUrl": "", "sourceSiteUrl": "https://%s" % host}
    return host, dict(rule)


def _buy_plus_url(url, user=None):
    if not urllib.parse.urlsplit(url or "").netloc:
        raise HttpError("not a web address: %s" % url)
    host, rule = _site_rule(url)
    exists = user is not None and any(a["url"] == url and a["userId"] == user["id"] for a in _buy_plus()["applies"])
    return {"url": url, "urlTitle": "", "sourceSiteBuyPlusVO": rule, "isExistUrl": exists,
            "isBlackUrl": host in _buy_plus()["blackHosts"], "isPassAudit": False}


@route("GET", "CRAWLER", r"api/BuyPlusController/getBuyPlusUrlResult", style="plain")
def buy_plus_url(req):
    """BuyPlusUrl: the site and its buying rules for a submitted URL."""
    with STORE.lock:
        return _buy_plus_url(req.arg("url"), req.user())


@route("GET", "CRAWLER", r"api/BuyPlusController/getBuyPlusCheckResult", style="plain")
def buy_plus_check(req):
    """BuyPlusUrl with msgType "success" when the user may submit the URL; else a message why."""
    user = req.require_user()
    with STORE.lock:
        result = _buy_plus_url(req.arg("url"), user)
    if result["isBlackUrl"]:
        result.update(msgType="forbid", msgTitle="Not supported", message="This site can't be bought through Buy Plus.")
    elif result["isExistUrl"]:
        result.update(msgType="exist", msgTitle="Already submitted", message="You have already submitted this address.")
    else:
        result["msgType"] = "success"
    return result


@route("PUT", "CRAWLER", r"api/BuyPlusController/addBuyPlusApply", style="plain")
def buy_plus_apply(req):
    """Stores an application {productName, spec, price, url, quantity, userId, contentId?,
    remark?} for review; it waits for the audit."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    name = (body.get("productName") or "").strip()
    try:
        price = int(str(body.get("price")))
        quantity = int(str(body.get("quantity") or "1"))
    except ValueError:
        raise HttpError("price and quantity must be numbers")
    if not name or price <= 0 or quantity <= 0:
        raise HttpError("name, price and quantity are required")
    with STORE.lock:
        result = _buy_plus_url(body.get("url"), user)
        if result["isBlackUrl"]:
            raise HttpError("This site can't be bought through Buy Plus.")
        apply = {"id": STORE.next_id("buyPlusApply"), "userId": user["id"], "url": body["url"],
                 "productName": name, "spec": body.get("spec") or "", "price": price, "quantity": quantity,
                 "contentId": body.get("contentId"), "remark": body.get("remark") or "",
                 "siteName": result["sourceSiteBuyPlusVO"]["sourceSiteName"], "auditStatus": 1000,
                 "createTime": _now_ms()}
        _buy_plus()["applies"].append(apply)
    result["isExistUrl"] = True
    return result


@route("GET", "V", r"api/content/list")
def content_list(req):
    """ContentDTO list: the content kinds an application may name."""
    with STORE.lock:
        return ok(list(_buy_plus()["contents"]))


AUDIT_TEXTS = {1000: "Waiting for review", 2000: "Under review", 3000: "Refused", 3100: "Expired", 4000: "Approved"}
CANCELLABLE = {1000, 2000}


def _audit_product(a):
    return {"id": a["id"], "auditStatus": a["auditStatus"], "auditTypeText": AUDIT_TEXTS.get(a["auditStatus"], ""),
            "createTime": a["createTime"],
            "dgPlusAuditProductVO": {"id": a["id"], "productName": a["productName"], "spec": a["spec"],
                                     "price": a["price"], "quantity": a["quantity"], "productUrl": a["url"],
                                     "sourceSiteName": a["siteName"], "termType": "1200", "refuseInfo": a.get("refuseInfo", ""),
                                     "imgUrl": ""}}


def _paged(items, req):
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 10, int), 1)
    content = items[page * size:(page + 1) * size]
    return {"content": content, "first": page == 0, "last": (page + 1) * size >= len(items),
            "totalElements": len(items), "pageNum": page, "totalPage": (len(items) + size - 1) // size}


@route("GET", "V", r"api/dg/plus/audit")
def buy_plus_audits(req):
    """MultiPagerModel<BuyPlusAuditProduct>: the user's applications not yet approved, newest
    first, filtered by productName."""
    user = req.require_user()
    key = (req.arg("productName") or "").lower()
    with STORE.lock:
        mine = [a for a in _buy_plus()["applies"] if a["userId"] == user["id"] and a["auditStatus"] != 4000
                and key in a["productName"].lower()]
        mine.sort(key=lambda a: a["createTime"], reverse=True)
        return ok(_paged([_audit_product(a) for a in mine], req))


@route("GET", "V", r"api/dg/plus/waitAuditAndPaySum")
def buy_plus_waiting_sums(req):
    """UnHandleBuyPlusCount{auditSum, paySum}: the user's applications waiting for review, and the
    approved items waiting to be paid."""
    user = req.require_user()
    with STORE.lock:
        return ok({"auditSum": sum(1 for a in _buy_plus()["applies"] if a["userId"] == user["id"]
                                   and a["auditStatus"] in CANCELLABLE),
                   "paySum": sum(1 for a in _approved(user) if a.get("payStatus") not in CLOSED_PAY)})


@route("DELETE", "V", r"api/dg/plus/audit/(?P<id>\d+)")
def buy_plus_cancel_audit(req):
    """Cancels a waiting application or deletes a closed one."""
    user = req.require_user()
    with STORE.lock:
        applies = _buy_plus()["applies"]
        a = next((a for a in applies if a["id"] == int(req.match["id"]) and a["userId"] == user["id"]), None)
        if a is None or (a["auditStatus"] == 4000 and a.get("payStatus") not in CLOSED_PAY):
            raise HttpError("application not found")
        applies.remove(a)
    return ok([])


# Approved applications (auditStatus 4000) wait to be paid. payStatus: 1000 to pay, 1100 to pay
# with the review's changes, 2000/3000 closed (only deleted). Paying turns them into orders.
PAY_TEXTS = {1000: "Waiting for payment", 1100: "Changed by review", 2000: "Closed", 3000: "Expired"}
CLOSED_PAY = {2000, 3000}


def _site_of(a):
    site = _all_sites().get(a["siteName"])
    return dict(site) if site else {"id": 0, "sourceSiteName": a["siteName"], "logoUrl": "", "sourceSiteUrl": ""}


def _pay_product(a):
    pay = a.get("payStatus", 1000)
    return {"id": a["id"], "productName": a["productName"], "spec": a["spec"], "price": a["price"],
            "quantity": a["quantity"], "productUrl": a["url"], "sourceSiteName": a["siteName"],
            "siteId": _site_of(a)["id"], "imgUrl": "", "termType": "1200", "handling": a.get("handling", 0),
            "auditTime": a.get("auditTime", a["createTime"]), "payStatus": pay, "payType": PAY_TEXTS.get(pay, "")}


def _approved(user, ids=None):
    return [a for a in _buy_plus()["applies"] if a["userId"] == user["id"] and a["auditStatus"] == 4000
            and not a.get("orderId") and (ids is None or a["id"] in ids)]


def _audit_ids(text):
    try:
        ids = [int(i) for i in str(text or "").split(",") if i.strip()]
    except ValueError:
        raise HttpError("bad auditIds: %s" % text)
    if not ids:
        raise HttpError("select at least one item")
    return ids


def _payable(user, text):
    ids = _audit_ids(text)
    items = _approved(user, set(ids))
    if len(items) != len(set(ids)) or any(a.get("payStatus", 1000) in CLOSED_PAY for a in items):
        raise HttpError("some items can no longer be paid")
    return items


@route("GET", "V", r"api/dg/plus/pay")
def buy_plus_pay_list(req):
    """MultiPagerModel<BuyPlusAuditBalance>: the user's approved items not yet ordered, grouped by
    site (dgPlusSourceSiteVO, dgPlusAuditProductVOS), filtered by productName."""
    user = req.require_user()
    key = (req.arg("productName") or "").lower()
    with STORE.lock:
        groups = {}
        for a in sorted(_approved(user), key=lambda a: a["createTime"], reverse=True):
            if key in a["productName"].lower():
                site = _site_of(a)
                group = groups.setdefault(site["sourceSiteName"], {"dgPlusSourceSiteVO": site, "siteBuyId": site["id"],
                                                                   "dgPlusAuditProductVOS": []})
                group["dgPlusAuditProductVOS"].append(_pay_product(a))
        return ok(_paged(list(groups.values()), req))


@route("GET", "V", r"api/dg/plus/order/setting")
def buy_plus_order_setting(req):
    """BuyPlusOrderSetting for the items {auditIds}: the items the review changed (changeNum,
    auditProducts), the number of items to confirm (productNum) and their sites (plusOrderSiteVOS)."""
    user = req.require_user()
    with STORE.lock:
        items = _payable(user, req.arg("auditIds"))
        changed = [_pay_product(a) for a in items if a.get("payStatus") == 1100]
        sites = {}
        for a in items:
            site = _site_of(a)
            sites.setdefault(site["id"], {"siteId": site["id"], "siteName": site["sourceSiteName"],
                                          "siteLogoUrl": site["logoUrl"], "needConfigure": False})
        return ok({"changeNum": len(changed), "auditProducts": changed, "productNum": len(items),
                   "plusOrderSiteVOS": list(sites.values())})


@route("POST", "V", r"api/dg/plus/order/setting")
def buy_plus_create_orders(req):
    """Turns the items {auditIds} into unpaid orders (one per site, in the overseas orders that the
    pay screen reads) with each site's {settingResult} ({siteId: 1 needs configuring, 0 not}):
    BuyPlusSiteSettingResponse{orderIds}."""
    user = req.require_user()
    try:
        setting = json.loads(req.arg("settingResult") or "{}")
    except ValueError:
        raise HttpError("bad settingResult")
    with STORE.lock:
        items = _payable(user, req.arg("auditIds"))
        by_site = {}
        for a in items:
            by_site.setdefault(_site_of(a)["id"], []).append(a)
        order_ids = []
        for site_id, site_items in by_site.items():
            site = _site_of(site_items[0])
            order_id = STORE.next_id("overseasOrder", 5000)
            products = [{"id": STORE.next_id("orderProduct", 9000), "name": a["productName"], "price": a["price"],
                         "handlingFee": a.get("handling", 0), "escapeUrl": a["url"], "imageUrl": "",
                         "sourceSite": {"id": site_id, "siteName": site["sourceSiteName"]},
                         "showSiteName": site["sourceSiteName"], "topicType": 0,
                         "reservationType": 0, "usedType": 0, "shipCharge": 0, "separateForeignOrder": False,
                         "terminalType": 1300, "contentRating": 0, "createTime": _now_ms(), "modifyTime": _now_ms()}
                        for a in site_items for _ in range(a["quantity"])]
            state().setdefault("overseasOrders", []).append({
                "id": order_id, "userId": user["id"], "domesticOrderNo": "D%d" % order_id,
                "sourceSite": {"id": site_id, "siteName": site["sourceSiteName"]}, "products": products, "version": 2,
                "createTime": _now_ms(), "modifyTime": _now_ms(), "orderStatusText": "Waiting for payment",
                "paid": False, "payStatus": {"id": 1000, "text": "Waiting for payment"},
                "logisticsStatus": {"id": 1000, "text": "Not yet bought"},
                "behalfDeliveryStatus": {"id": 1000, "text": "Not yet bought"},
                "owner": {"id": user["id"], "name": user.get("name")}, "shipType": 2000,
                "needConfigure": bool(int(setting.get(str(site_id), 0))),
                "price": sum(p["price"] + p["handlingFee"] for p in products)})
            for a in site_items:
                a["orderId"] = order_id
            order_ids.append(order_id)
    return ok({"orderIds": order_ids})


# The user's bids and won auctions (V). auctionStatus: 1000 bidding, 2000 won, 3000 lost,
# 4000 cancelled or returned.

@route("GET", "V", r"api/auction/yahoo")
def yahoo_orders(req):
    """MultiPagerModel<YahooOrderVO>: the user's auction orders in the asked auctionStatus (all
    without it), newest first."""
    user = req.require_user()
    status = req.arg("auctionStatus", None, int)
    with STORE.lock:
        _settle_auction_payments(user)
        mine = [o for o in _yahoo()["orders"] if o["userId"] == user["id"] and (status is None or o["auctionStatus"] == status)]
        mine.sort(key=lambda o: o["createTime"], reverse=True)
        return ok(_paged([_auction_order_vo(o) for o in mine], req))


@route("GET", "V", r"api/auction/yahoo/sum")
def yahoo_order_counts(req):
    """YahooOrderCount{auctionIngSum, auctionOverSum}: orders still bidding, and won ones."""
    user = req.require_user()
    with STORE.lock:
        _settle_auction_payments(user)
        mine = [o for o in _yahoo()["orders"] if o["userId"] == user["id"]]
        return ok({"auctionIngSum": sum(1 for o in mine if o["auctionStatus"] == 1000),
                   "auctionOverSum": sum(1 for o in mine if o["auctionStatus"] == 2000)})


AUCTION_TYPE_TEXTS = {1000: "Buy out", 2000: "Bid", 2100: "Last-minute bid"}
AUCTION_PAY_TEXTS = {500: "Balance", 1000: "Alipay"}


def _my_auction_order(user, order_id=None, order_no=None):
    _settle_auction_payments(user)
    o = next((o for o in _yahoo()["orders"] if o["userId"] == user["id"]
              and (o["id"] == order_id or o["auctionOrderNo"] == order_no)), None)
    if o is None:
        raise HttpError("order not found")
    return o


def _settle_auction_payments(user):
    """Applies the user's paid trades of auction orders (paid by api/payment/balance or the payment
    SDK): an order won and waiting for payment is won and paid, with the pay type it was paid by."""
    for t in _paid_trades(user, "auctionOrderId"):
        o = next((o for o in _yahoo()["orders"] if o["id"] == t["auctionOrderId"]), None)
        if o is not None and o["trackStatus"] == 500:
            _track(o, 3100, "Won")
            o["auctionPayType"] = t["payType"]


def _auction_order_vo(o):
    vo = {k: v for k, v in o.items() if k not in ("userId", "tracks", "refund")}
    vo["auctionTypeE"] = AUCTION_TYPE_TEXTS.get(o["auctionType"], "")
    vo["auctionPayTypeE"] = "Auction credit" if o.get("isCredit") else AUCTION_PAY_TEXTS.get(o.get("auctionPayType"), "")
    return vo


def _tracks(o):
    """The order's track history, oldest first; an order without one has its present state."""
    return o.get("tracks") or [{"logTime": o["createTime"], "trackStatus": o["trackStatus"], "trackStatusE": o["trackStatusE"]}]


def _track(o, status, text):
    """Moves the order to a track status and records it in the order's history."""
    o["tracks"] = _tracks(o) + [{"logTime": _now_ms(), "trackStatus": status, "trackStatusE": text}]
    o.update(trackStatus=status, trackStatusE=text)


@route("GET", "V", r"api/auction/yahoo/detail")
def yahoo_order_detail(req):
    """YahooOrderDetail of the user's order {auctionNo}: the order, its track history (oldest
    first) and the refund of a cancelled paid order."""
    user = req.require_user()
    with STORE.lock:
        o = _my_auction_order(user, order_no=req.arg("auctionNo"))
        return ok({"yahooOrderVO": _auction_order_vo(o), "yahooOrderTrackVOS": [dict(t) for t in _tracks(o)],
                   "yahooOrderReturnVO": dict(o["refund"]) if o.get("refund") else None})


@route("POST", "V", r"api/auction/yahoo/refuse/(?P<id>\d+)")
def yahoo_cancel_order(req):
    """Cancels an order still bidding or waiting for payment; what was paid from the balance for
    it goes back to the balance."""
    user = req.require_user()
    with STORE.lock:
        o = _my_auction_order(user, order_id=int(req.match["id"]))
        if o["trackStatus"] not in (500, 1000, 2100):
            raise HttpError("this order can no longer be cancelled")
        if _auction_paid(o):
            paid = sum(t["amount"] for t in state()["trades"].values()
                       if t.get("auctionOrderId") == o["id"] and t["status"] == "SUCCESS")
            _wallet(user)["jpyBalance"] += paid
            o["refund"] = {"auctionPayType": o.get("auctionPayType"), "returnFee": paid, "createTime": _now_ms(),
                           "auctionPayTypeE": AUCTION_PAY_TEXTS.get(o.get("auctionPayType"), "")}
        o["auctionStatus"] = 4000
        _track(o, 4500, "Cancelled")
    return ok({"auctionIngSum": 0, "auctionOverSum": 0})


@route("POST", "V", r"api/auction/yahoo/change/(?P<id>\d+)")
def yahoo_change_order(req):
    """Turns a last-minute bid not yet placed (auctionType 2100, trackStatus 1000) into a buy-out
    at the auction's buy-out price, waiting for payment."""
    user = req.require_user()
    with STORE.lock:
        o = _my_auction_order(user, order_id=int(req.match["id"]))
        a = _find_auction(o["auctionCode"])
        if o["auctionType"] != 2100 or o["trackStatus"] != 1000 or a is None or not a["fixedPrice"]:
            raise HttpError("this order can't be changed to a buy-out")
        o.update(auctionType=1000, auctionStatus=2000, bidPrice=a["fixedPrice"], currentPrice=a["fixedPrice"],
                 payPrice=a["fixedPrice"])
        _track(o, 500, "Won, waiting for payment")
    return ok({"auctionIngSum": 0, "auctionOverSum": 0})


@route("PUT", "V", r"api/auction/yahoo/addFee")
def yahoo_add_fee(req):
    """Raises the bid of an order still bidding (trackStatus 2100) by {addFee} yen; the raise is
    then paid through api/auction/yahoo/payment/queryString."""
    user = req.require_user()
    fee = req.arg("addFee", 0, int)
    with STORE.lock:
        o = _my_auction_order(user, order_id=req.arg("auctionId", 0, int))
        a = _find_auction(o["auctionCode"])
        if o["trackStatus"] != 2100 or a is None:
            raise HttpError("this order is not bidding")
        bid = o["bidPrice"] + fee
        if bid < a["price"] + _bid_step(a["price"]):
            raise HttpError("Your bid must be at least %d yen." % (a["price"] + _bid_step(a["price"])))
        o.update(bidPrice=bid, currentPrice=bid, topPrice=bid, payPrice=fee)
        a["price"] = bid
        a["bidSum"] += 1
        _yahoo()["topPrices"][o["auctionCode"]] = bid
    return ok({"auctionIngSum": 0, "auctionOverSum": 0})


@route("GET", "V", r"api/auction/yahoo/spare")
def yahoo_spare(req):
    """YahooSpare of a won order {auctionId}: what is left to pay over the bid held, or the
    breach fee."""
    user = req.require_user()
    with STORE.lock:
        o = _my_auction_order(user, order_id=req.arg("auctionId", 0, int))
        win = o.get("winPrice") or o["currentPrice"]
        difference = max(win - o["bidPrice"], 0)
        return ok({"bidPrice": o["bidPrice"], "bidPriceTax": o.get("bidPriceTax", 0), "winPrice": win,
                   "winPriceTax": o.get("winPriceTax", 0), "breachPrice": o["breachPrice"],
                   "handlingPrice": o["handlingPrice"], "differencePrice": difference,
                   "totalPayPrice": difference + o["breachPrice"] + o["handlingPrice"]})



AUCTION_CLOSED_MESSAGE = "The auction service is not open to your account yet."


@route("GET", "V", r"api/auction/yahoo/check")
def yahoo_bid_permission(req):
    """Whether the user may bid: the auction service is a gray release (YAHOO_SERVE), opened per
    user as api/admin/gray/check reports it."""
    user = req.require_user()
    if "YAHOO_SERVE" not in (user.get("grayServes") or []):
        raise HttpError(AUCTION_CLOSED_MESSAGE)
    return ok()


# Favourite auctions (V).

@route("GET", "V", r"api/auction/yahoo/top")
def yahoo_top_price(req):
    """YahooTopPrice: the highest bid placed through this service on the auction (query code)."""
    with STORE.lock:
        top = _yahoo()["topPrices"].get(req.arg("code") or "", 0)
    return ok({"topPrice": top, "topPriceRMB": 0, "topTaxFee": 0, "topTaxFeeRMB": 0})


def _auction_favourite(user, code):
    return next((f for f in _yahoo()["favourites"] if f["userId"] == user["id"] and f["code"] == code), None)


@route("GET", "V", r"api/favourite/auction/check")
def yahoo_favourite_check(req):
    """ProductFavoriteResponse{favouriteId}: the user's favourite of the auction (query code),
    none when not a favourite."""
    user = req.require_user()
    with STORE.lock:
        fav = _auction_favourite(user, req.arg("code") or req.arg("seller") or "")
        return ok({"favouriteId": fav["id"] if fav else None})


@route("POST", "V", r"api/favourite/auction")
def yahoo_favourite(req):
    """Adds an auction (type 1000) or a seller (2000, by sellerName) to the user's favourites;
    auctionName, auctionUrl, auctionImg and the seller's URLs come Base64-encoded."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    b64 = lambda key: base64.b64decode(body.get(key) or "").decode("utf-8")
    try:
        url, name, seller_url, seller_product_url = b64("auctionUrl"), b64("auctionName"), b64("sellerUrl"), b64("sellerProductUrl")
    except (ValueError, UnicodeDecodeError):
        raise HttpError("bad favourite data")
    code = body.get("sellerName") if int(body.get("type") or 1000) == 2000 else url.rstrip("/").rsplit("/", 1)[-1]
    if not code:
        raise HttpError("bad favourite data")
    with STORE.lock:
        fav = _auction_favourite(user, code)
        if fav is None:
            fav = {"id": STORE.next_id("favourite"), "userId": user["id"], "code": code, "auctionName": name,
                   "auctionUrl": url, "type": body.get("type"), "fixedPrice": body.get("fixedPrice"),
                   "newPrice": body.get("newPrice"), "endSellTime": body.get("endSellTime"),
                   "auctionImg": b64("auctionImg"), "bidSum": body.get("bidSum"), "isExcise": body.get("isExcise"),
                   "sellerName": body.get("sellerName"), "sellerUrl": seller_url, "sellerProductUrl": seller_product_url}
            _yahoo()["favourites"].append(fav)
        return ok({"favouriteId": fav["id"]})


@route("GET", "V", r"api/favourite/auction")
def yahoo_favourites(req):
    """MultiPagerModel<YahooCollect>: the user's favourite auctions ({type} 1000) or sellers
    (2000), newest first; remainTime in seconds."""
    user = req.require_user()
    kind = req.arg("type", 1000, int)
    now = _now_ms()
    with STORE.lock:
        mine = [f for f in reversed(_yahoo()["favourites"]) if f["userId"] == user["id"] and int(f.get("type") or 1000) == kind]
        items = []
        for f in mine:
            left = max(int(f.get("endSellTime") or 0) - now, 0) // 1000
            items.append({"auctionId": f["id"], "auctionName": f["auctionName"], "auctionUrl": f["auctionUrl"],
                          "auctionImg": f.get("auctionImg"), "bidSum": f.get("bidSum") or 0, "fixedPrice": f.get("fixedPrice"),
                          "newPrice": f.get("newPrice"), "isExcise": bool(f.get("isExcise")), "remainTime": str(left),
                          "canBuy": left > 0, "sellerName": f.get("sellerName"), "sellerUrl": f.get("sellerUrl"),
                          "sellerProductUrl": f.get("sellerProductUrl")})
        return ok(_paged(items, req))


def _refreshes_used(user):
    return _yahoo().setdefault("refreshesUsed", {}).get(str(user["id"]), 0)


@route("GET", "V", r"api/check/yahoo")
def yahoo_refresh_favourites(req):
    """Refreshes the prices and bid counts of the user's favourite auctions from the auction
    site; a user has yahoo.refreshesPerDay refreshes."""
    user = req.require_user()
    with STORE.lock:
        used = _refreshes_used(user)
        if used >= _yahoo()["refreshesPerDay"]:
            raise HttpError("No refreshes left today")
        _yahoo()["refreshesUsed"][str(user["id"])] = used + 1
        auctions = {a["spid"]: a for a in _yahoo()["auctions"]}
        for f in _yahoo()["favourites"]:
            a = auctions.get(f["code"])
            if f["userId"] == user["id"] and a is not None:
                f.update(newPrice=a["price"], bidSum=a["bidSum"], fixedPrice=a["fixedPrice"] or None)
    return ok()


@route("GET", "V", r"api/check/yahoo/sum")
def yahoo_refresh_counts(req):
    """CollectionSumResponse{sum}: the refreshes of favourites the user has left."""
    user = req.require_user()
    with STORE.lock:
        used = _refreshes_used(user)
        total = _yahoo()["refreshesPerDay"]
    return ok({"sum": total - used, "total": total, "refreshCount": used})


@route("DELETE", "V", r"api/favourite/auction/(?P<id>\d+)")
def yahoo_unfavourite(req):
    user = req.require_user()
    with STORE.lock:
        favs = _yahoo()["favourites"]
        fav = next((f for f in favs if f["id"] == int(req.match["id"]) and f["userId"] == user["id"]), None)
        if fav is None:
            raise HttpError("favourite not found")
        favs.remove(fav)
    return ok()


# Flea-market consult orders (V): the user asks the seller through the service before buying.

# The app's codes (setMercariStatusString): 500 waiting for the consult fee, 1000 consulting, 2000
# answered and waiting for the goods payment, 4000 ordered, 10000 cancelled.
CONSULT_TEXTS = {500: "Consult fee to pay", 1000: "Inquiring", 4000: "Ordered", 10000: "Cancelled"}
CONSULT_OPEN = {1000, 2000}


def _consult_text(o):
    """The status text (mercariStatusE); 2000 names the goods price left to pay."""
    if o["mercariStatus"] == 2000:
        return "Waiting for payment: {:,} JPY".format(o["totalPriceJPY"] - o["consultFee"])
    return CONSULT_TEXTS.get(o["mercariStatus"], "")


def _consult_vo(o):
    vo = {k: v for k, v in o.items() if k not in ("userId", "records")}
    vo["mercariStatusE"] = _consult_text(o)
    return vo


def _my_consult(user, order_id=None):
    mine = [o for o in _mercari()["consultOrders"] if o["userId"] == user["id"]]
    if order_id is None:
        return mine
    o = next((o for o in mine if o["id"] == order_id), None)
    if o is None:
        raise HttpError("order not found")
    return o


@route("GET", "V", r"api/order/mercari")
def mercari_consult_orders(req):
    """MultiPagerModel<MercariConsultOrdersResponse>: the user's consult orders, newest first."""
    user = req.require_user()
    with STORE.lock:
        _settle_flea_payments(user)
        mine = sorted(_my_consult(user), key=lambda o: o["createTime"], reverse=True)
        return ok(_paged([_consult_vo(o) for o in mine], req))


@route("GET", "V", r"api/order/mercari/sum")
def mercari_consult_sum(req):
    """MercariMsgUnReadCountResponse{count}: consult orders answered and waiting for the user (2000)."""
    user = req.require_user()
    with STORE.lock:
        _settle_flea_payments(user)
        return ok({"count": sum(1 for o in _my_consult(user) if o["mercariStatus"] == 2000)})


CONSULT_TIPS = {500: "Waiting for the consult fee to be paid", 1000: "Waiting for the seller's answer",
                2000: "The seller answered. Pay for the item to buy it.", 4000: "You bought this item.",
                10000: "This consult was cancelled."}


@route("GET", "V", r"api/order/mercari/(?P<id>\d+)")
def mercari_consult_order(req):
    """MercariOrderDetailResponse: one consult order as the list has it."""
    user = req.require_user()
    with STORE.lock:
        _settle_flea_payments(user)
        return ok(_consult_vo(_my_consult(user, int(req.match["id"]))))


@route("GET", "V", r"api/order/mercari/consult")
def mercari_consult_state(req):
    """MercariOrderConsultResponse{id, status, records}: what the consult of the order {orderNo}
    waits for, and its questions and answers."""
    user = req.require_user()
    with STORE.lock:
        _settle_flea_payments(user)
        o = _my_consult(user, req.arg("orderNo", 0, int))
        return ok({"id": o["id"], "status": CONSULT_TIPS.get(o["mercariStatus"], ""),
                   "records": list(o.get("records", []))})


@route("GET", "V", r"api/order/mercari/check/sum")
def mercari_check_open_orders(req):
    """Whether the user may order or consult one more item: fewer than mercari.maxOpenOrders
    consult orders still open."""
    user = req.require_user()
    with STORE.lock:
        _settle_flea_payments(user)
        if sum(1 for o in _my_consult(user) if o["mercariStatus"] in CONSULT_OPEN) >= _mercari()["maxOpenOrders"]:
            raise HttpError("You have %d open orders. Finish or cancel one first." % _mercari()["maxOpenOrders"])
    return ok()


@route("GET", "V", r"api/mercari/info")
def mercari_notice(req):
    """MercariTipInfoResponse{info, infoTime}: the flea-market site's notice (empty: none)."""
    with STORE.lock:
        return ok(dict(_mercari()["notice"]))


@route("GET", "V", r"api/mercari/trend")
def mercari_trend(req):
    """MercariPopularSearch{trendTitles}: the popular search words."""
    with STORE.lock:
        return ok({"trendTitles": list(_mercari()["trendTitles"])})


@route("POST", "V", r"api/order/mercari/refuse/(?P<id>\d+)")
def mercari_cancel_consult(req):
    """Cancels a consult order that is still open."""
    user = req.require_user()
    with STORE.lock:
        o = _my_consult(user, int(req.match["id"]))
        if o["mercariStatus"] not in CONSULT_OPEN:
            raise HttpError("this order can no longer be cancelled")
        o["mercariStatus"] = 10000
    return ok()


@route("DELETE", "V", r"api/order/mercari/(?P<id>\d+)")
def mercari_delete_consult(req):
    """Deletes a closed (bought or cancelled) consult order from the list."""
    user = req.require_user()
    with STORE.lock:
        o = _my_consult(user, int(req.match["id"]))
        if o["mercariStatus"] in CONSULT_OPEN:
            raise HttpError("cancel the order first")
        _mercari()["consultOrders"].remove(o)
    return ok()


# ---- bidding or buying out an auction, and paying for it (V) ------------------------------

def _bid_step(price):
    """The least raise over a current price (the bid table the app shows, res/xml/yahoo_add_value)."""
    for limit, step in ((1000, 10), (5000, 100), (10000, 250), (50000, 500)):
        if price < limit:
            return step
    return 1000


def _consumption_tax(price):
    return price // 10


@route("GET", "V", r"api/auction/yahoo/decide")
def yahoo_lowest_bid(req):
    """YahooTaxFee{lowPrice, taxFee}: the least bid over the current price {originPrice} (or the
    asked {inputPrice} when higher), and its tax for an excise item {isExcise}."""
    req.require_user()
    origin = req.arg("originPrice", 0, int)
    low = max(origin + _bid_step(origin), req.arg("inputPrice", 0, int) or 0)
    excise = str(req.arg("isExcise", "false")).lower() == "true"
    return ok({"lowPrice": low, "taxFee": _consumption_tax(low) if excise else 0})


@route("GET", "V", r"api/auction/yahoo/tax")
def yahoo_tax(req):
    """YahooTaxFee{taxFee}: the consumption tax of a price."""
    return ok({"taxFee": _consumption_tax(req.arg("price", 0, int))})


def _credit(user):
    return _yahoo().setdefault("credits", {}).get(str(user["id"]), {"openCredit": False, "creditNumber": "0",
                                                                      "creditLimit": "0", "creditLevel": 0})


@route("GET", "V", r"api/auction/yahoo/credit")
def yahoo_credit(req):
    """CreditVO{creditStatusVO}: the user's auction credit (not open unless the state opens it)."""
    user = req.require_user()
    with STORE.lock:
        return ok({"creditStatusVO": dict(_credit(user)), "creditLevelVOS": [dict(l) for l in _yahoo()["creditLevels"]]})


@route("GET", "V", r"api/auction/yahoo/credit/check")
def yahoo_credit_check(req):
    """Whether the credit may be opened: only with a verified account (state yahoo.creditAllowed)."""
    user = req.require_user()
    with STORE.lock:
        if user["id"] not in _yahoo().get("creditAllowed", []):
            raise HttpError("verify your phone first")
    return ok()


@route("POST", "V", r"api/auction/yahoo/credit")
def yahoo_open_credit(req):
    """Opens the credit level {creditLevel}, its fee paid from the balance with the pay password
    {msk}; the credit then covers that many bids."""
    user = req.require_user()
    level_no = req.arg("creditLevel", 0, int)
    with STORE.lock:
        level = next((l for l in _yahoo()["creditLevels"] if l["creditLevel"] == level_no), None)
        if level is None:
            raise HttpError("unknown credit level")
        if user["id"] not in _yahoo().get("creditAllowed", []):
            raise HttpError("verify your phone first")
        _check_pay_type(user, BALANCE_PAY_TYPE, req.arg("msk"))
        wallet = _wallet(user)
        if wallet["jpyBalance"] < level["creditOpenFee"]:
            raise HttpError("余额不足")
        wallet["jpyBalance"] -= level["creditOpenFee"]
        _yahoo().setdefault("credits", {})[str(user["id"])] = {
            "openCredit": True, "creditLevel": level_no, "creditLevelName": level["creditName"],
            "creditLimit": str(level["creditLimit"]), "creditNumber": str(level["creditNumber"])}
    return ok()


def _credit_cancel_check(user):
    if not _credit(user)["openCredit"]:
        raise HttpError("Your auction credit is not open.")
    if any(o["userId"] == user["id"] and o.get("isCredit") and o["auctionStatus"] in (1000, 2000)
           for o in _yahoo()["orders"]):
        raise HttpError("Finish the auctions bid with your credit first.")


@route("GET", "V", r"api/auction/yahoo/credit/cancel")
def yahoo_credit_cancel_check(req):
    """Whether the credit may be closed: open, with no bid on it still running or unpaid."""
    user = req.require_user()
    with STORE.lock:
        _credit_cancel_check(user)
    return ok()


@route("POST", "V", r"api/auction/yahoo/credit/cancel")
def yahoo_credit_cancel(req):
    user = req.require_user()
    with STORE.lock:
        _credit_cancel_check(user)
        _yahoo()["credits"].pop(str(user["id"]))
    return ok()


@route("GET", "V", r"api/auction/yahoo/captcha")
def yahoo_credit_code(req):
    """Sends the user a code (kept in yahoo.creditCodes) to verify before opening the credit."""
    user = req.require_user()
    with STORE.lock:
        _yahoo().setdefault("creditCodes", {})[str(user["id"])] = "%06d" % random.randint(0, 999999)
    return ok()


@route("POST", "V", r"api/auction/yahoo/captcha")
def yahoo_credit_verify(req):
    """Checks the sent code {code}; a right one lets the user open the credit."""
    user = req.require_user()
    with STORE.lock:
        code = _yahoo().get("creditCodes", {}).get(str(user["id"]))
        if not code or str(req.arg("code") or "") != code:
            raise HttpError("wrong verification code")
        del _yahoo()["creditCodes"][str(user["id"])]
        allowed = _yahoo().setdefault("creditAllowed", [])
        if user["id"] not in allowed:
            allowed.append(user["id"])
    return ok()


BALANCE_PAY_TYPE = 500
ALIPAY_PAY_TYPE = 1000


def _check_pay_type(user, pay_type, msk):
    """Only the balance and Alipay are taken; the balance needs the user's pay password msk."""
    if pay_type == BALANCE_PAY_TYPE and (not msk or msk != _pay_password(user)):
        raise HttpError("支付密码错误")
    if pay_type not in (BALANCE_PAY_TYPE, ALIPAY_PAY_TYPE):
        raise HttpError("请选择支付方式")


def _auction_trade(user, order, pay_type, msk):
    """Opens a payment (state "trades", paid by api/payment/balance or the payment SDK) of the
    order's amount; the balance needs the pay password. Returns the query string."""
    _check_pay_type(user, pay_type, msk)
    trade_no = "T%d" % STORE.next_id("trade", 70000)
    state().setdefault("trades", {})[trade_no] = {"userId": user["id"], "orderIds": [], "auctionOrderId": order["id"],
                                                 "amount": order["payPrice"], "payType": pay_type, "status": "WAIT"}
    return "outTradeNo=%s" % trade_no


def _auction_paid(order):
    """Whether a payment of the order went through (trades are paid outside this module)."""
    return any(t.get("auctionOrderId") == order["id"] and t["status"] == "SUCCESS"
               for t in state().get("trades", {}).values())


@route("POST", "V", r"api/auction/yahoo")
def yahoo_create_order(req):
    """Places a bid (auctionType 2000, 2100 just before the end) or buys out (1000) an auction:
    YahooCreateOrderResponse{orderId, queryString}. A bid must reach the least bid over the
    current price; it is held from the balance (payType 500 with the pay password msk), by
    Alipay (1000) or by the auction credit (isCredit, no payment)."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    code = body.get("auctionCode")
    auction_type = int(body.get("auctionType") or 0)
    total = int(body.get("totalAccount") or 0)
    credit = bool(body.get("isCredit"))
    with STORE.lock:
        a = _find_auction(code)
        if a is None:
            raise HttpError("This auction does not exist or has ended.")
        if auction_type == 1000:
            if not a["fixedPrice"]:
                raise HttpError("This auction has no buy-out price.")
            bid = a["fixedPrice"]
        elif auction_type in (2000, 2100):
            bid = total
            if bid < a["price"] + _bid_step(a["price"]):
                raise HttpError("Your bid must be at least %d yen." % (a["price"] + _bid_step(a["price"])))
        else:
            raise HttpError("unknown auction type")
        if credit and not (_credit(user)["openCredit"] and int(_credit(user)["creditNumber"]) > 0):
            raise HttpError("Your auction credit is not open.")
        order_id = STORE.next_id("auctionOrder", 100)
        order = {"id": order_id, "userId": user["id"], "auctionId": order_id,
                 "auctionOrderNo": "YA%d" % STORE.next_id("auctionOrderNo", 20260100),
                 "auctionStatus": 2000 if auction_type == 1000 else 1000,
                 "trackStatus": 500 if auction_type == 1000 else 2100,
                 "trackStatusE": "Won, waiting for payment" if auction_type == 1000 else "Bidding",
                 "auctionCode": code, "auctionName": a["title"], "auctionImg": "https://cdn.shop-net.example/stub/%s.png" % code,
                 "auctionUrl": AUCTION_ITEM_URL % code, "auctionType": auction_type, "bidPrice": bid,
                 "currentPrice": bid, "topPrice": bid, "remainTime": 86400000, "payWaitTime": 0, "breachPrice": 0,
                 "handlingPrice": 0, "auctionPayType": body.get("payType"), "isCredit": credit,
                 "payPrice": bid + int(body.get("shipCharge") or 0) if auction_type == 1000 else total,
                 "createTime": _now_ms()}
        query = None if credit else _auction_trade(user, order, int(body.get("payType") or 0), body.get("msk"))
        _yahoo()["orders"].append(order)
        if auction_type != 1000:
            a["price"] = bid
            a["bidSum"] += 1
            _yahoo()["topPrices"][code] = bid
    return ok({"orderId": str(order_id), "queryString": query})


@route("POST", "V", r"api/auction/yahoo/payment/queryString")
def yahoo_pay_query_string(req):
    """PayQueryStringResponse{queryString}: a payment of the user's auction order {ids} not paid yet."""
    user = req.require_user()
    ids = [int(i) for i in (req.arg("ids") or [])]
    with STORE.lock:
        orders = [o for o in _yahoo()["orders"] if o["userId"] == user["id"] and o["id"] in ids]
        if len(orders) != 1 or _auction_paid(orders[0]):
            raise HttpError("订单不存在或已支付")
        return ok({"queryString": _auction_trade(user, orders[0], int(req.arg("payType") or 0), req.arg("msk"))})


# ---- paying flea-market orders (V) ------------------------------------------------------

@route("GET", "V", r"api/user/coin/toPay")
def coin_to_pay(req):
    """CoinPayDTO: whether coins may pay part of an order of the kind {outTradeType} (state
    mercari.coinPay, per kind), and the user's coins."""
    user = req.require_user()
    with STORE.lock:
        rule = dict(_mercari()["coinPay"].get(str(req.arg("outTradeType", "")), {"useFlag": False}))
        rule["totalCoin"] = state().get("wallets", {}).get(str(user["id"]), {}).get("coin", 0)
    return ok(rule)


def _flea_trade(user, order, amount, body):
    """Opens a payment of a flea-market order (state "trades", paid by api/payment/balance or
    the payment SDK); the balance needs the pay password. Returns MercariCreateOrderResponse."""
    pay_type = int(body.get("payType") or 0)
    _check_pay_type(user, pay_type, body.get("msk"))
    if int(body.get("useCoin") or 0) > 0:
        raise HttpError("coins can't pay this order")
    trade_no = "T%d" % STORE.next_id("trade", 70000)
    state().setdefault("trades", {})[trade_no] = {"userId": user["id"], "orderIds": [], "mercariOrderId": order["id"],
                                                 "mercariPays": int(body.get("mercariOrderType") or 0),
                                                 "amount": amount, "payType": pay_type, "status": "WAIT"}
    return {"id": order["id"], "orderNo": "M%d" % order["id"], "queryString": "outTradeNo=%s" % trade_no}


def _settle_flea_payments(user):
    """Applies the paid trades of the user's flea-market orders: a paid goods price (order types
    0, 1, 3) buys the item; a paid consult fee (2, 4) opens or reopens the consult."""
    for t in _paid_trades(user, "mercariOrderId"):
        o = next((o for o in _mercari()["consultOrders"] if o["id"] == t["mercariOrderId"]), None)
        if o is not None:
            o["mercariStatus"] = 1000 if t["mercariPays"] in (2, 4) else 4000


@route("POST", "V", r"api/order/mercari/payment/queryString")
def mercari_pay_order(req):
    """Pays an existing consult order {ids: [id]}: the goods price once the seller answered
    (mercariOrderType 3, order waiting for payment) or a further consult fee (4, with the new
    note {content})."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    ids = body.get("ids") or []
    kind = int(body.get("mercariOrderType") or 0)
    with STORE.lock:
        _settle_flea_payments(user)
        if len(ids) != 1:
            raise HttpError("order not found")
        o = _my_consult(user, int(ids[0]))
        if kind == 3:
            if o["mercariStatus"] != 2000:
                raise HttpError("this order is not waiting for payment")
            amount = o["totalPriceJPY"] - o["consultFee"]
        elif kind == 4:
            if o["mercariStatus"] not in CONSULT_OPEN:
                raise HttpError("this order can no longer be consulted")
            amount = o["consultFee"]
            if body.get("content"):
                o["content"] = body["content"]
                o["records"].append({"name": "You", "content": body["content"], "createTime": _now_ms()})
        else:
            raise HttpError("unknown order type")
        return ok(_flea_trade(user, o, amount, body))


@route("POST", "V", r"api/order/mercari")
def mercari_create_order(req):
    """Orders an item of the flea-market site from its page (MercariOrderPayDTO): direct buy (types
    0, 1: goods price plus shipping and handling) or a consult with a note (2: the consult fee)."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    kind = int(body.get("mercariOrderType") or 0)
    try:
        name = base64.b64decode(body.get("productName") or "").decode("utf-8")
        image = base64.b64decode(body.get("productImgUrl") or "").decode("utf-8")
    except (ValueError, UnicodeDecodeError):
        raise HttpError("bad order data")
    with STORE.lock:
        _settle_flea_payments(user)
        item = next((i for i in _mercari()["items"] if i["id"] == body.get("spid")), None)
        if item is None or item["sold"]:
            raise HttpError("This item is sold or no longer listed.")
        if kind == 2 and not (body.get("content") or "").strip():
            raise HttpError("write your question to the seller")
        fee = _mercari()["consultFee"]
        price = item["price"] + int(body.get("shipCharge") or 0) + int(body.get("handlingFee") or 0)
        o = {"id": STORE.next_id("consultOrder", 3200), "userId": user["id"], "content": body.get("content") or "",
             "productName": name or item["title"], "productImgUrl": image, "consultFee": fee if kind == 2 else 0,
             "totalPriceJPY": price + (fee if kind == 2 else 0), "mercariStatus": 500 if kind == 2 else 2000,
             "createTime": _now_ms(), "records": []}
        if kind == 2:
            o["records"].append({"name": "You", "content": body["content"], "createTime": o["createTime"]})
        _mercari()["consultOrders"].append(o)
        return ok(_flea_trade(user, o, fee if kind == 2 else price, body))


@route("PUT", "V", r"api/order/mercari/consult/update/(?P<id>\d+)")
def mercari_update_consult(req):
    """Changes the note of an open consult order."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    with STORE.lock:
        o = _my_consult(user, int(req.match["id"]))
        if o["mercariStatus"] not in CONSULT_OPEN:
            raise HttpError("this order can no longer be consulted")
        if not (body.get("content") or "").strip():
            raise HttpError("write your question to the seller")
        o["content"] = body["content"]
    return ok()
