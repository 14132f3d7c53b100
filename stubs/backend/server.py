#!/usr/bin/env python3
"""Stand-in for the game's backend server (not rebuilt): answers each /yxh/ path the app calls on
this machine's loopback, in the envelope the app's GsonConverter reads ({"code", "msg", "data"},
success code "0"), from samples.json and each samples-<area>.json beside it, one small sample reply per path
("METHOD /path" keys).
It prints every request it gets (method, path, query, body). A path without a sample answers
code "404" with a message naming it, so a gap shows in the app.

    python3 stubs/backend/server.py [--port N] [--samples FILE]

It prints "listening on http://127.0.0.1:PORT" first; --port 0 (the default) takes a free port.

Samples files (JSON objects):
- "METHOD /path": the reply's data.
- "METHOD /path?name=value&...": a sample for requests whose query or JSON body has those values;
  the one with the most matching conditions wins over the plain key.
- A sample {"$reply": {"code": ..., "msg": ..., "data": ...}} is sent as the whole envelope (a
  refusal with the server's message, for example).
- "push": {"METHOD /path[?conditions]": {"room": "$name", "messages": [{"type": N, "data": {...}}]}}
  names the room messages the server sends after that request, as the real one does through the
  IM service. A string "$name" anywhere in it takes the value of that field of the request's
  query, its JSON body or the reply's data; "sendTime" (epoch seconds) is added to each data.

Room relay (the IM and voice stand-ins' link between the app's runs on this machine; see
stubs/backend/Relay.kt): logs of JSON entries by name, each entry numbered from 1.
- POST /relay/<log>: appends the body's JSON object (its "seq" is set); answers {"seq": n}.
- GET /relay/<log>?after=N: {"last": n, "entries": [entries after N]} (not printed).
- POST /push/<roomId>: a room message {"type": N, "data": {...}} pushed into the room's IM log
  ("im/<roomId>") from the server, on a run's request (a test, or by hand with curl).
Pushed messages go to the same log as the configured ones.
"""
import argparse, glob, json, os, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qsl, unquote

HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    samples = {}
    pushes = {}
    logs = {}
    lock = threading.Lock()

    def append(self, log, entry):
        with self.lock:
            entries = self.logs.setdefault(log, [])
            entry['seq'] = len(entries) + 1
            entries.append(entry)
            return entry['seq']

    def push(self, room, message):
        message = json.loads(json.dumps(message))
        data = message.setdefault('data', {})
        if isinstance(data, dict):
            data.setdefault('sendTime', int(time.time()))
        self.append('im/%s' % room, {'from': 'system', 'origin': 'server',
                                     'text': json.dumps(message, ensure_ascii=False)})

    def send_json(self, reply):
        data = json.dumps(reply, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    @staticmethod
    def pick(table, method, path, fields):
        """The entry of table for METHOD /path whose conditions all hold, the most specific first."""
        best, best_n = None, -1
        for key, value in table.items():
            base, _, cond = key.partition('?')
            if base != '%s %s' % (method, path):
                continue
            conds = parse_qsl(cond)
            if all(str(fields.get(k)) == v for k, v in conds) and len(conds) > best_n:
                best, best_n = value, len(conds)
        return best

    @staticmethod
    def fill(value, fields):
        if isinstance(value, str) and value.startswith('$') and value[1:] in fields:
            return fields[value[1:]]
        if isinstance(value, dict):
            return {k: Handler.fill(v, fields) for k, v in value.items()}
        if isinstance(value, list):
            return [Handler.fill(v, fields) for v in value]
        return value

    def answer(self):
        url = urlsplit(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length).decode('utf-8', 'replace') if length else ''
        if 'multipart/form-data' in (self.headers.get('Content-Type') or ''):
            body = '<multipart %d bytes>' % length
        if url.path.startswith('/relay/') and self.command == 'GET':
            log = unquote(url.path[len('/relay/'):])
            after = int(dict(parse_qsl(url.query)).get('after', '0'))
            with self.lock:
                entries = list(self.logs.get(log, []))
            return self.send_json({'last': len(entries), 'entries': entries[max(after, 0):]})
        print('%s %s%s %s' % (self.command, url.path, '?' + url.query if url.query else '', body), flush=True)
        if url.path.startswith('/relay/'):
            return self.send_json({'seq': self.append(unquote(url.path[len('/relay/'):]), json.loads(body or '{}'))})
        if url.path.startswith('/push/'):
            self.push(unquote(url.path[len('/push/'):]), json.loads(body or '{}'))
            return self.send_json({'code': '0', 'msg': 'success', 'data': None})
        path = url.path if url.path.startswith('/yxh/') else url.path[url.path.find('/yxh/'):]
        path = path.rstrip('/')
        fields = dict(parse_qsl(url.query))
        try:
            parsed = json.loads(body) if body else {}
            if isinstance(parsed, dict):
                fields.update(parsed)
        except ValueError:
            pass
        sample = self.pick(self.samples, self.command, path, fields)
        if sample is None:
            reply = {'code': '404', 'msg': 'no sample for %s %s' % (self.command, path), 'data': None}
        elif isinstance(sample, dict) and set(sample) == {'$reply'}:
            reply = sample['$reply']
        else:
            reply = {'code': '0', 'msg': 'success', 'data': sample}
        self.send_json(reply)
        if reply.get('code') in ('0', 0):
            push = self.pick(self.pushes, self.command, path, fields)
            if push:
                if isinstance(reply.get('data'), dict):
                    fields = dict(reply['data'], **fields)
                push = self.fill(push, fields)
                for message in push.get('messages', []):
                    self.push(push['room'], message)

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
        for key, value in table.pop('push', {}).items():
            base, _, cond = key.partition('?')
            Handler.pushes[base.rstrip('/') + ('?' + cond if cond else '')] = value
        for key, value in table.items():
            if not key.startswith('//'):
                base, _, cond = key.partition('?')
                Handler.samples[base.rstrip('/') + ('?' + cond if cond else '')] = value
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('listening on http://127.0.0.1:%d' % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    sys.exit(main())
