"""Build preparation: AAR classes, the built source tree, resources and R (see build/prepare.sh)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
whole = len(sys.argv) > 1 and sys.argv[1] == "true"
android_all = sys.argv[2] if len(sys.argv) > 2 else ""


def aar_dir(name):
    return os.path.join(T, "aar-x", name[:-4])


def unpack_aars():
    """Each AAR is opened once into target/aar-x; its classes go into the class output (first wins)."""
    main = set(os.listdir(os.path.join(T, "aars/main"))) if os.path.isdir(os.path.join(T, "aars/main")) else set()
    test = set(os.listdir(os.path.join(T, "aars/test"))) if os.path.isdir(os.path.join(T, "aars/test")) else set()
    out = []
    for group, names, dest in (("main", sorted(main), "classes"), ("test", sorted(test - main), "test-classes")):
        for name in names:
            d = aar_dir(name)
            stamp = os.path.join(d, ".done")
            if not os.path.exists(stamp):
                shutil.rmtree(d, ignore_errors=True)
                os.makedirs(d)
                with zipfile.ZipFile(os.path.join(T, "aars", group, name)) as z:
                    z.extractall(d)
                jars = [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", j) for j in sorted(os.listdir(os.path.join(d, "libs")))] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]
                os.makedirs(os.path.join(T, dest), exist_ok=True)
                for j in jars:
                    if os.path.exists(j):
                        subprocess.run(["unzip", "-n", "-q", j, "-x", "META-INF/*", "-d", os.path.join(T, dest)], check=False)
                        subprocess.run(["unzip", "-n", "-q", j, "META-INF/*.kotlin_module", "-d", os.path.join(T, dest)], check=False, stderr=subprocess.DEVNULL)
                open(stamp, "w").close()
            if group == "main":
                out.append(d)
    return out


def not_built():
    """build/not-built.txt: one path (a file, or a folder ending in /) a line; '#' starts the reason."""
    entries = []
    with open(os.path.join(ROOT, "build/not-built.txt")) as f:
        for line in f:
            p = line.split("#", 1)[0].strip()
            if p:
                entries.append(p)
    files = {e for e in entries if not e.endswith("/")}
    dirs = tuple(e for e in entries if e.endswith("/"))
    return files, dirs


def repeats():
    """The listed repeats of a built class (reason "a repeat of ...") and the files kept off on purpose
    (reason "kept off: ..."): the whole tree leaves them out too, and the paths in $SET_ASIDE."""
    with open(os.path.join(ROOT, "build/not-built.txt")) as f:
        return {l.split("#", 1)[0].strip() for l in f if "# a repeat of" in l or "# kept off:" in l} \
            | set(os.environ.get("SET_ASIDE", "").split()), ()


def pending_members():
    """pending/*/**/X.members.kt: members that wait for unbuilt files, to add to a built class (their
    first line names its file); the whole tree compiles them in their class."""
    found = {}
    for base, _, names in os.walk(os.path.join(ROOT, "pending")):
        for n in names:
            if n.endswith(".members.kt"):
                p = os.path.join(base, n)
                m = re.match(r"// Members to add to src/main/java/(\S+)", open(p).readline())
                if m:
                    found.setdefault(m.group(1), []).append(p)
    return found


def with_members(full, member_files):
    """The class file with the pending members in its body and their imports after its package line."""
    text = open(full).read().rstrip()
    for p in member_files:
        lines = open(p).read().split("\n")
        imports = [l[3:] for l in lines if l.startswith("// import ")]
        body = "\n".join(l for l in lines if not l.startswith("//"))
        text = text[:-1] + body + "\n}" if text.endswith("}") else text + " {\n" + body + "\n}"
        text = re.sub(r"^(package .*)$", lambda m: m.group(1) + "\n\n" + "\n".join(imports), text, count=1, flags=re.M)
    return text + "\n"


def lay_sources():
    dest = os.path.join(T, "built-sources")
    shutil.rmtree(dest, ignore_errors=True)
    files, dirs = repeats() if whole else not_built()
    pending = pending_members() if whole else {}
    count = 0
    for base, _, names in os.walk(SRC):
        for n in names:
            full = os.path.join(base, n)
            rel = os.path.relpath(full, SRC)
            if rel in files or rel.startswith(dirs):
                continue
            if whole and is_first_commit_r(rel):
                continue
            target = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if whole and rel in pending:
                with open(target, "w") as out:
                    out.write(with_members(full, pending[rel]))
            else:
                os.symlink(full, target)
            count += 1
    print(f"prepare: {count} source files in the build" + (" (whole tree)" if whole else ""))


def is_first_commit_r(rel):
    return re.search(r"(^|/)R(\$[a-z]+)?\.java$", rel) is not None


if __name__ == "__main__":
    aars = unpack_aars()
    lay_sources()
    sys.path.insert(0, os.path.join(ROOT, "build"))
    import resources
    resources.build(ROOT, T, aars, FRAMEWORK, android_all)
