"""Stand-in endpoints of package forwarding (tenso) and group delivery (gd).
Part of the server stand-in (see server.py); not the real server's code. Seed data:
tenso_gd.json beside this file."""

import time

from server import HttpError, STORE, ok, route, state


# ---- the forwarding service and its terms (V) ------------------------------------------

def _tenso():
    return state()["tenso"]


def _permission(user):
    return _tenso()["permissions"].setdefault(str(user["id"]), {"canUse": True, "openTenso": False, "agreedClauseId": None})


@route("GET", "V", r"api/tenso/complete/permission")
def tenso_permission(req):
    """UserTensoPermissionResponse{canUse, openTenso} of the signed-in user."""
    user = req.require_user()
    with STORE.lock:
        p = _permission(user)
        return ok({"canUse": p["canUse"], "openTenso": p["openTenso"]})


@route("GET", "V", r"api/tenso/complete/open")
def tenso_open(req):
    """Opens the forwarding service for a user who may use it."""
    user = req.require_user()
    with STORE.lock:
        p = _permission(user)
        if not p["canUse"]:
            raise HttpError("the forwarding service is not available to this account")
        p["openTenso"] = True
    return ok()


@route("GET", "V", r"api/tenso/complete/clause")
def tenso_clause(req):
    """TensoClauseDTO of the current terms while the user has not agreed to them; none after."""
    user = req.require_user()
    with STORE.lock:
        clause = _tenso()["clause"]
        if clause is None or _permission(user)["agreedClauseId"] == clause["id"]:
            return ok(None)
        return ok(dict(clause))


@route("POST", "V", r"api/tenso/complete/clause/(?P<id>\d+)")
def tenso_agree_clause(req):
    user = req.require_user()
    with STORE.lock:
        clause = _tenso()["clause"]
        if clause is None or clause["id"] != int(req.match["id"]):
            raise HttpError("these terms are no longer current")
        _permission(user)["agreedClauseId"] = clause["id"]
    return ok()


# ---- forwarded packages (V) ---------------------------------------------------------------

PRE_STORAGE = {1000, 1500}  # forecast, or arrived and not yet stored: the entry may still be deleted


def _package_vo(p):
    """TensoPackageNewVO of one package."""
    return {
        "tensoEntryVO": {"id": p["entryId"], "logisticsName": p["logisticsName"], "logisticsCode": p["logisticsCode"],
                         "tensoProductVOS": list(p["products"])},
        "tensoPackageVO": {k: p[k] for k in ("packageNo", "tensoStatus", "tensoStatusE", "weight", "receiveTime",
                                             "endTime", "logisticsName", "logisticsCode", "domesticOrderNo")},
        "tensoInspectionVOS": list(p.get("inspections", [])), "tensoUnboxVO": p.get("unbox"),
        # a return goes back to the package's sender
        "tensoUnusualVO": dict(p["unusual"], **p.get("sender", {})) if p.get("unusual") else None, "tensoFeeVO": _fee_vo(p),
    }


def _units(weight):
    """Fees are charged per started 500 g."""
    return -(-int(weight or 0) // 500)


def _fee_vo(p):
    """TensoFeeVO of a package: the fee table scaled by its weight."""
    f = _tenso()["fees"]
    return {"baseFee": _units(p["weight"]) * f["tensoHandlingFee"], "singleBaseFee": f["tensoHandlingFee"],
            "picFee": f["tensoImageFee"], "unboxFee": _units(p["weight"]) * f["tensoUnboxFee"],
            "singleUnboxFee": f["tensoUnboxFee"], "refundFee": f["tensoUnusualFee"]}


@route("GET", "V", r"api/tenso/addr")
def tenso_address(req):
    """TensoAddressResponse{receiver, phone, zipcode, address}: the warehouse address that a user
    with the service open sends parcels to."""
    user = req.require_user()
    with STORE.lock:
        if not _permission(user)["openTenso"]:
            raise HttpError("the forwarding service is not open for this account")
        return ok(dict(_tenso()["address"]))


@route("GET", "V", r"api/tenso/params")
def tenso_fees(req):
    """TensoFeeResponse: the fee table (yen; handling and unboxing per started 500 g)."""
    with STORE.lock:
        return ok(dict(_tenso()["fees"]))


def _charge(user, msk, amount, point, what):
    """Takes amount yen from the user's balance, point points first (the pay password msk, MD5,
    must match; no more points than the user has or the amount; not enough balance changes
    nothing)."""
    wallets = state().setdefault("wallets", {})
    w = wallets.get(str(user["id"])) or {"point": 0, "jpyBalance": 0}
    if not msk or msk.lower() != state().get("payPasswords", {}).get(str(user["id"]), ""):
        raise HttpError("支付密码错误")
    point = int(point or 0)
    if point < 0 or point > w["point"] or point > amount:
        raise HttpError("积分输入有误")
    if w["jpyBalance"] < amount - point:
        raise HttpError("余额不足")
    w["point"] -= point
    w["jpyBalance"] -= amount - point
    w.setdefault("accountLog", []).append({"id": STORE.next_id("accountLog", 100), "accountChangeType": "PAY",
                                           "accountChangeTypeE": what, "changeTime": int(time.time() * 1000),
                                           "changeMessage": what, "change": str(point - amount),
                                           "balanceChange": str(point - amount), "rest": str(w["jpyBalance"]),
                                           "restBalance": str(w["jpyBalance"])})


def _my_package(user, entry_id, status=None):
    p = next((p for p in _tenso()["packages"] if p["userId"] == user["id"] and p["entryId"] == int(entry_id)), None)
    if p is None:
        raise HttpError("package not found")
    if status is not None and p["tensoStatus"] != status:
        raise HttpError("this package can't be handled now")
    return p


@route("POST", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/domesticOrder")
def tenso_domestic_order(req):
    """{msk, point, remark (source site), price (declared)}: pays the handling fee of a package
    waiting for handling from the balance and makes it a domestic order; DomesticOrderResponse."""
    user = req.require_user()
    with STORE.lock:
        p = _my_package(user, req.match["id"], 3000)
        if not (req.arg("remark") or "").strip() or int(req.arg("price", 0) or 0) <= 0:
            raise HttpError("enter the source site and the price")
        _charge(user, req.arg("msk"), _fee_vo(p)["baseFee"], req.arg("point", 0), "转运订单 " + p["packageNo"])
        p["domesticOrderNo"] = "D%d" % STORE.next_id("tensoOrder", 8800)
        p.update({"tensoStatus": 4000, "tensoStatusE": "Done", "remark": req.arg("remark"), "price": int(req.arg("price"))})
        return ok({"domesticOrderNo": p["domesticOrderNo"]})


def _my_packages(user, status=None, package_no=None):
    codes = {int(c) for c in (status or "").split(",") if c.strip().isdigit() and int(c) != 0}
    return [p for p in _tenso()["packages"] if p["userId"] == user["id"]
            and (not codes or p["tensoStatus"] in codes)
            and (not package_no or package_no.lower() in p["packageNo"].lower())]


@route("GET", "V", r"api/tenso/complete/page")
def tenso_packages(req):
    """MultiPagerModel<TensoPackageNewVO>: the user's packages in the asked statuses (a comma list;
    none or 0 for all), matching packageNo, newest entry first."""
    user = req.require_user()
    with STORE.lock:
        mine = sorted(_my_packages(user, req.arg("status"), req.arg("packageNo")), key=lambda p: p["entryId"], reverse=True)
        return ok(_page([_package_vo(p) for p in mine], max(req.arg("page", 0, int), 0), max(req.arg("size", 10, int), 1)))


@route("GET", "V", r"api/tenso/complete/sum")
def tenso_sum(req):
    """TensoOrderSumDTO{waitSaveSum}: the user's to-do, packages stored and waiting for handling."""
    user = req.require_user()
    with STORE.lock:
        return ok({"waitSaveSum": len(_my_packages(user, "3000"))})


@route("GET", "V", r"api/tenso/complete/page/old")
def tenso_old_packages(req):
    """The packages of the former forwarding service: this stand-in keeps none."""
    req.require_user()
    return ok(_page([], 0, 10))


@route("GET", "V", r"api/tenso/complete/detail")
def tenso_package_detail(req):
    user = req.require_user()
    with STORE.lock:
        p = next((p for p in _tenso()["packages"] if p["userId"] == user["id"] and p["packageNo"] == req.arg("packageNo")), None)
        if p is None:
            raise HttpError("package not found")
        return ok(_package_vo(p))


@route("DELETE", "V", r"api/tenso/complete/tenso/(?P<id>\d+)")
def tenso_delete_entry(req):
    """Deletes a package entry that has not been stored yet."""
    user = req.require_user()
    with STORE.lock:
        packages = _tenso()["packages"]
        p = next((p for p in packages if p["userId"] == user["id"] and p["entryId"] == int(req.match["id"])), None)
        if p is None:
            raise HttpError("package not found")
        if p["tensoStatus"] not in PRE_STORAGE:
            raise HttpError("a stored package can't be deleted")
        packages.remove(p)
    return ok(_page([], 0, 10))


@route("POST", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/unbox")
def tenso_unbox(req):
    """{msk, point}: pays the unboxing of a package waiting for handling; TensoUnboxResponse of the
    request (1000: waiting for the warehouse)."""
    user = req.require_user()
    with STORE.lock:
        p = _my_package(user, req.match["id"], 3000)
        if p.get("unbox"):
            raise HttpError("unboxing was already requested")
        _charge(user, req.arg("msk"), _fee_vo(p)["unboxFee"], req.arg("point", 0), "开箱 " + p["packageNo"])
        p["unbox"] = {"id": STORE.next_id("tensoUnbox", 300), "unboxStatus": 1000, "unboxStatusE": "Waiting",
                      "weight": p["weight"], "imageUrl": None, "unboxTime": 0}
        return ok(dict(p["unbox"], createTime=int(time.time() * 1000)))


@route("POST", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/inspection")
def tenso_inspection(req):
    """{content, count, msk, point}: pays count photos of a package waiting for handling."""
    user = req.require_user()
    count = req.arg("count", 0, int)
    with STORE.lock:
        p = _my_package(user, req.match["id"], 3000)
        if count < 1 or not (req.arg("content") or "").strip():
            raise HttpError("say what to photograph")
        _charge(user, req.arg("msk"), count * _fee_vo(p)["picFee"], req.arg("point", 0), "验货 " + p["packageNo"])
        p.setdefault("inspections", []).append({"id": STORE.next_id("tensoInspection", 400), "content": req.arg("content"),
                                                "count": count, "inspectionStatus": 1000})
    return ok()


@route("PUT", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/unusual")
def tenso_refund(req):
    """{msk, price}: pays the service fee for sending a package waiting for handling back to its
    sender; the return then waits for its carriage to be paid."""
    user = req.require_user()
    with STORE.lock:
        p = _my_package(user, req.match["id"], 3000)
        if p.get("unusual"):
            raise HttpError("the return was already requested")
        _charge(user, req.arg("msk"), _fee_vo(p)["refundFee"], 0, "退货 " + p["packageNo"])
        p["unusual"] = {"id": STORE.next_id("tensoUnusual", 500), "isWork": False, "isFreightPay": False,
                        "returnShipCharge": _tenso()["fees"]["returnCarriage"], "totalFee": _fee_vo(p)["refundFee"],
                        "returnLogisticsName": p["logisticsName"],
                        "refundStatusE": "Waiting for the carriage"}
    return ok()


@route("PUT", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/refund/work")
def tenso_refund_work(req):
    """Opens the customer-service work order of a requested return (the id is the package
    entry's), once the user has filed the reason; a return has one work order."""
    user = req.require_user()
    with STORE.lock:
        p = _my_package(user, req.match["id"])
        if not p.get("unusual"):
            raise HttpError("request the return first")
        if p["unusual"]["isWork"]:
            raise HttpError("a work order for this return is already open")
        p["unusual"]["isWork"] = True
    return ok()


@route("POST", "V", r"api/tenso/complete/tenso/(?P<id>\d+)/pay/refund")
def tenso_pay_return_carriage(req):
    """{msk}: pays the carriage of a return (the id is the return's)."""
    user = req.require_user()
    with STORE.lock:
        p = next((p for p in _tenso()["packages"] if p["userId"] == user["id"]
                  and (p.get("unusual") or {}).get("id") == int(req.match["id"])), None)
        if p is None:
            raise HttpError("return not found")
        if p["unusual"]["isFreightPay"]:
            raise HttpError("the carriage is already paid")
        _charge(user, req.arg("msk"), p["unusual"]["returnShipCharge"], 0, "退货运费 " + p["packageNo"])
        p["unusual"].update({"isFreightPay": True, "refundStatusE": "Returning"})
    return ok()


# ---- group delivery (GD host; its answers are read with plain Gson) -------------------

OPEN_STATUSES = {1000, 2000}  # status query 1 and 2: recruiting and formed


def _gd():
    return state()["gd"]


def _gd_user(user_id):
    """GroupDeliveryUserVO of a user id (the leaders seeded in gd.users, else the app's users)."""
    vo = _gd()["users"].get(str(user_id))
    if vo is None:
        u = next((u for u in state().get("users", []) if u.get("id") == user_id), None)
        if u is None:
            return None
        vo = {"id": u["id"], "sid": u.get("sid"), "name": u.get("name"), "avatarUri": u.get("avatarUri"), "gdLeader": False,
              "mobilePhone": u.get("mobile"), "email": u.get("email")}
    return dict(vo)


def _gd_item(d, user=None):
    item = {k: v for k, v in d.items() if k not in ("leaderId", "members")}
    item["user"] = _gd_user(d["leaderId"])
    item["alreadyJoinCount"] = len(d["members"])
    item.setdefault("modifyCount", 0)
    item.setdefault("showOptions", {})
    own = {o["orderId"]: o for o in _gd()["orders"].get(str(d["leaderId"]), [])}
    item["ownerOrders"] = [{k: own[i][k] for k in ("orderId", "orderNo", "products")} for i in d.get("ownerOrderIds", []) if i in own]
    # Only its leader may remove a delivery, and only while nobody has joined.
    item["removable"] = user is not None and d["leaderId"] == user["id"] and not d["members"]
    if user is not None:
        item["isGdLeader"] = d["leaderId"] == user["id"]
        member = next((m for m in d["members"] if m["userId"] == user["id"]), None)
        item["alreadyJoinGd"] = member is not None
        # A member rates the leader once the delivery has shipped, and may remind the leader of
        # own products still waiting to be sent.
        item["alreadyEva"] = any(e["fromUserId"] == user["id"] and e["gdId"] == d["id"] and e["roleId"] == 1000
                                 for e in _gd()["evaluations"])
        item["canEvaluation"] = member is not None and d["status"] >= 3000 and not item["alreadyEva"]
        item["canRemind"] = member is not None and d["status"] >= 3000 and any(
            _product_state(oid, p["id"]) == 1000 for oid in member["orderIds"]
            for o in _gd()["orders"].get(str(user["id"]), []) if o["orderId"] == oid for p in o["products"])
    return item


def _page(items, page, size):
    total = len(items)
    pages = (total + size - 1) // size if size else 0
    content = items[page * size:(page + 1) * size]
    return {"content": content, "first": page == 0, "last": (page + 1) * size >= total,
            "totalElements": total, "pageNum": page, "totalPage": pages}


@route("GET", "GD", r"api/group/delivery", style="plain")
def gd_list(req):
    """MultiPagerModel<GroupDeliveryItem>: public deliveries in the asked statuses (status=1 and/or
    2 for recruiting and formed), matching keyword in title or number, newest published first."""
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 10, int), 1)
    keyword = (req.arg("keyword") or "").strip().lower()
    statuses = {int(s) * 1000 for s in req.query.get("status", []) if s.isdigit()} or OPEN_STATUSES
    user = req.user()
    with STORE.lock:
        hits = [d for d in _gd()["deliveries"]
                if d["publicFlag"] and d["status"] in statuses
                and (not keyword or keyword in d["settings"]["title"].lower() or keyword in d["infoNo"].lower())]
        hits.sort(key=lambda d: d["publishTime"], reverse=True)
        return _page([_gd_item(d, user) for d in hits], page, size)


@route("GET", "GD", r"api/group/delivery/banner")
def gd_banners(req):
    with STORE.lock:
        return ok(sorted(_gd()["banners"], key=lambda b: b.get("orderValue", 0)))


def _find_gd(no=None, gd_id=None):
    d = next((d for d in _gd()["deliveries"] if d["infoNo"] == no or d["id"] == gd_id), None)
    if d is None:
        raise HttpError("group delivery not found")
    return d


def _gd_item_for(d, user):
    item = _gd_item(d, user)
    if user is not None:
        item["wantJoinGd"] = d["id"] in _gd()["collects"].get(str(user["id"]), [])
    return item


@route("GET", "GD", r"api/group/delivery/(?P<no>GD\d+)", style="plain")
def gd_detail(req):
    """GroupDeliveryItem of one delivery, with the asking user's relation to it."""
    user = req.user()
    with STORE.lock:
        return _gd_item_for(_find_gd(no=req.match["no"]), user)


def _order_in_use(order_id):
    return next((d for d in _gd()["deliveries"]
                 if order_id in d.get("ownerOrderIds", []) or any(order_id in m["orderIds"] for m in d["members"])), None)


@route("GET", "GD", r"api/gd/(?P<id>\d+)/can-add-order")
def gd_can_add_orders(req):
    """GdOrder list: the user's domestic orders not yet in any group delivery."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if d["status"] != 2000:
            raise HttpError("this group delivery takes no orders now")
        return ok([{k: o[k] for k in ("orderId", "orderNo", "products")}
                   for o in _gd()["orders"].get(str(user["id"]), []) if _order_in_use(o["orderId"]) is None])


@route("POST", "GD", r"api/gd/(?P<id>\d+)/order", style="plain")
def gd_join_orders(req):
    """Adds the posted order ids (a JSON array) of the user to the delivery; the user becomes a
    member and the delivery's weight grows by the orders' weight."""
    user = req.require_user()
    ids = req.json if isinstance(req.json, list) else []
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if d["status"] != 2000:
            raise HttpError("this group delivery takes no orders now")
        own = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), [])}
        if not ids or any(i not in own or _order_in_use(i) is not None for i in ids):
            raise HttpError("these orders can't be added")
        member = next((m for m in d["members"] if m["userId"] == user["id"]), None)
        if member is None:
            member = {"userId": user["id"], "orderIds": []}
            d["members"].append(member)
        member["orderIds"].extend(ids)
        d["currentWeight"] += sum(own[i]["weight"] for i in ids)
    return {}


@route("GET", "GD", r"api/gd/(?P<no>GD\d+)/order", style="plain")
def gd_orders(req):
    """GroupDeliveryDetailOrderListResponse: the members and their orders."""
    user = req.user()
    with STORE.lock:
        d = _find_gd(no=req.match["no"])
        show = []
        for m in d["members"]:
            owned = {o["orderId"]: o for o in _gd()["orders"].get(str(m["userId"]), [])}
            orders = [owned[i] for i in m["orderIds"] if i in owned]
            show.append({"userVO": _gd_user(m["userId"]), "totalWeight": sum(o["weight"] for o in orders),
                         "domesticOrders": [{"id": o["orderId"], "gdId": d["id"], "domesticOrderNo": o["orderNo"],
                                             "gdNo": d["infoNo"], "totalWeight": o["weight"],
                                             "behalfDeliveryStatus": _behalf_status(o["orderId"]),
                                             "products": [dict(_gd_product(o["orderId"], p, n, _product_state(o["orderId"], p["id"])),
                                                               gdModifyTime=_gd()["shipments"].get("%s:%s" % (o["orderId"], p["id"]), {}).get("time", d["publishTime"]))
                                                          for n, p in enumerate(o["products"])]}
                                            for o in orders]})
        uid = user["id"] if user else None
        return {"status": d["status"], "alreadyJoinCount": len(d["members"]), "isGdLeader": d["leaderId"] == uid,
                "isGdMember": any(m["userId"] == uid for m in d["members"]), "showList": show,
                "totalOrderNum": sum(len(m["orderIds"]) for m in d["members"]), "anonymousNos": [], "headOrderInfo": []}


@route("POST", "GD", r"api/collect/gd/(?P<id>\d+)", style="plain")
def gd_collect(req):
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        ids = _gd()["collects"].setdefault(str(user["id"]), [])
        if d["id"] not in ids:
            ids.append(d["id"])
    return {}


@route("DELETE", "GD", r"api/collect/gd/(?P<id>\d+)", style="plain")
def gd_uncollect(req):
    user = req.require_user()
    with STORE.lock:
        ids = _gd()["collects"].setdefault(str(user["id"]), [])
        if int(req.match["id"]) in ids:
            ids.remove(int(req.match["id"]))
    return {}


@route("POST", "GD", r"api/gd/(?P<id>\d+)/remind-delivery", style="plain")
def gd_remind_delivery(req):
    """A member reminds the leader of own products still waiting to be sent (kept in gd.reminders)."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if not _gd_item(d, user)["canRemind"]:
            raise HttpError("nothing of yours waits to be sent")
        _gd().setdefault("reminders", []).append({"gdId": d["id"], "userId": user["id"], "time": int(time.time() * 1000)})
    return {}


# ---- my group deliveries: created, collected, joined; receiving goods ---------------------

PRODUCT_STATE_TEXT = {1000: "Waiting to be sent", 2000: "Sent", 3000: "Received", 4000: "Not received"}


def _product_state(order_id, product_id):
    return _gd()["productStates"].get("%s:%s" % (order_id, product_id), 1000)


def _product_order_id(order_id, product_id, product_no):
    """The numeric id of one product of one order (what the app posts back)."""
    return order_id * 100 + product_no


def _gd_product(order_id, p, n, st=None):
    """GdProduct of the order's product p (its n-th), with its state st (PRODUCT_STATE_TEXT) when given."""
    vo = {"id": _product_order_id(order_id, p["id"], n), "name": p["name"], "title": p["title"],
          "previewImageUrl": p["imageUrl"], "price": int(p["price"]) * 20, "handlingFee": 0,
          "rmbPrice": float(p["price"]), "weight": p.get("weight"),
          "sourceSite": {"id": 1, "siteName": p.get("siteName", "Amazon")}}
    if st is not None:
        vo.update(gdStatus=st // 1000 - 1, gdStatusE=PRODUCT_STATE_TEXT[st])
    return vo


@route("GET", "GD", r"api/gd/creation", style="plain")
def gd_created(req):
    """MultiPagerModel<GroupDeliveryItem>: the user's own deliveries (status: one code or all)."""
    user = req.require_user()
    status = req.arg("status") or ""
    keyword = (req.arg("keyword") or "").lower()
    with STORE.lock:
        mine = [d for d in _gd()["deliveries"] if d["leaderId"] == user["id"]
                and (not status or str(d["status"]) == status) and keyword in d["settings"]["title"].lower()]
        mine.sort(key=lambda d: d["publishTime"], reverse=True)
        return _page([_gd_item_for(d, user) for d in mine], max(req.arg("page", 0, int), 0), max(req.arg("size", 8, int), 1))


@route("GET", "GD", r"api/collect/gd", style="plain")
def gd_collected(req):
    user = req.require_user()
    with STORE.lock:
        ids = _gd()["collects"].get(str(user["id"]), [])
        mine = [d for d in _gd()["deliveries"] if d["id"] in ids]
        return _page([_gd_item_for(d, user) for d in mine], max(req.arg("page", 0, int), 0), max(req.arg("size", 8, int), 1))


def _shipment(order_id, product, n, shipped):
    """How a sent product travels: as the leader recorded it, else a seeded parcel."""
    rec = _gd()["shipments"].get("%s:%s" % (order_id, product["id"]))
    if rec is None and shipped:
        rec = {"logisticsNameE": "SF Express", "logisticsNumber": "SF%d%02d" % (order_id, n)}
    return rec or {"logisticsNameE": None, "logisticsNumber": None}


@route("GET", "GD", r"api/gd/participator", style="plain")
def gd_joined(req):
    """MultiPagerModel<MyJoinGdVo>: the user's orders in deliveries, each with its products in the
    asked state (status 1000 waiting to be sent, 2000 sent, 3000 received, 4000 not received)."""
    user = req.require_user()
    status = req.arg("status") or ""
    with STORE.lock:
        hidden = _gd().get("hiddenOrders", {}).get(str(user["id"]), [])
        owned = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), []) if o["orderId"] not in hidden}
        rows = []
        for d in _gd()["deliveries"]:
            for m in d["members"]:
                if m["userId"] != user["id"]:
                    continue
                for oid in m["orderIds"]:
                    o = owned.get(oid)
                    if o is None:
                        continue
                    products = []
                    for n, p in enumerate(o["products"]):
                        st = _product_state(oid, p["id"])
                        if status and str(st) != status:
                            continue
                        ship = _shipment(oid, p, n, st != 1000)
                        products.append(dict(_gd_product(oid, p, n, st), distributeMethod=2000,
                                             gdModifyTime=ship.get("time", d["publishTime"]),
                                             logisticsNameE=ship["logisticsNameE"], logisticsNumber=ship["logisticsNumber"],
                                             logisticsLink=None))
                    if products:
                        rows.append({"id": oid, "gdId": d["id"], "gdNo": d["infoNo"], "domesticOrderNo": o["orderNo"],
                                     "totalWeight": o["weight"], "modifyTime": d["publishTime"], "products": products,
                                     "owner": _gd_user(d["leaderId"]), "behalfDeliveryStatus": _behalf_status(oid)})
        # Applications the leader has not answered yet wait with the products still to be sent.
        if status in ("", "1000"):
            rows += [dict(_behalf_vo(a), owner=_gd_user(_find_gd(gd_id=a["gdId"])["leaderId"]))
                     for a in _gd()["behalf"] if a["userId"] == user["id"] and a["status"] == 1000]
        return _page(rows, max(req.arg("page", 0, int), 0), max(req.arg("size", 8, int), 1))


def _behalf_status(order_id):
    """The application state of a member's order: its application's, else in the delivery (2000)."""
    a = next((a for a in _gd()["behalf"] if a["orderId"] == order_id), None)
    code = a["status"] if a else 2000
    return {"id": code, "text": BEHALF_TEXT[code], "status": str(code)}


def _own_order_application(user, order_id, status):
    """The user's own application of an order (a member's order joined directly gets one, in the
    delivery), which must be in the given state."""
    a = next((a for a in _gd()["behalf"] if a["orderId"] == order_id and a["userId"] == user["id"]), None)
    if a is None:
        d = _order_in_use(order_id)
        if d is None or not any(m["userId"] == user["id"] and order_id in m["orderIds"] for m in d["members"]):
            raise HttpError("application not found")
        a = {"orderId": order_id, "userId": user["id"], "gdId": d["id"], "status": 2000}
        _gd()["behalf"].append(a)
    if a["status"] != status:
        raise HttpError("this application can't be changed now")
    return a


@route("POST", "GD", r"api/order/(?P<id>\d+)/behalf/cancel-apply", style="plain")
def gd_behalf_cancel_apply(req):
    """The member withdraws an application the leader has not answered yet."""
    user = req.require_user()
    with STORE.lock:
        a = _own_order_application(user, int(req.match["id"]), 1000)
        _set_behalf(a, 4000)
    return {}


@route("POST", "GD", r"api/order/(?P<id>\d+)/behalf/revocation-apply", style="plain")
def gd_behalf_revocation_apply(req):
    """The member asks the leader to take an order out again, while none of its products has
    been sent and the delivery still takes orders."""
    user = req.require_user()
    order_id = int(req.match["id"])
    with STORE.lock:
        a = _own_order_application(user, order_id, 2000)
        o = next(o for o in _gd()["orders"][str(user["id"])] if o["orderId"] == order_id)
        if _find_gd(gd_id=a["gdId"])["status"] != 2000 or any(_product_state(order_id, p["id"]) != 1000 for p in o["products"]):
            raise HttpError("this order can no longer leave the group delivery")
        a["status"] = 3000
        a["modifyTime"] = int(time.time() * 1000)
        return _operate_result(a)


@route("POST", "GD", r"api/order/(?P<id>\d+)/behalf/cancel-revocation-apply", style="plain")
def gd_behalf_cancel_revocation_apply(req):
    """The member takes back the request to leave; the order stays in the delivery."""
    user = req.require_user()
    with STORE.lock:
        a = _own_order_application(user, int(req.match["id"]), 3000)
        a["status"] = 2000
        a["modifyTime"] = int(time.time() * 1000)
        return _operate_result(a)


@route("POST", "GD", r"api/gd/confirm-receipt", style="plain")
def gd_confirm_receipt(req):
    """{confirm, productOrderIds}: the member says sent products arrived (confirm true) or not."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    ids = set(body.get("productOrderIds") or [])
    with STORE.lock:
        owned = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), [])}
        targets = [(oid, p["id"]) for oid, o in owned.items() for n, p in enumerate(o["products"])
                   if _product_order_id(oid, p["id"], n) in ids]
        if not ids or len(targets) != len(ids):
            raise HttpError("unknown products")
        if any(_product_state(*t) != 2000 for t in targets):
            raise HttpError("only sent products can be confirmed")
        for oid, pid in targets:
            _gd()["productStates"]["%s:%s" % (oid, pid)] = 3000 if body.get("confirm") else 4000
    return {}


# ---- ratings and profiles ------------------------------------------------------------------

ROLE_LEADER, ROLE_MEMBER = 1000, 2000  # the role of the rated user in the delivery


def _user_by_sid(sid):
    for uid, vo in _gd()["users"].items():
        if vo.get("sid") == sid:
            return _gd_user(int(uid))
    # The app keeps the user's associate id (api/user/associateId, read as SidResponse) as its sid.
    u = next((u for u in state().get("users", []) if sid in (u.get("sid"), "a%d" % u["id"])), None)
    return _gd_user(u["id"]) if u else None


@route("GET", "GD", r"api/user/evaluation/tag")
def gd_evaluation_tags(req):
    """GdEvaluationLabel list for rating a leader (roleId 1000) or a member (2000)."""
    role = req.arg("roleId", ROLE_LEADER, int)
    with STORE.lock:
        return ok([{k: t[k] for k in ("id", "name", "indexValue")} for t in _gd()["evaluationTags"] if t["roleId"] == role])


@route("POST", "GD", r"api/user/evaluation", style="plain")
def gd_evaluate(req):
    """{userId, gdId, content, tagIds, roleId}: a member rates the leader (roleId 1000) or the
    leader rates a member (2000) of a delivery that has shipped; once per pair and delivery."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    content = (body.get("content") or "").strip()
    role = body.get("roleId")
    with STORE.lock:
        d = _find_gd(gd_id=body.get("gdId"))
        target = body.get("userId")
        members = [m["userId"] for m in d["members"]]
        if role == ROLE_LEADER:
            allowed = target == d["leaderId"] and user["id"] in members
        elif role == ROLE_MEMBER:
            allowed = user["id"] == d["leaderId"] and target in members
        else:
            allowed = False
        if not allowed:
            raise HttpError("you can't rate this user for this group delivery")
        if d["status"] < 3000:
            raise HttpError("the group delivery has not shipped yet")
        if not content:
            raise HttpError("please write something")
        evaluations = _gd()["evaluations"]
        if any(e["fromUserId"] == user["id"] and e["toUserId"] == target and e["gdId"] == d["id"] and e["roleId"] == role
               for e in evaluations):
            raise HttpError("already rated")
        tags = {t["id"] for t in _gd()["evaluationTags"] if t["roleId"] == role}
        tag_ids = [int(t) for t in body.get("tagIds") or [] if int(t) in tags]
        evaluations.append({"id": STORE.next_id("gdEvaluation"), "fromUserId": user["id"], "toUserId": target,
                            "gdId": d["id"], "roleId": role, "content": content, "tagIds": tag_ids,
                            "createTime": int(time.time() * 1000)})
    return {}


def _tag_counts(user_id, role):
    counts = {}
    for e in _gd()["evaluations"]:
        if e["toUserId"] == user_id and e["roleId"] == role:
            for t in e["tagIds"]:
                counts[t] = counts.get(t, 0) + 1
    names = {t["id"]: t["name"] for t in _gd()["evaluationTags"]}
    return [{"id": str(t), "name": names.get(t, ""), "count": c} for t, c in sorted(counts.items())]


@route("GET", "GD", r"api/user/info", style="plain")
def gd_user_info(req):
    """GDUserInfo of a user (query sid; the asking user without it): profile, tag counts of the
    ratings as leader and as member, and the weight quotas."""
    sid = req.arg("sid")
    with STORE.lock:
        if sid:
            vo = _user_by_sid(sid)
        else:
            me = req.require_user()
            vo = _gd_user(me["id"])
        if vo is None:
            raise HttpError("user not found")
        uid = vo["id"]
        evaluations = _gd()["evaluations"]
        return {"user": vo, "isForbidden": False, "forbiddenReason": None,
                "asGroupHeadEvaluation": _tag_counts(uid, ROLE_LEADER),
                "asGroupMemberEvaluation": _tag_counts(uid, ROLE_MEMBER),
                "defaultHeadEvaCt": sum(1 for e in evaluations if e["toUserId"] == uid and e["roleId"] == ROLE_LEADER and not e["tagIds"]),
                "defaultMemberEvaCt": sum(1 for e in evaluations if e["toUserId"] == uid and e["roleId"] == ROLE_MEMBER and not e["tagIds"]),
                "quotaList": list(_gd()["quotas"]) if req.arg("showQuota") == "true" else []}


@route("GET", "GD", r"api/user/(?P<sid>[^/]+)/gd/info", style="plain")
def gd_leader_pending(req):
    """LeaderUnHandleGd{unprocessedCount, unDeliverGoodNum} of a leader."""
    with STORE.lock:
        vo = _user_by_sid(req.match["sid"])
        if vo is None:
            raise HttpError("user not found")
        led = [d for d in _gd()["deliveries"] if d["leaderId"] == vo["id"]]
        unsent = sum(1 for d in led for m in d["members"] for oid in m["orderIds"]
                     for o in _gd()["orders"].get(str(m["userId"]), []) if o["orderId"] == oid
                     for p in o["products"] if _product_state(oid, p["id"]) == 1000)
        return {"unprocessedCount": sum(1 for d in led if d["status"] == 2000 and d["members"]), "unDeliverGoodNum": unsent}


@route("GET", "GD", r"api/user/(?P<sid>[^/]+)/evaluation", style="plain")
def gd_user_evaluations(req):
    """MultiPagerModel<GdEvaluation>: the ratings a user got in a role (query role), newest first."""
    role = req.arg("role", ROLE_LEADER, int)
    with STORE.lock:
        vo = _user_by_sid(req.match["sid"])
        if vo is None:
            raise HttpError("user not found")
        names = {t["id"]: t["name"] for t in _gd()["evaluationTags"]}
        got = sorted((e for e in _gd()["evaluations"] if e["toUserId"] == vo["id"] and e["roleId"] == role),
                     key=lambda e: e["createTime"], reverse=True)
        rows = [{"content": e["content"], "createTime": e["createTime"], "tag": [names[t] for t in e["tagIds"]],
                 "user": _gd_user(e["fromUserId"])} for e in got]
        return _page(rows, max(req.arg("page", 0, int), 0), max(req.arg("size", 16, int), 1))


# ---- becoming a leader ----------------------------------------------------------------------

LEADER_NONE, LEADER_REVIEW, LEADER_PASSED = 0, 1000, 2000  # gdLeaderCertStatus; the review happens on the server side


def _leader_cert(user):
    return _gd()["leaderCerts"].setdefault(str(user["id"]), {
        "realNameStatus": 0, "realName": None, "idCard": None, "carriageStatus": False,
        "gdLeaderCertStatus": LEADER_NONE, "failReason": None})


@route("GET", "GD", r"api/user/getGdLeaderCertPrecondition")
def gd_leader_precondition(req):
    """GDUserIdentificationInfo: the user's real-name check (2000 passed), whether the user has
    received a parcel (carriageStatus) and the state of the leader application."""
    user = req.require_user()
    with STORE.lock:
        return ok(dict(_leader_cert(user)))


@route("POST", "GD", r"api/user/applyGdLeader", style="plain")
def gd_apply_leader(req):
    """Applies to become a leader; needs a passed real-name check and a received parcel."""
    user = req.require_user()
    with STORE.lock:
        cert = _leader_cert(user)
        if cert["gdLeaderCertStatus"] != LEADER_NONE:
            raise HttpError("the application is already under review")
        if cert["realNameStatus"] != 2000 or not cert["carriageStatus"]:
            raise HttpError("the conditions for leaders are not met yet")
        cert["gdLeaderCertStatus"] = LEADER_REVIEW
        cert["failReason"] = None
    return {}


@route("POST", "V", r"api/user/cert/hand/(?P<id>\d+)")
def gd_hand_cert(req):
    """GdIdentifierResponse{frontImageUrl, backImageUrl}: the ID-photo certificate for group delivery,
    made from the user's real-name certificate {id} (its stored name and number; the list shows
    them masked) and two photos the user stored in the image store (api/util/upload-img). Puts the
    real-name check under review; account.py's GET api/user/cert/hand reads it back."""
    from handlers import account, community
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    with STORE.lock:
        cert = account._cert(user, req.match["id"])
        hands = state().setdefault("handCerts", {})
        if {(hands.get(str(user["id"])) or {}).get("gdCertStatus"), _leader_cert(user)["realNameStatus"]} & {LEADER_REVIEW, LEADER_PASSED}:
            raise HttpError("the ID-photo certificate is already under review or approved")
        photos = [body.get("frontImageUrl") or "", body.get("backImageUrl") or ""]
        stored = state().get("storedImages", {})
        for url in photos:
            path = url[len(community.IMAGE_PREFIX):] if url.startswith(community.IMAGE_PREFIX) else ""
            if (stored.get(path) or {}).get("bucket") != "shop-gd" or not path.startswith("/gd/%d/" % user["id"]):
                raise HttpError("please add the photos as required")
        hands[str(user["id"])] = {"gdCertStatus": LEADER_REVIEW, "gdCertStatusE": "PENDING", "underReview": True,
                                  "certification": False, "name": cert["name"], "idCard": cert["idCard"],
                                  "frontImageUrl": photos[0], "backImageUrl": photos[1], "failReason": None}
        _leader_cert(user).update(realNameStatus=LEADER_REVIEW, realName=cert["name"], idCard=cert["idCard"])
    return ok(None)


# ---- the leader ships parcels -----------------------------------------------------------------

def _express(code):
    return next((e for e in _gd()["expresses"] if e["com"] == code), None)


@route("GET", "GD", r"api/util/logistics")
def gd_expresses(req):
    """GdExpress list: the couriers a leader may name (nu the name, com the code)."""
    with STORE.lock:
        return ok([{"nu": e["nu"], "com": e["com"]} for e in _gd()["expresses"]])


@route("POST", "GD", r"api/gd/(?P<id>\d+)/delivery")
def gd_send_products(req):
    """GdSendBody{productOrderIds, distributeMethod, logisticsName (courier code), logisticsNumber}:
    the leader sends members' products that wait to be sent; answers the members and their orders
    (GdUserAndOrder list)."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    ids = set(body.get("productOrderIds") or [])
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if d["leaderId"] != user["id"]:
            raise HttpError("only the leader can send this group delivery")
        express = _express(body.get("logisticsName"))
        number = (body.get("logisticsNumber") or "").strip()
        if body.get("distributeMethod") == 2000 and (express is None or not number):
            raise HttpError("choose a courier and enter the tracking number")
        targets = []
        for m in d["members"]:
            for o in _gd()["orders"].get(str(m["userId"]), []):
                if o["orderId"] in m["orderIds"]:
                    for n, p in enumerate(o["products"]):
                        if _product_order_id(o["orderId"], p["id"], n) in ids:
                            targets.append((m["userId"], o, p))
        if not ids or len(targets) != len(ids):
            raise HttpError("unknown products")
        if any(_product_state(o["orderId"], p["id"]) != 1000 for _, o, p in targets):
            raise HttpError("only products waiting to be sent can be sent")
        for _, o, p in targets:
            key = "%s:%s" % (o["orderId"], p["id"])
            _gd()["productStates"][key] = 2000
            _gd()["shipments"][key] = {"logisticsNameE": express["nu"] if express else None,
                                       "logisticsNumber": number, "distributeMethod": body.get("distributeMethod"),
                                       "time": int(time.time() * 1000)}
        members = sorted({uid for uid, _, _ in targets})
        return ok([{"userVO": _gd_user(uid), "totalWeight": sum(o["weight"] for u, o, _ in targets if u == uid)}
                   for uid in members])


@route("GET", "GD", r"api/util/upload-img", style="plain")
def gd_upload_params(req):
    """UploadNormalResponse for group-delivery photos (appeals, leader certificates): a signed
    policy of the image store's stand-in (community.py) for /gd/<user id>/, half an hour."""
    import base64
    import json as _json
    from handlers import community
    user = req.require_user()
    policy = base64.b64encode(_json.dumps({
        "bucket": "shop-gd", "expiration": int(time.time()) + 1800,
        "save-key": "/gd/%d/{year}{mon}{day}/{filemd5}{.suffix}" % user["id"]}).encode()).decode()
    return {"apiUrl": "https://%s/" % community.UPYUN_HOST, "bucket": "shop-gd", "prefix": community.IMAGE_PREFIX,
            "policy": policy, "signature": community._signature(policy)}


@route("POST", "GD", r"api/gd/(?P<id>\d+)/appeal")
def gd_appeal(req):
    """GdAppealBody{images, productOrderIds, reason, type}: the leader reports products that can't
    be sent (type 1 or 2, products waiting to be sent, with a reason), or a member appeals about
    own sent products (type 3); photos are required, one open appeal per product. Answers the
    members concerned (GdUserAndOrder list); customer service handles the appeal."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    ids = set(body.get("productOrderIds") or [])
    kind = body.get("type")
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        leader = kind in (1, 2)
        if (d["leaderId"] == user["id"]) != leader or kind not in (1, 2, 3):
            raise HttpError("you can't make this appeal for this group delivery")
        if not body.get("images") or (leader and not (body.get("reason") or "").strip()):
            raise HttpError("add photos and the reason")
        targets = [(m["userId"], o, p) for m in d["members"] if leader or m["userId"] == user["id"]
                   for o in _gd()["orders"].get(str(m["userId"]), []) if o["orderId"] in m["orderIds"]
                   for n, p in enumerate(o["products"]) if _product_order_id(o["orderId"], p["id"], n) in ids]
        if not ids or len(targets) != len(ids):
            raise HttpError("unknown products")
        allowed = (1000,) if leader else (2000, 4000)
        appeals = _gd().setdefault("appeals", [])
        taken = {k for a in appeals for k in a["products"]}
        keys = ["%s:%s" % (o["orderId"], p["id"]) for _, o, p in targets]
        if any(_product_state(o["orderId"], p["id"]) not in allowed for _, o, p in targets) or taken & set(keys):
            raise HttpError("these products can't be appealed now")
        appeals.append({"id": STORE.next_id("gdAppeal", 700), "gdId": d["id"], "userId": user["id"], "type": kind,
                        "reason": body.get("reason"), "images": list(body["images"]), "products": keys})
        members = sorted({uid for uid, _, _ in targets})
        return ok([{"userVO": _gd_user(uid), "totalWeight": sum(o["weight"] for u, o, _ in targets if u == uid)}
                   for uid in members])


@route("GET", "OTHER", r"autonumber/autoComNum", style="plain")
def kuaidi100_recognize(req):
    """Stand-in for the courier-recognition service (kuaidi100): the couriers whose tracking
    numbers start like the given one."""
    number = (req.arg("text") or "").upper()
    with STORE.lock:
        auto = [{"comCode": e["com"]} for e in _gd()["expresses"] if e["prefix"] and number.startswith(e["prefix"])]
    return {"num": number, "comCode": auto[0]["comCode"] if auto else "", "auto": auto}


# ---- creating and publishing a group delivery --------------------------------------------------

@route("GET", "GD", r"api/user/quota", style="plain")
def gd_user_quota(req):
    """GdUserLevel{level, list}: the weight quotas (range in kg, limit: deliveries still allowed)."""
    req.require_user()
    with STORE.lock:
        return {"level": "1", "list": list(_gd()["quotas"])}


@route("GET", "GD", r"api/user/statistics/info", style="plain")
def gd_user_statistics(req):
    """GdShowData of the user, for the leader's optional show options."""
    user = req.require_user()
    with STORE.lock:
        led = [d for d in _gd()["deliveries"] if d["leaderId"] == user["id"]]
        return {"regDate": "2025-01-01", "past90DayCost": "0",
                "completedCount": str(sum(1 for d in led if d["status"] >= 3000)),
                "unprocessedCount": str(sum(1 for d in led if d["status"] == 2000 and d["members"]))}


@route("GET", "GD", r"api/logistics")
def gd_logistics_types(req):
    """GdLogisticsType list: the ways a delivery may travel (their ids are the package ids)."""
    with STORE.lock:
        return ok([{"id": p["id"], "name": p["name"]} for p in _gd()["weightPrices"]["list"]])


@route("GET", "GD", r"api/area/(?P<id>\d+)/logistics", style="plain")
def gd_weight_prices(req):
    """GdOutWeightPackage: the price tiers per package to the area."""
    with STORE.lock:
        return dict(_gd()["weightPrices"])


@route("GET", "GD", r"api/gd/order")
def gd_creatable_orders(req):
    """GdOrder list: the user's domestic orders in no group delivery yet."""
    user = req.require_user()
    with STORE.lock:
        return ok([{k: o[k] for k in ("orderId", "orderNo", "products")}
                   for o in _gd()["orders"].get(str(user["id"]), []) if _order_in_use(o["orderId"]) is None])


@route("GET", "GD", r"api/user/phone/verification", style="plain")
def gd_phone_verified(req):
    """GdPhoneVerified: data true once the user's phone was verified by code."""
    user = req.require_user()
    with STORE.lock:
        return {"code": 1, "success": True, "data": user["id"] in _gd()["phoneVerified"]}


@route("POST", "GD", r"api/group/delivery", style="plain")
def gd_create(req):
    """GroupDeliveryItem{settings, showOptions, gdDomesticOrderIds, publicFlag}: a leader's new
    delivery with the leader's own orders; published (recruiting) or kept as a draft."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    st = body.get("settings") or {}
    ids = [int(i) for i in body.get("gdDomesticOrderIds") or []]
    with STORE.lock:
        leader = (_gd_user(user["id"]) or {}).get("gdLeader") or _leader_cert(user)["gdLeaderCertStatus"] == LEADER_PASSED \
            or any(d["leaderId"] == user["id"] for d in _gd()["deliveries"])
        if not leader:
            raise HttpError("only group delivery leaders can create one")
        if not (st.get("title") or "").strip() or not (st.get("description") or "").strip():
            raise HttpError("enter a title and a description")
        if not st.get("distributeMethods") or not st.get("targetWeight"):
            raise HttpError("choose how members get their goods and the weight")
        own = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), [])}
        if not ids or any(i not in own or _order_in_use(i) is not None for i in ids):
            raise HttpError("these orders can't be added")
        gd_id = STORE.next_id("gd", 600)
        now = int(time.time() * 1000)
        d = {"id": gd_id, "infoNo": "GD%d" % gd_id, "status": 2000 if body.get("publicFlag") else 1000,
             "statusE": "Recruiting" if body.get("publicFlag") else "Draft", "currentWeight": sum(own[i]["weight"] for i in ids),
             "publicFlag": bool(body.get("publicFlag")), "publishTime": now, "createTime": time.strftime("%Y-%m-%d %H:%M:%S"),
             "leaderId": user["id"], "ownerOrderIds": ids, "showOptions": body.get("showOptions") or {},
             "settings": {k: st.get(k) for k in ("title", "description", "targetWeight", "deadline", "areaId",
                                                 "distributeMethods", "distributeMethodsOtherText", "logisticsTypeIds")},
             "members": []}
        _gd()["deliveries"].append(d)
        return _gd_item_for(d, user)


def _editable_gd(user, gd_id):
    """A delivery its leader may still edit: a draft or recruiting one, fewer than 10 edits so far."""
    d = _find_gd(gd_id=gd_id)
    if d["leaderId"] != user["id"]:
        raise HttpError("only the leader can edit this group delivery")
    if d["status"] not in (1000, 2000) or d.get("modifyCount", 0) >= 10:
        raise HttpError("this group delivery can no longer be edited")
    return d


@route("GET", "GD", r"api/gd/(?P<id>\d+)/can-edit-order")
def gd_editable_orders(req):
    """GdOrder list: the leader's orders that may be in the edited delivery (its own, or in none)."""
    user = req.require_user()
    with STORE.lock:
        d = _editable_gd(user, int(req.match["id"]))
        return ok([{k: o[k] for k in ("orderId", "orderNo", "products")} for o in _gd()["orders"].get(str(user["id"]), [])
                   if o["orderId"] in d.get("ownerOrderIds", []) or _order_in_use(o["orderId"]) is None])


@route("PUT", "GD", r"api/group/delivery/(?P<id>\d+)", style="plain")
def gd_update(req):
    """GroupDeliveryItem as for creating: the leader saves new settings and own orders; publicFlag
    true publishes a draft, an edit otherwise keeps the delivery's state. Counts the edit."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    st = body.get("settings") or {}
    ids = [int(i) for i in body.get("gdDomesticOrderIds") or []]
    with STORE.lock:
        d = _editable_gd(user, int(req.match["id"]))
        if not (st.get("title") or "").strip() or not (st.get("description") or "").strip():
            raise HttpError("enter a title and a description")
        if not st.get("distributeMethods") or not st.get("targetWeight"):
            raise HttpError("choose how members get their goods and the weight")
        own = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), [])}
        if not ids or any(i not in own or _order_in_use(i) not in (None, d) for i in ids):
            raise HttpError("these orders can't be added")
        members = sum(o["weight"] for m in d["members"] for o in _gd()["orders"].get(str(m["userId"]), []) if o["orderId"] in m["orderIds"])
        d["settings"].update({k: st.get(k) for k in ("title", "description", "targetWeight", "deadline", "areaId",
                                                     "distributeMethods", "distributeMethodsOtherText", "logisticsTypeIds")})
        d["showOptions"] = body.get("showOptions") or {}
        d["ownerOrderIds"] = ids
        d["currentWeight"] = members + sum(own[i]["weight"] for i in ids)
        d["modifyCount"] = d.get("modifyCount", 0) + 1
        if body.get("publicFlag") and d["status"] == 1000:
            d.update({"status": 2000, "statusE": "Recruiting", "publicFlag": True, "publishTime": int(time.time() * 1000)})
        return _gd_item_for(d, user)


@route("POST", "GD", r"api/group/delivery/(?P<id>\d+)/close", style="plain")
def gd_close(req):
    """{reason}: the leader closes a delivery that has not shipped yet."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if d["leaderId"] != user["id"]:
            raise HttpError("only the leader can close this group delivery")
        if d["status"] not in (1000, 2000):
            raise HttpError("this group delivery can't be closed now")
        d.update({"status": 4000, "statusE": "Closed", "closeReason": body.get("reason")})
    return {}


@route("DELETE", "GD", r"api/group/delivery/(?P<id>\d+)", style="plain")
def gd_delete(req):
    """The leader deletes a delivery nobody has joined."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.match["id"]))
        if not _gd_item(d, user)["removable"]:
            raise HttpError("only the leader can delete a group delivery nobody has joined")
        _gd()["deliveries"].remove(d)
    return {}


@route("PUT", "GD", r"api/gd/delete4Participator", style="plain")
def gd_member_delete(req):
    """{infoNo} or {domesticOrderNo}: a member takes a delivery (all own orders in it) or one own
    order off the joined list, once its products are received or not received, or the delivery
    was closed."""
    user = req.require_user()
    body = req.json if isinstance(req.json, dict) else {}
    with STORE.lock:
        owned = {o["orderId"]: o for o in _gd()["orders"].get(str(user["id"]), [])}
        picked = [(d, owned[oid]) for d in _gd()["deliveries"] for m in d["members"] if m["userId"] == user["id"]
                  for oid in m["orderIds"] if oid in owned
                  and body.get("infoNo", d["infoNo"]) == d["infoNo"]
                  and body.get("domesticOrderNo", owned[oid]["orderNo"]) == owned[oid]["orderNo"]]
        if not picked:
            raise HttpError("order not found")
        if any(d["status"] != 4000 and any(_product_state(o["orderId"], p["id"]) < 3000 for p in o["products"])
               for d, o in picked):
            raise HttpError("only finished orders can be deleted")
        hidden = _gd().setdefault("hiddenOrders", {}).setdefault(str(user["id"]), [])
        hidden.extend(o["orderId"] for _, o in picked)
    return {}


@route("GET", "GD", r"api/gd/wait-deal", style="plain")
def gd_leader_wait_deal(req):
    """MultiPagerModel<GroupDeliveryItem>: a leader's (sid) recruiting deliveries that members
    joined, waiting for the leader to handle them."""
    with STORE.lock:
        vo = _user_by_sid(req.arg("sid") or "")
        if vo is None:
            raise HttpError("user not found")
        led = [d for d in _gd()["deliveries"] if d["leaderId"] == vo["id"] and d["status"] == 2000 and d["members"]]
        return _page([_gd_item(d, req.user()) for d in led], max(req.arg("page", 0, int), 0), max(req.arg("size", 8, int), 1))


# ---- the leader handles members' applications (behalf delivery) -------------------------------

BEHALF_TEXT = {1000: "Applied", 2000: "In the delivery", 3000: "Asks to leave", 4000: "Closed"}


def _behalf_vo(a):
    """MyJoinGdVo of one application: the member's order, its delivery and its state."""
    d = _find_gd(gd_id=a["gdId"])
    o = next(o for o in _gd()["orders"].get(str(a["userId"]), []) if o["orderId"] == a["orderId"])
    return {"id": o["orderId"], "gdId": d["id"], "gdNo": d["infoNo"], "domesticOrderNo": o["orderNo"],
            "totalWeight": o["weight"], "modifyTime": a.get("modifyTime", d["publishTime"]), "owner": _gd_user(a["userId"]),
            "behalfDeliveryStatus": {"id": a["status"], "text": BEHALF_TEXT[a["status"]], "status": str(a["status"])},
            "products": [_gd_product(o["orderId"], p, n) for n, p in enumerate(o["products"])]}


def _my_application(user, order_id, status=None):
    """The application of an order to a delivery that the user leads."""
    a = next((a for a in _gd()["behalf"] if a["orderId"] == order_id), None)
    if a is None or _find_gd(gd_id=a["gdId"])["leaderId"] != user["id"]:
        raise HttpError("application not found")
    if status is not None and a["status"] != status:
        raise HttpError("this application was already handled")
    return a


def _set_behalf(a, status):
    """Moves an application on; an agreed order joins the delivery as its member's, a closed one
    leaves it."""
    d = _find_gd(gd_id=a["gdId"])
    member = next((m for m in d["members"] if m["userId"] == a["userId"]), None)
    weight = next(o["weight"] for o in _gd()["orders"][str(a["userId"])] if o["orderId"] == a["orderId"])
    if status == 2000 and a["status"] == 1000:
        if d["status"] != 2000:
            raise HttpError("this group delivery takes no orders now")
        if member is None:
            member = {"userId": a["userId"], "orderIds": []}
            d["members"].append(member)
        member["orderIds"].append(a["orderId"])
        d["currentWeight"] += weight
    elif status == 4000 and a["status"] in (2000, 3000) and member is not None:
        member["orderIds"].remove(a["orderId"])
        d["currentWeight"] -= weight
        if not member["orderIds"]:
            d["members"].remove(member)
    a["status"] = status
    a["modifyTime"] = int(time.time() * 1000)


def _operate_result(a):
    return {"domesticOrderId": a["orderId"], "behalfDeliveryStatus": {"id": a["status"], "text": BEHALF_TEXT[a["status"]]}}


@route("GET", "GD", r"api/order/behalf", style="plain")
def gd_behalf_list(req):
    """MultiPagerModel<MyJoinGdVo>: applications to the leader's deliveries; status 1 those
    waiting for a decision (applied, or asking to leave), 2 those handled."""
    user = req.require_user()
    wanted = {1000, 3000} if req.arg("status", 1, int) == 1 else {2000, 4000}
    with STORE.lock:
        rows = [_behalf_vo(a) for a in _gd()["behalf"] if a["status"] in wanted
                and _find_gd(gd_id=a["gdId"])["leaderId"] == user["id"]]
        rows.sort(key=lambda r: r["modifyTime"], reverse=True)
        return _page(rows, max(req.arg("page", 0, int), 0), max(req.arg("size", 10, int), 1))


@route("GET", "GD", r"api/order/behalf/wait-deal", style="plain")
def gd_behalf_wait_deal(req):
    """GdUnHandleCount{count}: applications to the leader's deliveries waiting for a decision."""
    user = req.require_user()
    with STORE.lock:
        return {"count": sum(1 for a in _gd()["behalf"] if a["status"] in (1000, 3000)
                             and _find_gd(gd_id=a["gdId"])["leaderId"] == user["id"])}


@route("POST", "GD", r"api/order/batch-agree/behalf/apply")
def gd_behalf_batch_agree(req):
    """Agrees to the applications of the posted order ids (a JSON array); answers them."""
    user = req.require_user()
    ids = req.json if isinstance(req.json, list) else []
    with STORE.lock:
        if not ids:
            raise HttpError("choose at least one order")
        apps = [_my_application(user, int(i), 1000) for i in ids]
        for a in apps:
            _set_behalf(a, 2000)
        return ok([_behalf_vo(a) for a in apps])


@route("POST", "GD", r"api/order/(?P<id>\d+)/behalf/apply", style="plain")
def gd_behalf_apply(req):
    """{agree, refuseReason}: agrees to one application or refuses it with a reason."""
    user = req.require_user()
    with STORE.lock:
        a = _my_application(user, int(req.match["id"]), 1000)
        if not req.arg("agree") and not (req.arg("refuseReason") or "").strip():
            raise HttpError("enter the reason")
        _set_behalf(a, 2000 if req.arg("agree") else 4000)
        a["refuseReason"] = req.arg("refuseReason")
        return _operate_result(a)


@route("POST", "GD", r"api/order/(?P<id>\d+)/behalf/revocation", style="plain")
def gd_behalf_revocation(req):
    """{agree, refuseReason}: the leader's answer to a member who asks to leave."""
    user = req.require_user()
    with STORE.lock:
        a = _my_application(user, int(req.match["id"]), 3000)
        if not req.arg("agree") and not (req.arg("refuseReason") or "").strip():
            raise HttpError("enter the reason")
        if req.arg("agree"):
            _set_behalf(a, 4000)
        else:
            a["status"] = 2000
        return _operate_result(a)


@route("DELETE", "GD", r"api/order/(?P<id>\d+)/behalf", style="plain")
def gd_behalf_remove(req):
    """{reason}: the leader takes an agreed order out of the delivery."""
    user = req.require_user()
    with STORE.lock:
        a = _my_application(user, int(req.match["id"]), 2000)
        _set_behalf(a, 4000)
    return {}



@route("GET", "GD", r"api/gd/(?P<no>GD\d+)/manage-order")
def gd_manage_orders(req):
    """GdUserAndOrder list for the leader: each member's orders with the products still to send
    (status 1000) or already sent (2000: sent, received or not received)."""
    user = req.require_user()
    waiting = req.arg("status", 1000, int) == 1000
    with STORE.lock:
        d = _find_gd(no=req.match["no"])
        if d["leaderId"] != user["id"]:
            raise HttpError("only the leader manages the members' orders")
        rows = []
        for m in d["members"]:
            orders = []
            for o in _gd()["orders"].get(str(m["userId"]), []):
                if o["orderId"] not in m["orderIds"]:
                    continue
                products = []
                for n, p in enumerate(o["products"]):
                    st = _product_state(o["orderId"], p["id"])
                    if (st == 1000) != waiting:
                        continue
                    ship = _shipment(o["orderId"], p, n, st != 1000)
                    products.append(dict(_gd_product(o["orderId"], p, n, st), gdModifyTime=ship.get("time", d["publishTime"]),
                                         logisticsNameE=ship["logisticsNameE"], logisticsNumber=ship["logisticsNumber"]))
                if products:
                    orders.append({"id": o["orderId"], "gdId": d["id"], "gdNo": d["infoNo"], "domesticOrderNo": o["orderNo"],
                                   "totalWeight": o["weight"], "modifyTime": d["publishTime"], "products": products})
            if orders:
                rows.append({"userVO": _gd_user(m["userId"]), "totalWeight": sum(o["totalWeight"] for o in orders),
                             "domesticOrders": orders})
        return ok(rows)


# ---- shipping a delivery together: its carriage (paid through api/order/carriage/payment in
# cart.py with gdInfoId) and its shipping info ---------------------------------------------------

def _gd_carriage(d):
    """The delivery's shipment (gd.carriages; its userId is the leader), if it has one."""
    return next((c for c in _gd()["carriages"] if c["gdInfoId"] == d["id"]), None)


@route("POST", "GD", r"api/group/delivery/_validateForCarriagePay", style="plain")
def gd_validate_carriage_pay(req):
    """{id}: the leader may pay the carriage of a recruiting delivery that holds orders and has no
    started payment to repeat first (repayFlag)."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.arg("id", 0) or 0))
        if d["leaderId"] != user["id"] or d["status"] != 2000 or d.get("repayFlag"):
            raise HttpError("this group delivery can't be shipped now")
        if not d.get("ownerOrderIds") and not d["members"]:
            raise HttpError("this group delivery holds no orders to ship")
    return {}


@route("POST", "GD", r"api/group/delivery/_repay", style="plain")
def gd_repay(req):
    """{id}: the leader drops the started, unconfirmed carriage payment of the delivery (its open
    trades), so that its carriage can be paid again."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(gd_id=int(req.arg("id", 0) or 0))
        if d["leaderId"] != user["id"] or not d.get("repayFlag"):
            raise HttpError("this group delivery has no payment to repeat")
        carriage = _gd_carriage(d)
        for trade in state()["trades"].values():
            if carriage is not None and trade.get("carriageId") == carriage["id"] and trade["status"] == "WAIT":
                trade["status"] = "CLOSED"
        d["repayFlag"] = False
    return {}


@route("GET", "GD", r"api/group/delivery/(?P<no>GD\d+)/carriage", style="plain")
def gd_carriage(req):
    """GdCarriageVO of the delivery's shipment, for its leader and members: the CarriageVO with
    totalWeight and totalLogisticsFee."""
    user = req.require_user()
    with STORE.lock:
        d = _find_gd(no=req.match["no"])
        if d["leaderId"] != user["id"] and not any(m["userId"] == user["id"] for m in d["members"]):
            raise HttpError("only the leader and the members see this delivery's shipping")
        c = _gd_carriage(d)
        if c is None:
            raise HttpError("this group delivery has not been shipped yet")
        vo = {k: v for k, v in c.items() if k not in ("userId", "orderIds", "gdInfoId")}
        vo["totalWeight"] = str(c["productWeight"] + c["packageWeight"])
        vo["totalLogisticsFee"] = str(c.get("shipCharge", 0) + c.get("foreignLogisticsFee", 0))
        return vo
