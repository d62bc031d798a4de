#!/usr/bin/env python3
"""Finds the files that do not compile yet: compiles, moves every file that the compilers name in an error
onto build/excluded-sources.txt (under the heading given), and again, until the build compiles.
Usage: python3 build/find-excluded.py [--retry] ["heading"]
  --retry  first puts every listed file back into the build, so that files that compile now leave the list."""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
ERROR = re.compile(r"(?:file://)?\S*/target/included-src/(\S+?\.(?:kt|java))(?::\[?\d+)")


def read_list():
    groups, heading = {}, "# not yet compiling"
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            line = line.rstrip("\n")
            if line.startswith("#"):
                heading = line
            elif line.strip():
                groups.setdefault(heading, []).append(line.strip())
    return groups


def write_list(groups):
    with open(LIST, "w", encoding="utf-8") as f:
        for heading, files in groups.items():
            if files:
                f.write(heading + "\n" + "".join(p + "\n" for p in sorted(set(files))))


def main():
    args = sys.argv[1:]
    retry = "--retry" in args
    args = [a for a in args if a != "--retry"]
    heading = "# " + (args[0] if args else "not yet compiling")
    groups = read_list()
    home = {p: h for h, files in groups.items() for p in files}
    if retry:
        groups = {h: [] for h in groups}
    groups.setdefault(heading, [])
    first = True
    while True:
        write_list(groups)
        run = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
        if first:
            open(os.path.join(ROOT, "target", "errors.log"), "w").write(run.stdout + run.stderr)
            first = False
        failed = {m.group(1) for m in ERROR.finditer(run.stdout + run.stderr)}
        if run.returncode == 0:
            print("compiles;", sum(len(f) for f in groups.values()), "files excluded")
            return
        if not failed:
            sys.stdout.write(run.stdout[-5000:] + run.stderr[-5000:])
            sys.exit("build failed without naming a source file")
        print(len(failed), "files fail; excluding them", flush=True)
        for p in failed:
            groups[home.get(p, heading) if retry else heading].append(p)


if __name__ == "__main__":
    main()
