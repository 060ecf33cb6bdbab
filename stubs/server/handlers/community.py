"""Stand-in endpoints of the community on the community host: note lists,
a note's detail, its comments and likes, comments and replies, favourites, follows, and the
users a user blocks or hides. Part of the server stand-in (see server.py); not the real server's
code."""

import os
import time

from server import HttpError, STORE, plain, route, state


def _now_ms():
    return int(time.time() * 1000)


def _done(data=None):
    """A CommonListResponse success: code 1 and no message (its readers take any message as an
    error text)."""
    return {"code": 1, "message": None, "error": None, "data": data, "action": ""}


def _page(items, req, default_size=10):
    page = max(req.arg("page", 0, int), 0)
    size = req.arg("size", default_size, int)
    size = size if size >= 1 else default_size
    total = len(items)
    pages = (total + size - 1) // size
    return {"content": items[page * size:(page + 1) * size], "first": page == 0, "last": page >= pages - 1,
            "totalElements": total, "pageNum": page, "totalPage": pages}


def _author(user_id):
    for u in state().get("users", []) + state()["noteAuthors"]:
        if u["id"] == user_id:
            return {"id": str(u["id"]), "secretId": u.get("sid"), "name": u.get("name"),
                    "signature": u.get("signature", ""), "avatarUri": u.get("avatarUri")}
    return None


def _note(note_id):
    note = next((n for n in state()["notes"] if n["id"] == str(note_id)), None)
    if note is None:
        raise HttpError("帖子不存在")
    return note


def _relations(user):
    return state()["noteRelations"].setdefault(str(user["id"]), {"follow": [], "block": [], "notSeeTa": [],
                                                                  "favourites": {}})


def _note_view(note, user):
    """CommunityInfo(Detail) of a stored note, as seen by the user (or a guest)."""
    likes = state()["noteThumbups"].get(note["id"], [])
    comments = [c for c in state()["noteComments"] if c["noteId"] == note["id"]]
    rel = _relations(user) if user else {"follow": [], "favourites": {}, "block": [], "notSeeTa": []}
    return {
        "id": note["id"], "title": note["title"], "content": note["content"], "contentHtml": note.get("contentHtml"),
        "publishDate": note["publishDate"], "noteStatusType": note.get("noteStatusType", "PUBLISH"),
        "notePictureList": note.get("notePictureList", []), "noteTagList": note.get("noteTagList", []),
        "noteProductList": note.get("noteProductList", []), "rewardCoin": 0,
        "user": _author(note["userId"]), "favId": rel["favourites"].get(note["id"]),
        "follow": note["userId"] in rel["follow"],
        "userRelationInfo": {"follow": note["userId"] in rel["follow"], "block": note["userId"] in rel["block"],
                             "notSeeTa": note["userId"] in rel["notSeeTa"]},
        "noteAnalysis": {"thumbupCount": len(likes), "readCount": note.get("readCount", 0),
                         "commentCount": len(comments), "collectCount": note.get("collectCount", 0)},
    }


def _visible(note, user):
    if note.get("noteStatusType", "PUBLISH") != "PUBLISH":
        return False
    if user:
        rel = _relations(user)
        return note["userId"] not in rel["block"] and note["userId"] not in rel["notSeeTa"]
    return True


# ---- browse ----------------------------------------------------------------------------

@route("GET", "COMM", r"api/note/queryList", style="plain")
def note_list(req):
    """A page of the published notes, newest first, without those of users the reader blocks or
    hides; keyword (in title or content), tag (a tag name) and user_id narrow it."""
    user = req.user()
    keyword = req.arg("keyword")
    tag = req.arg("tag")
    author = req.arg("user_id")
    with STORE.lock:
        notes = [n for n in state()["notes"] if _visible(n, user)
                 and (not keyword or keyword in n["title"] or keyword in n["content"])
                 and (not tag or any(t["name"] == tag for t in n.get("noteTagList", [])))
                 and (not author or str(n["userId"]) == author)]
        notes.sort(key=lambda n: int(n["publishDate"]), reverse=True)
        return plain(_page([_note_view(n, user) for n in notes], req))


# ---- read, like, comment ---------------------------------------------------------------

@route("GET", "COMM", r"api/note/detail/(?P<id>[^/]+)", style="plain")
def note_detail(req):
    user = req.user()
    with STORE.lock:
        note = _note(req.match.group("id"))
        note["readCount"] = note.get("readCount", 0) + 1
        return plain(_note_view(note, user))


def _comment_view(c):
    subs = [s for s in state()["noteComments"] if s.get("parentId") == c["id"]]
    return {"id": c["id"], "content": c["content"], "status": str(c.get("status", 0)), "createTime": c["createTime"],
            "commentUser": _author(c["userId"]),
            "noteCommentAnalysis": {"id": c["id"], "subsidiaryCommentNum": str(len(subs)), "thumbupNum": "0"},
            "subComments": [_comment_view(s) for s in subs]}


@route("GET", "COMM", r"api/note/comment/get", style="plain")
def note_comments(req):
    """A page of a note's top-level comments (with their replies), newest first."""
    note_id = req.arg("noteId")
    with STORE.lock:
        comments = [c for c in state()["noteComments"] if c["noteId"] == note_id and not c.get("parentId")]
        comments.sort(key=lambda c: int(c["createTime"]), reverse=True)
        return plain(_page([_comment_view(c) for c in comments], req))


@route("POST", "COMM", r"api/note/comment/add", style="plain")
def note_comment_add(req):
    """Adds a comment (status 0) or a reply to parentId (status 1) by the signed-in user."""
    user = req.require_user()
    note_id = req.arg("noteId")
    content = (req.arg("content") or "").strip()
    parent = req.arg("parentId") or None
    with STORE.lock:
        _note(note_id)
        if not content:
            raise HttpError("评论内容不能为空")
        if parent and not any(c["id"] == parent for c in state()["noteComments"]):
            raise HttpError("评论不存在")
        comment = {"id": "c%d" % STORE.next_id("noteComment"), "noteId": note_id, "parentId": parent,
                   "status": 1 if parent else 0, "content": content, "userId": user["id"],
                   "createTime": str(_now_ms())}
        state()["noteComments"].append(comment)
        return plain(_comment_view(comment))


@route("GET", "COMM", r"api/note/thumbUpUser/(?P<id>[^/]+)")
def note_likers(req):
    """The users who like the note (NoteThumbUpUser list), latest first."""
    with STORE.lock:
        _note(req.match.group("id"))
        return _done([_author(uid) for uid in reversed(state()["noteThumbups"].get(req.match.group("id"), []))])


@route("POST", "COMM", r"api/thumbup/note")
def note_like(req):
    user = req.require_user()
    note_id = req.arg("noteId")
    with STORE.lock:
        _note(note_id)
        likes = state()["noteThumbups"].setdefault(note_id, [])
        if user["id"] in likes:
            raise HttpError("已经点过赞了")
        likes.append(user["id"])
    return _done()


@route("GET", "COMM", r"api/note/comment/inform/count", style="plain")
def inform_count(req):
    """InformResponse{commentCount, thumbUpCount}: the comments and likes others gave the user's
    notes."""
    user = req.require_user()
    with STORE.lock:
        mine = {n["id"] for n in state()["notes"] if n["userId"] == user["id"]}
        return plain({"commentCount": sum(1 for c in state()["noteComments"] if c["noteId"] in mine and c["userId"] != user["id"]),
                      "thumbUpCount": sum(1 for n in mine for uid in state()["noteThumbups"].get(n, []) if uid != user["id"])})


@route("POST", "COMM", r"api/favourite/(?P<id>[^/]+)")
def note_favourite(req):
    """Adds the note to the reader's favourites (an error when it is one already)."""
    user = req.require_user()
    note_id = req.match.group("id")
    with STORE.lock:
        _note(note_id)
        favourites = _relations(user)["favourites"]
        if note_id in favourites:
            raise HttpError("已经收藏过了")
        favourites[note_id] = "f%d" % STORE.next_id("noteFavourite")
    return _done()


@route("DELETE", "COMM", r"api/favourite/(?P<id>[^/]+)")
def note_unfavourite(req):
    user = req.require_user()
    with STORE.lock:
        if _relations(user)["favourites"].pop(req.match.group("id"), None) is None:
            raise HttpError("未收藏该帖子")
    return _done()


@route("GET", "COMM", r"api/favourite", style="plain")
def note_favourites(req):
    """A page of the reader's favourite notes (CommunityCollectVO{id, note}), latest first."""
    user = req.require_user()
    with STORE.lock:
        favs = sorted(_relations(user)["favourites"].items(), key=lambda e: int(e[1][1:]), reverse=True)
        notes = {n["id"]: n for n in state()["notes"]}
        return plain(_page([{"id": fid, "note": _note_view(notes[nid], user)} for nid, fid in favs if nid in notes],
                           req, default_size=20))


@route("GET", "COMM", r"api/relation/permission", style="plain")
def relation_permission(req):
    """UserPermission{approve, reason}: whether the asked ability (e.g. share) is open towards the
    named user; closed when that user blocks the reader."""
    user = req.user()
    name = req.arg("userName")
    with STORE.lock:
        target = next((u for u in state().get("users", []) + state()["noteAuthors"] if u.get("name") == name), None)
        blocked = bool(user and target and user["id"] in _relations(target)["block"])
    return plain({"approve": not blocked, "reason": "对方已将你拉黑" if blocked else None})


@route("GET", "COMM", r"api/copies/getAll")
def random_copies(req):
    """CommunityRandomCopies list: the prompt texts the note page picks from."""
    with STORE.lock:
        return _done([dict(c) for c in state()["noteCopies"]])


# ---- blocking and hiding users ---------------------------------------------------------

_RELATION_LISTS = {"blackList": "block", "notSeeTaList": "notSeeTa"}


def _user_property(user_id):
    author = _author(user_id)
    if author is None:
        return None
    notes = [n for n in state()["notes"] if n["userId"] == user_id]
    fans = [uid for uid, rel in state()["noteRelations"].items() if user_id in rel.get("follow", [])]
    return dict(author, status=True, follow=False,
                userAnalysis={"id": str(user_id), "noteNum": len(notes), "fansNum": len(fans),
                              "focusNum": len(state()["noteRelations"].get(str(user_id), {}).get("follow", [])),
                              "commentNum": 0, "favouriteNum": 0})


@route("GET", "COMM", r"api/relation/(?P<list>blackList|notSeeTaList)", style="plain")
def relation_list(req):
    """A page of the users the reader blocks (blackList) or hides (notSeeTaList)."""
    user = req.require_user()
    with STORE.lock:
        ids = _relations(user)[_RELATION_LISTS[req.match.group("list")]]
        return plain(_page([p for p in (_user_property(uid) for uid in reversed(ids)) if p], req))


@route("POST", "COMM", r"api/relation/(?P<list>blackList|notSeeTaList)/(?P<id>\d+)")
def relation_add(req):
    """Blocks or hides a user; blocking also ends the reader's follow of that user."""
    user = req.require_user()
    target = int(req.match.group("id"))
    with STORE.lock:
        if target == user["id"]:
            raise HttpError("不能对自己操作")
        if _author(target) is None:
            raise HttpError("用户不存在")
        rel = _relations(user)
        ids = rel[_RELATION_LISTS[req.match.group("list")]]
        if target not in ids:
            ids.append(target)
        if req.match.group("list") == "blackList" and target in rel["follow"]:
            rel["follow"].remove(target)
    return _done()


@route("DELETE", "COMM", r"api/relation/(?P<list>blackList|notSeeTaList)/(?P<id>\d+)")
def relation_remove(req):
    user = req.require_user()
    target = int(req.match.group("id"))
    with STORE.lock:
        ids = _relations(user)[_RELATION_LISTS[req.match.group("list")]]
        if target not in ids:
            raise HttpError("未在列表中")
        ids.remove(target)
    return _done()


# ---- publish a note: upload parameters, the image store's form API, publish ------------

UPYUN_HOST = "v0.api.upyun.com"  # an outside host (server.OUTSIDE_HOSTS): the image store's form API
NOTE_BUCKET = "shop-note"
IMAGE_PREFIX = "https://cdn.shop-net.example"
FORM_KEY = "stand-in-form-key"  # the form API secret the policies are signed with (also account.py's avatar policy)


def _signature(policy):
    import hashlib
    return hashlib.md5((policy + "&" + FORM_KEY).encode()).hexdigest()


@route("GET", "COMM", r"api/utils/uploadImg", style="plain")
def note_upload_params(req):
    """UploadNormalResponse{apiUrl, bucket, prefix, policy, signature}: a signed policy that lets the
    signed-in user store one image under /note/<user id>/ for half an hour."""
    import base64
    import json as _json
    user = req.require_user()
    policy = base64.b64encode(_json.dumps({
        "bucket": NOTE_BUCKET, "expiration": int(time.time()) + 1800,
        "save-key": "/note/%d/{year}{mon}{day}/{filemd5}{.suffix}" % user["id"]}).encode()).decode()
    return plain({"apiUrl": "https://%s/" % UPYUN_HOST, "bucket": NOTE_BUCKET, "prefix": IMAGE_PREFIX,
                  "policy": policy, "signature": _signature(policy)})


def _image_size(data):
    """(width, height, type) of a PNG, GIF or JPEG image, else None."""
    import struct
    if data[:8] == b"\x89PNG\r\n\x1a\n" and len(data) >= 24:
        return struct.unpack(">II", data[16:24]) + ("PNG",)
    if data[:6] in (b"GIF87a", b"GIF89a") and len(data) >= 10:
        return struct.unpack("<HH", data[6:10]) + ("GIF",)
    if data[:2] == b"\xff\xd8":
        i = 2
        while i + 9 < len(data) and data[i] == 0xFF:
            marker, length = data[i + 1], struct.unpack(">H", data[i + 2:i + 4])[0]
            if 0xC0 <= marker <= 0xCF and marker not in (0xC4, 0xC8, 0xCC):
                height, width = struct.unpack(">HH", data[i + 5:i + 9])
                return width, height, "JPEG"
            i += 2 + length
    return None


@route("POST", "OTHER", r"(?P<bucket>[a-z0-9-]+)", style="plain")
def upyun_form_upload(req):
    """Stand-in for the image store's form API (POST /<bucket>, multipart policy, signature, file):
    checks the signature, the bucket and the expiry of the policy, stores the file under the
    policy's save-key and answers {code, message, url, time, image-width, image-height, image-type,
    ext-param}."""
    import base64
    import email.parser
    import email.policy
    import hashlib
    import json as _json
    if (req.host or "").split(":")[0].lower() != UPYUN_HOST:
        raise HttpError("not found", status=404)
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + (req.headers.get("Content-Type") or "").encode() + b"\r\n\r\n" + req.body)
    fields, data, filename = {}, None, ""
    for part in message.iter_parts() if message.is_multipart() else []:
        name = part.get_param("name", header="content-disposition")
        if name == "file":
            data, filename = part.get_payload(decode=True) or b"", part.get_filename() or ""
        elif name:
            fields[name] = part.get_payload(decode=True).decode("utf-8")
    policy = fields.get("policy", "")
    if not policy or fields.get("signature") != _signature(policy):
        raise HttpError("form signature error", status=401)
    try:
        rules = _json.loads(base64.b64decode(policy))
    except ValueError:
        raise HttpError("policy error", status=400)
    if rules.get("bucket") != req.match.group("bucket"):
        raise HttpError("bucket error", status=400)
    if int(rules.get("expiration", 0)) < time.time():
        raise HttpError("policy expired", status=403)
    if not data:
        raise HttpError("file is empty", status=400)
    md5 = hashlib.md5(data).hexdigest()
    stem, dot, suffix = filename.rpartition(".") if "." in filename else (filename, "", "")
    now = time.localtime()
    path = rules.get("save-key") or "/{filemd5}{.suffix}"
    for key, value in (("{year}", "%04d" % now.tm_year), ("{mon}", "%02d" % now.tm_mon), ("{day}", "%02d" % now.tm_mday),
                       ("{hour}", "%02d" % now.tm_hour), ("{min}", "%02d" % now.tm_min), ("{sec}", "%02d" % now.tm_sec),
                       ("{filemd5}", md5), ("{random32}", os.urandom(16).hex()), ("{filename}", stem),
                       ("{.suffix}", dot + suffix), ("{suffix}", suffix)):
        path = path.replace(key, value)
    reply = {"code": 200, "message": "ok", "url": path, "time": int(time.time())}
    size = _image_size(data)
    if size:
        reply.update({"image-width": size[0], "image-height": size[1], "image-type": size[2]})
    if "ext-param" in rules:
        reply["ext-param"] = rules["ext-param"]
    with STORE.lock:
        state().setdefault("storedImages", {})[path] = {"bucket": rules["bucket"], "md5": md5, "bytes": len(data),
                                                        "width": size[0] if size else 0, "height": size[1] if size else 0}
    return plain(reply)


@route("GET", "MALL", r"api/order/getProducts4Share", style="plain")
def order_products_to_share(req):
    """SelfMallNoteOrderListResponse{content}: the products of one of the user's mall orders
    (FavouriteProductDTO each, once per product), which a note can be written about."""
    from handlers import mall
    user = req.require_user()
    with STORE.lock:
        order = mall._order(user, req.arg("orderNo"))
        if order is None:
            raise HttpError("This order does not exist.")
        products = []
        for i, line in enumerate(order["lines"]):
            p, son = mall._find_son(line["productCode"])
            if p is None or any(x["productCode"] == p["productCode"] for x in products):
                continue
            products.append({"id": "%s%02d" % (order["orderNo"], i), "productCode": p["productCode"], "name": p["title"],
                             "imageUrl": p.get("imageUrl"), "escapeUrl": p.get("productUrl"),
                             "price": float(line["price"]), "currencyType": "1000", "sourceSiteName": "mall",
                             "sourceType": int(order.get("sourceType") or 0), "saleType": order.get("saleType"),
                             "presentType": p.get("presentType") or "0", "userId": str(user["id"]),
                             "createTime": order["createTime"]})
        return plain({"content": products})


def _tags_by_use():
    counts = {}
    for n in state()["notes"]:
        if n.get("noteStatusType", "PUBLISH") == "PUBLISH":
            for t in n.get("noteTagList", []):
                counts.setdefault(t["id"], [t, 0])[1] += 1
    return [dict(t) for t, _ in sorted(counts.values(), key=lambda e: -e[1])]


@route("GET", "COMM", r"api/noteTag/getHotTag")
def hot_tags(req):
    """The tags of published notes, most used first (CommunityTag list)."""
    with STORE.lock:
        return _done(_tags_by_use()[:10])


@route("GET", "COMM", r"api/noteTag/aggregation")
def aggregation_tags(req):
    """Every tag of published notes (CommunityTag list), by name."""
    with STORE.lock:
        return _done(sorted(_tags_by_use(), key=lambda t: t["name"]))


def _note_fields(req, user):
    """The note's fields from a PublishCommunityVO body: title, content, pictures stored by this
    user's uploads, tags and products."""
    body = req.json if isinstance(req.json, dict) else {}
    title = (body.get("title") or "").strip()
    content = (body.get("content") or "").strip()
    if not title or not content:
        raise HttpError("标题和内容不能为空")
    pictures = body.get("notePictureList") or []
    if not pictures:
        raise HttpError("请至少上传一张图片")
    stored = state().get("storedImages", {})
    for p in pictures:
        url = p.get("pictureUrl") or ""
        path = url[len(IMAGE_PREFIX):] if url.startswith(IMAGE_PREFIX) else None
        if path not in stored and url not in (q["pictureUrl"] for n in state()["notes"] if n["userId"] == user["id"]
                                              for q in n.get("notePictureList", [])):
            raise HttpError("图片未上传")
    return {"title": title[:50], "content": content[:1500],
            "notePictureList": [{"pictureUrl": p["pictureUrl"], "width": p.get("width", 0), "height": p.get("height", 0)}
                                for p in pictures],
            "noteTagList": [{"id": t.get("id"), "name": t.get("name"), "new": t.get("new", False)}
                            for t in body.get("noteTagList") or []],
            "noteProductList": body.get("noteProductList") or []}


@route("POST", "COMM", r"api/note/publish", style="plain")
def note_publish(req):
    """Publishes a note by the signed-in user; answers the note as its detail."""
    user = req.require_user()
    with STORE.lock:
        note = dict(_note_fields(req, user), id="n%d" % STORE.next_id("note"), userId=user["id"],
                    publishDate=str(_now_ms()), noteStatusType="PUBLISH", readCount=0, collectCount=0)
        state()["notes"].append(note)
        return plain(_note_view(note, user))


@route("POST", "COMM", r"api/note/republish/(?P<id>[^/]+)", style="plain")
def note_republish(req):
    """Replaces the fields of one of the user's own notes and publishes it again."""
    user = req.require_user()
    with STORE.lock:
        note = _note(req.match.group("id"))
        if note["userId"] != user["id"]:
            raise HttpError("只能编辑自己的帖子")
        note.update(_note_fields(req, user), noteStatusType="PUBLISH", publishDate=str(_now_ms()))
        return plain(_note_view(note, user))


# ---- profiles and follows --------------------------------------------------------------

def _target(user, user_id):
    """The user acted on (by id), who must exist and not be the reader."""
    if user_id == user["id"]:
        raise HttpError("不能对自己操作")
    if _author(user_id) is None:
        raise HttpError("用户不存在")
    return user_id


@route("GET", "COMM", r"api/user/main", style="plain")
def user_main(req):
    """UserAnalysis of the user with the given secretId: notes, fans and follows counted."""
    sid = req.arg("secretId")
    with STORE.lock:
        u = next((u for u in state().get("users", []) + state()["noteAuthors"] if u.get("sid") == sid), None)
        if u is None:
            raise HttpError("用户不存在")
        return plain(_user_property(u["id"])["userAnalysis"])


@route("GET", "COMM", r"api/relation/(?P<id>\d+)", style="plain")
def relation_with(req):
    """UserRelation{follow, block, notSeeTa}: the reader's relation to the user (all false for a guest)."""
    user = req.user()
    target = int(req.match.group("id"))
    with STORE.lock:
        rel = _relations(user) if user else {"follow": [], "block": [], "notSeeTa": []}
        return plain({"follow": target in rel["follow"], "block": target in rel["block"],
                      "notSeeTa": target in rel["notSeeTa"]})


@route("POST", "COMM", r"api/relation/follow/(?P<id>\d+)", style="plain")
def relation_follow(req):
    """Follows a user, unless that user blocks the reader."""
    user = req.require_user()
    with STORE.lock:
        target = _target(user, int(req.match.group("id")))
        if user["id"] in _relations({"id": target})["block"]:
            raise HttpError("对方已将你拉黑")
        follows = _relations(user)["follow"]
        if target not in follows:
            follows.append(target)
    return plain({})


@route("DELETE", "COMM", r"api/relation/unFollow/(?P<id>\d+)", style="plain")
def relation_unfollow(req):
    user = req.require_user()
    with STORE.lock:
        follows = _relations(user)["follow"]
        target = int(req.match.group("id"))
        if target not in follows:
            raise HttpError("未关注该用户")
        follows.remove(target)
    return plain({})


@route("GET", "COMM", r"api/user/note/queryList", style="plain")
def user_notes(req):
    """A page of one user's notes, newest first: the published ones, or, on the user's own
    profile, those of the asked noteStatus (all when none); keyword narrows them."""
    user = req.user()
    author = req.arg("userId")
    status = req.arg("noteStatus")
    keyword = req.arg("keyword")
    with STORE.lock:
        own = user is not None and str(user["id"]) == author
        notes = [n for n in state()["notes"] if str(n["userId"]) == author
                 and (n.get("noteStatusType", "PUBLISH") == status if own and status
                      else own or n.get("noteStatusType", "PUBLISH") == "PUBLISH")
                 and (not keyword or keyword in n["title"] or keyword in n["content"])]
        notes.sort(key=lambda n: int(n["publishDate"]), reverse=True)
        return plain(_page([_note_view(n, user) for n in notes], req, default_size=20))


@route("GET", "COMM", r"api/relation/(?P<list>fansList|followList)", style="plain")
def fans_or_follows(req):
    """A page of the users who follow (fansList) or whom follows (followList) the user with the
    given secretId, each with whether the reader follows them."""
    reader = req.user()
    sid = req.arg("secretId")
    with STORE.lock:
        u = next((u for u in state().get("users", []) + state()["noteAuthors"] if u.get("sid") == sid), None)
        if u is None:
            raise HttpError("用户不存在")
        if req.match.group("list") == "fansList":
            ids = [int(uid) for uid, rel in state()["noteRelations"].items() if u["id"] in rel.get("follow", [])]
        else:
            ids = list(reversed(state()["noteRelations"].get(str(u["id"]), {}).get("follow", [])))
        following = _relations(reader)["follow"] if reader else []
        people = [dict(p, follow=uid in following) for uid, p in ((uid, _user_property(uid)) for uid in ids) if p]
        return plain(_page(people, req, default_size=20))
