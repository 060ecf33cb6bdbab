"""Stand-in endpoints of the app's start chain and of the tabs the main screen shows first:
server status, version, fraud ping, start ads, gray check,
the overseas home (index data, announcements, Buy Plus topics, leaderboard, exchange rate), the mall
home (banners, specials, home products), the cart counters and lists, the login-state probe and the
index pop-up notice. Part of the server stand-in (see server.py); not the real server's code."""

import time

from server import HttpError, STORE, ok, plain, route, state


def _uid_key(user):
    return str(user["id"])


def _now_ms():
    return int(time.time() * 1000)


# ---- start chain -------------------------------------------------------------------------

@route("GET", "V", r"api/status\.json")
def server_status(req):
    """ServerStatusResponse{status}: "maintain" sends the app to the maintenance screen."""
    with STORE.lock:
        return ok({"status": state()["server"]["status"]})


server_status.during_maintenance = True


@route("GET", "V", r"api/common/version")
def version(req):
    """VersionModelResponse for the asked terminal type (query terminalType)."""
    terminal = req.arg("terminalType")
    with STORE.lock:
        info = state()["versions"].get(terminal or "")
        if info is None:
            raise HttpError("unknown terminalType: %s" % terminal)
        return ok(dict(info))


@route("GET", "V", r"api/common/fraud/detection")
def fraud_detection(req):
    """FraudDetectionResponse{ct, cty, sv}: the check's verdict for this client; each ping is
    counted per client address."""
    client = req.headers.get("X-Forwarded-For") or "local"
    with STORE.lock:
        fraud = state()["fraud"]
        pings = fraud.setdefault("pings", {})
        pings[client] = pings.get(client, 0) + 1
        return ok({"ct": fraud["ct"], "cty": fraud["cty"], "sv": fraud["sv"]})


@route("GET", "MALL", r"api/display/get")
def start_ads(req):
    """The start ads (StartAdModel list) whose display window has begun and not ended."""
    now = _now_ms()
    with STORE.lock:
        return ok([dict(ad) for ad in state()["startAds"] if ad["startTime"] <= now < ad["endTime"]])


@route("GET", "V", r"api/admin/gray/check")
def gray_check(req):
    """GrayScaleResponse{grayVOS:[{serveCode}]}: the gray-release services opened to the user;
    none for a guest."""
    user = req.user()
    serves = user.get("grayServes", []) if user else []
    return ok({"grayVOS": [{"serveCode": code} for code in serves]})


# ---- overseas home (V) ---------------------------------------------------------------------

@route("GET", "V", r"api/index/slide/main")
def index_data(req):
    """IndexDatasDTO{dgBannerList, advertList, dgList}, each sorted by displayIndex."""
    with STORE.lock:
        index = state()["index"]
        return ok({name: sorted(index.get(name, []), key=lambda b: b.get("displayIndex", 0))
                   for name in ("dgBannerList", "advertList", "dgList")})


@route("GET", "V", r"api/index/slide/main/announce")
def announcements(req):
    """The published announcements (AnncVOS), newest first."""
    now = _now_ms()
    with STORE.lock:
        items = [dict(a) for a in state()["announcements"] if a.get("modifyTime", 0) <= now]
    return ok(sorted(items, key=lambda a: a.get("modifyTime", 0), reverse=True))


@route("GET", "V", r"api/index/slide/announce")
def announcement_history(req):
    """The history list, newest first, one page: `limit` announcements after the one with id
    `lastId` (from the newest when absent)."""
    last_id = req.arg("lastId", None, int)
    limit = req.arg("limit", 20, int)
    with STORE.lock:
        items = [dict(a) for a in state()["announcements"]]
    items.sort(key=lambda a: a.get("modifyTime", 0), reverse=True)
    if last_id is not None:
        ids = [a.get("id") for a in items]
        items = items[ids.index(last_id) + 1:] if last_id in ids else []
    return ok(items[:max(limit, 0)])


@route("GET", "V", r"api/dg/plus/topic")
def buy_plus_topics(req):
    with STORE.lock:
        return ok(sorted(state()["buyPlusTopics"], key=lambda t: t.get("displayIndex", 0)))


@route("GET", "V", r"api/common/util/exchangeRate")
def exchange_rate(req):
    """RateResponse{jpyRate, usdRate}."""
    with STORE.lock:
        return ok(dict(state()["rate"]))


@route("GET", "V", r"api/common/indexAlert")
def index_alert(req):
    """The home pop-up notice (IndexAlert{title, text, href, modifyTime, hideText}); none when
    there is no notice."""
    with STORE.lock:
        alert = state().get("indexAlert")
        return ok(dict(alert) if alert else None)


@route("GET", "COMM", r"api/note/buy-plus/recommend", style="plain")
def leaderboard(req):
    """MasaLeaderboardResponse{noteTitle, recommendPros}, read with plain Gson."""
    with STORE.lock:
        board = state()["community"]["leaderboard"]
        return plain({"noteTitle": board["noteTitle"], "recommendPros": list(board["recommendPros"])})


# ---- mall home (MALL) ----------------------------------------------------------------------

@route("GET", "MALL", r"api/banner/getF")
def mall_banners(req):
    with STORE.lock:
        return ok(list(state()["mall"]["banners"]))


@route("GET", "MALL", r"api/index/specialBar/get")
def mall_specials(req):
    """The special bars (SpecialResponse) of the asked edition (query editionId)."""
    edition = req.arg("editionId", None, int)
    with STORE.lock:
        bars = [s for s in state()["mall"]["specials"] if edition is None or edition in s.get("editions", [])]
        return ok([{k: v for k, v in s.items() if k != "editions"} for s in bars])


@route("GET", "MALL", r"api/homeproduct/get")
def mall_home_products(req):
    with STORE.lock:
        return ok(list(state()["mall"]["homeProducts"]))


# ---- cart and login state ------------------------------------------------------------------

def _cart(kind, user):
    return state()["carts"][kind].setdefault(_uid_key(user), [])


@route("GET", "MALL", r"api/cart/getQuantity", style="plain")
def mall_cart_quantity(req):
    """Quantity{count}: the number of pieces in the user's mall cart; 0 for a guest."""
    user = req.user()
    if user is None:
        return plain({"count": 0})
    with STORE.lock:
        return plain({"count": sum(item.get("quantity", 1) for item in _cart("mall", user))})


@route("GET", "MALL", r"api/cart/getCartList", style="plain")
def mall_cart_list(req):
    """CartSet{products, promotions, freeShippingPromotions} of the user's mall cart."""
    user = req.require_user()
    with STORE.lock:
        mall = state()["mall"]
        return plain({"products": list(_cart("mall", user)),
                      "promotions": list(mall.get("promotions", [])),
                      "freeShippingPromotions": list(mall.get("freeShippingPromotions", []))})


@route("GET", "V", r"api/cart/product")
def overseas_cart(req):
    """One page (query page from 0, size) of the user's overseas cart (CartItemDetail list)."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    with STORE.lock:
        items = list(_cart("overseas", user))
    return ok(items[page * size:(page + 1) * size])


@route("GET", "V", r"api/user/headVO")
def head_vo(req):
    """HeadVOResponse{cartCount, userMsgCount, sysMsgCount, userVO}: the login-state probe."""
    user = req.require_user()
    with STORE.lock:
        cart_count = len(_cart("overseas", user)) + len(_cart("mall", user))
        messages = state().get("messages", {})
        user_msgs = [m for m in messages.get("user", []) if m.get("toUserId") == user["id"] and not m.get("read")]
        sys_msgs = [m for m in messages.get("system", []) if user["id"] not in m.get("readBy", [])]
        return ok({
            "cartCount": cart_count,
            "userMsgCount": len(user_msgs),
            "sysMsgCount": len(sys_msgs),
            "userVO": {k: user.get(k) for k in ("id", "name", "avatarUri", "sAvatar", "signature", "sid")},
        })
