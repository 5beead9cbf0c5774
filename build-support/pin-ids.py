#!/usr/bin/env python3
"""Writes <out>/values/public.xml: pins every resource that src/main/res defines to the id that the
first commit's R.java files (src/main/java and pending/) hold for it, so those files stay valid.
Usage: pin-ids.py <basedir> <outdir>"""
import glob, os, re, sys
base, out = sys.argv[1], sys.argv[2]
ids = {}
for f in glob.glob(base + '/src/main/java/**/R*.java', recursive=True) + glob.glob(base + '/pending/src/main/java/**/R*.java', recursive=True):
    if not re.search(r'/R(\.\d+)?\.java$', f):
        continue
    t = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'static (?:final )?class (\w+)', line)
        if m:
            t = m.group(1)
            continue
        m = re.search(r"static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and t and t != 'styleable':
            ids[(t, m.group(1))] = int(m.group(2), 0)
defined = set()
VALUE_TAGS = {'string', 'color', 'dimen', 'integer', 'plurals', 'style', 'array', 'string-array', 'integer-array', 'bool', 'attr', 'drawable'}
for d in glob.glob(base + '/src/main/res/*'):
    kind = os.path.basename(d).split('-')[0]
    for f in glob.glob(d + '/*'):
        if kind == 'values':
            for tag, name in re.findall(r'<(\w[\w-]*)\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
                if tag in VALUE_TAGS:
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    defined.add((t, name.replace('.', '_'), name))
        else:
            n = os.path.basename(f).split('.')[0]
            defined.add((kind, n, n))
os.makedirs(out + '/values', exist_ok=True)
with open(out + '/values/public.xml', 'w', encoding='utf-8') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, field, name in sorted(defined):
        if (t, field) in ids:
            fh.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, name, ids[(t, field)]))
    fh.write('</resources>\n')
