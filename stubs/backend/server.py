#!/usr/bin/env python3
"""Stand-in for the game's backend server (not rebuilt): answers each /yxh/ path the app calls on
this machine's loopback, in the envelope the app's GsonConverter reads ({"code", "msg", "data"},
success code "0"), from samples.json and each samples-<area>.json beside it, one small sample reply per path
("METHOD /path" keys).
It prints every request it gets (method, path, query, body). A path without a sample answers
code "404" with a message naming it, so a gap shows in the app.

    python3 stubs/backend/server.py [--port N] [--samples FILE]

A path segment "{name}" in a sample's key takes any value, as the request field of that name
("POST /yxh/compere/room/over/{roomId}"): a path that carries an id answers for any id. A key
without it answers first.

A sample may answer per request: an object {"@cases": [case, ...]} tries its cases in order and
answers with the first whose "match" fields ({"name": value, ...}) all equal the request's JSON
body fields or query parameters of those names (or path segments), or its "AuthToken" header (the
signed-in user's token), compared as text; a case without "match" always
matches. A case with "after": "METHOD /path" (or {"request": "METHOD /path", "match": {...},
"same": ["name", ...]}, or a list of them, all needed) matches only once the server has answered
such a request (with those fields, and with the same values as this request for the "same" ones)
with success: the room's state after a step, e.g. the snapshot once the game started. A case
gives "data", or "code" and "msg" for a refusal. When several samples files give "@cases" for one
path, the cases are joined (matched cases first).

A reply is about what the request names: a string "$name" in a sample's data takes the value of
that request field ("$name.key" or "$name.0" reads into it), "$after.name" that of the latest
request that the case's "after" named (the first, for a list); and {"@pick": "key", "from":
[items], "for": "$name"} is the item whose "key" equals that value (for a list of values, the
items whose key is among them). A reply whose "$name" the request lacks, or whose "@pick" finds
no item, answers code "404" like a path without a sample.

A samples file's "push" section names the room messages the server sends after a request, as the
real one does through the IM service: {"METHOD /path": {"room": "$name", "messages": [{"type": N,
"data": {...}}, ...]}}, sent when that request succeeds. Its "$name"s and "@pick"s take the
request's fields, or the reply's data's (a "$name" it lacks stays as written; a message whose
"@pick" finds no item is not sent); "sendTime" (epoch seconds) is added to each message's data.

Room relay, the IM and voice stand-ins' link between the app's runs on this machine (see
stubs/backend/Relay.kt): logs of JSON entries by name, numbered from 1.
- POST /relay/<log>: appends the body's JSON object (setting its "seq"); answers {"seq": n}.
- GET /relay/<log>?after=N: {"last": n, "entries": [the entries after N]} (not printed).
- POST /push/<roomId>: pushes a room message {"type": N, "data": {...}} into the room's IM log
  ("im/<roomId>") from the server, on a run's request (a test, or by hand with curl).

It prints "listening on http://127.0.0.1:PORT" first; --port 0 (the default) takes a free port.
"""
import argparse, glob, json, os, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit


class Case(dict):
    """A sample's reply ("data", or "code" and "msg") with the fields its "$name"s take."""


MISSING = object()  # what a "$name" gives when the fields lack it, or a "@pick" that finds no item


def text(value):
    """A field's value as text, as the samples' "match" values are compared."""
    return value if isinstance(value, str) else json.dumps(value, ensure_ascii=False) if isinstance(value, (dict, list)) else str(value)


HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    samples = {}
    patterns = []
    pushes = {}
    logs = {}
    answered = {}
    lock = threading.Lock()

    def answer(self):
        url = urlsplit(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length).decode('utf-8', 'replace') if length else ''
        if 'multipart/form-data' in (self.headers.get('Content-Type') or ''):
            body = '<multipart %d bytes>' % length
        if url.path.startswith('/relay/') and self.command == 'GET':
            return self.follow(unquote(url.path[len('/relay/'):]), url.query)
        with self.lock:  # one line at a time, whole, when requests come together
            print('%s %s%s %s' % (self.command, url.path, '?' + url.query if url.query else '', body), flush=True)
        if url.path.startswith('/relay/'):
            return self.send({'seq': self.append(unquote(url.path[len('/relay/'):]), json.loads(body or '{}'))})
        if url.path.startswith('/push/'):
            self.push(unquote(url.path[len('/push/'):]), json.loads(body or '{}'))
            return self.send({'code': '0', 'msg': 'success', 'data': None})
        path = url.path if url.path.startswith('/yxh/') else url.path[url.path.find('/yxh/'):]
        key = ('%s %s' % (self.command, path)).rstrip('/')
        request_fields = self.fields(url.query, body, self.headers.get('AuthToken'))
        pattern, params = self.route(key)
        request_fields.update(params)
        sample = self.samples.get(pattern)
        if isinstance(sample, dict) and '@cases' in sample:
            sample = self.pick(sample['@cases'], request_fields)
        elif sample is not None:
            sample = Case(data=sample, fields=request_fields)
        data = self.fill(sample.get('data'), sample['fields']) if sample is not None else None
        if sample is None or data is MISSING:
            reply = {'code': '404', 'msg': 'no sample for %s' % key + (' (%s)' % params if params else ''), 'data': None}
        else:
            reply = {'code': str(sample.get('code', '0')), 'msg': sample.get('msg', 'success'), 'data': data}
        self.send(reply)
        if reply['code'] != '0':
            return
        with self.lock:
            for k in {key, pattern}:
                self.answered.setdefault(k, []).append(request_fields)
        push = self.pushes.get(key, self.pushes.get(pattern))
        if push:
            fields = dict(reply['data']) if isinstance(reply['data'], dict) else {}
            fields.update(request_fields)
            for message in push.get('messages', []):
                message = self.fill(message, fields, strict=False)
                if message is not MISSING:  # a "@pick" that found no item sends nothing
                    self.push(self.fill(push['room'], fields, strict=False), message)

    def route(self, key):
        """The sample key that answers key ("METHOD /path"): key itself, else a key whose "{name}"
        segments take any value; with those values by name."""
        if key in self.samples or key in self.pushes:
            return key, {}
        parts = key.split('/')
        for pattern in self.patterns:
            names = pattern.split('/')
            if len(names) == len(parts) and all(n == p or n.startswith('{') for n, p in zip(names, parts)):
                return pattern, {n[1:-1]: p for n, p in zip(names, parts) if n.startswith('{')}
        return key, {}

    def send(self, reply):
        data = json.dumps(reply, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def append(self, log, entry):
        """Appends entry to the relay log named log; returns its number."""
        with self.lock:
            entries = self.logs.setdefault(log, [])
            entry['seq'] = len(entries) + 1
            entries.append(entry)
            return entry['seq']

    def follow(self, log, query):
        after = int(({k: v[-1] for k, v in parse_qs(query).items()}).get('after', '0'))
        with self.lock:
            entries = list(self.logs.get(log, []))
        self.send({'last': len(entries), 'entries': entries[max(after, 0):]})

    def push(self, room, message):
        """A room message from the server into the room's IM log, stamped with its sendTime."""
        data = message.setdefault('data', {})
        if isinstance(data, dict):
            data.setdefault('sendTime', int(time.time()))
        self.append('im/%s' % room, {'from': 'system', 'origin': 'server',
                                     'text': json.dumps(message, ensure_ascii=False)})

    @staticmethod
    def fill(value, fields, strict=True):
        """value with each string "$name" (or "$name.key.0..." into it) replaced by that field's value,
        and each {"@pick": key, "from": [items], "for": value} by the item whose key equals value
        (the items whose key is among them, for a list); MISSING when fields lack a name or no item is found."""
        if isinstance(value, str) and value.startswith('$') and len(value) > 1:
            found = fields
            for step in value[1:].split('.'):
                if isinstance(found, list) and step.isdigit() and int(step) < len(found):
                    found = found[int(step)]
                elif isinstance(found, dict) and step in found:
                    found = found[step]
                else:
                    return MISSING if strict else value
            return found
        if isinstance(value, dict) and '@pick' in value:
            wanted = Handler.fill(value.get('for'), fields, strict)
            if wanted is MISSING:
                return MISSING
            items = [Handler.fill(i, fields, strict) for i in value.get('from', [])]
            if isinstance(wanted, list):
                return [i for i in items if str(i.get(value['@pick'])) in [str(w) for w in wanted]]
            return next((i for i in items if str(i.get(value['@pick'])) == str(wanted)), MISSING)
        if isinstance(value, dict):
            filled = {k: Handler.fill(v, fields, strict) for k, v in value.items()}
            return MISSING if MISSING in filled.values() else filled
        if isinstance(value, list):
            filled = [Handler.fill(v, fields, strict) for v in value]
            return MISSING if MISSING in filled else filled
        return value

    @staticmethod
    def fields(query, body, token=None):
        """The request's query parameters, JSON or form body fields (as sent) and AuthToken."""
        fields = {k: v[-1] for k, v in parse_qs(query).items()}
        if token:
            fields['AuthToken'] = token
        try:
            parsed = json.loads(body) if body else {}
            if isinstance(parsed, dict):
                fields.update(parsed)
        except ValueError:
            fields.update({k: v[-1] for k, v in parse_qs(body).items()})
        return fields

    @staticmethod
    def matches(fields, match):
        return all(k in fields and text(fields[k]) == text(v) for k, v in match.items())

    @classmethod
    def happened(cls, after, fields):
        """The fields of the latest request named by a case's "after" that was answered with success
        (with its "match" fields, and the "same" fields as the request's [fields]), or None; for a
        list of them, all must have happened (the fields of the first)."""
        if isinstance(after, list):
            found = [cls.happened(a, fields) for a in after]
            return None if None in found else found[0] if found else {}
        after = after if isinstance(after, dict) else {'request': after}
        return next((f for f in reversed(cls.answered.get(after['request'].rstrip('/'), []))
                     if cls.matches(f, after.get('match', {}))
                     and cls.matches(f, {k: fields.get(k) for k in after.get('same', [])})), None)

    @classmethod
    def pick(cls, cases, fields):
        """The first case whose "match" fields equal the request's [fields] (body fields, query
        parameters, AuthToken) and whose "after" happened; with the fields its "$name"s take."""
        for case in cases:
            earlier = {}
            if 'after' in case:
                earlier = cls.happened(case['after'], fields)
                if earlier is None:
                    continue
            if cls.matches(fields, case.get('match', {})):
                taken = dict(earlier)
                taken.update(fields)
                taken['after'] = earlier
                return Case(case, fields=taken)
        return None

    do_GET = do_POST = do_PUT = do_DELETE = answer

    def log_message(self, *args):
        pass


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--port', type=int, default=0)
    ap.add_argument('--samples', default=os.path.join(HERE, 'samples.json'))
    args = ap.parse_args()
    files = [args.samples] + sorted(glob.glob(os.path.join(os.path.dirname(args.samples), 'samples-*.json')))
    for name in files:
        with open(name, encoding='utf-8') as f:
            table = json.load(f)
        Handler.pushes.update({k.rstrip('/'): v for k, v in table.pop('push', {}).items() if not k.startswith('//')})
        for k, v in table.items():
            if k.startswith('//'):
                continue
            old = Handler.samples.get(k.rstrip('/'))
            if isinstance(old, dict) and isinstance(v, dict) and '@cases' in old and '@cases' in v:
                # two areas answer one path: their matched cases first, then the catch-alls
                cases = old['@cases'] + v['@cases']
                v = {'@cases': [c for c in cases if 'match' in c] + [c for c in cases if 'match' not in c]}
            Handler.samples[k.rstrip('/')] = v
    Handler.patterns = [k for k in list(Handler.samples) + list(Handler.pushes) if '{' in k]
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('listening on http://127.0.0.1:%d' % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    sys.exit(main())
