#!/usr/bin/env python3
"""committed R.java -> public.xml for aapt v1: pins the id of every resource of
the committed R.java that RES_DIR defines (a public entry for an undefined one
is an error in aapt).
aapt v1 aborts unless type 0x01 is 'attr' ("First type is not attr!"), so a
committed type at 0x01 (aapt2 puts 'anim' there) is pinned at a free type id
TMP instead; tools/swap-types.py swaps 0x01<->TMP in aapt's output afterwards.
Usage: r2public.py R.java RES_DIR OUT.xml; prints TMP (or 0 when no swap is needed)."""
import os, re, sys
rjava, res, out = sys.argv[1], sys.argv[2], sys.argv[3]
cur = None; d = []
for line in open(rjava):
    m = re.search(r'class (\w+)\s*\{', line)
    if m and m.group(1) != 'R': cur = m.group(1)
    m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
    if m and cur: d.append((cur, m.group(1), int(m.group(2), 0)))
defined = set()
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    for fn in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, fn)
        text = open(path, encoding='utf-8', errors='ignore').read() if fn.endswith('.xml') else ''
        if kind == 'values':
            for t, n in re.findall(r'<(string|color|style|dimen|integer|bool|array|string-array|attr)\s+name="([^"]+)"', text):
                defined.add((t.replace('string-array', 'array'), n.replace('.', '_')))
            defined.update(re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text))
        else:
            defined.add((kind, fn.split('.')[0]))
        defined.update(('id', n) for n in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text))
d = [e for e in d if (e[0], e[1]) in defined]
used = {(v >> 16) & 0xff for _, _, v in d}
types1 = {t for t, _, v in d if (v >> 16) & 0xff == 1}
tmp = 0
if types1 and types1 != {'attr'}:
    tmp = min(i for i in range(2, 256) if i not in used)
with open(out, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n, v in d:
        if tmp and (v >> 16) & 0xff == 1: v = (v & 0xff00ffff) | (tmp << 16)
        f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
    f.write('</resources>\n')
print(tmp)
