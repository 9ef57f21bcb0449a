"""git merge driver for build/not-built.txt (see .gitattributes): a path that the common base lists
stays only if both sides keep it; a path that either side adds is kept. Usage: merge-list.py BASE OURS THEIRS"""
import sys


def entries(path):
    out = {}
    for line in open(path, encoding="utf-8"):
        key = line.split("#", 1)[0].strip()
        if key:
            out[key] = line.rstrip("\n")
    return out


def main(base, ours, theirs):
    b, o, t = entries(base), entries(ours), entries(theirs)
    keep = lambda k: (k in o and k in t) if k in b else (k in o or k in t)
    lines = open(ours, encoding="utf-8").read().split("\n")
    result, seen = [], set()
    for line in lines:
        key = line.split("#", 1)[0].strip()
        if not key:
            if not (line.startswith("#") and line in result):
                result.append(line)
            continue
        if keep(key) and key not in seen:
            if key in t and (key not in b or (t[key] != b[key] and line == b[key])):
                line = t[key]  # theirs added it, or changed its reason where ours did not
            result.append(line)
            seen.add(key)
    added = [t[k] for k in t if k not in seen and keep(k)]
    while result and result[-1] == "":
        result.pop()
    result += added
    with open(ours, "w", encoding="utf-8") as f:
        f.write("\n".join(result) + "\n")
    return 0


if __name__ == "__main__":
    sys.exit(main(*sys.argv[1:4]))
