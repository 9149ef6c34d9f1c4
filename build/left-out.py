#!/usr/bin/env python3
"""Developer tool: finds the largest set of sources that compiles together and writes the rest, each with the
first error it had, to build/left-out.txt. It starts from every file under src/main/java and stubs/ (or, with
--keep, from the list as it stands), runs `mvn clean compile` (so no stale class hides an error), leaves out each
file with a compile error, and repeats until the build is clean. Lines of the list under '# kept out' (files that stay out for good) are kept."""
import os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
LIST = 'build/left-out.txt'
lines = open(LIST).read().splitlines() if os.path.exists(LIST) else []
head, kept, reasons = [], [], {}
section = head
for line in lines:
    if line.startswith('# kept out'):
        section = kept
    if line.startswith('#') or not line.strip():
        section.append(line)
    elif section is kept or '--keep' in sys.argv:
        path, _, why = line.partition(': ')
        reasons[path] = why
        if section is kept:
            kept.append(line)
forced = {l.partition(': ')[0] for l in kept if not l.startswith('#') and l.strip()}
if not head:
    head = ['# Left out of the build: one source file a line, then the first compile error it still has.',
            '# build/Sources.java copies every other file under src/main/java and stubs/ to target/src for kotlinc and',
            '# javac; build/left-out.py recomputes the list. Files under "# kept out" stay out for good (README).']


def original(p):
    rel = p.split('/target/src/', 1)[1]
    return next(r + '/' + rel for r in ('src/main/java', 'stubs') if os.path.exists(r + '/' + rel))


def write():
    body = [p + ': ' + reasons[p] for p in sorted(reasons) if p not in forced]
    open(LIST, 'w').write('\n'.join(head + body + kept) + '\n')


for step in range(1, 200):
    write()
    r = subprocess.run(['mvn', '-B', 'clean', 'compile'], capture_output=True, text=True)
    found = {}
    for m in re.finditer(r'^\[ERROR\] (/\S+/target/src/\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)\n(?:\s+symbol:\s+(.*))?', r.stdout, re.M):
        f = original(m.group(1))
        found.setdefault(f, (m.group(2).strip() + (': ' + m.group(3).strip() if m.group(3) else ''))[:160])
    print('step %d: %d files with errors, %d left out before' % (step, len(found), len(reasons)), flush=True)
    if not found:
        if 'BUILD SUCCESS' not in r.stdout:
            sys.exit(r.stdout[-4000:])
        break
    reasons.update(found)
write()
print('%d files left out' % len(reasons))
