#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes onto the
   class path (target/classes, or target/test-classes for test scope), their res for aapt.
2. Mirrors src/main/java into target/build-src, less the files listed in tools/not-built.txt.
3. Compiles src/main/res, the manifest and src/main/assets with Debian's aapt against
   framework-res.apk, pinning the ids of the first commit's R.java files with a generated
   public.xml; fails when a shipped id disagrees with the compiled table.
4. Writes R for the app package and for each library, and Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.garsatix.yuyy'
AAPT = ['aapt', 'package', '-f', '--auto-add-overlay', '--min-sdk-version', '21',
        '--target-sdk-version', '29', '-I', FRAMEWORK, '-M', MANIFEST]
# Type slots of the shipped ids; types that the shipped R files lack get free slots.
# aapt v1 cannot place anim at 0x01 ("First type is not attr!"): anim moves to 0x16, each entry
# keeping its number, and the shipped R.anim fields carry those ids.
FREE_SLOTS = {'animator': 0x02, 'bool': 0x04, 'interpolator': 0x0a, 'menu': 0x0c, 'plurals': 0x0e,
              'raw': 0x0f, 'xml': 0x12, 'font': 0x13, 'array': 0x14, 'fraction': 0x15, 'anim': 0x16}


def sh(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def unpack_aars():
    """Returns [(name, res dir, R.txt path, package)] of the unpacked AARs."""
    libs = []
    for scope in sorted(os.listdir(os.path.join(T, 'aars'))):
        classes = os.path.join(T, 'test-classes' if scope == 'test' else 'classes')
        for aar in sorted(os.listdir(os.path.join(T, 'aars', scope))):
            src = os.path.join(T, 'aars', scope, aar)
            out = os.path.join(T, 'aar', aar[:-4])
            stamp = os.path.join(out, '.unpacked')
            if not (os.path.exists(stamp) and os.path.exists(classes)
                    and os.path.getmtime(stamp) >= os.path.getmtime(src)):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(src) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')]
                libdir = os.path.join(out, 'libs')
                if os.path.isdir(libdir):
                    jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for n in z.namelist():
                                if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module'):
                                    z.extract(n, classes)
                fix_library_res(os.path.join(out, 'res'))
                open(stamp, 'w').close()
            if scope == 'test':
                continue
            res = os.path.join(out, 'res')
            rtxt = os.path.join(out, 'R.txt')
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            if os.path.isdir(res) and os.listdir(res):
                libs.append((aar[:-4], res, rtxt, pkg))
            elif os.path.exists(rtxt) and os.path.getsize(rtxt):
                libs.append((aar[:-4], None, rtxt, pkg))
    # libraries before those they depend on: the largest R.txt first
    libs.sort(key=lambda l: -(os.path.getsize(l[2]) if os.path.exists(l[2]) else 0))
    return libs


def fix_library_res(res):
    """Rewrites what aapt v1 rejects in newer libraries' resources."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', s)
            t = re.sub(r'<attr ([^>]*\bname="android:[^>]*)>',
                       lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', t)
            if not d.startswith('values'):
                t = re.sub(r'"@id/', '"@+id/', t)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def not_built():
    entries = []
    for line in open(os.path.join(ROOT, 'tools/not-built.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            entries.append(line.rstrip('/'))
    return entries


def mirror_sources():
    out = os.path.join(T, 'build-src')
    skip = not_built()
    wanted = set()
    for d, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(d, f), ROOT)
            if any(rel == e or rel.startswith(e + '/') for e in skip):
                continue
            wanted.add(os.path.relpath(os.path.join(d, f), SRC))
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        dst = os.path.join(out, rel)
        if not os.path.islink(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(SRC, rel), dst)
    return wanted


def shipped_r():
    """{(type, name): id} and {package: path} of the R.java files."""
    ids, files = {}, {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f != 'R.java':
                continue
            p = os.path.join(d, f)
            text = open(p).read()
            files[re.search(r'package ([\w.]+);', text).group(1)] = p
            cur = None
            for line in text.splitlines():
                m = re.search(r'static final class (\w+)', line)
                if m:
                    cur = m.group(1)
                m = re.search(r'int (\w+)\s*=\s*(-?(?:0x[0-9a-fA-F]+|\d+));', line)
                if m and cur and cur != 'styleable':
                    ids[(cur, m.group(1))] = int(m.group(2), 0)
    return ids, files


def read_rtxt(path):
    """{(type, name): value} and {styleable: [values]} of an R.txt."""
    ids, styleables = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if kind == 'int[]':
            styleables[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
        elif typ == 'styleable':
            ids[('styleable', name)] = int(val.strip(), 0)
        else:
            ids[(typ, name)] = int(val.strip(), 0)
    return ids, styleables


def real_names(apk):
    """Maps R's (type, java_name) to the resource's real name (dots kept)."""
    names = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ [\w.]+:(\w+)/(\S+):', sh(['aapt', 'dump', 'resources', apk])):
        names[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
    return names


def write_pins(gen, ids, defined, names):
    """public.xml and ids.xml pinning each shipped id that the table defines."""
    os.makedirs(os.path.join(gen, 'values'), exist_ok=True)
    slots = {}
    for (typ, _), v in ids.items():
        slots.setdefault(typ, (v >> 16) & 0xff)
    slots.pop('anim', None)
    used = set(slots.values())
    pins = []
    for (typ, name), v in sorted(ids.items()):
        if (typ, name) in defined:
            if typ == 'anim':  # same entry, moved slot
                v = 0x7f000000 | FREE_SLOTS['anim'] << 16 | v & 0xffff
            pins.append((typ, names.get((typ, name), name), v))
    pinned_types = {p[0] for p in pins}
    free = sorted(set(range(0x02, 0x30)) - used - set(FREE_SLOTS.values()))
    for typ in sorted({t for t, _ in defined} - pinned_types):
        slot = slots.get(typ) or FREE_SLOTS.get(typ) or free.pop(0)
        if slot in used and typ not in slots:
            slot = free.pop(0)
        used.add(slot)
        # one pin keeps the type out of slot 0x01; take the entry after the shipped ones
        taken = {v & 0xffff for (t, _), v in ids.items() if t == typ}
        entry = max(taken) + 1 if taken else 0
        name = sorted(n for t, n in defined if t == typ)[0]
        pins.append((typ, names.get((typ, name), name), 0x7f000000 | slot << 16 | entry))
    with open(os.path.join(gen, 'values/public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for typ, name, v in pins:
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, v))
        f.write('</resources>\n')
    with open(os.path.join(gen, 'values/ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for typ, name, v in pins:
            if typ == 'id':
                f.write('  <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')


def check_shipped(ids, table):
    """Each shipped id that the table defines must carry the same value (styleable arrays hold
    attr ids, so they follow)."""
    bad = []
    for (typ, name), v in ids.items():
        if (typ, name) in table and table[(typ, name)] != v:
            bad.append('%s/%s: shipped 0x%08x, table 0x%08x' % (typ, name, v, table[(typ, name)]))
    if bad:
        sys.exit('shipped R ids disagree with the compiled table:\n  ' + '\n  '.join(bad))


def write_r(path, pkg, entries, styleables, final):
    mod = 'public static final' if final else 'public static'
    by_type = {}
    for (typ, name), v in entries.items():
        by_type.setdefault(typ, []).append((name, v))
    if styleables:
        by_type.setdefault('styleable', [])
    lines = ['package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for name, v in sorted(by_type[typ]):
            lines.append('    %s int %s = 0x%08x;' % (mod, name, v))
        if typ == 'styleable':
            for name in sorted(styleables):
                lines.append('    %s int[] %s = { %s };' % (mod, name, ', '.join('0x%08x' % x for x in styleables[name])))
        lines.append('  }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def inputs_digest(libs, extra):
    h = hashlib.sha1()
    for top in [RES, ASSETS, MANIFEST, os.path.abspath(__file__)] + [l[1] for l in libs if l[1]]:
        if os.path.isfile(top):
            h.update(('%s %s' % (top, os.path.getmtime(top))).encode())
        for d, _, fs in os.walk(top):
            for f in sorted(fs):
                p = os.path.join(d, f)
                h.update(('%s %s' % (p, os.path.getmtime(p))).encode())
    h.update(extra.encode())
    return h.hexdigest()


def main():
    libs = unpack_aars()
    mirror_sources()
    ids, r_files = shipped_r()
    out = os.path.join(T, 'android')
    rsrc = os.path.join(T, 'generated-sources/r')
    digest = inputs_digest(libs, repr(sorted(ids.items())))
    stamp = os.path.join(out, 'digest')
    if os.path.exists(stamp) and open(stamp).read() == digest:
        return
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(rsrc, ignore_errors=True)
    gen = os.path.join(out, 'pins')
    res_args = []
    for d in [RES] + [l[1] for l in libs if l[1]]:
        if os.path.isdir(d):
            res_args += ['-S', d]
    assets = ['-A', ASSETS] if os.path.isdir(ASSETS) else []
    # pass 1: what the resources define, with their real names
    p1 = os.path.join(out, 'pass1')
    os.makedirs(p1)
    sh(AAPT + ['-F', os.path.join(p1, 'r.ap_'), '-J', p1, '--output-text-symbols', p1] + res_args)
    defined, _ = read_rtxt(os.path.join(p1, 'R.txt'))
    defined = {k for k in defined if k[0] != 'styleable'}
    write_pins(gen, ids, defined, real_names(os.path.join(p1, 'r.ap_')))
    # pass 2: the table with the shipped ids pinned
    apk = os.path.join(out, 'resources.ap_')
    java = os.path.join(out, 'java')
    os.makedirs(java)
    sh(AAPT + ['-F', apk, '-m', '-J', java, '--output-text-symbols', out, '-S', gen] + res_args + assets)
    table, styleables = read_rtxt(os.path.join(out, 'R.txt'))
    check_shipped(ids, table)
    # R for the app package, and for each library limited to its own symbols
    write_r(os.path.join(rsrc, APP_PACKAGE.replace('.', '/'), 'R.java'), APP_PACKAGE, table, styleables, True)
    done = set(r_files) | {APP_PACKAGE}
    for name, _, rtxt, pkg in libs:
        if pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        own, own_st = read_rtxt(rtxt)
        entries = {k: table[k] for k in own if k in table}
        st = {k: styleables[k] for k in own_st if k in styleables}
        write_r(os.path.join(rsrc, pkg.replace('.', '/'), 'R.java'), pkg, entries, st, False)
    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, apk, APP_PACKAGE))
    open(stamp, 'w').write(digest)


if __name__ == '__main__':
    main()
