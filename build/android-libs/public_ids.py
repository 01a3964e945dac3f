#!/usr/bin/env python3
"""Keeps the resource numbers that the code holds as literals.

The id holder classes of src/main/java (app.Dimen, app.view.ids.ViewIds, ...) give resources fixed
numbers (0x7fTTNNNN: TT is the resource type, NNNN the entry). Given aapt's dump of the resources
that the build defines, this writes a public.xml that pins each of those resources to the number that
a holder gives it, so R and the holders agree. A name held under two numbers of one type keeps the
first; a number claimed twice keeps its first name.
Ids are only names: every held id is defined here (an item of type id) and pinned, whether or not a
layout declares it yet.
aapt v1 requires type 0x01 to be attr, so numbers of type 0x01 (anim in the holders) cannot be pinned.

usage: public_ids.py <src/main/java> <aapt dump resources output> <out public.xml>
"""
import os, re, sys

FIELD = re.compile(r'\b(?:public\s+)?static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;')
ASSIGN = re.compile(r'^\s*(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', re.M)
DUMP = re.compile(r'resource 0x([0-9a-f]{8}) [\w.]+:(\w+)/(\S+?):')


def held_numbers(root, sources=None):
    """(type byte, name) -> number, from every file that holds app resource numbers."""
    held = {}
    for top, _, files in os.walk(root):
        for f in sorted(files):
            if not f.endswith('.java'):
                continue
            text = open(os.path.join(top, f), encoding='utf-8', errors='replace').read()
            if '0x7f' not in text.lower() and '213' not in text:
                continue
            pairs = FIELD.findall(text) + ASSIGN.findall(text)
            for name, lit in pairs:
                value = int(lit, 0)
                if 0x7f010000 <= value <= 0x7fffffff:
                    held.setdefault(((value >> 16) & 0xff, name), value)
                    if sources is not None:
                        sources.add(os.path.join(top, f))
    return held


def main(src, dump, out):
    files = set()
    held = held_numbers(src, files)
    with open(os.path.join(os.path.dirname(out), '..', '..', 'holder-files.txt'), 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(files)))
    defined = {}   # type name -> set of entry names (the app package's table)
    type_byte = {}  # type name -> byte that aapt gave it in the first pass
    for m in DUMP.finditer(open(dump).read()):
        number, rtype, name = int(m.group(1), 16), m.group(2), m.group(3)
        defined.setdefault(rtype, set()).add(name)
    by_type = {}
    for (tb, name), value in held.items():
        by_type.setdefault(tb, []).append((name, value))
    # A holder's type byte names a resource type when most of its names are defined under one type.
    lines, taken = [], set()
    for tb, entries in sorted(by_type.items()):
        if tb == 1:
            continue
        votes = {}
        for name, _ in entries:
            for rtype, names in defined.items():
                if name in names:
                    votes[rtype] = votes.get(rtype, 0) + 1
        if not votes:
            continue
        rtype = max(votes, key=votes.get)
        for name, value in sorted(entries, key=lambda e: e[1]):
            if (rtype == 'id' or name in defined[rtype]) and value not in taken and (rtype, name) not in taken:
                taken.add(value)
                taken.add((rtype, name))
                if rtype == 'id':
                    lines.append('  <item type="id" name="%s"/>' % name)
                lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    with open(out, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    print('public_ids: %d numbers held, %d pinned' % (len(held), len(lines)))


if __name__ == '__main__':
    main(*sys.argv[1:])
