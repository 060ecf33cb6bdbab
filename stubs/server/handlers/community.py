"""Stand-in endpoints of the community (jobs.md 6.K, J60-J63) on the community host: note lists,
a note's detail, its comments and likes, comments and replies, favourites, follows, and the
users a user blocks or hides. Part of the server stand-in (see server.py); not the real server's
code."""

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


# ---- browse (J60) ----------------------------------------------------------------------------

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


# ---- read, like, comment (J61) ---------------------------------------------------------------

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


# ---- blocking and hiding users (J63) ---------------------------------------------------------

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
