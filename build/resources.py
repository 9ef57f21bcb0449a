"""Compiles src/main/res and the AARs' resources with Debian's aapt (v1) against framework-res (API 29).

AAR resources are written for aapt2 and a newer framework, so a copy of each is made first:
folders for API levels above 29 are dropped, <id>/<macro> and percentage dimens are rewritten,
and android: attributes that API 29 lacks are dropped (or kept as local attrs inside styleables)."""
import os, re, shutil, subprocess, zipfile

import feature_packages

MAX_API = 29
_framework_attrs = None


def framework_attrs(framework):
    global _framework_attrs
    if _framework_attrs is None:
        out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))
    return _framework_attrs


def qualifier_api(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def convert_aar_res(src, dst, attrs):
    macros = {}
    values_files = []
    for folder in sorted(os.listdir(src)):
        if folder.startswith("values"):
            for n in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, n), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) > MAX_API:
            continue
        for n in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, n)
            if folder.startswith("values") and n.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                values_files.append((folder, n, text))
            else:
                os.makedirs(os.path.join(dst, folder), exist_ok=True)
                if n.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    text = text.replace('"@id/', '"@+id/')
                    text = drop_unknown_android_attrs(text, attrs)
                    text = inline_macros(text, macros)
                    open(os.path.join(dst, folder, n), "w", encoding="utf-8").write(text)
                else:
                    shutil.copy(path, os.path.join(dst, folder, n))
    for folder, n, text in values_files:
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = fix_styleables(text, attrs)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text)
        text = inline_macros(text, macros)
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        open(os.path.join(dst, folder, n), "w", encoding="utf-8").write(text)


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def drop_unknown_android_attrs(text, attrs):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else "", text)


ALIASES = set()


def fix_styleables(text, attrs):
    """android: attrs keep no format; those that API 29 lacks become the local attr of that name
    (recorded, so that R keeps the library's Styleable_android_X field as an alias of Styleable_X)."""
    def fix(block):
        body = block.group(0)
        name = re.search(r'name="([^"]+)"', body).group(1)
        local = set(re.findall(r'<attr\b[^>]*\bname="(\w+)"', body))

        def attr(m):
            tag = re.sub(r'\s+format="[^"]*"', "", m.group(0))
            x = re.search(r'name="android:(\w+)"', tag).group(1)
            if x in attrs:
                return tag
            ALIASES.add((name, x))
            return "" if x in local else '<attr name="' + x + '"'
        return re.sub(r'<attr\b[^>]*name="android:\w+"[^>/]*', attr, body)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)


def add_aliases(gen):
    for base, _, names in os.walk(gen):
        for n in names:
            if n != "R.java":
                continue
            path = os.path.join(base, n)
            text = open(path, encoding="utf-8").read()
            extra = []
            for styleable, x in sorted(ALIASES):
                field = f"{styleable}_{x}"
                m = re.search(r"int " + re.escape(field) + r"\s*=\s*(\w+);", text)
                if m and f"{styleable}_android_{x} " not in text:
                    extra.append(f"        public static final int {styleable}_android_{x} = {m.group(1)};\n")
            if extra:
                i = text.index("public static final class styleable {") + len("public static final class styleable {\n")
                text = text[:i] + "".join(extra) + text[i:]
                open(path, "w", encoding="utf-8").write(text)


def manifest_package(aar):
    text = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def project_r_packages(root):
    """Packages whose code names an R of its own package or imports one."""
    pkgs = set()
    for line in open(os.path.join(root, "build/r-packages.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            pkgs.add(line)
    return pkgs


def build(root, target, aars, framework, android_all):
    attrs = framework_attrs(framework)
    res_dirs = [os.path.join(root, "src/main/res")]
    packages = set(project_r_packages(root))
    for aar in aars:
        res = os.path.join(aar, "res")
        pkg = manifest_package(aar)
        if os.path.isdir(res) and os.listdir(res):
            conv = aar + "-res"
            shutil.rmtree(conv, ignore_errors=True)
            convert_aar_res(res, conv, attrs)
            res_dirs.append(conv)
            packages.add(pkg)
    packages.discard("com.renvovia")
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.apk")
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", framework,
           "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(packages))]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        print(r.stdout[-20000:])
        print(r.stderr[-20000:])
        raise SystemExit("aapt failed")
    add_aliases(gen)
    feature_packages.add(root, apk, gen)
    print(f"prepare: resources.apk with R for {len(packages) + 1} packages")
    tools = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package=com.renvovia\n")
    if android_all:
        with open(os.path.join(target, "test-classes/robolectric-deps.properties"), "w") as f:
            f.write("org.robolectric\\:android-all\\:15-robolectric-14663667-2=" + android_all + "\n")
