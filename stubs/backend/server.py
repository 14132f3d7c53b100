#!/usr/bin/env python3
"""Stand-in for the game's backend server (not rebuilt): answers each /yxh/ path the app calls on
this machine's loopback, in the envelope the app's GsonConverter reads ({"code", "msg", "data"},
success code "0"), from samples.json and each samples-<area>.json beside it, one small sample reply per path
("METHOD /path" keys).
It prints every request it gets (method, path, query, body). A path without a sample answers
code "404" with a message naming it, so a gap shows in the app.

    python3 stubs/backend/server.py [--port N] [--samples FILE]

A sample may answer per request: an object {"@cases": [case, ...]} tries its cases in order and
answers with the first whose "match" fields ({"name": value, ...}) all equal the request's JSON
body fields or query parameters of those names, or its "AuthToken" header (the signed-in user's
token), compared as text; a case without "match" always
matches. A case with "after": "METHOD /path" (or {"request": "METHOD /path", "match": {...}}) matches
only once the server has answered such a request (with those fields) with success: the room's
state after a step, e.g. the snapshot once the game started. A case gives
"data", or "code" and "msg" for a refusal. When several samples files give "@cases" for one
path, the cases are joined (matched cases first).

A samples file's "push" section names the room messages the server sends after a request, as the
real one does through the IM service: {"METHOD /path": {"room": "$name", "messages": [{"type": N,
"data": {...}}, ...]}}, sent when that request succeeds. A string "$name" anywhere in it takes the
value of that field of the request's JSON body or query, or of the reply's data; "sendTime"
(epoch seconds) is added to each message's data.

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
    """A case picked from a sample's "@cases"."""


HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    samples = {}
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
        key = '%s %s' % (self.command, path)
        sample = self.samples.get(key, self.samples.get(key.rstrip('/')))
        request_fields = self.fields(url.query, body, self.headers.get('AuthToken'))
        if isinstance(sample, dict) and '@cases' in sample:
            sample = self.pick(sample['@cases'], request_fields)
        if sample is None:
            reply = {'code': '404', 'msg': 'no sample for %s' % key, 'data': None}
        elif isinstance(sample, Case):
            reply = {'code': str(sample.get('code', '0')), 'msg': sample.get('msg', 'success'), 'data': sample.get('data')}
        else:
            reply = {'code': '0', 'msg': 'success', 'data': sample}
        self.send(reply)
        if reply['code'] == '0':
            with self.lock:
                self.answered.setdefault(key.rstrip('/'), []).append(request_fields)
        push = self.pushes.get(key.rstrip('/'))
        if push and reply['code'] == '0':
            fields = dict(reply['data']) if isinstance(reply['data'], dict) else {}
            fields.update({k: v[-1] for k, v in parse_qs(url.query).items()})
            try:
                parsed = json.loads(body) if body else {}
                fields.update(parsed if isinstance(parsed, dict) else {})
            except ValueError:
                pass
            push = self.fill(push, fields)
            for message in push.get('messages', []):
                self.push(push['room'], message)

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
    def fill(value, fields):
        """value with each string "$name" replaced by fields[name]."""
        if isinstance(value, str) and value.startswith('$') and value[1:] in fields:
            return fields[value[1:]]
        if isinstance(value, dict):
            return {k: Handler.fill(v, fields) for k, v in value.items()}
        if isinstance(value, list):
            return [Handler.fill(v, fields) for v in value]
        return value

    @staticmethod
    def fields(query, body, token=None):
        """The request's query parameters, JSON body fields and AuthToken, as text."""
        fields = {k: v[-1] for k, v in parse_qs(query).items()}
        if token:
            fields['AuthToken'] = token
        try:
            parsed = json.loads(body) if body else {}
            if isinstance(parsed, dict):
                fields.update({k: str(v) for k, v in parsed.items()})
        except ValueError:
            pass
        return fields

    @classmethod
    def happened(cls, after):
        """Whether a request named by a case's "after" was answered with success."""
        after = after if isinstance(after, dict) else {'request': after}
        return any(all(f.get(k) == str(v) for k, v in after.get('match', {}).items())
                   for f in cls.answered.get(after['request'].rstrip('/'), []))

    @classmethod
    def pick(cls, cases, fields):
        """The first case whose "match" fields equal the request's [fields] (body fields, query parameters, AuthToken)."""
        for case in cases:
            if 'after' in case and not cls.happened(case['after']):
                continue
            if all(fields.get(k) == str(v) for k, v in case.get('match', {}).items()):
                return Case(case)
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
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('listening on http://127.0.0.1:%d' % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    sys.exit(main())
