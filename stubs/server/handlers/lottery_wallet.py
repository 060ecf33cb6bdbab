"""Stand-in endpoints of the blind-box lottery and the wallet: the
user's balance (yen on the main site, RMB on the mall), its change log and top-up orders; coins, their
log, the exchange rate and their conversion to balance; points and their log; redeem codes; lottery
points (credit), their recharge, log and refund; the blind boxes, the draw queue, the draw, the choice of
the drawn prizes' styles and the prize cabinet. Part of the server stand-in (see server.py); not the real
server's code."""

import random
import time
from fractions import Fraction

from server import HttpError, STORE, ok, plain, route, state


def _now_ms():
    return int(time.time() * 1000)


def _wallet(user):
    """The user's wallet (state "wallets", one per user id), created empty on first use."""
    wallets = state().setdefault("wallets", {})
    return wallets.setdefault(str(user["id"]), {
        "coin": 0, "expectedCoin": 0, "point": 0, "jpyBalance": 0, "rmbBalance": 0.0,
        "credit": 0, "activityCredit": 0, "coinLog": [], "pointLog": [], "accountLog": [],
        "rmbLog": [], "creditLog": [], "codes": [],
    })


def _page(items, req, default_size=10):
    """A MultiPagerModel page (query page from 0, size) of the items; a size below 1 means the
    default size, as with a Spring pageable."""
    page = max(req.arg("page", 0, int), 0)
    size = req.arg("size", default_size, int)
    size = size if size >= 1 else default_size
    total = len(items)
    pages = (total + size - 1) // size
    return {"content": items[page * size:(page + 1) * size], "first": page == 0, "last": page >= pages - 1,
            "totalElements": total, "pageNum": page, "totalPage": pages}


def _newest_first(log):
    return sorted(log, key=lambda e: e.get("changeTime", 0), reverse=True)


# ---- balance ---------------------------------------------------------------------------

@route("GET", "V", r"api/user/account")
def account(req):
    """AccountBalanceResponse{jpyBalance, rmbBalance} and PointsAccountResponse{credit,
    activityCredit, totalCredit, balance} (two readers of one endpoint)."""
    user = req.require_user()
    with STORE.lock:
        w = _wallet(user)
        return ok({"jpyBalance": str(w["jpyBalance"]), "rmbBalance": w["rmbBalance"], "balance": w["jpyBalance"],
                   "credit": w["credit"], "activityCredit": w["activityCredit"],
                   "totalCredit": w["credit"] + w["activityCredit"]})


@route("GET", "V", r"api/user/account/log")
def account_log(req):
    """The yen balance changes, newest first (sort changeTime,desc is the only order asked)."""
    user = req.require_user()
    with STORE.lock:
        return ok(_page(_newest_first(_wallet(user)["accountLog"]), req))


@route("GET", "MALL", r"api/user/getAccount", style="plain")
def rmb_account(req):
    """RmbBalance{balance}: the mall (RMB) balance."""
    user = req.require_user()
    with STORE.lock:
        return plain({"balance": _wallet(user)["rmbBalance"]})


@route("GET", "MALL", r"api/user/accountChangeLog/getPagingList", style="plain")
def rmb_account_log(req):
    user = req.require_user()
    with STORE.lock:
        return plain(_page(_newest_first(_wallet(user)["rmbLog"]), req))


@route("POST", "MALL", r"api/user/account/recharge", style="plain")
def rmb_recharge(req):
    """Opens an unpaid top-up order of the posted amount (SelfPayResultResponse{outTradeNo}); the
    balance grows only when the order is paid, which the stand-in's payment never does by itself."""
    user = req.require_user()
    try:
        amount = float(req.arg("amount", "0"))
    except (TypeError, ValueError):
        amount = 0
    if amount <= 0:
        raise HttpError("充值金额无效")
    trade_no = "RC%d" % STORE.next_id("rechargeOrder")
    with STORE.lock:
        state().setdefault("rechargeOrders", {})[trade_no] = {
            "userId": user["id"], "amount": amount, "currency": "RMB", "paid": False, "createTime": _now_ms()}
    return plain({"outTradeNo": trade_no})


# ---- coins -----------------------------------------------------------------------------

@route("GET", "V", r"api/user/coin")
def coin(req):
    user = req.require_user()
    with STORE.lock:
        return ok({"coin": _wallet(user)["coin"]})


@route("GET", "V", r"api/user/coin/expected")
def coin_expected(req):
    user = req.require_user()
    with STORE.lock:
        return ok({"coin": _wallet(user)["expectedCoin"]})


@route("GET", "V", r"api/user/coin/log")
def coin_log(req):
    user = req.require_user()
    with STORE.lock:
        return ok(_page(_newest_first(_wallet(user)["coinLog"]), req, 30))


@route("GET", "V", r"api/user/coin/exchangeFlag")
def coin_exchange_flag(req):
    """Whether coins may be converted now (RestfulResponse<Boolean>)."""
    req.require_user()
    with STORE.lock:
        return ok(bool(state()["coinRules"]["exchangeOpen"]))


@route("GET", "V", r"api/user/coin/exchangeRate")
def coin_rate(req):
    """CoinRate{coinToJPY, coinToRMB}: the value of one coin as "cash:coins" (0.05 is "1:20")."""
    with STORE.lock:
        rules = state()["coinRules"]
        rate = lambda value: "%d:%d" % Fraction(str(value)).as_integer_ratio()
        return ok({"coinToJPY": rate(rules["coinToJPY"]), "coinToRMB": rate(rules["coinToRMB"])})


def _convert(req, currency):
    user = req.require_user()
    try:
        amount = int(req.arg("coin", "0"))
    except (TypeError, ValueError):
        amount = 0
    with STORE.lock:
        rules = state()["coinRules"]
        if not rules["exchangeOpen"]:
            raise HttpError("暂不可兑换")
        w = _wallet(user)
        if amount <= 0:
            raise HttpError("请输入兑换数量")
        if amount > w["coin"]:
            raise HttpError("代币不足")
        now = _now_ms()
        w["coin"] -= amount
        w["coinLog"].append({"accountChangeType": 2, "accountChangeTypeE": "兑换余额", "changeMessage": "兑换余额",
                             "changeTime": now, "coinChange": -amount, "restCoin": w["coin"]})
        if currency == "JPY":
            value = int(amount * float(rules["coinToJPY"]))
            w["jpyBalance"] += value
            w["accountLog"].append({"id": STORE.next_id("accountLog"), "accountChangeType": "COIN",
                                    "accountChangeTypeE": "代币兑换", "change": str(value), "balanceChange": str(value),
                                    "changeMessage": "代币兑换", "changeTime": now,
                                    "rest": str(w["jpyBalance"]), "restBalance": str(w["jpyBalance"])})
        else:
            value = round(amount * float(rules["coinToRMB"]), 2)
            w["rmbBalance"] = round(w["rmbBalance"] + value, 2)
            w["rmbLog"].append({"id": STORE.next_id("accountLog"), "accountChangeType": "COIN",
                                "accountChangeTypeE": "代币兑换", "change": str(value), "balanceChange": str(value),
                                "changeMessage": "代币兑换", "changeTime": now,
                                "rest": str(w["rmbBalance"]), "restBalance": str(w["rmbBalance"])})
    return ok(None)


@route("POST", "V", r"api/user/coin/toJpy")
def coin_to_jpy(req):
    return _convert(req, "JPY")


@route("POST", "V", r"api/user/coin/toRmb")
def coin_to_rmb(req):
    return _convert(req, "RMB")


# ---- points ----------------------------------------------------------------------------

@route("GET", "V", r"api/user/point")
def point(req):
    user = req.require_user()
    with STORE.lock:
        return ok({"point": _wallet(user)["point"]})


@route("GET", "V", r"api/user/point/log")
def point_log(req):
    user = req.require_user()
    with STORE.lock:
        return ok(_page(_newest_first(_wallet(user)["pointLog"]), req))


# ---- redeem codes ----------------------------------------------------------------------

def _redeem(req, kind, code):
    """Redeems one code of the kind ("main" or "mall") for the user: each user once, while the
    code has uses left; it grants its coupon name and any coins or points it carries."""
    user = req.require_user()
    with STORE.lock:
        entry = state()["redeemCodes"][kind].get(code.lower())
        if entry is None:
            raise HttpError("兑换码不存在")
        used_by = entry.setdefault("usedBy", [])
        if user["id"] in used_by:
            raise HttpError("该兑换码已使用")
        if entry.get("uses") is not None and len(used_by) >= entry["uses"]:
            raise HttpError("兑换码已被领完")
        used_by.append(user["id"])
        w = _wallet(user)
        now = _now_ms()
        if entry.get("coin"):
            w["coin"] += entry["coin"]
            w["coinLog"].append({"accountChangeType": 1, "accountChangeTypeE": "兑换码", "changeMessage": code,
                                 "changeTime": now, "coinChange": entry["coin"], "restCoin": w["coin"]})
        if entry.get("point"):
            w["point"] += entry["point"]
            w["pointLog"].append({"accountChangeType": 1, "accountChangeTypeE": "兑换码", "changeMessage": code,
                                  "changeTime": now, "pointChange": entry["point"], "restPoint": w["point"]})
        w["codes"].append({"code": code, "kind": kind, "time": now})
        return entry


@route("POST", "V", r"api/code/exchange/(?P<code>[^/]+)")
def redeem_main_code(req):
    """CodeMessage{promotionName, message} of a main-site code."""
    entry = _redeem(req, "main", req.match.group("code"))
    return ok({"promotionName": entry.get("promotionName"), "message": entry.get("message")})


@route("POST", "MALL", r"api/mkcoupon/exchange/(?P<code>[^/]+)", style="plain")
def redeem_mall_code(req):
    """CodeMessage{data} of a mall code (its coupon text), read with plain Gson."""
    entry = _redeem(req, "mall", req.match.group("code"))
    return plain({"data": entry.get("message") or entry.get("promotionName")})


# ---- lottery points --------------------------------------------------------------------

@route("GET", "MALL", r"api/user/account", style="plain")
def credit_account(req):
    """PointsAccountResponse{credit, activityCredit, totalCredit, balance}: the lottery points
    (bought and event) and the RMB balance."""
    user = req.require_user()
    with STORE.lock:
        w = _wallet(user)
        return plain({"credit": w["credit"], "activityCredit": w["activityCredit"],
                      "totalCredit": w["credit"] + w["activityCredit"], "balance": w["rmbBalance"]})


@route("GET", "MALL", r"api/user/account/credit/log", style="plain")
def credit_log(req):
    """LuckyDrawPointsRechargeLogResponse: a page of the points changes, newest first."""
    user = req.require_user()
    with STORE.lock:
        return plain(_page(_newest_first(_wallet(user)["creditLog"]), req))


@route("GET", "MALL", r"api/credit/activity", style="plain")
def credit_packages(req):
    """LuckyDrawPointsConfigurationResponse{title, startTime, endTime, creditActivityParams}: the
    point packages on sale (each: id, credit, bonus activityCredit, limitNum)."""
    with STORE.lock:
        config = state()["lottery"]["creditActivity"]
        return plain(dict(config, creditActivityParams=[dict(p) for p in config["creditActivityParams"]]))


@route("POST", "MALL", r"api/user/account/credit/recharge", style="plain")
def credit_recharge(req):
    """Opens an unpaid order for one point package (body creditActivityParamId); its price is
    ceil(credit / 10) RMB. The points are added when the order is paid (SelfPayResultResponse)."""
    user = req.require_user()
    package_id = str((req.json or {}).get("creditActivityParamId"))
    with STORE.lock:
        packages = state()["lottery"]["creditActivity"]["creditActivityParams"]
        package = next((p for p in packages if str(p["id"]) == package_id), None)
        if package is None:
            raise HttpError("充值活动不存在")
        trade_no = "LP%d" % STORE.next_id("rechargeOrder")
        state().setdefault("rechargeOrders", {})[trade_no] = {
            "userId": user["id"], "amount": -(-package["credit"] // 10), "currency": "RMB", "paid": False,
            "credit": package["credit"], "activityCredit": package["activityCredit"], "createTime": _now_ms()}
    return plain({"outTradeNo": trade_no})


@route("GET", "MALL", r"api/user/account/credit/refund", style="plain")
def credit_refundable(req):
    """LuckyDrawPointsOrderRefundResponse: the bought points that can be refunded (event points
    cannot) and their value, one RMB for ten points."""
    user = req.require_user()
    with STORE.lock:
        w = _wallet(user)
        return plain({"credit": w["credit"], "activityCredit": w["activityCredit"],
                      "totalCredit": w["credit"] + w["activityCredit"], "refundAmount": w["credit"] / 10.0})


@route("POST", "MALL", r"api/user/account/credit/refund")
def credit_refund(req):
    """Refunds every bought point to the posted Alipay account (account, realName)."""
    user = req.require_user()
    body = req.json or {}
    if not body.get("account") or not body.get("realName"):
        raise HttpError("请填写收款账户")
    with STORE.lock:
        w = _wallet(user)
        if w["credit"] <= 0:
            raise HttpError("没有可退的点数")
        amount = w["credit"] / 10.0
        state().setdefault("creditRefunds", []).append({
            "userId": user["id"], "credit": w["credit"], "amount": amount, "account": body["account"],
            "realName": body["realName"], "time": _now_ms()})
        w["creditLog"].append({"creditChangeTypeE": "退款", "changeMessage": "退款 %.2f" % amount,
                               "changeTime": _now_ms(), "creditChange": -w["credit"]})
        w["credit"] = 0
    return ok([])


# ---- blind boxes -----------------------------------------------------------------------

@route("GET", "MALL", r"api/banner/getE")
def lottery_banners(req):
    """The blind-box banners (LotteryBannerResponse list, read as a CommonListResponse)."""
    with STORE.lock:
        return ok(sorted((dict(b) for b in state()["lottery"]["banners"]), key=lambda b: b.get("indexValue", 0)))


def _box_summary(box):
    numbers = box["blindBoxNumbers"]
    left = sum(n["totalStockNum"] for n in numbers)
    return {k: box.get(k) for k in ("id", "title", "blindBoxNo", "storeId", "imageUrl", "credit", "startTime",
                                    "saleTime", "saleType")} | {
        "surplusNum": left, "stockOut": left == 0, "beforeSale": box.get("startTime", 0) > _now_ms(),
        "saleDeadline": False}


@route("GET", "MALL", r"api/bx", style="plain")
def lottery_boxes(req):
    """LotteryProductListResponse: a page of the blind boxes, of one sale type when saleType is
    given (1000 in stock, 2000 pre-sale)."""
    sale_type = req.arg("saleType", None, int)
    with STORE.lock:
        boxes = [_box_summary(b) for b in state()["lottery"]["boxes"]
                 if sale_type is None or b.get("saleType") == sale_type]
    return plain(_page(boxes, req))


def _box(no):
    box = next((b for b in state()["lottery"]["boxes"] if b["blindBoxNo"] == no), None)
    if box is None:
        raise HttpError("盲盒不存在")
    return box


@route("GET", "MALL", r"api/bx/(?!(?:record|rule|disclaimer)\Z)(?P<no>[A-Za-z0-9]+)", style="plain")
def lottery_box(req):
    """BlindBoxDetailResponse: the box with its numbers (sets) and each number's prizes; a number
    drawn empty is no longer listed."""
    with STORE.lock:
        box = _box(req.match.group("no"))
        detail = {k: v for k, v in box.items() if k != "blindBoxNumbers"}
        detail["blindBoxNumbers"] = [dict(n) for n in box["blindBoxNumbers"] if n["totalStockNum"] > 0]
        detail["surplusNum"] = sum(n["totalStockNum"] for n in box["blindBoxNumbers"])
        return plain(detail)


def _queues():
    return state()["lottery"].setdefault("queues", {})


@route("GET", "MALL", r"api/bx/queue/user", style="plain")
def lottery_user_queue(req):
    """UserInQueueResponse{userQueuingModel}: where the user waits, or none."""
    user = req.require_user()
    with STORE.lock:
        for number_id, queue in _queues().items():
            for index, entry in enumerate(queue):
                if entry["userId"] == user["id"]:
                    return plain({"userQueuingModel": dict(entry, index=index, first=index == 0,
                                                           blindBoxNumberId=int(number_id))})
    return plain({"userQueuingModel": None})


@route("GET", "MALL", r"api/bx/number/(?P<id>\d+)/queue", style="plain")
def lottery_queue_size(req):
    user = req.user()
    with STORE.lock:
        return plain(_queue_state(user, int(req.match.group("id"))))


# ---- prize cabinet and draw records ----------------------------------------------------

def _prizes(user):
    """The user's won prizes still in the cabinet (not yet shipped)."""
    _settle_prize_orders(user)
    return [p for p in state()["lottery"]["prizes"].get(str(user["id"]), []) if p.get("status") == "cabinet"]


@route("GET", "MALL", r"api/bx/record/title")
def lottery_record_titles(req):
    """RecordTitleResponse list: the blind boxes the user's cabinet prizes come from."""
    user = req.require_user()
    with STORE.lock:
        seen = {}
        for p in _prizes(user):
            seen.setdefault(p["blindBoxId"], p["boxTitle"])
        return ok([{"blindBoxId": box_id, "title": title} for box_id, title in seen.items()])


@route("GET", "MALL", r"api/bx/record/product")
def lottery_cabinet(req):
    """NyaaBoxResponse list: the prizes in the user's cabinet, of one blind box when blindBoxId
    is given."""
    user = req.require_user()
    box_id = req.arg("blindBoxId", None, int)
    with STORE.lock:
        return ok([{k: p[k] for k in ("id", "title", "previewImageUrl", "level")} for p in _prizes(user)
                   if box_id is None or p["blindBoxId"] == box_id])


@route("GET", "MALL", r"api/bx/record", style="plain")
def lottery_records(req):
    """LuckyDrawRecordResponse: a page of the user's draws, newest first, each with its box and
    the prizes it gave."""
    user = req.require_user()
    with STORE.lock:
        records = sorted(state()["lottery"]["records"].get(str(user["id"]), []),
                         key=lambda r: r["createTime"], reverse=True)
        boxes = {b["id"]: b for b in state()["lottery"]["boxes"]}
        content = [dict({k: v for k, v in r.items() if k != "blindBoxId"},
                        blindBox=_box_summary(boxes[r["blindBoxId"]]) if r["blindBoxId"] in boxes else None)
                   for r in records]
    return plain(_page(content, req))


# ---- disclaimer, queue and draw --------------------------------------------------------

_RNG = random.Random()


def _turn_seconds():
    """How long the first user in a number's queue may draw and then choose the prizes' styles
    (state lottery.turnSeconds)."""
    return int(state()["lottery"].get("turnSeconds", 180))


@route("GET", "MALL", r"api/user/disclaimer", style="plain")
def lottery_disclaimer_state(req):
    """CheckDisClaimerResponse{disclaimerFlag}: whether the user has accepted the draw terms."""
    user = req.require_user()
    with STORE.lock:
        return plain({"disclaimerFlag": user["id"] in state()["lottery"].setdefault("disclaimerAccepted", [])})


@route("POST", "MALL", r"api/user/disclaimer")
def lottery_disclaimer_accept(req):
    user = req.require_user()
    with STORE.lock:
        accepted = state()["lottery"].setdefault("disclaimerAccepted", [])
        if user["id"] not in accepted:
            accepted.append(user["id"])
    return ok([])


@route("GET", "MALL", r"api/bx/(?P<kind>disclaimer|rule)", style="plain")
def lottery_terms(req):
    """LuckyDrawDisclaimerResponse: the draw terms or the draw rules text."""
    with STORE.lock:
        return plain(dict(state()["lottery"]["texts"][req.match.group("kind")]))


def _number(number_id):
    for box in state()["lottery"]["boxes"]:
        for number in box["blindBoxNumbers"]:
            if number["id"] == number_id:
                return box, number
    raise HttpError("盲盒不存在")


@route("POST", "MALL", r"api/bx/number/(?P<id>\d+)/queue", style="plain")
def lottery_join_queue(req):
    """Puts the user at the end of a number's queue (UserInQueueResponse); one queue at a time,
    and only after the terms are accepted."""
    user = req.require_user()
    number_id = int(req.match.group("id"))
    with STORE.lock:
        box, number = _number(number_id)
        if user["id"] not in state()["lottery"].setdefault("disclaimerAccepted", []):
            raise HttpError("请先同意免责声明")
        if number["totalStockNum"] <= 0:
            raise HttpError("该盲盒已售罄")
        queues = _queues()
        for queue in queues.values():
            if any(e["userId"] == user["id"] for e in queue):
                raise HttpError("您已在排队中")
        queue = queues.setdefault(str(number_id), [])
        now = _now_ms()
        entry = {"userId": user["id"], "blindBoxNo": box["blindBoxNo"], "joinTime": now,
                 "startLotteryTime": now if not queue else 0}
        queue.append(entry)
        index = len(queue) - 1
        return plain({"userQueuingModel": dict(entry, index=index, first=index == 0, blindBoxNumberId=number_id)})


@route("DELETE", "MALL", r"api/bx/queue/user")
def lottery_leave_queue(req):
    user = req.require_user()
    with STORE.lock:
        for queue in _queues().values():
            for entry in list(queue):
                if entry["userId"] == user["id"]:
                    queue.remove(entry)
                    if queue and not queue[0]["startLotteryTime"]:
                        queue[0]["startLotteryTime"] = _now_ms()
                    return ok([])
    raise HttpError("您不在排队中")


def _queue_state(user, number_id):
    """QueueSizeResponse of a number for the user: 1000 not queued (index = people waiting),
    2000 waiting (index = place, 1 is next), 3000 the user's turn (leftSecond of it left)."""
    queue = _queues().get(str(number_id), [])
    place = next((i for i, e in enumerate(queue) if user and e["userId"] == user["id"]), None)
    answer = {"blindBoxNumberId": number_id, "leftSecond": 0}
    if place is None:
        return dict(answer, viewStatus="NOT_IN_QUEUE", viewStatusValue=1000, index=len(queue))
    if place > 0:
        return dict(answer, viewStatus="IN_QUEUE", viewStatusValue=2000, index=place + 1)
    left = _turn_seconds() - (_now_ms() - queue[0]["startLotteryTime"]) // 1000
    return dict(answer, viewStatus="MY_TURN", viewStatusValue=3000, index=0, leftSecond=max(int(left), 0))


@route("POST", "MALL", r"api/bx/lottery", style="plain")
def lottery_draw(req):
    """Draws count prizes from a number (body blindBoxNumberId, count) for the user whose turn it
    is: it costs count x the box's points (event points first), takes the prizes at random from the
    number's stock, records the draw and puts the prizes in the user's cabinet (LuckyDrawResponse).
    A prize with more than one style leaves the user to choose its style until the turn ends
    (enableChoose); the others get their only style at once."""
    user = req.require_user()
    body = req.json or {}
    number_id = int(body.get("blindBoxNumberId") or 0)
    count = int(body.get("count") or 0)
    with STORE.lock:
        box, number = _number(number_id)
        if _queue_state(user, number_id)["viewStatusValue"] != 3000:
            raise HttpError("请先排队")
        if count <= 0 or count > number["totalStockNum"]:
            raise HttpError("库存不足")
        w = _wallet(user)
        cost = count * box["credit"]
        if w["credit"] + w["activityCredit"] < cost:
            raise HttpError("点数不足")
        from_event = min(w["activityCredit"], cost)
        w["activityCredit"] -= from_event
        w["credit"] -= cost - from_event
        w["creditLog"].append({"creditChangeTypeE": "抽赏", "changeMessage": box["title"], "changeTime": _now_ms(),
                               "creditChange": -cost})
        won = []
        for _ in range(count):
            pool = [p for p in number["blindBoxRootProductList"] if p["stockNum"] > 0]
            prize = _RNG.choices(pool, weights=[p["stockNum"] for p in pool])[0]
            prize["stockNum"] -= 1
            number["totalStockNum"] -= 1
            won.append(prize)
        record_id = STORE.next_id("lotteryRecord")
        records = state()["lottery"]["records"].setdefault(str(user["id"]), [])
        levels = {}
        for p in won:
            levels.setdefault(p["level"], {"previewImageUrl": p["previewImageUrl"], "level": p["level"], "count": 0})
            levels[p["level"]]["count"] += 1
        records.append({"recordNo": "R%d" % record_id, "count": count, "createTime": _now_ms(), "recordStatus": 1,
                        "blindBoxId": box["id"], "blindBoxRecordProducts": list(levels.values())})
        cabinet = state()["lottery"]["prizes"].setdefault(str(user["id"]), [])
        prize_ids = []
        for p in won:
            prize_ids.append(STORE.next_id("lotteryPrize", 100))
            cabinet.append({"id": prize_ids[-1], "blindBoxId": box["id"], "boxTitle": box["title"],
                            "title": p["title"], "previewImageUrl": p["previewImageUrl"], "level": p["level"],
                            "status": "cabinet", "rootProductId": p["id"], "styleId": None})
        turn_start = _queues()[str(number_id)][0]["startLotteryTime"]
        choice = {"userId": user["id"], "numberId": number_id, "prizeIds": prize_ids, "done": False,
                  "deadline": turn_start + _turn_seconds() * 1000}
        state()["lottery"].setdefault("choices", {})[str(record_id)] = choice
        enable_choose = any(len(_styles(p)) > 1 for p in won)
        if not enable_choose:
            _auto_choose(choice)
        return plain({"recordId": record_id, "enableChoose": enable_choose,
                      "blindBoxRootProducts": [dict({k: v for k, v in p.items() if k != "blindBoxProducts"}, quantity=1)
                                               for p in won]})


# ---- choosing the drawn prizes' styles -------------------------------------------------
# A prize (root product) may come in styles (blindBoxProducts{id, specName, stockNum}); one without
# them has its own single style. The styles of a draw's prizes are chosen until the turn ends, or
# picked at random from the styles in stock when the app asks (a back press, the turn's end), or
# when the record is next asked for after the turn ended.

def _styles(root):
    return root.get("blindBoxProducts") or [{"id": root["id"], "specName": root["title"], "stockNum": None}]


def _choice(user, record_id):
    choice = state()["lottery"].setdefault("choices", {}).get(str(record_id))
    if choice is None or choice["userId"] != user["id"]:
        raise HttpError("记录不存在")
    return choice


def _choice_prizes(choice):
    """(root product, cabinet prizes of it) of a draw, in the order drawn."""
    _, number = _number(choice["numberId"])
    roots = {r["id"]: r for r in number["blindBoxRootProductList"]}
    prizes = {p["id"]: p for p in state()["lottery"]["prizes"].get(str(choice["userId"]), [])}
    grouped = {}
    for prize_id in choice["prizeIds"]:
        prize = prizes[prize_id]
        grouped.setdefault(prize["rootProductId"], (roots[prize["rootProductId"]], []))[1].append(prize)
    return list(grouped.values())


def _give_style(prize, style):
    prize["styleId"], prize["specName"] = style["id"], style["specName"]
    if style["stockNum"] is not None:
        style["stockNum"] -= 1


def _auto_choose(choice):
    """Gives each prize of the draw still without a style one of its root's styles in stock, at
    random by stock."""
    for root, prizes in _choice_prizes(choice):
        for prize in prizes:
            if prize["styleId"] is None:
                pool = [st for st in _styles(root) if st["stockNum"] is None or st["stockNum"] > 0]
                _give_style(prize, _RNG.choices(pool, weights=[st["stockNum"] or 1 for st in pool])[0])
    choice["done"] = True


def _choosing(choice):
    """Whether the draw's styles may still be chosen; one whose turn ended gets them picked."""
    if not choice["done"] and _now_ms() > choice["deadline"]:
        _auto_choose(choice)
    return not choice["done"]


@route("GET", "MALL", r"api/bx/record/(?P<id>\d+)")
def lottery_record_choices(req):
    """WaitOpenRewardResponse list of a draw whose styles are still to choose: each prize drawn
    with its count and its styles (with their stock)."""
    user = req.require_user()
    with STORE.lock:
        choice = _choice(user, req.match.group("id"))
        if not _choosing(choice):
            raise HttpError("款式已选定")
        return ok([{"title": root["title"], "level": root["level"], "previewImageUrl": root["previewImageUrl"],
                    "count": len(prizes), "blindBoxProducts": [dict(st) for st in _styles(root)]}
                   for root, prizes in _choice_prizes(choice)])


@route("POST", "MALL", r"api/bx/record/(?P<id>\d+)/product")
def lottery_record_choose(req):
    """Gives the draw's prizes the chosen styles (body [{id: style, count}]): each prize's count in
    styles of its own, in stock, before the turn ends."""
    user = req.require_user()
    picks = req.json if isinstance(req.json, list) else []
    with STORE.lock:
        choice = _choice(user, req.match.group("id"))
        if not _choosing(choice):
            raise HttpError("款式已选定")
        counts = {}
        for pick in picks:
            counts[int(pick.get("id") or 0)] = counts.get(int(pick.get("id") or 0), 0) + int(pick.get("count") or 0)
        plan = []
        for root, prizes in _choice_prizes(choice):
            styles = {st["id"]: st for st in _styles(root)}
            mine = [(styles[i], n) for i, n in counts.items() if i in styles and n > 0]
            if sum(n for _, n in mine) != len(prizes):
                raise HttpError("请选择款式")
            if any(st["stockNum"] is not None and st["stockNum"] < n for st, n in mine):
                raise HttpError("库存不足")
            plan.append((prizes, [st for st, n in mine for _ in range(n)]))
        if sum(len(prizes) for prizes, _ in plan) != sum(counts.values()):
            raise HttpError("请选择款式")
        for prizes, styles in plan:
            for prize, style in zip(prizes, styles):
                _give_style(prize, style)
        choice["done"] = True
    return ok([])


@route("POST", "MALL", r"api/bx/record/(?P<id>\d+)/product/auto")
def lottery_record_auto(req):
    """Picks the styles of the draw's prizes not chosen yet (nothing to do once they are)."""
    user = req.require_user()
    with STORE.lock:
        choice = _choice(user, req.match.group("id"))
        if not choice["done"]:
            _auto_choose(choice)
    return ok([])


# ---- shipping prizes from the cabinet: the mall's order confirmation and cashier --------
# A shipping order is a mall order (mallShop.orders) of the prizes at price 0 that costs the
# carriage of the chosen delivery way; its prizes leave the cabinet while it waits for payment,
# ship once it is paid and come back if it is cancelled.

def _settle_prize_orders(user):
    orders = {o["orderNo"]: o for o in state().get("mallShop", {}).get("orders", [])}
    for p in state()["lottery"]["prizes"].get(str(user["id"]), []):
        if p.get("status") == "ordered":
            status = orders.get(p.get("orderNo"), {}).get("orderStatus", "10000")
            if status == "10000":
                p["status"], p["orderNo"] = "cabinet", None
            elif status != "1000":
                p["status"] = "shipped"


def _box_of(box_id):
    return next((b for b in state()["lottery"]["boxes"] if b["id"] == box_id), {})


@route("GET", "MALL", r"api/bx/record/product/waitPay")
def prizes_to_ship(req):
    """LuckyDrawWaitPayDTO list: the prizes in the user's cabinet that can be shipped."""
    user = req.require_user()
    with STORE.lock:
        return ok([{"id": p["id"], "title": p["title"], "previewImageUrl": p["previewImageUrl"], "level": p["level"],
                    "count": 1, "price": 0, "storeId": _box_of(p["blindBoxId"]).get("storeId", 1),
                    "saleType": _box_of(p["blindBoxId"]).get("saleType", 1000), "specName": p["boxTitle"],
                    "createTime": p.get("createTime", 0)} for p in _prizes(user)])


@route("GET", "MALL", r"api/bx/record/product/waitPay/count", style="plain")
def prizes_to_ship_count(req):
    """LuckyDrawWaitPayResponse{blindBoxRecordProductWaitPayCount}: the prizes in the user's cabinet."""
    user = req.require_user()
    with STORE.lock:
        return plain({"blindBoxRecordProductWaitPayCount": len(_prizes(user))})


def _chosen_prizes(user, ids):
    chosen = [p for p in _prizes(user) if p["id"] in {int(i) for i in ids or []}]
    if not chosen or len(chosen) != len(set(ids)):
        raise HttpError("请选择柜中的奖品")
    return chosen


@route("POST", "MALL", r"api/order/blindBox", style="plain")
def prize_settle(req):
    """LuckyDrawCreateOrderDTO: the order lines for shipping the chosen cabinet prizes
    {blindBoxRecordProductIds}, handed to the order confirmation."""
    user = req.require_user()
    ids = (req.json or {}).get("blindBoxRecordProductIds") or []
    with STORE.lock:
        chosen = _chosen_prizes(user, ids)
        return plain({"blindBoxRecordProductIds": [p["id"] for p in chosen],
                   "orderProducts": [{"sourceType": 4000, "productCode": "BXP%d" % p["id"], "title": p["title"],
                                      "quantity": 1, "price": 0, "weight": 0, "storeId": _box_of(p["blindBoxId"]).get("storeId", 1),
                                      "specName": p["boxTitle"], "previewImageUrl": p["previewImageUrl"], "buyType": 1000,
                                      "saleType": _box_of(p["blindBoxId"]).get("saleType", 1000)} for p in chosen]})


def _prize_body(req):
    body = req.json if isinstance(req.json, dict) else {}
    return body if body.get("blindBoxRecordProductIds") else None


def _mall():
    from handlers import mall  # the mall's confirmation serves every other order
    return mall


def _delivery(body):
    return next((t for t in state()["mallShop"].get("logistics", [])
                 if str(t["freightTemplateId"]) == str(body.get("freightTemplateId"))), None)


def _prize_fee(user, body):
    _chosen_prizes(user, body["blindBoxRecordProductIds"])
    t = _delivery(body)
    carriage = float(t.get("price", 0)) if t else 0.0
    return {"orderPrice": "0.00", "couponPrice": "0.00", "carriagePrice": "%.2f" % carriage, "taxesPrice": "0.00",
            "discountTaxesPrice": "0.00", "promotionPrice": 0.0, "payPrice": "%.2f" % carriage,
            "quantity": len(body["blindBoxRecordProductIds"]), "unitType": "件", "shippingFree": False,
            "shippingFreeTips": ""}


@route("POST", "MALL", r"api/order/logistics")
def prize_logistics(req):
    """The delivery ways for shipping prizes to the posted address (the mall's)."""
    body = _prize_body(req)
    if body is None:
        return _mall().logistics(req)
    user = req.require_user()
    with STORE.lock:
        _chosen_prizes(user, body["blindBoxRecordProductIds"])
        if not body.get("addressId"):
            return ok([])
        return ok([{k: v for k, v in t.items() if k not in ("price", "freeAbove")}
                   for t in state()["mallShop"].get("logistics", [])])


@route("POST", "MALL", r"api/order/getFee", style="plain")
def prize_fee(req):
    """OrderFee of shipping prizes: the carriage of the chosen delivery way alone."""
    body = _prize_body(req)
    if body is None:
        return _mall().order_fee(req)
    user = req.require_user()
    with STORE.lock:
        return plain(_prize_fee(user, body))


@route("POST", "MALL", r"api/order/getPayment", style="plain")
def prize_payment(req):
    """Creates the shipping order of the chosen prizes (waiting for payment of the carriage) and
    answers the trade that pays it."""
    body = _prize_body(req)
    if body is None:
        return _mall().create_payment(req)
    user = req.require_user()
    with STORE.lock:
        if not body.get("addressId"):
            raise HttpError("Please choose a delivery address.")
        t = _delivery(body)
        if t is None:
            raise HttpError("Please choose a shipping method.")
        chosen = _chosen_prizes(user, body["blindBoxRecordProductIds"])
        order = {"orderNo": "6%08d" % STORE.next_id("mallOrder", 10000), "userId": user["id"], "orderStatus": "1000",
                 "sourceType": "4000", "saleType": "1000", "payPrice": float(_prize_fee(user, body)["payPrice"]),
                 "couponDiscount": 0.0, "createTime": _now_ms(), "addressId": body["addressId"],
                 "freightTemplateId": t["freightTemplateId"], "remark": body.get("remark"),
                 "lines": [{"productCode": "BXP%d" % p["id"], "title": p["title"], "quantity": 1, "price": 0.0}
                           for p in chosen]}
        state()["mallShop"].setdefault("orders", []).append(order)
        for p in chosen:
            p["status"], p["orderNo"] = "ordered", order["orderNo"]
        return plain({"outTradeNo": _mall()._new_trade(user, [order]), "queryString": ""})
