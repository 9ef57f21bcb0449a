#!/usr/bin/env python3
"""Lists the built Activity/Service/BroadcastReceiver/ContentProvider classes of the project's own code
(src/main/java) that src/main/AndroidManifest.xml does not declare. Reads target/classes (after a normal build); -a lists the declared ones too
and the dependency jars/aars under target for the superclass chains."""
import os, re, struct, sys, zipfile, glob
root = next((a for a in sys.argv[1:] if not a.startswith('-')), os.getcwd())
classes = os.path.join(root, 'target/classes')

def parse(data):
    """(this, super, access, sourcefile) of a class file."""
    n = struct.unpack('>H', data[8:10])[0]
    i = 10; cp = [None] * n; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]; cp[k] = data[i+3:i+3+ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag in (3, 4): i += 5
        elif tag in (5, 6): i += 9; k += 1
        elif tag == 7: cp[k] = ('C', struct.unpack('>H', data[i+1:i+3])[0]); i += 3
        elif tag in (8, 16, 19, 20): i += 3
        elif tag in (9, 10, 11, 12, 17, 18): i += 5
        elif tag == 15: i += 4
        else: raise ValueError(tag)
        k += 1
    access, this, sup = struct.unpack('>HHH', data[i:i+6]); i += 6
    cn = lambda x: cp[cp[x][1]] if x else None
    ni = struct.unpack('>H', data[i:i+2])[0]; i += 2 + 2 * ni
    for _ in range(2):  # fields, methods
        c = struct.unpack('>H', data[i:i+2])[0]; i += 2
        for _ in range(c):
            i += 6; ac = struct.unpack('>H', data[i:i+2])[0]; i += 2
            for _ in range(ac):
                ln = struct.unpack('>I', data[i+2:i+6])[0]; i += 6 + ln
    src = None
    ac = struct.unpack('>H', data[i:i+2])[0]; i += 2
    for _ in range(ac):
        name = cp[struct.unpack('>H', data[i:i+2])[0]]; ln = struct.unpack('>I', data[i+2:i+6])[0]
        if name == 'SourceFile':
            src = cp[struct.unpack('>H', data[i+6:i+8])[0]]
        i += 6 + ln
    return cn(this), cn(sup), access, src

info = {}
for d, _, fs in os.walk(classes):
    for f in fs:
        if f.endswith('.class'):
            t, s, a, src = parse(open(os.path.join(d, f), 'rb').read())
            info[t] = (s, a, src, True)
jars = [j for j in glob.glob(os.path.join(root, 'target/**/*.jar'), recursive=True)]
jars += glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all*/**/*.jar'), recursive=True)[:1]
lib = {}
for j in jars:
    try:
        z = zipfile.ZipFile(j)
    except Exception:
        continue
    for n in z.namelist():
        if n.endswith('.class'):
            lib.setdefault(n[:-6], (z, n))

def sup(c):
    if c in info: return info[c][0]
    if c in lib:
        z, n = lib[c]; s = parse(z.read(n))[1]; info[c] = (s, 0, None, False); return s
    return None

KINDS = {'android/app/Activity': 'activity', 'android/app/Service': 'service',
         'android/content/BroadcastReceiver': 'receiver', 'android/content/ContentProvider': 'provider'}
def kind(c):
    seen = 0
    while c and seen < 40:
        if c in KINDS: return KINDS[c]
        c = sup(c); seen += 1
    return None

def own(c, src):
    if not src: return False
    pkg = c.rsplit('/', 1)[0] if '/' in c else ''
    return os.path.exists(os.path.join(root, 'src/main/java', pkg, src)) and not os.path.exists(os.path.join(root, 'stubs/src', pkg, src))

manifest = open(os.path.join(root, 'src/main/AndroidManifest.xml')).read()
declared = set(re.findall(r'<(?:activity|service|receiver|provider)\s[^>]*?android:name="([^"]+)"', manifest))
for c, (s, a, src, mine) in sorted(list(info.items())):
    if not mine or not own(c, src) or a & 0x0400 or a & 0x0200 or re.search(r'\$\d', c):
        continue  # abstract, interface, anonymous (registered at run time, not in a manifest)
    k = kind(c)
    if k:
        name = c.replace('/', '.').replace('$', '$')
        if name not in declared or '-a' in sys.argv:
            print(('declared ' if name in declared else 'MISSING  ') + k + ' ' + name + ' (' + src + ')')
