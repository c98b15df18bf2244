#!/usr/bin/env python3
"""Every resource of the committed R.java that aapt linked must have the same
id in aapt's R.java; the committed ids that res/ does not define are counted."""
import re, sys
def ids(path):
    cur = None; d = {}
    for line in open(path):
        m = re.search(r'class (\w+)\s*\{', line)
        if m and m.group(1) != 'R': cur = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cur: d[cur + '/' + m.group(1)] = int(m.group(2), 0)
    return d
want, got = ids(sys.argv[1]), ids(sys.argv[2])
bad = [(k, hex(v), hex(got[k])) for k, v in want.items() if k in got and got[k] != v]
for b in bad[:20]: print('R id mismatch: %s committed=%s aapt=%s' % b, file=sys.stderr)
if bad: sys.exit('check-r-ids: %d of %d ids differ' % (len(bad), len(want)))
print('check-r-ids: all %d linked ids match the committed R.java (%d committed ones have no resource)'
      % (len(want.keys() & got.keys()), len(want.keys() - got.keys())))
