"""Stand-in endpoints of the cart, overseas orders and their payment:
the two-part cart, checkout of the overseas cart, order list and detail, paying goods and
international carriage from the balance, and the carriage and tax calculators. Part of the server
stand-in (see server.py); not the real server's code. Seed data: handlers/cart.json."""

import math
import time

from server import HttpError, STORE, ok, plain, route, state
from handlers.lottery_wallet import _wallet  # the user's balance (jpyBalance) and its change log
from handlers.tenso_gd import _find_gd  # a group delivery, whose leader pays its carriage (gdInfoId)


def _now_ms():
    return int(time.time() * 1000)


# ---- calculators (V) -----------------------------------------------------------------------

def _freight(line, area_id, weight):
    """One logistics line of the freight table for the area and the goods' weight (grams):
    InternationalCarriageLogisticsFreights{id, text, suffix, match, allFee, packageWeight,
    totalWeight}. The fee is the first-weight fee plus one step fee per started step above it."""
    total = weight + line["packageWeight"]
    rate = line["rates"].get(str(area_id))
    match = rate is not None and total <= line["maxWeight"]
    fee = None
    if match:
        steps = max(0, math.ceil((total - rate["firstWeight"]) / float(rate["stepWeight"])))
        fee = rate["firstFee"] + steps * rate["stepFee"]
    return {"id": line["id"], "text": line["text"], "suffix": line.get("suffix", ""), "match": match,
            "allFee": fee, "packageWeight": line["packageWeight"], "totalWeight": total}


@route("POST", "V", r"api/common/util/calculator/freight")
def calculate_freight(req):
    """InternationalCarriage{areaId, weight} -> the same with logisticsFreights, one per line."""
    area_id = req.arg("areaId", None)
    weight = req.arg("weight", None)
    if area_id is None or weight is None or int(weight) <= 0:
        raise HttpError("请输入商品重量并选择收货地区")
    with STORE.lock:
        lines = state()["freightTable"]
        freights = [_freight(line, int(area_id), int(weight)) for line in lines]
    return ok({"areaId": int(area_id), "weight": int(weight), "logisticsFreights": freights})


# ---- overseas cart and checkout (V) ----------------------------------------------------------

def _overseas_cart(user):
    return state()["carts"]["overseas"].setdefault(str(user["id"]), [])


def _ids(req):
    ids = req.arg("ids", [])
    if isinstance(ids, str):
        ids = [i for i in ids.replace("[", "").replace("]", "").split(",") if i.strip()]
    return [int(i) for i in ids]


@route("PUT", "V", r"api/cart/product/(?P<id>\d+)/number/(?P<number>\d+)")
def overseas_cart_number(req):
    """Sets the count of one item of the user's overseas cart (1 up to its quantityLimit)."""
    user = req.require_user()
    item_id, number = int(req.match.group("id")), int(req.match.group("number"))
    with STORE.lock:
        item = next((i for i in _overseas_cart(user) if i["id"] == item_id), None)
        if item is None:
            raise HttpError("购物车中没有该商品")
        limit = item.get("quantityLimit") or 99
        if number < 1 or number > limit:
            raise HttpError("数量须在1到%d之间" % limit)
        item["count"] = number
    return ok()


@route("DELETE", "V", r"api/cart/product")
def overseas_cart_delete(req):
    """Removes the items {ids} from the user's overseas cart."""
    user = req.require_user()
    ids = set(_ids(req))
    with STORE.lock:
        cart = _overseas_cart(user)
        cart[:] = [i for i in cart if i["id"] not in ids]
    return ok()


@route("POST", "V", r"api/cart/product/favourite")
def overseas_cart_to_favourites(req):
    """Moves the items {ids} of the user's overseas cart into the user's favourites."""
    user = req.require_user()
    ids = set(_ids(req))
    with STORE.lock:
        cart = _overseas_cart(user)
        moved = [i for i in cart if i["id"] in ids]
        cart[:] = [i for i in cart if i["id"] not in ids]
        favourites = state().setdefault("overseasFavourites", {}).setdefault(str(user["id"]), [])
        favourites.extend(moved)
    return ok()


# Order status codes as the app reads them (OrderRvAdapter): pay 1000 unpaid, 2000 paid; logistics
# 1000 not yet bought.
UNPAID = {"id": 1000, "text": "待付款"}
PAID = {"id": 2000, "text": "已付款"}
NOT_BOUGHT = {"id": 1000, "text": "等待采购"}


def _order_view(order):
    """The Order as the app reads it (without the stand-in's own keys)."""
    view = {k: v for k, v in order.items() if k not in ("userId", "paid", "price", "recycled")}
    view["enableRecycle"] = order["payStatus"]["id"] == CLOSED["id"]  # a closed order can be deleted
    return view


# What an order line carries besides the cart item's own fields (Product: the app unboxes these).
PRODUCT_DEFAULTS = {"topicType": 0, "reservationType": 0, "usedType": 0, "handlingFee": 0, "shipCharge": 0,
                    "separateForeignOrder": False, "terminalType": 1300, "contentRating": 0}


def _site_name(site):
    """The name of the source site {id} as the app's sites name it (the stand-in's site table)."""
    return next((s["name"] for s in state()["sites"] if s["siteId"] == (site or {}).get("id")), "")


def _order_products(item):
    """The order lines of an overseas cart item (CartItemDetail: origPrice, productImageUrl...): one
    Product per piece, as an order line carries no count."""
    lines = []
    for _ in range(max(int(item.get("count") or 1), 1)):
        product = dict(PRODUCT_DEFAULTS)
        product.update({k: item.get(k) for k in ("name", "escapeUrl", "merchantCode", "merchantName", "handlingFee",
                                                 "weight", "sourceSite", "tagVOS", "usedType",
                                                 "reservationType", "separateForeignOrder", "stockType", "expressType")
                        if item.get(k) is not None})
        product["showSiteName"] = _site_name(item.get("sourceSite"))
        product["id"] = STORE.next_id("orderProduct", 9000)
        product["price"] = item.get("origPrice") or 0
        product["imageUrl"] = item.get("productImageUrl")
        product["createTime"] = product["modifyTime"] = _now_ms()
        lines.append(product)
    return lines


def _user_orders(user, ids=None):
    return [o for o in state()["overseasOrders"]
            if o["userId"] == user["id"] and (ids is None or o["id"] in ids)]


@route("POST", "V", r"api/cart/product/order")
def overseas_checkout(req):
    """Turns the items {ids} of the user's overseas cart into unpaid orders, one per source site,
    and takes them out of the cart: CreateOrderResponse{ids, domesticOrderId}."""
    user = req.require_user()
    ids = set(_ids(req))
    with STORE.lock:
        cart = _overseas_cart(user)
        chosen = [i for i in cart if i["id"] in ids]
        if not chosen:
            raise HttpError("请至少选择一件商品")
        by_site = {}
        for item in chosen:
            by_site.setdefault((item.get("sourceSite") or {}).get("id"), []).append(item)
        order_ids = []
        for site_id, items in by_site.items():
            order_id = STORE.next_id("overseasOrder", 5000)
            products = [line for item in items for line in _order_products(item)]
            state()["overseasOrders"].append({
                "id": order_id, "userId": user["id"], "domesticOrderNo": "D%d" % order_id,
                "sourceSite": items[0].get("sourceSite"), "products": products, "version": 2,  # currency of the prices: 2 yen, 1 rmb
                "createTime": _now_ms(), "modifyTime": _now_ms(), "orderStatusText": "待付款", "paid": False,
                "payStatus": dict(UNPAID), "logisticsStatus": dict(NOT_BOUGHT), "behalfDeliveryStatus": dict(NOT_BOUGHT),
                "owner": {"id": user["id"], "name": user.get("name")}, "shipType": 2000,
                "price": sum(p["price"] + p["handlingFee"] for p in products)})
            order_ids.append(order_id)
        cart[:] = [i for i in cart if i["id"] not in ids]
    return ok({"ids": sorted(ids), "domesticOrderId": order_ids})


# ---- paying overseas orders (V) --------------------------------------------------------------

def _pay_password(user):
    """MD5 of the user's pay password ("" while none is set)."""
    return state()["payPasswords"].get(str(user["id"]), "")


def _unpaid(user, ids):
    orders = _user_orders(user, set(ids))
    if len(orders) != len(set(ids)) or not orders:
        raise HttpError("订单不存在")
    if any(o["paid"] for o in orders):
        raise HttpError("订单已支付")
    return orders


@route("POST", "V", r"api/order/domestic/payment")
def order_pay_info(req):
    """PayOrderResponse for the user's unpaid orders {ids}: the orders, their total in JPY, the
    foreign insurance fee when {foreignInsuredFlag}, the balance and the exchange rate."""
    user = req.require_user()
    ids = _ids(req)
    insured = bool(req.arg("foreignInsuredFlag", False))
    with STORE.lock:
        orders = _unpaid(user, ids)
        pay = state()["orderPayment"]
        total = sum(o["price"] for o in orders)
        fee = max(int(math.ceil(total * pay["foreignInsuredRate"])), pay["minForeignInsuredValue"]) if insured else 0
        return ok({"ids": ids, "domesticVOs": [_order_view(o) for o in orders], "sourceSiteDomesticOrderVOs": [],
                   "exchangeRate": float(state()["rate"]["jpyRate"]), "totalAccount": _wallet(user)["jpyBalance"],
                   "foreignInsuredRate": pay["foreignInsuredRate"], "minforeignInsuredValue": pay["minForeignInsuredValue"],
                   "foreignInsuredTips": pay["foreignInsuredTips"],
                   "orderPriceDetailDTO": {"realPayAmount": total + fee, "foreignInsuredFee": fee}})


BALANCE_PAY_TYPES = (500, 2000)  # pay types that take the balance (and so the pay password)


@route("POST", "V", r"api/order/domestic/payment/queryString")
def order_pay_query_string(req):
    """Starts a payment of the orders {ids} with {payType}: a trade number, and the query string
    that the balance payment (or the payment SDK) is handed. The balance needs the pay password
    {msk} (MD5)."""
    user = req.require_user()
    ids = _ids(req)
    pay_type = req.arg("payType", None)
    with STORE.lock:
        orders = _unpaid(user, ids)
        if pay_type is None:
            raise HttpError("请选择支付方式")
        if int(pay_type) in BALANCE_PAY_TYPES and (not req.arg("msk") or req.arg("msk") != _pay_password(user)):
            raise HttpError("支付密码错误")
        total = sum(o["price"] for o in orders)
        coin = int(req.arg("useCoin", 0) or 0)
        trade_no = "T%d" % STORE.next_id("trade", 70000)
        state()["trades"][trade_no] = {"userId": user["id"], "orderIds": ids, "amount": total - coin,
                                       "payType": int(pay_type), "status": "WAIT"}
    return ok({"queryString": "outTradeNo=%s" % trade_no, "outTradeNo": trade_no})



@route("POST", "V", r"api/payment/balance")
def balance_payment(req):
    """Pays the trade {outTradeNo} from the user's balance: PayResultResponse. Not enough balance
    fails and changes nothing."""
    user = req.require_user()
    trade_no = req.arg("outTradeNo")
    with STORE.lock:
        trade = state()["trades"].get(trade_no or "")
        if trade is None or trade["userId"] != user["id"]:
            raise HttpError("交易不存在")
        if trade["status"] != "WAIT":
            raise HttpError("交易已完成")
        wallet = _wallet(user)
        if wallet["jpyBalance"] < trade["amount"]:
            raise HttpError("余额不足")
        wallet["jpyBalance"] -= trade["amount"]
        trade["status"] = "SUCCESS"
        orders = _user_orders(user, set(trade["orderIds"]))
        for order in orders:
            order["paid"] = True
            order["payStatus"] = dict(PAID)
            order["orderStatusText"] = "已付款，等待采购"
            order["payType"] = trade["payType"]
            order["modifyTime"] = _now_ms()
        if trade.get("carriageId"):
            carriage = _user_carriage(user, trade["carriageId"])
            carriage.update({"payStatus": dict(PAID), "logisticsType": trade["logistics"], "address": trade["address"],
                             "packageWeight": trade["packageWeight"], "foreignLogisticsFee": trade["amount"],
                             "payType": trade["payType"], "modifyTime": _now_ms()})
            if carriage.get("gdInfoId"):  # the delivery is formed: it takes no more orders
                _find_gd(gd_id=carriage["gdInfoId"]).update({"status": 3000, "statusE": "Formed", "repayFlag": False})
            orders = _user_orders(user, set(carriage["orderIds"]))
            for order in orders:
                order.update({"payStatus": dict(CARRIAGE_PAID), "orderStatusText": CARRIAGE_PAID["text"],
                              "carriageOrderId": carriage["id"], "modifyTime": _now_ms()})
        wallet["accountLog"].append({"id": STORE.next_id("accountLog", 100), "accountChangeType": "PAY",
                                     "accountChangeTypeE": "订单支付", "changeTime": _now_ms(),
                                     "changeMessage": "订单 " + ",".join(o["domesticOrderNo"] for o in orders),
                                     "change": str(-trade["amount"]), "balanceChange": str(-trade["amount"]),
                                     "rest": str(wallet["jpyBalance"]), "restBalance": str(wallet["jpyBalance"])})
        # what the trade paid: overseas orders (those of the carriage), or a digital, flea-market or auction order
        paid = [o["domesticOrderNo"] for o in orders]
        paid += [trade["digitalOrderNo"]] if trade.get("digitalOrderNo") else []
        paid += ["M%d" % trade["mercariOrderId"]] if trade.get("mercariOrderId") else []
        paid += [o["auctionOrderNo"] for o in state()["yahoo"]["orders"] if o["id"] == trade.get("auctionOrderId")]
    return ok({"tradeNo": trade_no, "outTradeNo": trade_no, "resultType": "success", "payTypeName": "余额支付",
               "successes": paid, "failures": []})


@route("GET", "V", r"api/sys/message/event")
def payment_event_message(req):
    """The payment channels' current event notice (shown beside Alipay); none when there is none."""
    with STORE.lock:
        return ok(state()["orderPayment"].get("eventMessage"))


# ---- mall cart edits (MALL, plain Gson) ------------------------------------------------------

def _mall_cart(user):
    return state()["carts"]["mall"].setdefault(str(user["id"]), [])


@route("PUT", "MALL", r"api/cart/update", style="plain")
def mall_cart_update(req):
    """Sets the quantity of one item {id, quantity} of the user's mall cart (1 up to its limitNum
    and its stock): CommonListResponse<String> with the item's id."""
    user = req.require_user()
    item_id = str(req.arg("id", ""))
    quantity = int(req.arg("quantity", 0) or 0)
    with STORE.lock:
        item = next((i for i in _mall_cart(user) if str(i["id"]) == item_id), None)
        if item is None:
            raise HttpError("购物车中没有该商品")
        limit = min(int(item.get("limitNum") or 20), int(item.get("stockNum") or 999))
        if quantity < 1 or quantity > limit:
            raise HttpError("购买数量须在1到%d之间" % limit)
        item["quantity"] = quantity
    return plain({"resultList": [item_id]})


@route("DELETE", "MALL", r"api/cart/delete")
def mall_cart_delete(req):
    """Removes the items of the comma-joined {ids} from the user's mall cart (read through
    CommonListConverterFactory: an envelope whose data lists the removed ids)."""
    user = req.require_user()
    ids = {i.strip() for i in (req.arg("ids") or "").split(",") if i.strip()}
    with STORE.lock:
        cart = _mall_cart(user)
        removed = [str(i["id"]) for i in cart if str(i["id"]) in ids]
        cart[:] = [i for i in cart if str(i["id"]) not in ids]
    return ok(removed)


@route("POST", "MALL", r"api/order/checkLogisticsIntersection")
def mall_cart_logistics_check(req):
    """Whether the chosen items (a JSON array of ids) of the user's mall cart share a delivery way
    (RestfulResponse<Boolean>): the shop's delivery ways (api/order/logistics) serve every item."""
    user = req.require_user()
    ids = {str(i) for i in (req.json if isinstance(req.json, list) else [])}
    with STORE.lock:
        if not ids <= {str(i["id"]) for i in _mall_cart(user)}:
            raise HttpError("购物车中没有该商品")
    return ok(True)


# ---- order detail (V) -------------------------------------------------------------------------

@route("GET", "V", r"api/order/domestic")
def order_detail(req):
    """OrderDetailResponse{domesticVO, trackStatusVOS, additionalCharges} of the user's order
    {domesticOrderNo}; its track is the order's history (created, paid)."""
    user = req.require_user()
    order_no = req.arg("domesticOrderNo")
    with STORE.lock:
        order = next((o for o in _user_orders(user) if o["domesticOrderNo"] == order_no), None)
        if order is None:
            raise HttpError("订单不存在")
        track = [{"trackTime": order["createTime"], "trackText": "订单已提交"}]
        if order["paid"]:
            track.append({"trackTime": order["modifyTime"], "trackText": "订单已付款"})
        return ok({"domesticVO": _order_view(order), "trackStatusVOS": list(reversed(track)),
                   "additionalCharges": list(order.get("additionalCharges", []))})


@route("GET", "V", r"api/order/remark")
def order_product_remark(req):
    """OrderThirdPartyProductInfoResponse{merchantName, name, remark, conditionNote} of one line
    (query id, a product id) of the user's orders."""
    user = req.require_user()
    product_id = req.arg("id", None, int)
    with STORE.lock:
        for order in _user_orders(user):
            for product in order["products"]:
                if product["id"] == product_id:
                    return ok({"merchantName": product.get("merchantName") or order.get("merchantName"),
                               "name": product.get("name"), "remark": product.get("remark", ""),
                               "conditionNote": product.get("conditionNote", "")})
    raise HttpError("商品不存在")


# ---- pending orders (V) -----------------------------------------------------------------------

def _order_page(orders, req):
    """A MultiPagerModel page (query page from 0, size) of the orders, newest first."""
    orders = sorted([o for o in orders if not o.get("recycled")], key=lambda o: o.get("createTime", 0), reverse=True)
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 10, int), 1)
    pages = (len(orders) + size - 1) // size
    return {"content": [_order_view(o) for o in orders[page * size:(page + 1) * size]], "first": page == 0,
            "last": page >= pages - 1, "totalElements": len(orders), "pageNum": page, "totalPage": pages}


WAITING = {
    # unpaid orders; paid ones whose goods reached the warehouse (logistics 4000) and wait for the
    # carriage; and ones with a refund to settle
    "waitPayOrder": lambda o: o["payStatus"]["id"] == UNPAID["id"],
    "waitCarriage": lambda o: o["payStatus"]["id"] == PAID["id"] and o["logisticsStatus"]["id"] == 4000,
    "waitRefund": lambda o: o.get("refundAccount") is not None and o.get("refundType") is None,
}


CLOSED = {"id": 100000, "text": "已关闭"}  # Constants.OrderPayStatus.CLOSE


@route("PUT", "V", r"api/order/close")
def close_order(req):
    """Closes the user's unpaid order {id}: the Order, now closed. A paid or closed order is refused."""
    user = req.require_user()
    order_id = req.arg("id", None)
    with STORE.lock:
        order = next(iter(_user_orders(user, {int(order_id or 0)})), None)
        if order is None:
            raise HttpError("订单不存在")
        if order["payStatus"]["id"] != UNPAID["id"]:
            raise HttpError("只能关闭待付款的订单")
        order.update({"payStatus": dict(CLOSED), "orderStatusText": CLOSED["text"], "modifyTime": _now_ms()})
        return ok(_order_view(order))


PAY_UNCONFIRMED = 1500  # a payment was started (e.g. through the payment SDK) and not confirmed


@route("POST", "V", r"api/order/repay")
def repay_order(req):
    """Starts the payment of the user's order {id} anew: only an order whose payment was started and
    not confirmed (pay 1500); its open trades are dropped and it is unpaid again (the Order)."""
    user = req.require_user()
    with STORE.lock:
        order = next(iter(_user_orders(user, {int(req.arg("id", 0) or 0)})), None)
        if order is None:
            raise HttpError("订单不存在")
        if order["payStatus"]["id"] != PAY_UNCONFIRMED:
            raise HttpError("该订单不能重新支付")
        for trade in state()["trades"].values():
            if order["id"] in trade["orderIds"] and trade["status"] == "WAIT":
                trade["status"] = "CLOSED"
        order.update({"payStatus": dict(UNPAID), "orderStatusText": UNPAID["text"], "paid": False, "modifyTime": _now_ms()})
        return ok(_order_view(order))


CARRIAGE_PAY_UNCONFIRMED = 2500  # a payment of the carriage was started and not confirmed


@route("POST", "V", r"api/order/reCarriagePay")
def repay_carriage(req):
    """Starts paying the carriage of the user's order {id} anew: only an order in the warehouse whose
    carriage payment was started and not confirmed (pay 2500); the open trades of its unpaid shipment
    are dropped and it waits for the carriage again (the Order)."""
    user = req.require_user()
    with STORE.lock:
        order = next(iter(_user_orders(user, {int(req.arg("id", 0) or 0)})), None)
        if order is None:
            raise HttpError("订单不存在")
        if order["payStatus"]["id"] != CARRIAGE_PAY_UNCONFIRMED or order["logisticsStatus"]["id"] != 4000:
            raise HttpError("该订单不能重新支付运费")
        carriages = {c["id"] for c in state()["carriages"] if c["userId"] == user["id"]
                     and c["payStatus"]["id"] == CARRIAGE_UNPAID["id"] and order["id"] in c["orderIds"]}
        for trade in state()["trades"].values():
            if trade.get("carriageId") in carriages and trade["status"] == "WAIT":
                trade["status"] = "CLOSED"
        order.update({"payStatus": dict(PAID), "modifyTime": _now_ms()})
        return ok(_order_view(order))


@route("POST", "V", r"api/order/recycle")
def recycle_order(req):
    """Takes the user's closed order {id} out of the order lists (the recycle bin). An order that is
    not closed is refused."""
    user = req.require_user()
    with STORE.lock:
        order = next(iter(_user_orders(user, {int(req.arg("id", 0) or 0)})), None)
        if order is None or order.get("recycled"):
            raise HttpError("订单不存在")
        if order["payStatus"]["id"] != CLOSED["id"]:
            raise HttpError("只能删除已关闭的订单")
        order.update({"recycled": True, "modifyTime": _now_ms()})
        return ok(_order_view(order))


# ---- shipping on the owner's behalf: the deliverer's side (V) ------------------------------------
# behalfDeliveryStatus of an order whose owner asked another user (its deliverer) to ship it: 1000
# asked, 2000 the deliverer took it on, 3000 the owner asks to take it back.
BEHALF_ASKED, BEHALF_TAKEN, BEHALF_RECALLED = 1000, 2000, 3000


def _delivered_order(user, order_id, status):
    """The order {order_id} that the user delivers on its owner's behalf, in the behalf status."""
    order = next((o for o in state()["overseasOrders"] if o["id"] == int(order_id)
                  and (o.get("deliverer") or {}).get("id") == user["id"]), None)
    if order is None:
        raise HttpError("订单不存在")
    if (order.get("behalfDeliveryStatus") or {}).get("id") != status:
        raise HttpError("代发状态已变更，请刷新后重试")
    return order


def _end_behalf(order, reason=None):
    """The order goes back to its owner alone; a reason is what the owner's detail shows."""
    order.update({"behalfDeliveryStatus": None, "deliverer": None, "behalfDeliveryFailReason": reason,
                  "modifyTime": _now_ms()})


@route("POST", "V", r"api/order/(?P<id>\d+)/handleApply")
def handle_behalf_apply(req):
    """The deliverer takes on ({type} 1) or refuses ({type} 0, reason {text}) the asked order."""
    user = req.require_user()
    with STORE.lock:
        order = _delivered_order(user, req.match.group("id"), BEHALF_ASKED)
        if str(req.arg("type")) == "1":
            order.update({"behalfDeliveryStatus": {"id": BEHALF_TAKEN, "text": "已确认代发"}, "modifyTime": _now_ms()})
        elif str(req.arg("type")) == "0" and (req.arg("text") or "").strip():
            _end_behalf(order, req.arg("text"))
        else:
            raise HttpError("请填写拒绝理由")
        return ok(_order_view(order))


@route("POST", "V", r"api/order/(?P<id>\d+)/revocationDeliver")
def revoke_behalf(req):
    """The deliverer gives back an order taken on, with the reason {text}."""
    user = req.require_user()
    text = (req.arg("text") or "").strip()
    with STORE.lock:
        order = _delivered_order(user, req.match.group("id"), BEHALF_TAKEN)
        if not text:
            raise HttpError("请填写撤销理由")
        _end_behalf(order, text)
        return ok(_order_view(order))


@route("POST", "V", r"api/order/(?P<id>\d+)/handleRevocationApply")
def handle_behalf_recall(req):
    """The deliverer agrees ({type} 1) that the owner takes the order back, or refuses ({type} 0,
    reason {text}): the order stays taken on."""
    user = req.require_user()
    with STORE.lock:
        order = _delivered_order(user, req.match.group("id"), BEHALF_RECALLED)
        if str(req.arg("type")) == "1":
            _end_behalf(order)
        elif str(req.arg("type")) == "0" and (req.arg("text") or "").strip():
            order.update({"behalfDeliveryStatus": {"id": BEHALF_TAKEN, "text": "已确认代发"},
                          "behalfDeliveryFailReason": req.arg("text"), "modifyTime": _now_ms()})
        else:
            raise HttpError("请填写拒绝理由")
        return ok(_order_view(order))


@route("GET", "V", r"api/order/(?P<kind>waitPayOrder|waitCarriage|waitRefund)")
def waiting_orders(req):
    user = req.require_user()
    keep = WAITING[req.match.group("kind")]
    with STORE.lock:
        return ok(_order_page([o for o in _user_orders(user) if keep(o)], req))


@route("GET", "V", r"api/order/waitCount")
def waiting_counts(req):
    """DgWaitCount: the user's orders in each waiting list, and those with a changed condition to
    confirm."""
    user = req.require_user()
    with STORE.lock:
        mine = [o for o in _user_orders(user) if not o.get("recycled")]
        confirm = {o["domesticOrderNo"] for o, p in _condition_products(user)
                   if p["conditionConfirmInfo"]["conditionConfirmStatus"] == 1000 and not o.get("recycled")
                   and not p["conditionConfirmInfo"].get("processed")}
        return ok({"waitPayDomesticOrdersCount": sum(1 for o in mine if WAITING["waitPayOrder"](o)),
                   "waitCarriageOrdersCount": sum(1 for o in mine if WAITING["waitCarriage"](o)),
                   "waitRefundOrdersCount": sum(1 for o in mine if WAITING["waitRefund"](o)),
                   "waitConditionConfirmOrdersCount": len(confirm)})


# ---- refunds of failed purchases (V) ------------------------------------------------------------

REFUND_TYPES = {1000: "退回余额", 2000: "退回支付宝"}
ALIPAY_REFUND_WINDOW_MS = 90 * 24 * 3600 * 1000  # an Alipay payment can be refunded to Alipay this long


def _refundable(user, order_id):
    order = next(iter(_user_orders(user, {int(order_id or 0)})), None)
    if order is None or order.get("refundAccount") is None:
        raise HttpError("订单无退款")
    return order


@route("GET", "V", r"api/order/refund")
def refund_info(req):
    """RefundVOResponse of the order {id}: its refund amount and whether it can go back to Alipay
    (only an Alipay payment, within the window)."""
    user = req.require_user()
    with STORE.lock:
        order = _refundable(user, req.arg("id"))
        by_alipay = order.get("payType") == 1000
        return ok({"refundAccount": order["refundAccount"], "refundType": order.get("refundType") or 0,
                   "refundRemark": order.get("refundRemark"), "alipayDisabled": not by_alipay,
                   "alipayTimeOut": by_alipay and _now_ms() - order["modifyTime"] > ALIPAY_REFUND_WINDOW_MS})


@route("PUT", "V", r"api/order/refund")
def choose_refund(req):
    """Sends the refund of the order {id} (as last read: {modifyTime}) the way {type} says: 1000 to the
    balance (credited at once), 2000 to Alipay (not for an order that Alipay did not pay)."""
    user = req.require_user()
    refund_type = int(req.arg("type", 0) or 0)
    with STORE.lock:
        order = _refundable(user, req.arg("id"))
        if order.get("refundType") is not None:
            raise HttpError("退款方式已选择")
        if str(req.arg("modifyTime")) != str(order["modifyTime"]):
            raise HttpError("订单已更新，请刷新后重试")
        if refund_type not in REFUND_TYPES or (refund_type == 2000 and order.get("payType") != 1000):
            raise HttpError("请选择退款方式")
        order.update({"refundType": refund_type, "refundTypeE": REFUND_TYPES[refund_type], "modifyTime": _now_ms()})
        if refund_type == 1000:
            wallet = _wallet(user)
            wallet["jpyBalance"] += order["refundAccount"]
            wallet["accountLog"].append({"id": STORE.next_id("accountLog", 100), "accountChangeType": "REFUND",
                                         "accountChangeTypeE": "采购失败退款", "changeTime": _now_ms(),
                                         "changeMessage": "订单 " + order["domesticOrderNo"],
                                         "change": str(order["refundAccount"]), "balanceChange": str(order["refundAccount"]),
                                         "rest": str(wallet["jpyBalance"]), "restBalance": str(wallet["jpyBalance"])})
    return ok()


# ---- condition changes: continue or cancel a purchase (V) ------------------------------------

CONFIRM_WINDOW_MS = 24 * 3600 * 1000


def _condition_products(user):
    """(order, product) pairs of the user's paid orders whose product the buyer was told about a
    changed condition (a conditionConfirmInfo)."""
    return [(o, p) for o in _user_orders(user) for p in o["products"] if p.get("conditionConfirmInfo")]


@route("GET", "V", r"api/order/conditionConfirmInfo")
def condition_confirm_info(req):
    """ConditionConfirmResponse{infoVOs: [{domesticOrderNo, productVOs}], sysTime}."""
    user = req.require_user()
    with STORE.lock:
        by_order = {}
        for order, product in _condition_products(user):
            by_order.setdefault(order["domesticOrderNo"], []).append(product)
        return ok({"infoVOs": [{"domesticOrderNo": no, "productVOs": products} for no, products in by_order.items()],
                   "sysTime": _now_ms()})


def _decide_condition(req, status, status_e):
    user = req.require_user()
    product_id = req.arg("id", None)
    with STORE.lock:
        found = next(((o, p) for o, p in _condition_products(user) if p["id"] == product_id), None)
        if found is None:
            raise HttpError("商品不存在")
        order, product = found
        info = product["conditionConfirmInfo"]
        if info["conditionConfirmStatus"] != 1000 or info.get("processed"):
            raise HttpError("该商品已处理")
        if _now_ms() - info["informTime"] >= CONFIRM_WINDOW_MS:
            raise HttpError("已超过确认时限")
        info.update({"conditionConfirmStatus": status, "conditionConfirmStatusE": status_e, "processed": True})
        return order, product


@route("PUT", "V", r"api/order/cContinueBuy")
def condition_continue(req):
    """The buyer accepts the changed condition {id}: the purchase goes on."""
    _decide_condition(req, 2000, "Continue")
    return ok()


@route("PUT", "V", r"api/order/cCancelBuy")
def condition_cancel(req):
    """The buyer refuses the changed condition {id}: the line is not bought and its price goes
    back to the balance."""
    order, product = _decide_condition(req, 3000, "Cancel")
    user = req.require_user()
    with STORE.lock:
        amount = (product.get("price") or 0) + (product.get("handlingFee") or 0)
        wallet = _wallet(user)
        wallet["jpyBalance"] += amount
        wallet["accountLog"].append({"id": STORE.next_id("accountLog", 100), "accountChangeType": "REFUND",
                                     "accountChangeTypeE": "取消购买退款", "changeTime": _now_ms(),
                                     "changeMessage": "订单 " + order["domesticOrderNo"],
                                     "change": str(amount), "balanceChange": str(amount),
                                     "rest": str(wallet["jpyBalance"]), "restBalance": str(wallet["jpyBalance"])})
    return ok()


# ---- import tax estimate (V) ------------------------------------------------------------------

SECOND_HAND = 2000  # usedType of second-hand goods


def _nyaa_plus_items(user, ids):
    """The items {ids} of the user's overseas cart that the tax-paid line ("Nyaa+") takes: not the
    ones that must ship alone, nor second-hand goods."""
    return [i for i in _overseas_cart(user) if i["id"] in ids
            and not i.get("separateForeignOrder") and i.get("usedType") != SECOND_HAND]


@route("POST", "V", r"api/cart/filter/nyaaPlus")
def filter_nyaa_plus(req):
    user = req.require_user()
    ids = set(_ids(req))
    with STORE.lock:
        return ok(_nyaa_plus_items(user, ids))


@route("POST", "V", r"api/common/util/calculator/nyaaPlusTax")
def nyaa_plus_tax(req):
    """TaxesCalculator for the posted cart items {products}: per entry port, the tax on the goods'
    value (price plus handling fee, times count) at the port's rate, rounded up, and the part the
    port waives (a negative taxDiscountFee)."""
    products = req.arg("products", []) or []
    if not products:
        raise HttpError("请选择商品")
    value = sum(((p.get("origPrice") or 0) + (p.get("handlingFee") or 0)) * (p.get("count") or 1) for p in products)
    with STORE.lock:
        table = state()["nyaaTax"]
        rate = float(state()["rate"]["jpyRate"])
        ports = []
        for port in table["ports"]:
            tax = int(math.ceil(value * port["rate"]))
            waived = -int(math.floor(tax * port["waiveRate"]))
            ports.append({"entryPortValue": port["entryPortValue"], "logisticsTypeId": port["logisticsTypeId"],
                          "taxFee": tax, "taxDiscountFee": waived, "rmbTaxFee": round((tax + waived) * rate, 2)})
    return ok({"supportNyaaExp": True, "supportNyaaExpPlus": True, "entryPortVOs": ports})


# ---- shipments: carriage detail and its declared contents (V) ---------------------------------

def _carriages():
    """The users' shipments, and those of the group deliveries (their leaders')."""
    return state()["carriages"] + state()["gd"]["carriages"]


def _user_carriage(user, carriage_id):
    carriage = next((c for c in _carriages() if c["id"] == carriage_id and c["userId"] == user["id"]), None)
    if carriage is None:
        raise HttpError("运单不存在")
    return carriage


def _carriage_view(user, carriage):
    """CarriageVO: the shipment with its orders (domesticVOs) and its declared contents."""
    view = {k: v for k, v in carriage.items() if k not in ("userId", "orderIds", "track")}
    view["domesticVOs"] = [_order_view(o) for o in _user_orders(user, set(carriage["orderIds"]))]
    if carriage["payStatus"]["id"] == CARRIAGE_UNPAID["id"]:  # declared at payment; till then its products' kinds
        view["contentDTOS"] = _product_contents(view["domesticVOs"])
    view["user"] = {"id": user["id"], "name": user.get("name")}
    return view


@route("GET", "V", r"api/order/carriage")
def carriage_detail(req):
    """CarriageDetailResponse{carriageVO, logisticsTrackList (newest first), additionalCharges} of
    the user's shipment {id}."""
    user = req.require_user()
    carriage_id = req.arg("id", None, int)
    with STORE.lock:
        carriage = _user_carriage(user, carriage_id)
        track = sorted(carriage.get("track", []), key=lambda t: t["createTime"], reverse=True)
        return ok({"carriageVO": _carriage_view(user, carriage), "logisticsTrackList": track,
                   "carriageLogisticsTrackDTOS": [], "additionalCharges": list(carriage.get("additionalCharges", []))})


SHIPPED = {"id": 5000, "text": "已发货"}


@route("GET", "V", r"api/order/carriage/customContent")
def carriage_contents(req):
    """The declared contents (ContentDTO list) of the user's shipment {id}."""
    user = req.require_user()
    with STORE.lock:
        return ok(list(_user_carriage(user, int(req.arg("id", 0) or 0))["contentDTOS"]))


@route("PUT", "V", r"api/order/carriage/customContent")
def carriage_custom_content(req):
    """Sets the declared contents text {content} of the user's shipment {id} while it has not left."""
    user = req.require_user()
    with STORE.lock:
        carriage = _user_carriage(user, int(req.arg("id", 0) or 0))
        if carriage["carriageStatus"]["id"] >= SHIPPED["id"]:
            raise HttpError("运单已发货，不能修改申报内容")
        carriage["customContent"] = req.arg("content", "") or ""
    return ok()


def _declare_contents(carriage, req):
    """Records the contents {contentRelatedVOS: [{id: a content kind of api/content/list, price,
    sum}]} sent with a carriage payment as the shipment's contentDTOS; an item without its kind,
    count or price is refused as the app reads it ("NO_CONTENT:" and the words it shows)."""
    related = req.arg("contentRelatedVOS")
    if not isinstance(related, list):
        return
    kinds = _kinds()
    declared = []
    for item in related:
        kind = kinds.get(item.get("id"))
        if kind is None or not item.get("sum") or not item.get("price"):
            raise HttpError("NO_CONTENT:Each item needs a content kind, a quantity and a unit price")
        declared.append({"id": kind["id"], "name": kind["name"], "price": item["price"], "sum": item["sum"]})
    carriage["contentDTOS"] = declared


def _kinds():
    return {k["id"]: k for k in state()["buyPlus"]["contents"]}


def _product_contents(orders):
    """The contents of orders as their products' kinds give them (contentId, set by
    api/content/edit/product): ContentDTO{id, name, sum, price: the unit price} a kind."""
    kinds, declared = _kinds(), {}
    for p in (p for o in orders for p in o["products"] if p.get("contentId") in kinds):
        d = declared.setdefault(p["contentId"], {"id": p["contentId"], "name": kinds[p["contentId"]]["name"], "sum": 0, "total": 0})
        d["sum"] += 1
        d["total"] += p.get("price") or 0
    return [{"id": d["id"], "name": d["name"], "sum": d["sum"], "price": d["total"] // d["sum"]} for d in declared.values()]


@route("POST", "V", r"api/order/carriage/content/list")
def carriage_content_list(req):
    """The products of the user's orders {ids}, one CarriageContentResponse{id, name, contentId,
    contentName} each with its content kind."""
    user = req.require_user()
    with STORE.lock:
        kinds = _kinds()
        return ok([{"id": p["id"], "name": p.get("name"), "contentId": p.get("contentId"),
                    "contentName": kinds.get(p.get("contentId"), {}).get("name")}
                   for o in _user_orders(user, set(_ids(req))) for p in o["products"]])


@route("POST", "V", r"api/content/edit/product")
def edit_product_content(req):
    """Sets the content kind {contentId} of the user's product {productId}."""
    user = req.require_user()
    with STORE.lock:
        product = next((p for o in _user_orders(user) for p in o["products"] if str(p["id"]) == str(req.arg("productId"))), None)
        if product is None:
            raise HttpError("This product is not in your orders")
        if int(req.arg("contentId") or 0) not in _kinds():
            raise HttpError("Please choose one of the content kinds")
        product["contentId"] = int(req.arg("contentId"))
    return ok()


# ---- additional charges on an order or shipment, paid from the balance (V) ---------------------

CHARGE_WAITING, CHARGE_PAID = 1000, 2000


def _user_charges(user):
    """Every additional charge of the user's orders and shipments."""
    holders = _user_orders(user) + [c for c in state()["carriages"] if c["userId"] == user["id"]]
    return [charge for holder in holders for charge in holder.get("additionalCharges", [])]


@route("POST", "V", r"api/user/additionalCharge")
def pay_additional_charge(req):
    """Pays the additional charge {id} from the balance with the pay password {msk}; {modifyTime}
    must be the charge's current one (a changed charge is refused). AdditionPayResponse{
    accountChangeLogId, chargeDate ("yy-MM-dd HH:mm"), chargeStatusE}."""
    user = req.require_user()
    charge_id = int(req.arg("id", 0) or 0)
    with STORE.lock:
        charge = next((c for c in _user_charges(user) if c["id"] == charge_id), None)
        if charge is None:
            raise HttpError("费用不存在")
        if charge["chargeStatus"] != CHARGE_WAITING:
            raise HttpError("该费用已支付")
        if str(charge["modifyTime"]) != str(req.arg("modifyTime")):
            raise HttpError("费用已变更，请刷新后再试")
        if not req.arg("msk") or req.arg("msk") != _pay_password(user):
            raise HttpError("支付密码错误")
        wallet = _wallet(user)
        if wallet["jpyBalance"] < charge["amount"]:
            raise HttpError("余额不足")
        wallet["jpyBalance"] -= charge["amount"]
        now = _now_ms()
        log_id = STORE.next_id("accountLog", 100)
        wallet["accountLog"].append({"id": log_id, "accountChangeType": "ADDITIONAL", "accountChangeTypeE": "追加费用",
                                     "changeTime": now, "changeMessage": charge.get("message", ""),
                                     "change": str(-charge["amount"]), "balanceChange": str(-charge["amount"]),
                                     "rest": str(wallet["jpyBalance"]), "restBalance": str(wallet["jpyBalance"])})
        charge.update({"chargeStatus": CHARGE_PAID, "chargeStatusE": "已支付", "chargeTime": now, "modifyTime": now})
    return ok({"accountChangeLogId": log_id, "chargeDate": time.strftime("%y-%m-%d %H:%M", time.localtime(now / 1000)),
               "chargeStatusE": "已支付"})


# ---- shipping home: a shipment of the orders waiting for carriage (V) --------------------------

CARRIAGE_UNPAID = {"id": 1000, "text": "待支付运费"}
CARRIAGE_PAID = {"id": 3000, "text": "运费已付，待发货"}  # an order's pay status once its carriage is paid (SHIPMENT_PAID_CONFIRMED)
CARRIAGE_WAITING = {"id": 1000, "text": "Waiting to ship"}


def _gd_id(req):
    """The group delivery {gdInfoId} whose carriage is paid (0: the user's own orders {ids})."""
    return int(req.arg("gdInfoId") or 0)


@route("POST", "V", r"api/order/carriage/payment")
def carriage_payment(req):
    """Opens (or reopens) the unpaid shipment of the user's orders {ids} that wait for carriage, or
    the leader's of a recruiting group delivery {gdInfoId} (all it holds, by its weight):
    PayCarriageResponse{ids, gdInfoId, carriageVO, totalAccount, exchangeRate, overweight, overPrice}.
    Orders that are not waiting, or that ship alone, are refused."""
    user = req.require_user()
    ids = _ids(req)
    gd_id = _gd_id(req)
    with STORE.lock:
        if gd_id:
            d = _find_gd(gd_id=gd_id)
            if d["leaderId"] != user["id"] or d["status"] != 2000:
                raise HttpError("this group delivery can't be shipped now")
            orders, weight = [], d["currentWeight"]
        else:
            orders = _user_orders(user, set(ids))
            if not orders or len(orders) != len(set(ids)):
                raise HttpError("订单不存在")
            if any(not WAITING["waitCarriage"](o) for o in orders):
                raise HttpError("订单不在待支付运费状态")
            if len(orders) > 1 and any(not o.get("carriageMergable", True) for o in orders):
                raise HttpError("订单%s不能与其他订单合并发货" % next(o["domesticOrderNo"] for o in orders if not o.get("carriageMergable", True)))
            weight = sum(p.get("weight") or 0 for o in orders for p in o["products"])
        limits = state()["carriageLimits"]
        carriage = _unpaid_carriage(user, ids, gd_id)
        if carriage is None:
            carriage = {"id": STORE.next_id("carriage", 6100), "userId": user["id"], "orderIds": sorted(ids),
                        "createTime": _now_ms(), "modifyTime": _now_ms(), "payStatus": dict(CARRIAGE_UNPAID),
                        "carriageStatus": dict(CARRIAGE_WAITING), "shipType": 1000, "version": 2,
                        "productWeight": weight, "packageWeight": limits["packageWeight"],
                        "contentDTOS": [], "entryPortVOs": [], "entryPortValue": 0, "additionalCharges": []}
            if gd_id:
                carriage["gdInfoId"] = gd_id
            (state()["gd"]["carriages"] if gd_id else state()["carriages"]).append(carriage)
        total_weight = carriage["productWeight"] + carriage["packageWeight"]
        value = sum(o["price"] for o in orders)
        return ok({"ids": ids, "gdInfoId": gd_id or None, "carriageVO": _carriage_view(user, carriage), "totalAccount": _wallet(user)["jpyBalance"],
                   "exchangeRate": float(state()["rate"]["jpyRate"]), "overweight": total_weight > limits["maxWeight"],
                   "overPrice": value > limits["maxValue"], "tips": ""})


# ---- order list and search (V) -----------------------------------------------------------------

ORDER_STAGES = {
    # the list tabs and the search kinds: every order; paid but not yet shipped abroad; shipped;
    # failed purchases; closed orders
    "all": lambda o: True,
    "waitForeignDeliver": lambda o: o["payStatus"]["id"] in (PAID["id"], CARRIAGE_PAID["id"]) and o["logisticsStatus"]["id"] < 5000,
    "delivered": lambda o: o["logisticsStatus"]["id"] >= 5000,
    "failed": lambda o: o["logisticsStatus"]["id"] == 10000 or o.get("refundType") is not None,
    "closed": lambda o: o["payStatus"]["id"] == CLOSED["id"],
}


def _matches(order, keyword):
    keyword = (keyword or "").strip().lower()
    if not keyword:
        return True
    return keyword in order["domesticOrderNo"].lower() or any(keyword in (p.get("name") or "").lower()
                                                             for p in order["products"])


@route("GET", "V", r"api/order")
def orders(req):
    """One page of the user's orders of the stage {type}, whose number or product names hold
    {keyword}: MultiPagerModel<Order>, newest first."""
    user = req.require_user()
    stage = ORDER_STAGES.get(req.arg("type") or "all")
    if stage is None:
        raise HttpError("unknown order type: %s" % req.arg("type"))
    keyword = req.arg("keyword")
    with STORE.lock:
        mine = [o for o in state()["overseasOrders"]  # own orders and those the user ships on their owner's behalf
                if user["id"] in (o["userId"], (o.get("deliverer") or {}).get("id"))]
        return ok(_order_page([o for o in mine if stage(o) and _matches(o, keyword)], req))



def _region(area_id):
    """The freight table's region of a consignee area: Chinese division codes (six digits) are
    China (1); other ids are their own region."""
    return 1 if area_id and int(area_id) >= 100000 else int(area_id or 0)


def _unpaid_carriage(user, ids, gd_id):
    """The user's unpaid shipment of the orders ids (of the group delivery gd_id, or 0), or None."""
    return next((c for c in _carriages() if c["userId"] == user["id"] and c.get("gdInfoId", 0) == gd_id
                 and c["payStatus"]["id"] == CARRIAGE_UNPAID["id"] and sorted(c["orderIds"]) == sorted(ids)), None)


def _open_carriage(user, ids, gd_id=0):
    carriage = _unpaid_carriage(user, ids, gd_id)
    if carriage is None:
        raise HttpError("请先提交运单")
    return carriage


@route("POST", "V", r"api/order/carriage/logistics")
def carriage_logistics(req):
    """CarriageLogisticsResponse for the unpaid shipment of the orders {ids} to the area {areaId}:
    every line of the freight table with its fee for the shipment's weight (support false where the
    line does not serve the area or the weight)."""
    user = req.require_user()
    ids = _ids(req)
    area_id = req.arg("areaId", None)
    if area_id is None:
        raise HttpError("请选择收货地址")
    with STORE.lock:
        carriage = _open_carriage(user, ids, _gd_id(req))
        lines = []
        for line in state()["freightTable"]:
            freight = _freight(line, _region(area_id), carriage["productWeight"])
            lines.append({"id": line["id"], "name": line["text"], "show": True, "support": freight["match"],
                          "packageWeight": line["packageWeight"], "sumWeight": freight["totalWeight"],
                          "freightFee": freight["allFee"], "sumFee": freight["allFee"], "checked": False})
        return ok({"supportLogisticsVOS": [{"logisticsClassName": "International direct mail", "logisticsVOS": lines, "tips": [],
                                            "warningVOS": []}],
                   "logisticsMsg": "", "specialAreaMsg": ""})


@route("POST", "V", r"api/order/carriage/payment/queryString")
def carriage_pay_query_string(req):
    """Starts paying the carriage of the unpaid shipment of the orders {ids} by the logistics line
    {logisticsTypeId} to the address {userAddressId}: a trade whose amount is that line's fee."""
    user = req.require_user()
    ids = _ids(req)
    pay_type = req.arg("payType", None)
    line_id = req.arg("logisticsTypeId", None)
    with STORE.lock:
        carriage = _open_carriage(user, ids, _gd_id(req))
        if pay_type is None:
            raise HttpError("请选择支付方式")
        if int(pay_type) in BALANCE_PAY_TYPES and (not req.arg("msk") or req.arg("msk") != _pay_password(user)):
            raise HttpError("支付密码错误")
        line = next((l for l in state()["freightTable"] if str(l["id"]) == str(line_id)), None)
        address = next((a for a in state().get("addresses", {}).get(str(user["id"]), [])
                        if str(a["id"]) == str(req.arg("userAddressId"))), None)
        if line is None or address is None:
            raise HttpError("请选择物流方式和收货地址")
        freight = _freight(line, _region(address["area"]["id"]), carriage["productWeight"])
        if not freight["match"]:
            raise HttpError("该物流方式不支持此运单")
        _declare_contents(carriage, req)
        coin = int(req.arg("useCoin", 0) or 0)
        trade_no = "T%d" % STORE.next_id("trade", 70000)
        state()["trades"][trade_no] = {"userId": user["id"], "carriageId": carriage["id"], "orderIds": [],
                                       "amount": freight["allFee"] - coin, "payType": int(pay_type), "status": "WAIT",
                                       "logistics": {"id": line["id"], "text": line["text"]}, "address": address,
                                       "packageWeight": line["packageWeight"]}
        if carriage.get("gdInfoId"):  # a started payment, repeated once dropped (api/group/delivery/_repay)
            _find_gd(gd_id=carriage["gdInfoId"])["repayFlag"] = True
    return ok({"queryString": "outTradeNo=%s" % trade_no, "outTradeNo": trade_no})
