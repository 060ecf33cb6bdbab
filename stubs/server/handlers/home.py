"""Stand-in endpoints of home and discovery: the site lists, the help
centre index and the search hot words. The home tabs' first endpoints (index slides,
announcements, topics, exchange rate, mall home) are in start.py. Part of the server stand-in
(see server.py); not the real server's code."""

import base64
import re
import urllib.parse

from server import HttpError, STORE, ok, plain, route, state
from handlers.markets import _flea_detail  # an item of the flea-market site (mercari.items) as its item page reads it


def _by_index(items):
    return sorted(items, key=lambda s: s.get("displayIndex", 0))


def _site_vo(site):
    """IndexSlideSiteVOS{siteId, name, imageUrl, sideImage, title, url}."""
    return {k: site.get(k) for k in ("siteId", "name", "imageUrl", "sideImage", "title", "url")}


@route("GET", "V", r"api/index/slide/site")
def slide_sites(req):
    """The sites shown in the site drawers, carousels and grids (those not hidden), in display order."""
    with STORE.lock:
        return ok([_site_vo(s) for s in _by_index(state()["sites"]) if s.get("shown", True)])


@route("GET", "V", r"api/index/slide/search/site")
def search_sites(req):
    """Every site the site search can pick from, in display order."""
    with STORE.lock:
        return ok([_site_vo(s) for s in _by_index(state()["sites"])])


@route("GET", "HELP", r"api/index")
def help_index(req):
    """The help centre (HelpCollections{title, articles[{title, url}]}) in the asked language
    (query lang; the default sections when absent or when there are none in that language)."""
    lang = req.arg("lang")
    with STORE.lock:
        sections = state()["help"]
        chosen = [s for s in sections if lang and s.get("lang") == lang] or \
                 [s for s in sections if not s.get("lang")]
        return ok([{"title": s["title"], "articles": [dict(a) for a in s["articles"]]} for s in chosen])


@route("GET", "CRAWLER", r"api/hotWord/get")
def hot_words(req):
    """The search hot words, most searched first."""
    with STORE.lock:
        words = sorted(state()["hotWords"], key=lambda w: w.get("count", 0), reverse=True)
        return ok([w["word"] for w in words])


# ---- site product lists (the crawler's api/v2/data) ----------------------------------------

PAGE_SIZE = 10


def _decode_url(req):
    """The page address the app asks for: query url, base64 (standard or URL-safe alphabet)."""
    raw = req.arg("url") or ""
    try:
        return base64.b64decode(raw + "=" * (-len(raw) % 4), altchars=b"-_" if ("-" in raw or "_" in raw) else None).decode("utf-8")
    except (ValueError, UnicodeDecodeError):
        raise HttpError("bad url")


def _site_of(address):
    """(site, search params) of a product-list address (<proxy host>/<site key>/search?<params>
    or /index), or (None, None) when it names no known site."""
    parts = urllib.parse.urlsplit(address)
    key = parts.path.strip("/").split("/")[0]
    with STORE.lock:
        site = next((s for s in state()["sites"] if s.get("key") == key), None)
    if site is None:
        return None, None
    params = urllib.parse.parse_qs(parts.query)
    return site, {k: v[0] for k, v in params.items()}


def _list_item(product, rate):
    """ProductListInfo{id, title, url, imgUrl, price, priceRmb}."""
    return {"id": product["id"], "title": product["title"], "url": product["url"], "imgUrl": product["imgUrl"],
            "price": "%d円" % product["japanPrice"], "priceRmb": "%.2f" % (product["japanPrice"] * rate)}


def _find_product(address):
    """(site id, product) of a product page address of a supported site, or (None, None)."""
    for key, products in state()["siteProducts"].items():
        for p in products:
            if p["url"].rstrip("/") == address.rstrip("/"):
                site = next((s for s in state()["sites"] if s.get("key") == key), {})
                return site.get("siteId"), p
    return None, None


def _detail(site_id, product, user):
    """SiteProductDetailResponse of a product: title, images, one spec with its yen price, and the
    user's favourite id of it (if any)."""
    fav = next((f for f in _favourites(user) if f.get("url") == product["url"]), None) if user else None
    return {"url": product["url"], "sourceSiteId": site_id,
            "favouriteId": str(fav["id"]) if fav else None,
            "productInfo": {"title": product["title"], "orgUrl": product["url"], "sortId": product.get("sortId"),
                            "detailImgList": [{"imageUrl": product["imgUrl"]}],
                            "productSpecs": [{"specName": product["title"], "spid": product["id"],
                                              "articlePriceModal": {"price": {"japanPrice": product["japanPrice"]}}}]}}


def _flea_product(address, user):
    """SiteProductDetailResponse of a flea-market item page address (site 26, product kind 126):
    the item's title, picture, price and seller from the flea-market site's item detail; None
    when the address is no item page or its item is unknown."""
    parts = urllib.parse.urlsplit(address)
    if parts.netloc != "jp.mercari.com" or not parts.path.startswith("/item/"):
        return None
    d = _flea_detail(parts.path.rstrip("/").rsplit("/", 1)[-1]).get("detailResult")
    if d is None:
        return None
    spec = d["simpleCommodityVOList"][0]
    fav = next((f for f in _favourites(user) if f.get("url") == d["jumpUrl"]), None) if user else None
    return {"url": d["jumpUrl"], "sourceSiteId": 26, "favouriteId": str(fav["id"]) if fav else None,
            "productInfo": {"title": d["title"], "orgUrl": d["jumpUrl"], "sortId": 126, "detailImgList": d["detailImgList"],
                            "productSpecs": [{"specName": spec["name"], "spid": spec["spid"],
                                              "articlePriceModal": spec["articlePriceModal"]}]},
            "merchantInfo": {k: d[k] for k in ("merchantCode", "merchantName", "merchantUrl")}}


def _list_page(address, site, params):
    keyword = params.get("keyword", "")
    page = max(int(params.get("page", "1") or 1), 1)
    with STORE.lock:
        rate = float(state()["rate"]["jpyRate"])
        products = [_list_item(p, rate) for p in state()["siteProducts"].get(site["key"], [])
                    if not keyword or keyword.lower() in p["title"].lower()]
    total = max((len(products) + PAGE_SIZE - 1) // PAGE_SIZE, 1)
    base = re.sub(r"&page=\d+", "", address)
    pages = [{"text": str(n), "url": "" if n == page else "%s&page=%d" % (base, n)} for n in range(1, total + 1)]
    return {"sourceSiteId": site["siteId"],
            "result": {"keyword": keyword, "pages": pages, "conditions": [],
                       "listProductInfos": products[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]}}


def _seller_offers(address):
    """The sellers' offers (seed amazonOffers) of an offer-listing address, by the product code
    that ends its path; None when the code is unknown."""
    code = urllib.parse.urlsplit(address).path.rstrip("/").split("/")[-1]
    with STORE.lock:
        return state()["amazonOffers"].get(code)


def _offers(address):
    """The sellers' offers (SiteOtherProductInfo) of an offer-listing address, with their yen and
    yuan totals."""
    offers = _seller_offers(address)
    if offers is None:
        raise HttpError("This product could not be found.")
    with STORE.lock:
        rate = float(state()["rate"]["jpyRate"])
    return [{"merchantName": o["merchantName"], "rateSum": o["rateSum"], "rateValue": o["rateValue"],
             "delivery": "%d円" % o["shipCharge"], "description": o["description"],
             "productSpec": {"spid": o["spid"], "articlePriceModal": {"totalPrice": {
                 "japanPrice": o["japanPrice"], "chinaPrice": int(round(o["japanPrice"] * rate))}}}}
            for o in offers]


@route("GET", "CRAWLER", r"api/v2/data")
def site_data(req):
    """A crawled page of a supported site: a product list (search or index address, filtered by
    its keyword, PAGE_SIZE a page, with the page links) or a product's detail (its page address;
    a flea-market item's from that site's items)."""
    address = _decode_url(req)
    site, params = _site_of(address)
    if site is not None:
        return ok(_list_page(address, site, params))
    if "/offer-listing/" in address:
        return ok({"list": _offers(address)})
    user = req.user()
    with STORE.lock:
        flea = _flea_product(address, user)
        if flea is not None:
            return ok(flea)
        site_id, product = _find_product(address)
        if product is None:
            raise HttpError("This product could not be found.")
        if user:
            # the product the user looks at is the one the detail page's cart button adds
            state().setdefault("lastViewed", {})[str(user["id"])] = {"siteId": site_id, "url": product["url"]}
        return ok(_detail(site_id, product, user))


@route("POST", "CRAWLER", r"api/v2/translate")
def translate_detail(req):
    """The detail the app posts (SiteProductDetailResponse) with its texts put into Chinese by the
    seed glossary (translations: Japanese term -> Chinese), longest terms first; other text stays."""
    if not isinstance(req.json, dict):
        raise HttpError("bad detail")
    with STORE.lock:
        terms = sorted(state()["translations"].items(), key=lambda t: len(t[0]), reverse=True)

    def walk(value):
        if isinstance(value, str) and not value.startswith("http"):
            for ja, zh in terms:
                value = value.replace(ja, zh)
            return value
        if isinstance(value, list):
            return [walk(v) for v in value]
        if isinstance(value, dict):
            return {k: walk(v) for k, v in value.items()}
        return value

    return ok(walk(req.json))


@route("GET", "V", r"api/index/slide/getShowSlide")
def site_banners(req):
    """The banners (SiteListBannerResponse{imageUrl, title, url}) of the site list of one site
    (query sourceSiteId), in display order."""
    site_id = req.arg("sourceSiteId", None, int)
    with STORE.lock:
        slides = [s for s in state()["siteBanners"] if s.get("sourceSiteId") == site_id]
        return ok([{k: s.get(k) for k in ("imageUrl", "title", "url")} for s in _by_index(slides)])


# ---- favourites and cart from the product detail (V) ---------------------------------------
# The favourites are the account area's overseasFavourites[uid]; the cart is carts.overseas[uid].

def _favourites(user):
    return state().setdefault("overseasFavourites", {}).setdefault(str(user["id"]), [])


def _b64(value):
    try:
        return base64.b64decode(value or "").decode("utf-8")
    except (ValueError, UnicodeDecodeError):
        raise HttpError("bad encoding")


@route("GET", "V", r"api/favourite/check")
def favourite_check(req):
    """ProductFavoriteResponse{favouriteId} of the product (query spid: its page address), null
    favouriteId when the user has not kept it."""
    user = req.require_user()
    spid = req.arg("spid")
    with STORE.lock:
        fav = next((f for f in _favourites(user) if f.get("url") == spid or f.get("spid") == spid), None)
        return ok({"favouriteId": fav["id"] if fav else None})


@route("POST", "V", r"api/favourite")
def favourite_add(req):
    """Keeps a product in the user's favourites (name, url, previewImageUrl come base64-encoded);
    the product's existing favourite when it is kept already."""
    user = req.require_user()
    spid = req.arg("spid")
    url = _b64(req.arg("url")) or spid
    with STORE.lock:
        favs = _favourites(user)
        fav = next((f for f in favs if f.get("spid") == spid), None)
        if fav is None:
            fav = {"id": STORE.next_id("favourite", 5000), "spid": spid, "url": spid or url, "jumpUrl": url,
                   "name": _b64(req.arg("name")), "previewImageUrl": _b64(req.arg("previewImageUrl")),
                   "price": req.arg("price", 0, int), "sortId": req.arg("sortId")}
            favs.append(fav)
        return ok({"favouriteId": fav["id"]})


@route("POST", "V", r"api/cart/product/v2")
def cart_add_viewed(req):
    """Adds the product the user last opened in the detail page to the overseas cart (one more
    piece when it is there already); ProductAddCartResponse{count, cartId}."""
    user = req.require_user()
    with STORE.lock:
        viewed = state().get("lastViewed", {}).get(str(user["id"]))
        site_id, product = _find_product(viewed["url"]) if viewed else (None, None)
        if product is None:
            raise HttpError("This product could not be found.")
        cart = state()["carts"]["overseas"].setdefault(str(user["id"]), [])
        item = next((i for i in cart if i.get("escapeUrl") == product["url"]), None)
        if item is None:
            item = {"id": STORE.next_id("cartItem", 7000), "name": product["title"], "escapeUrl": product["url"],
                    "productImageUrl": product["imgUrl"], "origPrice": product["japanPrice"], "count": 0,
                    "quantityLimit": 99, "separateForeignOrder": bool(req.arg("separateForeignOrder", False)),
                    "sourceSite": {"id": site_id}}
            cart.append(item)
        item["count"] += 1
        return ok({"count": sum(i.get("count", 1) for i in cart), "cartId": str(item["id"])})


@route("POST", "V", r"api/cart/product")
def cart_add_legacy(req):
    """The legacy detail page's add to cart: the product its body names (name, spid, url, price,
    previewImageUrl) goes into the overseas cart, one more piece when it is there already;
    ProductAddCartResponse{count, cartId}."""
    user = req.require_user()
    url = req.arg("url") or ""
    if not url or not req.arg("spid"):
        raise HttpError("This product could not be found.")
    with STORE.lock:
        site_id, _ = _find_product(url)
        cart = state()["carts"]["overseas"].setdefault(str(user["id"]), [])
        item = next((i for i in cart if i.get("escapeUrl") == url), None)
        if item is None:
            item = {"id": STORE.next_id("cartItem", 7000), "name": req.arg("name"), "escapeUrl": url,
                    "productImageUrl": req.arg("previewImageUrl"), "origPrice": int(float(req.arg("price") or 0)),
                    "count": 0, "quantityLimit": 99, "sourceSite": {"id": site_id},
                    "separateForeignOrder": str(req.arg("separateForeignOrder", "")).lower() == "true"}
            cart.append(item)
        item["count"] += 1
        return ok({"count": sum(i.get("count", 1) for i in cart), "cartId": str(item["id"])})


# ---- legacy per-site stores (the site proxies' own paths) ----------------------------------

@route("GET", "SITE:toranoana", r"newmain/get\.json")
def toranoana_home(req):
    """One page (query currentpage from 1, pagesize) of the Toranoana store's home products
    (HomePageProduct{id, name, imageUrl, url, price})."""
    size = max(req.arg("pagesize", 8, int), 1)
    page = max(req.arg("currentpage", 1, int), 1)
    with STORE.lock:
        products = [{"id": int(p["id"]), "name": p["title"], "imageUrl": p["imgUrl"], "url": p["url"],
                     "price": p["japanPrice"]} for p in state()["siteProducts"].get("toranoana", [])]
    return ok(products[(page - 1) * size:page * size])


@route("GET", ["SITE:toranoana", "SITE:surugaya"], r"article/get\.json", style="plain")
def toranoana_article(req):
    """The legacy detail (ProductDetailInfoResponse, plain Gson) of a product of the asked site
    (Toranoana or Suruga-ya; query url: its page address)."""
    url = req.arg("url") or ""
    with STORE.lock:
        rate = float(state()["rate"]["jpyRate"])
        product = next((p for p in state()["siteProducts"].get(req.group.split(":")[1], [])
                        if p["url"].rstrip("/") == url.rstrip("/")), None)
    if product is None:
        raise HttpError("This product could not be found.")
    image = {"imageUrl": product["imgUrl"], "oraImageUrl": product["imgUrl"], "previewImageUrl": product["imgUrl"]}
    return plain({"title": product["title"], "spid": product["id"], "sortId": product.get("sortId"), "jumpUrl": product["url"],
                  "price": product["japanPrice"], "orgPrice": product["japanPrice"], "exchangeRate": rate,
                  "enableBuy": True, "support": True, "stockLevel": 1, "detailImgList": [image],
                  "oraDetailImg": image})


def _store_search(keyword, kind, page):
    """ProductSearchResponse (plain Gson) of one page (from 1, PAGE_SIZE a page) of the Toranoana
    store's products whose title holds the keyword, of one kind (sexualOrientation 1 or 2; 0 or
    none is every kind), with the next page's link (read back by search/getOtherPage.json) while
    there is one."""
    keyword = (keyword or "").strip()
    with STORE.lock:
        rate = float(state()["rate"]["jpyRate"])
        found = [p for p in state()["siteProducts"].get("toranoana", [])
                 if keyword.lower() in p["title"].lower() and (not kind or p.get("sexualOrientation") == kind)]
    items = [{"spid": p["id"], "title": p["title"], "escapeUrl": p["url"], "jumpUrl": p["url"],
              "displayImgUrl": p["imgUrl"], "price": "%d円" % p["japanPrice"], "orgPrice": str(p["japanPrice"]),
              "sortId": p.get("sortId"), "sexualOrientation": p.get("sexualOrientation"), "exchangeRate": rate,
              "enableBuy": True} for p in found[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]]
    link = None
    if page * PAGE_SIZE < len(found):
        link = {"pageNumber": str(page + 1), "linkParams": urllib.parse.urlencode(
            {"searchKeyword": keyword, "itemKind": kind, "ps": page + 1})}
    return plain({"list": items, "count": len(found), "pageLink": link, "searchKeyword": keyword,
                  "itemKind": str(kind), "page": str(page)})


@route("GET", "SITE:toranoana", r"search/get\.json", style="plain")
def toranoana_search(req):
    """The Toranoana store's search: query searchKeyword, itemKind (a kind of huxuesexKindIds) and
    ps (the page, from 1)."""
    return _store_search(req.arg("searchKeyword"), req.arg("itemKind", 0, int), max(req.arg("ps", 1, int), 1))


@route("GET", "SITE:toranoana", r"search/getOtherPage\.json", style="plain")
def toranoana_search_page(req):
    """A further page of the Toranoana store's search: query url, the linkParams of the page
    before's pageLink."""
    params = {k: v[0] for k, v in urllib.parse.parse_qs(req.arg("url") or "").items()}
    try:
        kind, page = int(params.get("itemKind") or 0), int(params.get("ps") or 0)
    except ValueError:
        raise HttpError("bad url")
    if page < 1:
        raise HttpError("bad url")
    return _store_search(params.get("searchKeyword"), kind, page)


@route("GET", "SITE:amz", r"article/offerlisting/get\.json", style="plain")
def amazon_offer_listing(req):
    """The legacy Amazon sellers' list (AmazonThirdPartyProductResponse{mobileArticleVOs}) of an
    offer-listing address (query url), one page; each offer can be added to the cart."""
    address = req.arg("url") or ""
    offers = _seller_offers(address)
    if offers is None:
        raise HttpError("This product could not be found.")
    return plain({"mobileArticleVOs": [
        {"spid": o["spid"], "title": o["description"], "merchangName": o["merchantName"], "remark": o["description"],
         "conditionNote": o["description"], "jumpUrl": address, "price": o["japanPrice"], "orgPrice": o["japanPrice"],
         "handlingFee": 0, "shipCharge": o["shipCharge"], "enableBuy": True, "support": True}
        for o in offers], "pageLink": None})


# ---- mall home's daily lists (MALL) -------------------------------------------------------

def _daily(kind):
    """DailyProductResponse{date, latestProductDTOs} per day of a mall list (seed mallDaily), newest
    day first; the products are the mall's (mallShop.products) that the day names."""
    with STORE.lock:
        products = {p["productCode"]: p for p in state()["mallShop"]["products"]}
        days = sorted(state()["mallDaily"][kind], key=lambda d: d["date"], reverse=True)
        return ok([{"date": str(d["date"]), "latestProductDTOs": [
            {k: products[c].get(k) for k in ("productCode", "title", "imageUrl", "productUrl", "price",
                                             "saleType", "saleTypeE", "storeId", "sourceType")}
            for c in d["productCodes"] if c in products]} for d in days])


@route("GET", "MALL", r"api/latest")
def mall_daily_updates(req):
    """The products new in the mall, by day."""
    return _daily("latest")


@route("GET", "MALL", r"api/endPurchase")
def mall_end_purchase(req):
    """The products whose purchase ends soon, by closing day."""
    return _daily("endPurchase")


# ---- category browse (V) -------------------------------------------------------------------

@route("GET", "V", r"api/common/category")
def category_products(req):
    """The products of a category (query categoryName: its code). Without contextSubDomain, one
    HomePageIndexProductList{indexProducts} per site, in site order; with it, that site's products
    alone (HomePageIndexProduct list), after lastId, at most limit."""
    code = req.arg("categoryName") or ""
    domain = req.arg("contextSubDomain")
    with STORE.lock:
        products = [dict(p) for p in state()["categoryProducts"] if p.get("category") == code]
    if domain:
        last_id = req.arg("lastId", None, int)
        limit = max(req.arg("limit", 20, int), 1)
        mine = [p for p in products if p["sourceSite"]["contextSubDomain"] == domain
                and (last_id is None or p["id"] > last_id)]
        return ok(sorted(mine, key=lambda p: p["id"])[:limit])
    groups = {}
    for p in products:
        groups.setdefault(p["sourceSite"]["contextSubDomain"], []).append(p)
    return ok([{"indexProducts": items} for items in groups.values()])
