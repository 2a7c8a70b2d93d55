#!/usr/bin/env python3
"""The source set of the build; exec-maven-plugin runs it in generate-sources, before kapt.

  python3 tools/source_set.py <basedir> <out> "<left out for good>" "<not compiled yet>"

Copies src/main/java to <out>/main and stubs/ to <out>/stubs, leaving out the files that the two
lists of pom.xml name (paths below src/main/java, one per line or space; ** crosses folders, * and ?
stay inside one name). kotlinc, kapt and javac compile <out>; kotlinc has no exclude option of its own.
"""
import os
import re
import shutil
import sys

basedir, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])


def to_regex(pattern):
    """'**' crosses folders, '*' and '?' stay inside one name."""
    out = ""
    for part in re.split(r"(\*\*|\*|\?)", pattern):
        out += {"**": ".*", "*": "[^/]*", "?": "[^/]"}.get(part, re.escape(part))
    return re.compile(out + "$")


patterns = [to_regex(p) for p in " ".join(sys.argv[3:]).split()]


def left_out(rel):
    return any(p.match(rel) for p in patterns)


def copy_tree(src, dest, apply_lists):
    kept = dropped = 0
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src).replace(os.sep, "/")
            if apply_lists and left_out(rel):
                dropped += 1
                continue
            target = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(path, target)
            kept += 1
    return kept, dropped


def drop_stale_classes(classes_dir, stamp_dir):
    """target/classes holds the AARs' classes (tools/android_res.py lists them in its stamps) and
    what the compilers write. Drop the latter, so that no class of a file left out lingers."""
    if not os.path.isdir(stamp_dir):
        return
    keep = set()
    for stamp in os.listdir(stamp_dir):
        if stamp.endswith(".classes"):
            with open(os.path.join(stamp_dir, stamp)) as f:
                keep.update(f.read().split("\n"))
    for root, _, files in os.walk(classes_dir):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes_dir).replace(os.sep, "/")
            if rel not in keep:
                os.remove(os.path.join(root, f))


drop_stale_classes(os.path.join(os.path.dirname(out), "classes"), os.path.join(os.path.dirname(out), "aar-stamps"))
shutil.rmtree(out, ignore_errors=True)
os.makedirs(os.path.join(out, "main"))
os.makedirs(os.path.join(out, "stubs"))
kept, dropped = copy_tree(os.path.join(basedir, "src", "main", "java"), os.path.join(out, "main"), True)
stubs, _ = copy_tree(os.path.join(basedir, "stubs"), os.path.join(out, "stubs"), False)
print("[source_set] %d own files compiled, %d left out; %d stand-ins" % (kept, dropped, stubs), flush=True)
