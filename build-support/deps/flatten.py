#!/usr/bin/env python3
"""Flatten the transitive dependency graph of deps/seed-pom.xml into ../pom.xml.

Why: androidx/Compose POMs (published by Gradle) often omit <type>aar</type> for AAR
dependencies and pin exact ranges like [1.6.2,1.6.2]; plain Maven then fails (tries to
download a .jar that does not exist, or reports an unresolvable range conflict).
This script lets Maven *collect* the graph (POMs only), resolves conflicts Gradle-style
(highest requested version wins, pinned in dependencyManagement for both jar and aar
types), then reads each artifact's real <packaging> from its POM in the local repository
and writes a flat, exclusion-free list (every entry excludes *:*) between the markers
<!-- BEGIN FLAT DEPENDENCIES --> and <!-- END FLAT DEPENDENCIES --> of ../pom.xml.
Run it again after editing seed-pom.xml.  Needs only python3 and mvn.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
SEED = os.path.join(HERE, 'seed-pom.xml')
WORK = os.path.join(HERE, 'target-seed-pom.xml')
TREE = os.path.join(HERE, 'target-tree.txt')
POM = os.path.join(HERE, '..', '..', 'pom.xml')
M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
# Gradle enforces same-version 'atomic groups' through .module constraints; Maven cannot
# see them, so all artifacts of these groups are aligned to the highest version seen.
ALIGN_GROUPS = {'androidx.lifecycle', 'androidx.navigation', 'androidx.room', 'androidx.work',
                'androidx.activity', 'androidx.fragment', 'androidx.savedstate', 'androidx.arch.core',
                'androidx.sqlite', 'androidx.collection', 'androidx.emoji2', 'androidx.appcompat',
                'androidx.compose.ui', 'androidx.compose.foundation', 'androidx.compose.animation',
                'androidx.compose.runtime', 'androidx.compose.material', 'androidx.core',
                'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlin:kotlin-',
                'androidx.test.espresso'}
# dropped from the flat list: merged into kotlin-stdlib since 1.8 / JetBrains-Compose common
# metadata that redirects to androidx.compose on Android
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8')}
SKIP_GROUPS = {'org.jetbrains.compose.runtime', 'org.jetbrains.compose.ui', 'org.jetbrains.compose.foundation'}

# desktop variants that the KMP swap picks, JetBrains-Compose artifacts, and artifacts that are not
# served or that clash here (conscrypt-android shadows Robolectric's conscrypt-openjdk-uber natives)
DROP = re.compile(r'-desktop$|^skiko|^core-bundle|^conscrypt-android$')
DROP_GROUPS = {'org.jetbrains.androidx.lifecycle', 'org.jetbrains.androidx.savedstate', 'org.jetbrains.androidx.core',
               'org.jetbrains.compose.annotation-internal', 'org.jetbrains.skiko'}
DROP_GA = {('androidx.constraintlayout', 'constraintlayout'), ('androidx.annotation', 'annotation')}


def align_key(g, a):
    if g in ALIGN_GROUPS:
        return g
    for k in ALIGN_GROUPS:
        if ':' in k:
            kg, ka = k.split(':')
            if g == kg and a.startswith(ka):
                return k
    return None


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'rc': 1.5, 'cr': 1.5}.get(re.sub(r'\d+', '', q), 1.8)
            out.append((rank if rank != 1.8 else 1.8, int(re.sub(r'\D', '', q) or 0), q))
    # a release (no qualifier) sorts after its pre-releases
    out.append((1.9, 0, ''))
    return out

def write_seed(managed, subst={}):
    s = open(SEED).read()
    excl = ''.join('<exclusion><groupId>%s</groupId><artifactId>%s</artifactId></exclusion>' % ga for ga in subst)
    if excl:
        s = re.sub(r'(<dependencies>\s*)(.*?)(\s*</dependencies>\s*</project>)',
                   lambda m: m.group(1) + re.sub(r'</dependency>', '<exclusions>' + excl + '</exclusions></dependency>', m.group(2)) + m.group(3),
                   s, flags=re.S)
        adds = ''.join('\n    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><scope>%s</scope></dependency>' % t
                       for t in subst.values())
        s = s.replace('</dependencies>\n</project>', adds + '\n  </dependencies>\n</project>')
    entries = []
    for (g, a), v in sorted(managed.items()):
        for t in ('jar', 'aar'):
            entries.append('      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' % (g, a, v, t))
    s = s.replace('<!--MANAGED-->', '<!--MANAGED-->\n' + '\n'.join(entries))
    open(WORK, 'w').write(s)

def run_tree():
    if os.path.exists(TREE):
        os.remove(TREE)
    cmd = ['mvn', '-B', '-f', WORK, DEP_PLUGIN + ':tree', '-Dverbose', '-DoutputFile=' + TREE]
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return p.returncode, p.stdout

NODE = re.compile(r'^([\s|+\\-]*?)([+\\]- )?\(?([^:\s()]+):([^:\s()]+):([^:\s()]+):(?:([^:\s()]+):)?([^:\s()]+):([a-z]+)')

def parse_tree():
    """Returns {(g,a): {versions}}, {(g,a): scopes}, resolved {(g,a): v}."""
    seen, scopes, resolved = {}, {}, {}
    for line in open(TREE):
        line = line.rstrip('\n')
        m = re.search(r'\(?([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):([a-z]+):(?:([A-Za-z0-9_.\-]+):)?([^:\s()]+):([a-z]+)', line)
        if not m:
            continue
        g, a, typ, cls, v, scope = m.groups()
        if g == 'proto':
            continue
        seen.setdefault((g, a), set()).add(v)
        # omitted nodes are wrapped in parentheses, e.g. "(g:a:jar:1.0:compile - omitted for conflict with 1.1)"
        omitted = '(' + g in line
        if not omitted:
            resolved[(g, a)] = v
            scopes.setdefault((g, a), set()).add(scope)
        mc = re.search(r'omitted for conflict with ([^\s)]+)', line)
        if mc:
            seen[(g, a)].add(mc.group(1))
    return seen, scopes, resolved

def packaging(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    try:
        txt = open(pom, encoding='utf-8', errors='replace').read()
    except OSError:
        return 'jar'
    m = re.search(r'<packaging>\s*([^<\s]+)\s*</packaging>', txt)
    p = m.group(1) if m else 'jar'
    return 'aar' if p == 'aar' else ('pom' if p == 'pom' else 'jar')

import json
def kmp_substitutions(resolved, scopes, subst):
    """Kotlin-multiplatform root artifacts (Gradle metadata only) carry no JVM classes for
    Maven: read their .module file and substitute the androidJvm (else jvm) variant."""
    roots = []
    for (g, a), v in resolved.items():
        if (g, a) in subst or (g, a) in SKIP or g in SKIP_GROUPS:
            continue
        pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
        try:
            txt = open(pom, encoding='utf-8', errors='replace').read()
        except OSError:
            continue
        if 'published-with-gradle-metadata' in txt and '<packaging>aar</packaging>' not in txt:
            roots.append((g, a, v))
    if not roots:
        return {}
    tmp = os.path.join(HERE, 'target-modules-pom.xml')
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>module</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' % r for r in roots)
    open(tmp, 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>proto</groupId><artifactId>modules</artifactId>'
                         '<version>1</version><packaging>pom</packaging><dependencies>%s</dependencies></project>' % deps)
    subprocess.run(['mvn', '-B', '-q', '-f', tmp, DEP_PLUGIN + ':resolve', '-Dmdep.failOnMissing=false'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    out = {}
    for g, a, v in roots:
        mf = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.module' % (a, v))
        if not os.path.exists(mf):
            print('no .module for %s:%s:%s' % (g, a, v))
            continue
        mod = json.load(open(mf))
        pick = None
        for plat in ('androidJvm', 'jvm'):
            for var in mod.get('variants', []):
                at = var.get('attributes', {})
                if at.get('org.jetbrains.kotlin.platform.type') == plat and at.get('org.gradle.usage') in ('java-runtime', 'java-api'):
                    pick = var
                    break
            if pick:
                break
        if pick and 'available-at' in pick:
            av = pick['available-at']
            typ = 'aar' if plat == 'androidJvm' else 'jar'
            sc = scopes[(g, a)]
            scope = 'compile' if (sc & {'compile', 'runtime'}) else 'test'
            out[(g, a)] = (av['group'], av['module'], av['version'], typ, scope)
            print('kmp %s:%s:%s -> %s:%s:%s (%s)' % (g, a, v, av['group'], av['module'], av['version'], typ))
    return out

def read_pins():
    pins = {}
    for m in re.finditer(r'<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<$]+)</version>(?:<type>jar</type>)?</dependency>\s*<!--PIN-->', open(SEED).read()):
        pins[(m.group(1), m.group(2))] = m.group(3)
    return pins

def main():
    global pinned
    pinned = read_pins()
    managed, subst = {}, {}
    for it in range(30):
        write_seed(managed, subst)
        rc, out = run_tree()
        if rc != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out, re.S)
            if not m:
                sys.stderr.write(out[-4000:])
                sys.exit('mvn dependency:tree failed')
            chain = m.group(1)
            last = {}
            for path in chain.split(', '):
                tgt = path.split(' -> ')[-1]
                g, a, t, v = tgt.split(':')[:4]
                v = v.strip('[]').split(',')[0]
                last.setdefault((g, a), set()).add(v)
            for ga, vs in last.items():
                best = max(vs, key=vkey)
                print('conflict %s:%s %s -> %s' % (ga[0], ga[1], sorted(vs), best))
                managed[ga] = best
            continue
        for miss in sorted(set(re.findall(r'The POM for (\S+) is missing', out))):
            print('WARNING: not in the repository: ' + miss)
        seen, scopes, resolved = parse_tree()
        changed = False
        groupmax = {}
        for ga, vs in seen.items():
            k = align_key(*ga)
            if k:
                groupmax[k] = max(vs | {groupmax.get(k, vs and max(vs, key=vkey))}, key=vkey)
        for ga, vs in seen.items():
            if ga in pinned:
                continue
            k = align_key(*ga)
            cand = vs | ({managed[ga]} if ga in managed else set()) | ({groupmax[k]} if k else set())
            best = max(cand, key=vkey)
            if resolved.get(ga) != best and managed.get(ga) != best:
                print('upgrade %s:%s %s -> %s' % (ga[0], ga[1], resolved.get(ga), best))
                managed[ga] = best
                changed = True
        if not changed:
            new = kmp_substitutions(resolved, scopes, subst)
            if not new:
                break
            subst.update(new)
    else:
        sys.exit('no fixpoint')
    lines = []
    for (g, a), v in sorted(resolved.items()):
        if (g, a) in SKIP or g in SKIP_GROUPS:
            continue
        sc = scopes[(g, a)]
        scope = 'compile' if (sc & {'compile', 'runtime'}) else ('provided' if 'provided' in sc else 'test')
        typ = packaging(g, a, v)
        if typ == 'pom' or DROP.search(a) or g in DROP_GROUPS or (g, a) in DROP_GA:
            continue
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                     % (g, a, v, '<type>aar</type>' if typ == 'aar' else '', '' if scope == 'compile' else '<scope>%s</scope>' % scope))
    block = '\n'.join(lines)
    pom = open(POM).read()
    new = re.sub(r'(<!-- BEGIN FLAT DEPENDENCIES -->).*?(\n\s*<!-- END FLAT DEPENDENCIES -->)',
                 lambda m: m.group(1) + '\n' + block + m.group(2), pom, flags=re.S)
    open(POM, 'w').write(new)
    print('%d dependencies written (%d aar)' % (len(lines), sum('<type>aar' in l for l in lines)))

if __name__ == '__main__':
    main()
