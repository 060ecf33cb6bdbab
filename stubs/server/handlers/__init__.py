"""Handler modules of the server stand-in (server.py loads every module in this package; one module
per area, e.g. handlers/cart.py). To add an endpoint:

    from server import HttpError, STORE, ok, fail, plain, plain_fail, route, state

    @route("GET", "V", r"api/favourite/(?P<id>\\d+)")          # method, host group, path regex
    def favourite(req):
        user = req.require_user()                              # NO_LOGIN_PERMISSIONS for a guest
        with STORE.lock:                                       # state() is the in-memory data
            ...
        return ok(data)                                        # or plain(obj) for plain-Gson types

Host groups: V (main site), VNET, MALL, COMM, GD, GD_CENTER, CRAWLER, HELP, CDN, PUSH, TRACK, NOTE,
BBS, TOPIC, LOTTERY, SITE:<label> (per-site hosts), OTHER; a list or "*" matches several. Use
style="plain" on @route for endpoints whose answer is read with plain Gson (errors then come as
{"error", "action"}). req.arg(name, default, cast) reads query, form or JSON body; req.json is the
JSON body; req.match holds the path's named groups. Seed data goes into data.json, or for an area into
handlers/<area>.json beside its module (its top-level keys join the state)."""
