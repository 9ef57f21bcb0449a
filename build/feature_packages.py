"""Adds the feature modules' resource packages (0x7a-0x7e) to target/resources.apk (build/resources.py calls it).

In the original, modules were dynamic feature splits, each with its own resource package id (the order module
0x7e, goods 0x7d, ...), and their code names some of those resources by number (2114388013 = 0x7e07002d, ...).
aapt v1 makes only package 0x7f, so the resources are written in src/main/res under their names like all
others, and a pins file build/public-0x7X.xml per package (its package name in <resources package="...">)
pins each of them to its id in that package. After aapt, this step, for every pins file,
- appends to the table a package of that id whose entry at each pinned id holds the same values as the 0x7f
  entry of that name (same file, same strings: the global string pool is shared);
- gives every R field of a pinned name the pinned value, so R names and numbers are one resource;
- and, ids being a view's identity, replaces in the compiled XML files every reference to the 0x7f id of a
  pinned id name by its pinned id, so that findViewById by number and by R name finds the same view.
R holds one value per name, so a name may be pinned in one package only: the step refuses a name pinned twice."""
import glob, os, re, struct, zipfile

RES_STRING_POOL, RES_TABLE_PACKAGE, RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC = 0x0001, 0x0200, 0x0201, 0x0202
RES_XML_START_ELEMENT, TYPE_REFERENCE, NO_ENTRY = 0x0102, 0x01, 0xFFFFFFFF


def read_pins(path):
    """The package name, package id and {(type, name): id} of a pins file; all its ids share one package id."""
    text = open(path, encoding="utf-8").read()
    package = re.search(r'<resources package="([^"]+)"', text).group(1)
    pins, types = {}, {}
    for m in re.finditer(r'<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]{8})"', text):
        key, rid = (m.group(1), m.group(2)), int(m.group(3), 16)
        if key in pins:
            raise SystemExit(f"{path}: {key[0]}/{key[1]} is pinned twice")
        if types.setdefault((rid >> 16) & 0xFF, key[0]) != key[0]:
            raise SystemExit(f"{path}: type id 0x{(rid >> 16) & 0xFF:02x} holds both {types[(rid >> 16) & 0xFF]} and {key[0]}")
        pins[key] = rid
    if rid_clash := sorted({f"0x{r:08x}" for r in pins.values() if list(pins.values()).count(r) > 1}):
        raise SystemExit(f"{path}: ids pinned to two names: " + ", ".join(rid_clash))
    package_ids = {rid >> 24 for rid in pins.values()}
    if len(package_ids) != 1 or not 0x02 <= min(package_ids) <= 0x7E:
        raise SystemExit(f"{path}: its ids must all lie in one package below 0x7f, not "
                         + ", ".join(f"0x{p:02x}" for p in sorted(package_ids)))
    return package, package_ids.pop(), pins


def read_pool(data, at):
    """The strings of the string pool chunk at data[at:]."""
    _, header, _, count, _, flags, start, _ = struct.unpack_from("<HHIIIIII", data, at)
    strings = []
    for i in range(count):
        p = at + start + struct.unpack_from("<I", data, at + header + 4 * i)[0]
        if flags & 0x100:  # UTF-8: lengths in UTF-16 units and in bytes, each 1 or 2 bytes
            p += 2 if data[p] & 0x80 else 1
            n = data[p] & 0x7F if not data[p] & 0x80 else ((data[p] & 0x7F) << 8) | data[p + 1]
            p += 2 if data[p] & 0x80 else 1
            strings.append(data[p:p + n].decode("utf-8"))
        else:
            n = struct.unpack_from("<H", data, p)[0]
            if n & 0x8000:
                n = ((n & 0x7FFF) << 16) | struct.unpack_from("<H", data, p + 2)[0]
                p += 2
            strings.append(data[p + 2:p + 2 + 2 * n].decode("utf-16-le"))
    return strings


def write_pool(strings):
    """A UTF-8 string pool chunk (names here are short: one-byte lengths)."""
    offsets, body = [], b""
    for s in strings:
        b = s.encode("utf-8")
        assert len(b) < 0x80
        offsets.append(len(body))
        body += bytes([len(s), len(b)]) + b + b"\0"
    body += b"\0" * (-len(body) % 4)
    header = 28 + 4 * len(strings)
    return struct.pack("<HHIIIIII", RES_STRING_POOL, 28, header + len(body), len(strings), 0, 0x100, header, 0) \
        + struct.pack(f"<{len(strings)}I", *offsets) + body


def read_app_package(arsc):
    """Package 0x7f's types: {type name: (type id, spec flags, [(config, {index: entry bytes})])} and
    {(type name, entry name): index}."""
    p = struct.unpack_from("<H", arsc, 2)[0]
    while struct.unpack_from("<H", arsc, p)[0] != RES_TABLE_PACKAGE or struct.unpack_from("<I", arsc, p + 8)[0] != 0x7F:
        p += struct.unpack_from("<I", arsc, p + 4)[0]
    header, size = struct.unpack_from("<HI", arsc, p + 2)
    type_strings, _, key_strings = struct.unpack_from("<III", arsc, p + 268)
    type_names, keys = read_pool(arsc, p + type_strings), read_pool(arsc, p + key_strings)
    types, index = {}, {}
    c = p + header
    while c < p + size:
        kind, chunk_header, chunk_size = struct.unpack_from("<HHI", arsc, c)
        if kind == RES_TABLE_TYPE_SPEC:
            tid, count = arsc[c + 8], struct.unpack_from("<I", arsc, c + 12)[0]
            types[type_names[tid - 1]] = (tid, list(struct.unpack_from(f"<{count}I", arsc, c + chunk_header)), [])
        elif kind == RES_TABLE_TYPE:
            tid, count, start = arsc[c + 8], *struct.unpack_from("<II", arsc, c + 12)
            config = arsc[c + 20:c + chunk_header]
            entries = {}
            for i, off in enumerate(struct.unpack_from(f"<{count}I", arsc, c + chunk_header)):
                if off != NO_ENTRY:
                    e = c + start + off
                    entry_size, flags, key = struct.unpack_from("<HHI", arsc, e)
                    length = entry_size + (12 * struct.unpack_from("<I", arsc, e + 12)[0] if flags & 1 else 8)
                    entries[i] = arsc[e:e + length]
                    index[(type_names[tid - 1], keys[key])] = i
            types[type_names[tid - 1]][2].append((config, entries))
        c += chunk_size
    return types, index


def build_package(package, package_id, pins, types, index):
    """The package chunk package_id: each pinned id holds a copy of the 0x7f entry of that type and name."""
    by_type = {}
    for (t, name), rid in pins.items():
        by_type.setdefault((rid >> 16) & 0xFF, (t, []))[1].append((rid & 0xFFFF, index[(t, name)], name))
    keys = sorted({name for (_, name) in pins})
    type_names = [by_type[i][0] if i in by_type else "" for i in range(1, max(by_type) + 1)]
    chunks = b""
    for tid, (t, entries) in sorted(by_type.items()):
        _, spec, configs = types[t]
        count = max(e for e, _, _ in entries) + 1
        flags = [0] * count
        for e, src, _ in entries:
            flags[e] = spec[src]
        chunks += struct.pack("<HHIBBHI", RES_TABLE_TYPE_SPEC, 16, 16 + 4 * count, tid, 0, 0, count) \
            + struct.pack(f"<{count}I", *flags)
        for config, source in configs:
            offsets, body = [NO_ENTRY] * count, b""
            for e, src, name in entries:
                if src in source:
                    offsets[e] = len(body)
                    body += source[src][:4] + struct.pack("<I", keys.index(name)) + source[src][8:]
            if body:
                header = 20 + len(config)
                chunks += struct.pack("<HHIBBHII", RES_TABLE_TYPE, header, header + 4 * count + len(body), tid, 0, 0,
                                      count, header + 4 * count) + config + struct.pack(f"<{count}I", *offsets) + body
    type_pool, key_pool = write_pool(type_names), write_pool(keys)
    name = package.encode("utf-16-le").ljust(256, b"\0")
    size = 288 + len(type_pool) + len(key_pool) + len(chunks)
    return struct.pack("<HHII256sIIIII", RES_TABLE_PACKAGE, 288, size, package_id, name, 288, len(type_names),
                       288 + len(type_pool), len(keys), 0) + type_pool + key_pool + chunks


def repoint_ids(xml, ids):
    """The compiled XML file with each reference to a key of ids replaced by its value."""
    data = bytearray(xml)
    c = struct.unpack_from("<H", data, 2)[0]
    while c < len(data):
        kind, header, size = struct.unpack_from("<HHI", data, c)
        if kind == RES_XML_START_ELEMENT:
            start, attr_size, count = struct.unpack_from("<HHH", data, c + header + 8)
            for i in range(count):
                value = c + header + start + i * attr_size + 12
                if data[value + 3] == TYPE_REFERENCE and struct.unpack_from("<I", data, value + 4)[0] in ids:
                    struct.pack_into("<I", data, value + 4, ids[struct.unpack_from("<I", data, value + 4)[0]])
        c += size
    return bytes(data)


def pin_r(text, pins):
    def fields(block):
        t = block.group(1)
        return re.sub(r"int (\w+)=0x7f[0-9a-f]{6};",
                      lambda f: f"int {f.group(1)}=0x{pins[(t, f.group(1))]:08x};" if (t, f.group(1)) in pins else f.group(0),
                      block.group(0))
    return re.sub(r"public static final class (\w+) \{.*?\n    \}", fields, text, flags=re.S)


def add(root, apk, gen):
    files = sorted(glob.glob(os.path.join(root, "build/public-0x7?.xml")))
    packages, owner = [], {}
    for path in files:
        package, package_id, pins = read_pins(path)
        for (t, n) in pins:
            if (t, n) in owner:
                raise SystemExit(f"{t}/{n} is pinned in both {os.path.relpath(owner[(t, n)], root)} and "
                                 f"{os.path.relpath(path, root)}: R holds one value per name (and a view one id), "
                                 "so pin a name in one package only (give the other module's resource its own name)")
            owner[(t, n)] = path
        if any(package_id == p[1] for p in packages):
            raise SystemExit(f"{os.path.relpath(path, root)}: package 0x{package_id:02x} has another pins file too")
        packages.append((os.path.relpath(path, root), package, package_id, pins))
    if not packages:
        return
    with zipfile.ZipFile(apk) as z:
        files = [(info, z.read(info)) for info in z.infolist()]
    arsc = dict((info.filename, data) for info, data in files)["resources.arsc"]
    types, index = read_app_package(arsc)
    all_pins, chunks = {}, b""
    for path, package, package_id, pins in packages:
        missing = sorted(f"{t}/{n}" for (t, n) in pins if (t, n) not in index)
        if missing:
            raise SystemExit(f"{path} pins resources that src/main/res lacks: " + ", ".join(missing))
        chunks += build_package(package, package_id, pins, types, index)
        all_pins.update(pins)
    ids = {(0x7F << 24) | (types["id"][0] << 16) | index[("id", n)]: rid for (t, n), rid in all_pins.items() if t == "id"}
    table_size, count = struct.unpack_from("<II", arsc, 4)
    arsc = arsc[:4] + struct.pack("<II", table_size + len(chunks), count + len(packages)) + arsc[12:] + chunks
    with zipfile.ZipFile(apk, "w") as z:
        for info, data in files:
            if info.filename == "resources.arsc":
                data = arsc
            elif info.filename.startswith("res/") and data[:2] == b"\x03\x00":  # a compiled XML file
                data = repoint_ids(data, ids)
            z.writestr(info, data)
    for base, _, names in os.walk(gen):
        for n in names:
            if n == "R.java":
                path = os.path.join(base, n)
                text = open(path, encoding="utf-8").read()
                open(path, "w", encoding="utf-8").write(pin_r(text, all_pins))
    for _, package, package_id, pins in packages:
        print(f"prepare: package 0x{package_id:02x} ({package}) with {len(pins)} pinned resources")
