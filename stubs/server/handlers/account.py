"""Stand-in endpoints of the me/account area: sign-in by password or SMS code,
registration, the single sign-on tickets that set a session on each of the app's hosts, sign-out,
the user's detail and ids, and the account screens' reads and writes. Part of the server stand-in
(see server.py); not the real server's code.

Sign-in (LoginPresenter): api/login/NEC, api/login/code (POST) and api/user/reg answer a
LoginTicket{ticket, clients}; the app posts {ticket} to each client URL (loadSSOCookie), and each
host then keeps a session for the user (Request.start_session). A ticket serves each client once.
SMS codes: GET api/login/code stores a code for the phone (state smsCodes["<countryCode><phone>"]);
a test can set one the same way."""

import os
import time
import random

from server import HttpError, Raw, STORE, ok, plain, route, state

# The hosts whose sessions a sign-in opens (the clients of a LoginTicket).
SSO_CLIENTS = [
    "https://www.shop-jp.example/api/sso/ticket",
    "https://mall.shop-net.example/api/sso/ticket",
    "https://community.shop-net.example/api/sso/ticket",
    "https://gd.shop-jp.example/api/sso/ticket",
]


def _users():
    return state()["users"]


def _find_user(name):
    """The user whose name, e-mail or mobile phone is `name`."""
    name = (name or "").strip()
    for u in _users():
        if name and name in (u.get("name"), u.get("email"), u.get("mobile")):
            return u
    return None


def _ticket_for(user):
    ticket = os.urandom(12).hex()
    with STORE.lock:
        state().setdefault("ssoTickets", {})[ticket] = {"userId": user["id"], "used": []}
    return {"ticket": ticket, "clients": list(SSO_CLIENTS)}


# ---- sign-in, registration, sign-out -----------------------------------------------------

@route("POST", "V", r"api/login/NEC")
def login_password(req):
    """Account login: name (user name, e-mail or phone), msk (MD5 of the password) and the
    human-check ticket (validate); authCode is the image code once the server asked for it."""
    if not req.arg("validate"):
        raise HttpError("AUTHCODE_INCORRECT")
    with STORE.lock:
        user = _find_user(req.arg("name"))
        if user is None:
            raise HttpError("USERNAME_NOT_EXIST")
        if (req.arg("msk") or "").lower() != user.get("passwordMd5"):
            raise HttpError("USERNAME_NOT_MATCH_PASSWORD")
        return ok(_ticket_for(user))


@route("GET", "V", r"api/login/code")
def send_login_code(req):
    """Sends a login code by SMS to countryCode + mobilePhone (kept in smsCodes)."""
    phone = (req.arg("countryCode") or "") + (req.arg("mobilePhone") or "")
    if not req.arg("mobilePhone") or not req.arg("validate"):
        raise HttpError("Please enter a valid phone number.")
    with STORE.lock:
        state().setdefault("smsCodes", {})[phone] = "%06d" % random.randint(0, 999999)
    return ok(None)


@route("POST", "V", r"api/login/code")
def login_with_code(req):
    """Logs in with the SMS code sent to countryCode + mobilePhone; the code serves once."""
    area, mobile = req.arg("countryCode") or "", req.arg("mobilePhone") or ""
    with STORE.lock:
        codes = state().setdefault("smsCodes", {})
        if not req.arg("code") or codes.get(area + mobile) != str(req.arg("code")):
            raise HttpError("AUTHCODE_INCORRECT")
        del codes[area + mobile]
        user = next((u for u in _users() if u.get("mobile") == mobile), None)
        if user is None:
            raise HttpError("USER_NOT_EXIST")
        return ok(_ticket_for(user))


@route("POST", "V", r"api/user/reg")
def register(req):
    """Registers userName with msk (MD5 of the password) in countryId; answers a LoginTicket."""
    name = (req.arg("userName") or "").strip()
    if not name or not req.arg("msk"):
        raise HttpError("USERNAME_NOT_MATCH_PASSWORD")
    if any(not (c.isalnum() or c in "_-.@") for c in name):
        raise HttpError("USERNAME_CONTAINS_SPECIFIC_SYMBOL")
    with STORE.lock:
        if _find_user(name) is not None:
            raise HttpError("USERNAME_IS_EXIST")
        uid = STORE.next_id("user", 20000)
        user = {"id": uid, "name": name, "mobile": "", "email": "", "passwordMd5": req.arg("msk").lower(),
                "avatarUri": "", "sAvatar": "", "signature": "", "sid": "s%d" % uid, "grayServes": [],
                "regionId": int(req.arg("countryId", 1, int) or 1)}
        _users().append(user)
        return ok(_ticket_for(user))


@route("POST", "*", r"api/sso/ticket")
def sso_ticket(req):
    """A LoginTicket's client URL: opens the ticket's user's session on this host."""
    ticket = req.arg("ticket")
    with STORE.lock:
        entry = state().get("ssoTickets", {}).get(ticket or "")
        if entry is None or req.group in entry["used"]:
            raise HttpError("The security check has expired; please try again.")
        entry["used"].append(req.group)
        uid = entry["userId"]
    req.start_session(uid)
    return ok({})


@route("PUT", "V", r"api/user/logout")
def logout(req):
    req.require_user()
    req.end_session()
    return ok(None)


@route("PUT", "VNET", r"api/user/logout", style="plain")
def logout_net(req):
    """The older site's logout (AccountPresenter sends it first): ends this host's session, if any."""
    req.end_session()
    return plain({})


# ---- the user's detail and ids --------------------------------------------------------------

def _detail(user):
    region = user.get("regionId", 1)
    return {"id": user["id"], "name": user.get("name"), "email": user.get("email"),
            "phone": user.get("mobile"), "mobilePhone": user.get("mobile"),
            "countryCode": user.get("countryCode", "+86"), "avatarUri": user.get("avatarUri"),
            "birthYear": user.get("birthYear"), "birthMonth": user.get("birthMonth"),
            "birthD": user.get("birthD"), "gender": user.get("gender", 0),
            "region": {"id": region, "name": user.get("regionName", "")},
            "hasPpwd": bool(state().get("payPasswords", {}).get(str(user["id"])))}


@route("GET", "V", r"api/user/detail")
def user_detail(req):
    return ok(_detail(req.require_user()))


@route("GET", "V", r"api/user/associateId")
def associate_id(req):
    """SidResponse{associateId}."""
    user = req.require_user()
    return ok({"associateId": "a%d" % user["id"]})


@route("GET", "COMM", r"api/user/secretId", style="plain")
def secret_id(req):
    """SecretIdResponse{secretId}, read with plain Gson."""
    user = req.require_user()
    return plain({"secretId": user.get("sid") or "s%d" % user["id"]})


@route("GET", "V", r"api/user/push/tag")
def push_tags(req):
    """The push groups (tags) of the user: its id and region."""
    user = req.require_user()
    return ok(["user_%d" % user["id"], "region_%d" % user.get("regionId", 1)])


# ---- shipping addresses: api/user/address on the main site, the mall's own list on MALL --

def _area(area_id):
    """The area (Area{id, areaDescription, leaf, parentsForAddress}) of a known area id: a seeded
    one, or one of the area tree (its names below the country)."""
    for a in state()["areas"]:
        if a["id"] == area_id:
            return dict(a)
    tree = state()["areaTree"]
    node = next((n for n in tree if n["id"] == area_id), None)
    if node is None:
        raise HttpError("This area does not exist.")
    names, up = [], node
    while up is not None and up.get("parentId"):
        names.insert(0, up["name"])
        up = next((n for n in tree if n["id"] == up["parentId"]), None)
    return {"id": area_id, "areaDescription": names, "parentsForAddress": " ".join(names),
            "leaf": not any(n.get("parentId") == area_id for n in tree)}


# ---- the area picker: areaTree [{id, name, parentId (0: a country), group, phoneCode}] --

@route("GET", "V", r"api/area/preload")
def area_countries(req):
    """GroupCountryNameResponse list: the countries by their index letter."""
    with STORE.lock:
        countries = [n for n in state()["areaTree"] if not n.get("parentId")]
    groups = {}
    for c in sorted(countries, key=lambda c: (c["group"], c["id"])):
        groups.setdefault(c["group"], []).append({"id": str(c["id"]), "name": c["name"], "group": c["group"]})
    return ok([{"group": g, "areaVOList": items} for g, items in sorted(groups.items())])


@route("GET", "V", r"api/area/country")
def area_phone_codes(req):
    """GroupCountryNameResponse list: every country with its phone code, by index letter."""
    with STORE.lock:
        countries = [n for n in state()["areaTree"] if not n.get("parentId") and n.get("phoneCode")]
    groups = {}
    for c in sorted(countries, key=lambda c: (c["group"], c["id"])):
        groups.setdefault(c["group"], []).append({"id": str(c["id"]), "name": c["name"], "countryName": c["name"],
                                                  "countryCode": c["phoneCode"], "group": c["group"]})
    return ok([{"group": g, "list": items} for g, items in sorted(groups.items())])


@route("GET", "V", r"api/area/sub")
def area_children(req):
    """SubAreas{id, name} list: the areas directly under parentId (none: a leaf)."""
    parent = req.arg("parentId", None, int)
    if parent is None:
        raise HttpError("This area does not exist.")
    with STORE.lock:
        return ok([{"id": n["id"], "name": n["name"]} for n in state()["areaTree"] if n.get("parentId") == parent])


@route("GET", "V", r"api/area/getCountryByUserPhone")
def area_phone_countries(req):
    """CountryNameDTO list: the countries of the signed-in user's phone code (none for a guest)."""
    user = req.user()
    if user is None:
        return ok([])
    code = user.get("countryCode", "+86")
    with STORE.lock:
        return ok([{"name": n["name"], "countryName": n["name"], "countryCode": code}
                   for n in state()["areaTree"] if not n.get("parentId") and n.get("phoneCode") == code])


def _address_list(kind, user):
    return state()[kind].setdefault(str(user["id"]), [])


def _set_default(items, chosen, flag):
    """Only one address of a list is the default one."""
    if chosen.get(flag):
        for a in items:
            if a is not chosen:
                a[flag] = False


def _write_address(req, kind, flag, new):
    """Adds (new) or changes (by id) one address from the request's fields."""
    user = req.require_user()
    with STORE.lock:
        items = _address_list(kind, user)
        if new:
            entry = {"id": STORE.next_id("address")}
            items.append(entry)
        else:
            entry = next((a for a in items if str(a["id"]) == str(req.arg("id"))), None)
            if entry is None:
                raise HttpError("This address does not exist.")
        for field in ("consignee", "detailAddress", "postalCode", "phone", "mobilePhone", "name"):
            if req.arg(field) is not None:
                entry[field] = req.arg(field)
        area = req.arg("area")
        if isinstance(area, dict) and area.get("id") is not None:
            entry["area"] = _area(int(area["id"]))
        elif req.arg("areaId") is not None:
            entry["area"] = _area(int(req.arg("areaId")))
        entry[flag] = bool(req.arg("defaultAddress" if flag == "defaultAddressFlag" else "defaultFlag", False))
        if not entry.get("consignee") or "area" not in entry:
            items.remove(entry)
            raise HttpError("Please fill in the consignee and the area of the address.")
        _set_default(items, entry, flag)
    return entry


def _delete_address(req, kind, address_id):
    user = req.require_user()
    with STORE.lock:
        items = _address_list(kind, user)
        entry = next((a for a in items if str(a["id"]) == str(address_id)), None)
        if entry is None:
            raise HttpError("This address does not exist.")
        items.remove(entry)


@route("GET", "V", r"api/user/address")
def addresses(req):
    """The user's consignee addresses (ConsigneeAddress list), the default one first."""
    user = req.require_user()
    with STORE.lock:
        items = [dict(a) for a in _address_list("addresses", user)]
    return ok(sorted(items, key=lambda a: not a.get("defaultAddressFlag")))


@route("POST", "V", r"api/user/address")
def address_add(req):
    _write_address(req, "addresses", "defaultAddressFlag", True)
    return ok(None)


@route("PUT", "V", r"api/user/address")
def address_update(req):
    _write_address(req, "addresses", "defaultAddressFlag", False)
    return ok(None)


@route("DELETE", "V", r"api/user/address/(?P<id>\d+)")
def address_delete(req):
    _delete_address(req, "addresses", req.match.group("id"))
    return ok(None)


@route("GET", "MALL", r"api/user/getAllAddress")
def self_addresses(req):
    """The user's mall addresses (SelfConsigneeAddress list), the default one first."""
    user = req.require_user()
    with STORE.lock:
        items = [dict(a) for a in _address_list("selfAddresses", user)]
    return ok(sorted(items, key=lambda a: not a.get("defaultFlag")))


@route("POST", "MALL", r"api/user/insertAddress")
def self_address_add(req):
    _write_address(req, "selfAddresses", "defaultFlag", True)
    return ok(None)


@route("PUT", "MALL", r"api/user/updateAddress")
def self_address_update(req):
    _write_address(req, "selfAddresses", "defaultFlag", False)
    return ok(None)


@route("DELETE", "MALL", r"api/user/deleteAddress")
def self_address_delete(req):
    _delete_address(req, "selfAddresses", req.arg("id"))
    return ok(None)


# ---- product favourites: overseasFavourites[uid] (the cart's "move to favourites" adds to it)

def _favourites(user):
    return state().setdefault("overseasFavourites", {}).setdefault(str(user["id"]), [])


def _collection_item(item):
    """A favourite as a CollectionItem (cart items moved here name their product productName)."""
    view = dict(item)
    view.setdefault("name", item.get("productName") or item.get("title") or "")
    return view


@route("GET", "V", r"api/favourite/page")
def favourites_page(req):
    """One page (page from 0, size) of the user's favourites, newest first, filtered by keyword."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    keyword = (req.arg("keyword") or "").lower()
    with STORE.lock:
        items = [_collection_item(f) for f in reversed(_favourites(user))]
    items = [i for i in items if keyword in (i.get("name") or "").lower()]
    chunk = items[page * size:(page + 1) * size]
    pages = max((len(items) + size - 1) // size, 1)
    return ok({"content": chunk, "first": page == 0, "last": page >= pages - 1,
               "totalElements": len(items), "pageNum": page, "totalPage": pages})


@route("DELETE", "V", r"api/favourite/(?P<id>\d+)")
def favourite_delete(req):
    user = req.require_user()
    with STORE.lock:
        favs = _favourites(user)
        left = [f for f in favs if str(f.get("id")) != req.match.group("id")]
        if len(left) == len(favs):
            raise HttpError("This favourite does not exist.")
        favs[:] = left
    return ok(None)


# ---- message centre: messages.system [{id, title, content, type, sendTime, readBy}] -------

def _system_item(m, user):
    info = {k: m.get(k) for k in ("id", "title", "content", "type", "sendTime")}
    read = (m.get("readTimes") or {}).get(str(user["id"]))
    return {"id": m["id"], "info": info, "readTime": read}


@route("GET", "V", r"api/sys/message")
def system_messages(req):
    """SystemMsgListItem list, newest first, older than lastId when given, at most limit."""
    user = req.require_user()
    last_id = req.arg("lastId", None, int)
    limit = max(req.arg("limit", 20, int), 1)
    with STORE.lock:
        msgs = sorted(state()["messages"]["system"], key=lambda m: m["id"], reverse=True)
        items = [_system_item(m, user) for m in msgs if last_id is None or m["id"] < last_id]
    return ok(items[:limit])


@route("GET", "V", r"api/sys/message/(?P<id>\d+)")
def system_message(req):
    """SystemMsgResponse{systemMsg}; reading it marks it read for the user."""
    user = req.require_user()
    with STORE.lock:
        m = next((m for m in state()["messages"]["system"] if str(m["id"]) == req.match.group("id")), None)
        if m is None:
            raise HttpError("This message does not exist.")
        _mark_read(m, user)
        return ok({"systemMsg": _system_item(m, user)["info"]})


def _mark_read(m, user):
    if user["id"] not in m.setdefault("readBy", []):
        m["readBy"].append(user["id"])
        m.setdefault("readTimes", {})[str(user["id"])] = int(time.time() * 1000)


@route("POST", "V", r"api/sys/message/markRead")
def system_mark_read(req):
    """Marks the given ids read (JSON array); an empty array marks all."""
    user = req.require_user()
    ids = {int(i) for i in (req.json or [])}
    with STORE.lock:
        for m in state()["messages"]["system"]:
            if not ids or m["id"] in ids:
                _mark_read(m, user)
    return ok(None)


@route("GET", "V", r"api/sys/message/unRead/num")
def system_unread(req):
    user = req.require_user()
    with STORE.lock:
        n = sum(1 for m in state()["messages"]["system"] if user["id"] not in m.get("readBy", []))
    return ok({"count": str(n)})


# ---- private messages: messages.user [{id, fromUserId, toUserId, content, sendTime, read}];
# a user's "mid" is "m<id>"; msgPeers are accounts that can be written to besides the users.

def _people():
    return list(state()["users"]) + list(state().get("msgPeers", []))


def _by_mid(mid):
    return next((p for p in _people() if "m%d" % p["id"] == mid), None)


def _msg_user(p):
    return {"name": p.get("name"), "avatarUri": p.get("avatarUri")}


def _visible(m, user):
    return user["id"] in (m["fromUserId"], m["toUserId"]) and user["id"] not in m.get("deletedBy", [])


def _msg_item(m, user):
    sender = next((p for p in _people() if p["id"] == m["fromUserId"]), {"name": "", "avatarUri": ""})
    return {"id": m["id"], "content": m["content"], "sendTime": m["sendTime"],
            "readTime": m.get("readTime"), "sender": _msg_user(sender), "isReceive": m["toUserId"] == user["id"]}


@route("GET", "V", r"api/user/msg/latest")
def conversations(req):
    """PrivateMsgListItem list: one per person the user wrote with, by its latest message."""
    user = req.require_user()
    last_id = req.arg("lastId", None, int)
    limit = max(req.arg("limit", 20, int), 1)
    latest = {}
    with STORE.lock:
        for m in state()["messages"]["user"]:
            if _visible(m, user):
                other = m["toUserId"] if m["fromUserId"] == user["id"] else m["fromUserId"]
                if other not in latest or latest[other]["id"] < m["id"]:
                    latest[other] = m
        items = []
        for other, m in sorted(latest.items(), key=lambda kv: kv[1]["id"], reverse=True):
            if last_id is not None and m["id"] >= last_id:
                continue
            peer = next((p for p in _people() if p["id"] == other), {"id": other, "name": ""})
            items.append({"id": m["id"], "mid": "m%d" % other, "friend": _msg_user(peer),
                          "content": m["content"], "sendTime": m["sendTime"],
                          "unRead": sum(1 for x in state()["messages"]["user"]
                                        if x["fromUserId"] == other and x["toUserId"] == user["id"] and not x.get("read"))})
    return ok(items[:limit])


@route("GET", "V", r"api/user/msg")
def conversation(req):
    """PrivateMsgResponse{friend, i, userMsgs}: the messages with mid older than lastId, oldest
    first; the received ones become read."""
    user = req.require_user()
    peer = _by_mid(req.arg("mid"))
    if peer is None:
        raise HttpError("USER_NOT_EXIST")
    last_id = req.arg("lastId", None, int)
    limit = max(req.arg("limit", 20, int), 1)
    with STORE.lock:
        msgs = [m for m in state()["messages"]["user"] if _visible(m, user)
                and peer["id"] in (m["fromUserId"], m["toUserId"]) and (last_id is None or m["id"] < last_id)]
        msgs = sorted(msgs, key=lambda m: m["id"])[-limit:]
        for m in msgs:
            if m["toUserId"] == user["id"] and not m.get("read"):
                m["read"] = True
                m["readTime"] = int(time.time() * 1000)
        return ok({"friend": _msg_user(peer), "i": _msg_user(user), "userMsgs": [_msg_item(m, user) for m in msgs]})


@route("POST", "V", r"api/user/msg")
def send_message(req):
    """Sends content to mid; PrivateMsgSendResponse{msgItem}."""
    user = req.require_user()
    peer = _by_mid(req.arg("mid"))
    content = req.arg("content") or ""
    if peer is None:
        raise HttpError("USER_NOT_EXIST")
    if not content.strip():
        raise HttpError("Please enter a message.")
    with STORE.lock:
        m = {"id": STORE.next_id("userMsg"), "fromUserId": user["id"], "toUserId": peer["id"],
             "content": content, "sendTime": int(time.time() * 1000), "read": False}
        state()["messages"]["user"].append(m)
        return ok({"msgItem": _msg_item(m, user)})


@route("DELETE", "V", r"api/user/msg")
def delete_message(req):
    """Removes one message (query id) from the user's view."""
    user = req.require_user()
    with STORE.lock:
        m = next((m for m in state()["messages"]["user"] if str(m["id"]) == str(req.arg("id")) and _visible(m, user)), None)
        if m is None:
            raise HttpError("This message does not exist.")
        m.setdefault("deletedBy", []).append(user["id"])
    return ok(None)


@route("DELETE", "V", r"api/user/msg/dialog")
def delete_conversation(req):
    """Removes the whole conversation with mid from the user's view."""
    user = req.require_user()
    peer = _by_mid(req.arg("mid"))
    if peer is None:
        raise HttpError("USER_NOT_EXIST")
    with STORE.lock:
        for m in state()["messages"]["user"]:
            if _visible(m, user) and peer["id"] in (m["fromUserId"], m["toUserId"]):
                m.setdefault("deletedBy", []).append(user["id"])
    return ok(None)


@route("GET", "V", r"api/user/msg/mid")
def mid_by_name(req):
    req.require_user()
    with STORE.lock:
        p = next((p for p in _people() if p.get("name") == req.arg("name")), None)
    if p is None:
        raise HttpError("USER_NOT_EXIST")
    return ok({"mid": "m%d" % p["id"]})


@route("GET", "V", r"api/user/msg/unReadCount")
def private_unread(req):
    user = req.require_user()
    with STORE.lock:
        n = sum(1 for m in state()["messages"]["user"] if m["toUserId"] == user["id"] and not m.get("read")
                and user["id"] not in m.get("deletedBy", []))
    return ok({"count": str(n)})


# ---- profile ---------------------------------------------------------------------------

@route("PUT", "V", r"api/user/detailUpdate")
def detail_update(req):
    """Changes birthday (yyyy-M-d), gender (0, 1, 2) and signature; UpdateUserDetailResponse."""
    user = req.require_user()
    birthday, gender, signature = req.arg("birthday"), req.arg("gender"), req.arg("signature")
    with STORE.lock:
        if birthday not in (None, "", "null"):
            try:
                y, m, d = (int(x) for x in str(birthday).split("-"))
            except ValueError:
                raise HttpError("The birthday is not a valid date.")
            user.update(birthYear=y, birthMonth=m, birthD=d)
        if gender not in (None, "", "null"):
            if str(gender) not in ("0", "1", "2"):
                raise HttpError("Please choose a valid gender.")
            user["gender"] = int(gender)
        if signature is not None and signature != "null":
            user["signature"] = signature
    return ok({})


# ---- login password ----------------------------------------------------------------------

@route("PUT", "V", r"api/user/updateLoginPwd")
def update_login_password(req):
    """msk: MD5 of the current password, remsk: MD5 of the new one. The user's sessions end (the
    app signs in again)."""
    user = req.require_user()
    with STORE.lock:
        if (req.arg("msk") or "").lower() != user.get("passwordMd5"):
            raise HttpError("PASSWORD_INCORRECT")
        if not req.arg("remsk"):
            raise HttpError("Please enter a password.")
        user["passwordMd5"] = req.arg("remsk").lower()
        sessions = state()["sessions"]
        for token in [t for t, uid in sessions.items() if uid == user["id"]]:
            del sessions[token]
    return ok(None)


# ---- pay password: payPasswords[uid] = MD5, the one the balance payment checks -------------

@route("POST", "V", r"api/user/ppwdAdd")
def pay_password_add(req):
    user = req.require_user()
    with STORE.lock:
        stored = state().setdefault("payPasswords", {})
        if stored.get(str(user["id"])):
            raise HttpError("PAYMENT_PASSWORD_IS_EXIST")
        if not req.arg("msk"):
            raise HttpError("Please enter a payment password.")
        stored[str(user["id"])] = req.arg("msk").lower()
    return ok(None)


@route("PUT", "V", r"api/user/ppwdUpdate")
def pay_password_update(req):
    user = req.require_user()
    with STORE.lock:
        stored = state().setdefault("payPasswords", {})
        if not stored.get(str(user["id"])) or (req.arg("msk") or "").lower() != stored[str(user["id"])]:
            raise HttpError("PAYMENT_PASSWORD_INCORRECT")
        if not req.arg("remsk"):
            raise HttpError("Please enter a payment password.")
        stored[str(user["id"])] = req.arg("remsk").lower()
    return ok(None)


# ---- saved cards: cards[uid] = [CreditCardDTO]. AddCreditCardActivity has the card payment
# service make two payment methods of the card and binds their ids (Base64); the card's brand, last
# four and expiry are that service's: paymentMethods[id] (set by a test, as the service's stand-in
# makes a payment method only for a test) ---------------------------------------------------------

@route("POST", "V", r"api/user/paymentMethod/bind")
def card_bind(req):
    user = req.require_user()
    import base64
    with STORE.lock:
        method = state().get("paymentMethods", {}).get(base64.b64decode(req.arg("mpId") or "").decode())
        if method is None:
            raise HttpError("This payment method does not exist.")
        card_id = STORE.next_id("card", 100)
        state().setdefault("cards", {}).setdefault(str(user["id"]), []).append(
            dict(method, id=str(card_id), cardNo="C%d" % card_id))
    return ok(None)


@route("GET", "V", r"api/user/card/get")
def cards(req):
    user = req.require_user()
    with STORE.lock:
        return ok(list(state().get("cards", {}).get(str(user["id"]), [])))


# ---- real-name ID certificates: certs[uid] = [IdentifierItem] -------------------------------

def _certs(user):
    return state().setdefault("certs", {}).setdefault(str(user["id"]), [])


def _cert(user, cert_id):
    c = next((c for c in _certs(user) if str(c["id"]) == str(cert_id)), None)
    if c is None:
        raise HttpError("This identity document does not exist.")
    return c


def _masked(c):
    view = dict(c)
    card = c.get("idCard") or ""
    view["idCard"] = card[:3] + "*" * max(len(card) - 7, 0) + card[-4:] if len(card) > 7 else card
    return view


@route("GET", "V", r"api/user/cert")
def certs(req):
    """One page (page from 0, size) of the user's certificates, the default one first."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    with STORE.lock:
        items = sorted((_masked(c) for c in _certs(user)), key=lambda c: not c.get("defaultCert"))
    chunk = items[page * size:(page + 1) * size]
    pages = max((len(items) + size - 1) // size, 1)
    return ok({"content": chunk, "first": page == 0, "last": page >= pages - 1,
               "totalElements": len(items), "pageNum": page, "totalPage": pages})


@route("GET", "V", r"api/user/cert/default")
def cert_default(req):
    user = req.require_user()
    with STORE.lock:
        return ok([_masked(c) for c in _certs(user) if c.get("defaultCert")])


@route("GET", "V", r"api/user/cert/detail")
def cert_detail(req):
    user = req.require_user()
    with STORE.lock:
        return ok(_masked(_cert(user, req.arg("userCertId"))))


@route("GET", "V", r"api/user/cert/hand")
def cert_hand(req):
    """GdIdentifierResponse: the certificate handed to group delivery (none yet: not certified)."""
    user = req.require_user()
    with STORE.lock:
        hand = state().setdefault("handCerts", {}).get(str(user["id"]))
    return ok(dict(hand) if hand else {"certification": False, "underReview": False})


def _write_cert(req, cert):
    body = req.json or {}
    name, card = (body.get("name") or "").strip(), (body.get("idCard") or "").strip()
    # a mainland ID card (userIdentity 0) has 15 or 18 characters; other identities any number
    if not name or not card or (not body.get("userIdentity") and len(card) not in (15, 18)):
        raise HttpError("Please enter a valid name and ID card number.")
    cert.update(name=name, idCard=card, userIdentity=body.get("userIdentity") or 0,
                frontImageUrl=body.get("frontImageUrl"), behindImageUrl=body.get("behindImageUrl"),
                reviewStatus="WAIT_REVIEW", completeFlag=bool(body.get("frontImageUrl") and body.get("behindImageUrl")))


@route("POST", "V", r"api/user/cert")
def cert_add(req):
    user = req.require_user()
    with STORE.lock:
        cert = {"id": STORE.next_id("cert"), "createTime": int(time.time() * 1000), "defaultCert": not _certs(user)}
        _write_cert(req, cert)
        _certs(user).append(cert)
    return ok(None)


@route("PUT", "V", r"api/user/cert/(?P<id>\d+)")
def cert_update(req):
    user = req.require_user()
    with STORE.lock:
        _write_cert(req, _cert(user, req.match.group("id")))
    return ok(None)


@route("DELETE", "V", r"api/user/cert/(?P<id>\d+)")
def cert_delete(req):
    user = req.require_user()
    with STORE.lock:
        cert = _cert(user, req.match.group("id"))
        _certs(user).remove(cert)
        if cert.get("defaultCert") and _certs(user):
            _certs(user)[0]["defaultCert"] = True
    return ok(None)


@route("PUT", "V", r"api/user/cert/(?P<id>\d+)/default")
def cert_set_default(req):
    user = req.require_user()
    with STORE.lock:
        chosen = _cert(user, req.match.group("id"))
        for c in _certs(user):
            c["defaultCert"] = c is chosen
    return ok(None)


# ---- share codes: shareCodes[mask] = {title, url, imageUrl, pType, userId} -------------------

@route("POST", "V", r"api/common/share/code")
def share_code_create(req):
    """Makes a share code for {url, imageUrl, title, pType}: ShareCode{code, mask, msg, ptype};
    msg is the text the app copies to the clipboard, the mask between the ¥ signs."""
    if not req.arg("url"):
        raise HttpError("Please enter a link.")
    user = req.user()
    mask = os.urandom(5).hex().upper()
    ptype = req.arg("pType", 0, int) or 0
    title = req.arg("title") or ""
    with STORE.lock:
        state().setdefault("shareCodes", {})[mask] = {
            "title": title, "url": req.arg("url"), "imageUrl": req.arg("imageUrl"), "pType": ptype,
            "userId": user["id"] if user else None}
    code = "¥%s¥" % mask
    return ok({"code": code, "mask": mask, "ptype": ptype, "msg": "【%s】%s copy this message and open the app" % (title, code)})


@route("GET", "V", r"api/common/share/info")
def share_code_info(req):
    """WordContent{title, url, imageUrl} of a share code (given with or without its ¥ signs)."""
    mask = (req.arg("code") or "").strip().strip("¥")
    with STORE.lock:
        entry = state().get("shareCodes", {}).get(mask)
    if entry is None:
        raise HttpError("This share code does not exist.")
    return ok({"title": entry["title"], "url": entry["url"], "imageUrl": entry["imageUrl"]})


# ---- app update package ------------------------------------------------------------------

@route("GET", "CDN", r"app/(?P<name>[^/]+\.apk)")
def apk(req):
    """The app package of a version: an empty zip archive (end record) whose comment names the
    file, so each version's package has its own bytes and MD5."""
    comment = req.match.group("name").encode("utf-8")
    body = b"PK\x05\x06" + b"\x00" * 16 + len(comment).to_bytes(2, "little") + comment
    return Raw(body, "application/vnd.android.package-archive")


# ---- push reminders: pushMsgs[uid] = [PushItem{id, createTime, custom, msg{title, body}, readTime}]

def _push_msgs(user):
    return state().setdefault("pushMsgs", {}).setdefault(str(user["id"]), [])


@route("GET", "V", r"api/user/pushMsgs")
def push_msgs(req):
    """PushItemArray{list}: one page (page from 0, size) of the user's pushes, newest first."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    with STORE.lock:
        items = sorted((dict(p) for p in _push_msgs(user)), key=lambda p: p.get("createTime", 0), reverse=True)
    return ok({"list": items[page * size:(page + 1) * size]})


@route("PUT", "V", r"api/user/read")
def push_read(req):
    """Marks the push {id} read, or every push of the user when no id is given."""
    user = req.require_user()
    wanted = req.arg("id")
    now = int(time.time() * 1000)
    with STORE.lock:
        for p in _push_msgs(user):
            if (wanted is None or str(p["id"]) == str(wanted)) and not p.get("readTime"):
                p["readTime"] = now
    return ok(None)


# ---- forgotten password: a code by mail (mailCodes[email]) or SMS (smsCodes[area+phone]);
# a verified code gives this client a RESET cookie, and updatePwd / updatePwdByMobile then set the
# password of that user.

def _reset_user(req):
    token = req.cookie("RESET")
    with STORE.lock:
        uid = state().setdefault("resetTokens", {}).pop(token or "", None)
        user = next((u for u in _users() if u["id"] == uid), None)
    if user is None:
        raise HttpError("Please verify the code first.")
    req.set_cookie("RESET", "", max_age=0)
    return user


def _grant_reset(req, user):
    token = os.urandom(12).hex()
    with STORE.lock:
        state().setdefault("resetTokens", {})[token] = user["id"]
    req.set_cookie("RESET", token)


@route("POST", "V", r"api/user/pwdForgetCode")
def password_forget_code(req):
    """{email}: mails a code; {email, code}: checks it. {countryCode, mobilePhone, validate}:
    sends an SMS code; {countryCode, mobilePhone, code}: checks it. A checked code allows one
    password change (RESET cookie)."""
    email, code = req.arg("email"), req.arg("code")
    with STORE.lock:
        if email is not None:
            user = next((u for u in _users() if u.get("email") == email), None)
            if user is None:
                raise HttpError("EMAIL_NOT_EXIST")
            codes, key = state().setdefault("mailCodes", {}), email
        else:
            area, mobile = req.arg("countryCode") or "", req.arg("mobilePhone") or ""
            user = next((u for u in _users() if u.get("mobile") == mobile), None)
            if user is None:
                raise HttpError("USER_NOT_EXIST")
            codes, key = state().setdefault("smsCodes", {}), area + mobile
            if code is None and not req.arg("validate"):
                raise HttpError("AUTHCODE_INCORRECT")
        if code is None:
            codes[key] = "%06d" % random.randint(0, 999999)
            return ok(None)
        if codes.get(key) != str(code):
            raise HttpError("AUTHCODE_INCORRECT")
        del codes[key]
    _grant_reset(req, user)
    return ok(None)


@route("PUT", "V", r"api/user/(?:updatePwd|updatePwdByMobile)")
def password_reset(req):
    """Sets msk (MD5 of the new password) for the user whose code was checked; the user's
    sessions end."""
    if not req.arg("msk"):
        raise HttpError("Please enter a password.")
    user = _reset_user(req)
    with STORE.lock:
        user["passwordMd5"] = req.arg("msk").lower()
        sessions = state()["sessions"]
        for token in [t for t, uid in sessions.items() if uid == user["id"]]:
            del sessions[token]
    return ok(None)


# The signed-in user's own phone (VerifyCodeActivity): {validate} texts a code to the bound phone
# (smsCodes[countryCode + mobile]); {code} checks it and allows one new login password
# (updatePwdByMobile) or pay password (updatePpwd) through the RESET cookie.

def _own_phone_code(req):
    user = req.require_user()
    code = req.arg("code")
    with STORE.lock:
        if not user.get("mobile"):
            raise HttpError("No phone number is bound to this account.")
        codes, key = state().setdefault("smsCodes", {}), user.get("countryCode", "+86") + user["mobile"]
        if not code:
            if not req.arg("validate"):
                raise HttpError("Please pass the security check first.")
            codes[key] = "%06d" % random.randint(0, 999999)
            return ok(None)
        if codes.get(key) != str(code):
            raise HttpError("The verification code is wrong.")
        del codes[key]
    _grant_reset(req, user)
    return ok(None)


@route("POST", "V", r"api/user/pwdForgetCodeByMobile")
def password_forget_code_by_mobile(req):
    return _own_phone_code(req)


@route("POST", "V", r"api/user/ppwdForgetCode")
def pay_password_forget_code(req):
    return _own_phone_code(req)


@route("PUT", "V", r"api/user/updatePpwd")
def pay_password_reset(req):
    """Sets msk (MD5 of the new pay password) for the user whose code was checked."""
    if not req.arg("msk"):
        raise HttpError("Please enter a payment password.")
    user = _reset_user(req)
    with STORE.lock:
        state().setdefault("payPasswords", {})[str(user["id"])] = req.arg("msk").lower()
    return ok(None)


# ---- phone: PUT api/user/mobileUpdate {countryCode, mobilePhone, validate} sends a code by
# SMS (smsCodes[countryCode + mobilePhone]); {countryCode, mobilePhone, code} binds the phone -------

@route("PUT", "V", r"api/user/mobileUpdate")
def mobile_update(req):
    user = req.require_user()
    area, mobile, code = req.arg("countryCode") or "", (req.arg("mobilePhone") or "").strip(), req.arg("code")
    if not area or not mobile.isdigit():
        raise HttpError("Please enter a valid phone number.")
    with STORE.lock:
        if any(u is not user and u.get("mobile") == mobile for u in _users()):
            raise HttpError("This phone number is already used by another account.")
        codes = state().setdefault("smsCodes", {})
        if not code:
            if not req.arg("validate"):
                raise HttpError("Please pass the security check first.")
            codes[area + mobile] = "%06d" % random.randint(0, 999999)
            return ok(None)
        if codes.get(area + mobile) != str(code):
            raise HttpError("The verification code is wrong.")
        del codes[area + mobile]
        user.update(mobile=mobile, countryCode=area)
    return ok(None)


# ---- e-mail: a changed address waits for its activation mail (emailVerified false) ----------

@route("PUT", "V", r"api/user/mailUpdate")
def mail_update(req):
    user = req.require_user()
    email = (req.arg("email") or "").strip()
    if "@" not in email or "." not in email.split("@")[-1]:
        raise HttpError("EMAIL_FORMAT_INCORRECT")
    with STORE.lock:
        if any(u is not user and u.get("email") == email for u in _users()):
            raise HttpError("EMAIL_IS_EXIST")
        user.update(email=email, emailVerified=False)
        state().setdefault("activationMails", []).append({"userId": user["id"], "email": email})
    return ok(None)


@route("POST", "V", r"api/user/mailActive")
def mail_active(req):
    """Sends the activation mail again to the user's address."""
    user = req.require_user()
    with STORE.lock:
        if not user.get("email"):
            raise HttpError("EMAIL_NOT_EXIST")
        state().setdefault("activationMails", []).append({"userId": user["id"], "email": user["email"]})
    return ok(None)


# ---- avatar: upload parameters for the image store (UPYUN form API; its client is a
# stand-in in the app), then the uploaded file's path becomes the avatar ---------------------------

AVATAR_BUCKET = "shop-avatar"


@route("GET", "V", r"api/user/avatarUpVO")
def avatar_upload_params(req):
    """UploadResponse{apiUrl, bucket, prefix, policy, signature}: a signed policy whose ext-param
    carries a one-time token (msk) that PUT api/user/avatar takes back."""
    import base64
    import hashlib
    import json as _json
    user = req.require_user()
    token = os.urandom(8).hex()
    with STORE.lock:
        state().setdefault("avatarTokens", {})[token] = user["id"]
    policy = base64.b64encode(_json.dumps({
        "bucket": AVATAR_BUCKET, "expiration": int(time.time()) + 1800,
        "save-key": "/avatar/%d/{year}{mon}{day}/{filemd5}{.suffix}%s" % (user["id"], req.arg("value") or ""),
        "ext-param": _json.dumps({"msk": token})}).encode()).decode()
    signature = hashlib.md5((policy + "&stand-in-form-key").encode()).hexdigest()
    return ok({"apiUrl": "https://v0.api.upyun.com/", "bucket": AVATAR_BUCKET, "prefix": "https://cdn.shop-net.example",
               "policy": policy, "signature": signature})


@route("PUT", "V", r"api/user/avatar")
def avatar_update(req):
    """{msk: the upload token, value: the stored file's path}: UploadAvatarResponse{avatarUri}."""
    user = req.require_user()
    path = req.arg("value") or ""
    with STORE.lock:
        if state().setdefault("avatarTokens", {}).pop(req.arg("msk") or "", None) != user["id"]:
            raise HttpError("The upload has expired; please try again.")
        if not path.startswith("/avatar/%d/" % user["id"]):
            raise HttpError("The picture could not be uploaded.")
        user["avatarUri"] = "https://cdn.shop-net.example" + path
        user["sAvatar"] = user["avatarUri"]
        return ok({"avatarUri": user["avatarUri"]})


# ---- mall favourites list (MALL, plain Gson): the mall's own favourites
# (mallShop.favourites[uid], written by api/user/favourite/add and /delete) with their products ----

def _mall_product(code):
    """(product, spec) of the mall product whose own or spec code is `code`."""
    for p in state()["mallShop"]["products"]:
        if p["productCode"] == code:
            return p, {}
        for son in p.get("sons") or []:
            if son.get("productCode") == code:
                return p, son
    return None, None


@route("GET", "MALL", r"api/user/favourite/list", style="plain")
def mall_favourites(req):
    """A page (page from 0, size, name filter) of SelfCollectProduct, newest first."""
    user = req.require_user()
    page = max(req.arg("page", 0, int), 0)
    size = max(req.arg("size", 20, int), 1)
    name = (req.arg("name") or "").lower()
    with STORE.lock:
        favs = state()["mallShop"].get("favourites", {}).get(str(user["id"]), [])
        items = []
        for f in sorted(favs, key=lambda f: f.get("createTime", 0), reverse=True):
            p, son = _mall_product(f["productCode"])
            if p is None or name not in (p.get("title") or "").lower():
                continue
            items.append({"id": str(f["id"]), "name": p.get("title"), "imageUrl": p.get("imageUrl"),
                          "price": son.get("price") or p.get("price"), "saleType": p.get("saleType"),
                          "sourceType": p.get("sourceType"), "productCode": f["productCode"],
                          "parentProductCode": p["productCode"]})
    chunk = items[page * size:(page + 1) * size]
    pages = max((len(items) + size - 1) // size, 1)
    return plain({"content": chunk, "first": page == 0, "last": page >= pages - 1,
                  "totalElements": len(items), "pageNum": page, "totalPage": pages})


# ---- close the account: the customer-service ticket API (Sobot open API on www.sobot.com,
# an outside host the stand-in answers). Envelope {ret_code, ret_msg, item}: "000000" success,
# "900001"/"900002" token failures. sobot.apps {appid: appkey}; tokens; ticketTypes; tickets. ----

def _sobot(code="000000", msg="success", item=None):
    return plain({"ret_code": code, "ret_msg": msg, "item": item})


def _sobot_token_ok(req):
    """Whether the request's token header names a live token (expired ones are dropped)."""
    token = req.headers.get("token") or ""
    with STORE.lock:
        tokens = state()["sobot"].setdefault("tokens", {})
        expires = tokens.get(token)
        if expires is not None and expires < time.time():
            del tokens[token]
            expires = None
    return expires is not None


@route("GET", "OTHER", r"api/get_token", style="plain")
def sobot_token(req):
    """A token for appid when sign = MD5(appid + create_time + the app's key); it lives 7200 s."""
    import hashlib
    appid, created = req.arg("appid") or "", req.arg("create_time") or ""
    with STORE.lock:
        key = state()["sobot"]["apps"].get(appid)
        if key is None or hashlib.md5((appid + created + key).encode()).hexdigest() != (req.arg("sign") or "").lower():
            return _sobot("900003", "sign error")
        token = os.urandom(16).hex()
        state()["sobot"].setdefault("tokens", {})[token] = time.time() + 7200
    return _sobot(item={"token": token, "expires_in": "7200"})


@route("GET", "OTHER", r"api/ws/5/ticket/get_data_dict", style="plain")
def sobot_data_dict(req):
    """The company's ticket types (SobotDataDict.ticket_type_list)."""
    if not _sobot_token_ok(req):
        return _sobot("900001", "token invalid")
    with STORE.lock:
        types = [dict(t, sub_type_list=[]) for t in state()["sobot"]["ticketTypes"]]
    return _sobot(item={"agent_list": [], "group_list": [], "ticket_level_list": [],
                        "ticket_status_list": [], "ticket_type_list": types})


@route("POST", "OTHER", r"api/ws/5/ticket/save_user_ticket", style="plain")
def sobot_save_ticket(req):
    """Files a user's ticket of a known type of its company; answers its ticketid."""
    if not _sobot_token_ok(req):
        return _sobot("900001", "token invalid")
    body = req.json or {}
    with STORE.lock:
        kind = next((t for t in state()["sobot"]["ticketTypes"] if t["typeid"] == body.get("ticketTypeId")), None)
        if kind is None or kind["companyid"] != body.get("companyId"):
            return _sobot("900004", "ticket type not exist")
        if not body.get("partnerId") or not (body.get("ticketContent") or "").strip():
            return _sobot("900005", "partnerId and ticketContent are required")
        ticket = dict(body, ticketid=os.urandom(8).hex(), createTime=int(time.time() * 1000))
        state()["sobot"]["tickets"].append(ticket)
    return _sobot(item={"ticketid": ticket["ticketid"]})
