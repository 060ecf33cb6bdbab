#!/usr/bin/env python3
"""Stand-in for the app's own server (the shop's API on its main, mall, community, gd, crawler,
help, cdn and per-site hosts). It is not the real server's code: it is written from the app's
calls (valrovik/com/provider/service/Api.java, NewApi.kt) and from what the app's converters parse
(valrovik/com/provider/http/converter), so that the app can run on this machine.

Python 3 standard library only. HTTPS on port 443 (threaded); the app's host names reach it through
a hosts file and trust its certificate through a trust store (see setup.sh). It routes by the Host
header (to a host group, see host_group) and by path, through a table of handlers that modules in
handlers/ fill with the @route decorator. State lives in memory, seeded from data.json beside this
file: what a request writes, later reads return.

Envelopes:
  ok(data) / fail(message)      {code, message, data, action}: read by MainSiteConverterFactory on the
                                main host, RestfulConverterFactory and CommonListConverterFactory
                                (code 1 = success, message = the error text when code != 1).
  plain(obj) / plain_fail(msg)  the object itself, read with plain Gson into the declared
                                HttpBaseResponse subclass (other hosts with the default converter);
                                a failure carries "error" (and "action").

Run: python3 server.py --cert C --key K [--port 443] [--bind 127.0.0.1] [--data data.json]
     python3 server.py --routes      (lists the handler table)
Test hooks (not app endpoints): GET /_stub/state, POST /_stub/state {"path": "a.b", "value": ...},
POST /_stub/reset, on any host. State "server.status" = "maintain" answers every API with action
"maintain"; "server.confirm" = {"method", "path", "error"} answers that request with action "confirm".
"""

import argparse
import copy
import hashlib
import http.cookies
import importlib
import json
import os
import pkgutil
import re
import ssl
import struct
import sys
import threading
import time
import traceback
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
sys.dont_write_bytecode = True  # nothing generated beside the sources

# ---------------------------------------------------------------------------------------------
# Hosts. The app's hosts are *.example names (valrovik/com/provider/constants/Constants.java and
# the older valrovik/com/provider/Constants.java). A host is put in a group by its first label.
# ---------------------------------------------------------------------------------------------

# Main site (Constants.VALROVIK_HOST and its staging and older forms).
MAIN_HOSTS = {
    "www.shop-jp.example", "mfjstest.staging-one.example", "mfjstest.staging-two.example",
    "mfjstest.testshop.example", "mfjstest.testmall.example", "www.proxyshop.jp.example",
    "www.shop-co.example", "www.proxyshop.co.example",
}
# Outside services that the stand-in answers too (the courier lookup, handlers/tenso_gd.py; the
# customer-service ticket API, handlers/account.py; the image store's form API, handlers/community.py).
OUTSIDE_HOSTS = {"www.kuaidi100.com", "www.sobot.com", "v0.api.upyun.com"}
# Per-site crawler proxies: first label -> site name.
SITE_LABELS = {
    "toranoana", "surugaya", "amz", "melonbooks", "animate", "booth", "movic", "horinlovebooks",
    "hmv", "comicomi", "rkt", "ehon", "bookoff", "zozo", "yahoo", "mercari", "sofmap", "jungle",
    "lashinbang", "amiami", "tower", "meikido", "cqueen", "gamers",
}
LABEL_GROUPS = {
    "mall": "MALL", "community": "COMM", "gd": "GD", "gd-center": "GD_CENTER", "cl": "CRAWLER",
    "crawler": "CRAWLER", "help": "HELP", "cdn": "CDN", "push": "PUSH", "track": "TRACK",
    "note": "NOTE", "bbs": "BBS", "topic": "TOPIC", "topic-center": "TOPIC", "sern": "LOTTERY",
}


def host_group(host):
    """The group a Host header belongs to: V, VNET, MALL, COMM, GD, GD_CENTER, CRAWLER, HELP, CDN,
    PUSH, TRACK, NOTE, BBS, TOPIC, LOTTERY, SITE:<label> or OTHER."""
    host = (host or "").split(":")[0].lower()
    if host in MAIN_HOSTS:
        return "V"
    if host in OUTSIDE_HOSTS:
        return "OTHER"
    label = host.split(".")[0]
    if label == "www":
        return "VNET"
    if label in SITE_LABELS:
        return "SITE:" + label
    return LABEL_GROUPS.get(label, "OTHER")


def app_hosts(src_root):
    """Every *.example host named in the app's sources (sorted), for the hosts file and the
    certificate. Package-like names (com.example...) are left out."""
    pat = re.compile(r'"(?:https?://)?((?:[a-z0-9-]+\.)+example)\b')
    hosts = set()
    for base, _dirs, files in os.walk(src_root):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            try:
                with open(os.path.join(base, name), encoding="utf-8", errors="replace") as f:
                    text = f.read()
            except OSError:
                continue
            for m in pat.finditer(text):
                h = m.group(1)
                if h.startswith("com.") or h.count(".") < 1:
                    continue
                hosts.add(h)
    hosts |= MAIN_HOSTS | OUTSIDE_HOSTS
    return sorted(hosts)


# ---------------------------------------------------------------------------------------------
# Envelopes
# ---------------------------------------------------------------------------------------------

NO_LOGIN = "NO_LOGIN_PERMISSIONS"


def ok(data=None, message="success"):
    return {"code": 1, "message": message, "data": data, "action": ""}


def fail(message, code=0, action="", data=None):
    return {"code": code, "message": message, "data": data, "action": action}


def plain(obj):
    return obj


def plain_fail(message, action=""):
    return {"error": message, "action": action}


class HttpError(Exception):
    """Raised by a handler to answer with an error in the route's envelope style."""

    def __init__(self, message, status=200, code=0, action=""):
        super().__init__(message)
        self.message = message
        self.status = status
        self.code = code
        self.action = action


class NoLogin(HttpError):
    def __init__(self):
        super().__init__(NO_LOGIN)


# ---------------------------------------------------------------------------------------------
# State
# ---------------------------------------------------------------------------------------------

class Store:
    """The in-memory state, seeded from the data file. Handlers hold `lock` while they read and
    write `data`."""

    def __init__(self, path):
        self.path = path
        self.lock = threading.RLock()
        self.data = {}
        self.reset()

    def reset(self):
        with open(self.path, encoding="utf-8") as f:
            seed = json.load(f)
        # Each area's handler module may have its seed beside it (handlers/<area>.json, top-level keys).
        handlers = os.path.join(HERE, "handlers")
        for name in sorted(os.listdir(handlers)):
            if name.endswith(".json"):
                with open(os.path.join(handlers, name), encoding="utf-8") as f:
                    seed.update(json.load(f))
        with self.lock:
            self.data = seed
            self.data.setdefault("sessions", {})
            self.data.setdefault("counters", {})

    def next_id(self, kind, start=1000):
        with self.lock:
            counters = self.data.setdefault("counters", {})
            counters[kind] = counters.get(kind, start) + 1
            return counters[kind]

    def get_path(self, path):
        node = self.data
        for part in path.split("."):
            if isinstance(node, list):
                node = node[int(part)]
            else:
                node = node[part]
        return node

    def set_path(self, path, value):
        with self.lock:
            parts = path.split(".")
            node = self.data
            for part in parts[:-1]:
                node = node[int(part)] if isinstance(node, list) else node.setdefault(part, {})
            if isinstance(node, list):
                node[int(parts[-1])] = value
            else:
                node[parts[-1]] = value


STORE = None


def state():
    """The state dict (hold STORE.lock while changing it)."""
    return STORE.data


# ---------------------------------------------------------------------------------------------
# Requests and the handler table
# ---------------------------------------------------------------------------------------------

class Request:
    def __init__(self, method, host, path, query, headers, body):
        self.method = method
        self.host = host
        self.group = host_group(host)
        self.path = path
        self.query = query  # name -> list of values
        self.headers = headers
        self.body = body
        self.match = None
        self.cookies = http.cookies.SimpleCookie()
        for raw in headers.get_all("Cookie") or []:
            try:
                self.cookies.load(raw)
            except http.cookies.CookieError:
                pass
        self.set_cookies = []
        self.form = {}
        self.json = None
        ctype = (headers.get("Content-Type") or "").lower()
        if body:
            if "json" in ctype:
                try:
                    self.json = json.loads(body.decode("utf-8"))
                except ValueError:
                    self.json = None
            elif "x-www-form-urlencoded" in ctype:
                self.form = urllib.parse.parse_qs(body.decode("utf-8"), keep_blank_values=True)

    def arg(self, name, default=None, cast=str):
        """A query or form value (the first one), cast; `default` when absent or not castable."""
        values = self.query.get(name) or self.form.get(name)
        if not values:
            if isinstance(self.json, dict) and name in self.json:
                return self.json[name]
            return default
        try:
            return cast(values[0])
        except (TypeError, ValueError):
            return default

    def cookie(self, name):
        morsel = self.cookies.get(name)
        return morsel.value if morsel else None

    def set_cookie(self, name, value, max_age=None):
        parts = ["%s=%s" % (name, value), "Path=/", "HttpOnly", "Secure"]
        if max_age is not None:
            parts.append("Max-Age=%d" % max_age)
        self.set_cookies.append("; ".join(parts))

    # Sessions: the login work sets SESSION_COOKIE on each host (the app posts its ticket to each
    # client URL); a handler asks for the user with user() or require_user().
    SESSION_COOKIE = "SESSION"

    def user(self):
        token = self.cookie(self.SESSION_COOKIE)
        if not token:
            return None
        with STORE.lock:
            uid = STORE.data["sessions"].get(token)
            if uid is None:
                return None
            for u in STORE.data.get("users", []):
                if u.get("id") == uid:
                    return u
        return None

    def require_user(self):
        u = self.user()
        if u is None:
            raise NoLogin()
        return u

    def start_session(self, user_id):
        """Logs user_id in on this host: a new session token, sent back as a cookie."""
        token = hashlib.sha1(("%s-%s-%s" % (user_id, time.time(), os.urandom(8).hex())).encode()).hexdigest()
        with STORE.lock:
            STORE.data["sessions"][token] = user_id
        self.set_cookie(self.SESSION_COOKIE, token)
        return token

    def end_session(self):
        """Logs this request's session out and clears its cookie."""
        token = self.cookie(self.SESSION_COOKIE)
        if token:
            with STORE.lock:
                STORE.data["sessions"].pop(token, None)
        self.set_cookie(self.SESSION_COOKIE, "", max_age=0)


class Raw:
    """A non-JSON answer (an image, a page)."""

    def __init__(self, body, content_type, status=200):
        self.body = body
        self.content_type = content_type
        self.status = status


ROUTES = []  # (method, group, regex, style, handler)


def route(method, group, pattern, style="envelope"):
    """Registers a handler for METHOD on host GROUP (a group name, a list of them, or "*") and a
    path regex (matched whole, without the leading slash; named groups reach the handler as
    req.match). style is "envelope" (errors as fail()) or "plain" (errors as plain_fail())."""
    groups = None if group == "*" else ({group} if isinstance(group, str) else set(group))
    rx = re.compile(r"(?:%s)/?\Z" % pattern)

    def deco(fn):
        ROUTES.append((method.upper(), groups, rx, style, fn))
        return fn

    return deco


def find_route(method, group, path):
    allowed = set()
    for m, groups, rx, style, fn in ROUTES:
        if groups is not None and group not in groups:
            continue
        match = rx.match(path)
        if not match:
            continue
        if m != method:
            allowed.add(m)
            continue
        return (style, fn, match), allowed
    return None, allowed


def load_handlers():
    import handlers  # noqa: F401  (the package beside this file)
    for info in sorted(pkgutil.iter_modules(handlers.__path__), key=lambda i: i.name):
        importlib.import_module("handlers." + info.name)


# ---------------------------------------------------------------------------------------------
# Placeholder images for image URLs on the cdn host (solid colour, chosen from the path).
# ---------------------------------------------------------------------------------------------

def solid_png(path, width=64, height=64):
    digest = hashlib.md5(path.encode("utf-8")).digest()
    rgb = bytes((96 + digest[0] % 128, 96 + digest[1] % 128, 96 + digest[2] % 128))
    raw = b"".join(b"\x00" + rgb * width for _ in range(height))

    def chunk(kind, data):
        c = struct.pack(">I", len(data)) + kind + data
        return c + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


# ---------------------------------------------------------------------------------------------
# HTTP
# ---------------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    server_version = "stub-server/1"
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        host = self.headers.get("Host", "-") if getattr(self, "headers", None) else "-"
        sys.stderr.write("%s %s %s\n" % (time.strftime("%H:%M:%S"), host, fmt % args))

    def _dispatch(self):
        parsed = urllib.parse.urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        host = self.headers.get("Host", "")
        path = urllib.parse.unquote(parsed.path).lstrip("/")
        query = urllib.parse.parse_qs(parsed.query, keep_blank_values=True)
        req = Request(self.command, host, path, query, self.headers, body)

        if path.startswith("_stub/"):
            return self._admin(req)

        found, allowed = find_route(req.method, req.group, path)
        if found is None:
            if req.group == "CDN" and req.method == "GET":
                return self._send(200, Raw(solid_png(path), "image/png"), req)
            status = 405 if allowed else 404
            sys.stderr.write("stub: no handler for %s %s (%s) /%s\n" % (req.method, host, req.group, path))
            return self._send(status, fail("stand-in: no handler for %s %s/%s" % (req.method, host, path)), req)
        style, fn, match = found
        req.match = match

        # While the server is under maintenance every API answers with action "maintain"
        # (MainTainActionInterceptor); only the status check itself still answers.
        with STORE.lock:
            server = STORE.data.get("server", {})
            maintaining = server.get("status") == "maintain" and not getattr(fn, "during_maintenance", False)
            maintain_message = server.get("maintainMessage", "maintain")
            confirm = server.get("confirm") or {}
        if maintaining:
            answer = fail(maintain_message, action="maintain") if style == "envelope" else plain_fail(maintain_message, "maintain")
            return self._send(200, answer, req)
        # The request that the state names ("server.confirm": {method, path, error}) is answered with
        # its error and action "confirm" (ConfirmActionInterceptor asks the user) until it is sent
        # again with confirmFlag=true.
        if (confirm.get("method") == req.method and confirm.get("path") == path
                and query.get("confirmFlag") != ["true"]):
            answer = dict(fail(confirm["error"], action="confirm"), error=confirm["error"]) if style == "envelope" \
                else plain_fail(confirm["error"], "confirm")
            return self._send(200, answer, req)
        try:
            answer = fn(req)
            status = 200
        except HttpError as e:
            status = e.status
            answer = fail(e.message, code=e.code, action=e.action) if style == "envelope" else plain_fail(e.message, e.action)
        except Exception:  # a fault in a handler: answer 500, log it
            traceback.print_exc()
            status = 500
            answer = fail("stand-in handler error") if style == "envelope" else plain_fail("stand-in handler error")
        self._send(status, answer, req)

    def _admin(self, req):
        name = req.path[len("_stub/"):]
        if name == "state" and req.method == "GET":
            with STORE.lock:
                return self._send(200, STORE.data, req)
        if name == "state" and req.method == "POST" and isinstance(req.json, dict):
            STORE.set_path(req.json["path"], req.json.get("value"))
            return self._send(200, {"ok": True}, req)
        if name == "reset" and req.method == "POST":
            STORE.reset()
            return self._send(200, {"ok": True}, req)
        return self._send(404, {"ok": False}, req)

    def _send(self, status, answer, req):
        if isinstance(answer, Raw):
            body, ctype, status = answer.body, answer.content_type, answer.status
        else:
            body = json.dumps(answer, ensure_ascii=False).encode("utf-8")
            ctype = "application/json;charset=UTF-8"
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Cache-Control", "no-store")
        for c in req.set_cookies:
            self.send_header("Set-Cookie", c)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = _dispatch


def main():
    global STORE
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--cert")
    ap.add_argument("--key")
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--bind", default="127.0.0.1")
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--routes", action="store_true", help="list the handler table and exit")
    ap.add_argument("--hosts", metavar="SRC_ROOT", help="print the app's hosts found under SRC_ROOT and exit")
    args = ap.parse_args()

    if args.hosts:
        print("\n".join(app_hosts(args.hosts)))
        return
    sys.path.insert(0, HERE)
    # Handlers import this module as "server"; make that name this running module.
    sys.modules["server"] = sys.modules[__name__]
    STORE = Store(args.data)
    load_handlers()
    if args.routes:
        for m, groups, rx, style, fn in ROUTES:
            print("%-6s %-28s %-50s %s" % (m, ",".join(sorted(groups)) if groups else "*", rx.pattern[3:-5], fn.__module__ + "." + fn.__name__))
        return
    httpd = ThreadingHTTPServer((args.bind, args.port), Handler)
    httpd.daemon_threads = True
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(args.cert, args.key)
    # The handshake runs in each connection's thread, so a slow client holds up no other.
    httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    sys.stderr.write("stub server on %s:%d, %d handlers\n" % (args.bind, args.port, len(ROUTES)))
    httpd.serve_forever()


if __name__ == "__main__":
    main()
