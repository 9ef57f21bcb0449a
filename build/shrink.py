"""Finds the files that compile today: compiles, puts every file with an error on build/not-built.txt
(with its first error as the reason), and again, until the build passes. Keeps the lines that are
already on the list. Run from the checkout: python3 build/shrink.py [max-rounds]"""
import os, re, shutil, subprocess, sys

LIST = "build/not-built.txt"
ERR = re.compile(r"^\[ERROR\] (?:/\S*/target/built-sources/)(\S+?\.(?:kt|java))(?::\[(\d+),\d+\]|: \((\d+), \d+\)) (.*)$")


def read_list():
    lines = [l.rstrip("\n") for l in open(LIST)] if os.path.exists(LIST) else []
    paths = {l.split("#", 1)[0].strip() for l in lines}
    return lines, paths


def main():
    rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 40
    for r in range(rounds):
        shutil.rmtree("target/classes", ignore_errors=True)  # classes of files now on the list would hide their errors
        out = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True).stdout
        found = {}
        for line in out.splitlines():
            m = ERR.match(line)
            if m and m.group(1) not in found:
                found[m.group(1)] = m.group(4).strip()[:160]
        lines, paths = read_list()
        new = {f: why for f, why in found.items() if f not in paths}
        print(f"round {r}: {len(found)} files with errors, {len(new)} new", flush=True)
        if not found:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print("\n".join(l for l in out.splitlines() if "ERROR" in l)[:5000])
                return 1
            return 0
        if not new:
            print("\n".join(l for l in out.splitlines() if "ERROR" in l)[:5000])
            return 1
        with open(LIST, "a") as f:
            for path in sorted(new):
                f.write(f"{path}  # does not compile yet: {new[path]}\n")
    return 1


if __name__ == "__main__":
    sys.exit(main())
