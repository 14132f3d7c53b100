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
body fields or query parameters of those names (compared as text); a case without "match" always
matches. A case gives "data", or "code" and "msg" for a refusal.

It prints "listening on http://127.0.0.1:PORT" first; --port 0 (the default) takes a free port.
"""
import argparse, glob, json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit


class Case(dict):
    """A case picked from a sample's "@cases"."""


HERE = os.path.dirname(os.path.abspath(__file__))


class Handler(BaseHTTPRequestHandler):
    samples = {}

    def answer(self):
        url = urlsplit(self.path)
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length).decode('utf-8', 'replace') if length else ''
        if 'multipart/form-data' in (self.headers.get('Content-Type') or ''):
            body = '<multipart %d bytes>' % length
        print('%s %s%s %s' % (self.command, url.path, '?' + url.query if url.query else '', body), flush=True)
        path = url.path if url.path.startswith('/yxh/') else url.path[url.path.find('/yxh/'):]
        key = '%s %s' % (self.command, path)
        sample = self.samples.get(key, self.samples.get(key.rstrip('/')))
        if isinstance(sample, dict) and '@cases' in sample:
            sample = self.pick(sample['@cases'], url.query, body)
        if sample is None:
            reply = {'code': '404', 'msg': 'no sample for %s' % key, 'data': None}
        elif isinstance(sample, Case):
            reply = {'code': str(sample.get('code', '0')), 'msg': sample.get('msg', 'success'), 'data': sample.get('data')}
        else:
            reply = {'code': '0', 'msg': 'success', 'data': sample}
        data = json.dumps(reply, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    @staticmethod
    def pick(cases, query, body):
        """The first case whose "match" fields equal the request's body fields or query parameters."""
        fields = {k: v[-1] for k, v in parse_qs(query).items()}
        try:
            parsed = json.loads(body) if body else {}
            if isinstance(parsed, dict):
                fields.update({k: str(v) for k, v in parsed.items()})
        except ValueError:
            pass
        for case in cases:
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
            Handler.samples.update({k.rstrip('/'): v for k, v in json.load(f).items() if not k.startswith('//')})
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('listening on http://127.0.0.1:%d' % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    sys.exit(main())
