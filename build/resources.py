#!/usr/bin/env python3
"""Resource step of the Maven build (run from the project root by maven-antrun-plugin).

1. Explodes each AAR of target/aars: its classes.jar and libs/*.jar into target/classes, its res/, manifest
   and R.txt into target/aar/<name>/, with the three rewrites aapt v1 needs in those library resources.
2. Pins the ids of the committed R.java with a generated values/public.xml (only for resources that exist).
3. Runs Debian's aapt v1 into target/resources.ap_ and fails when its R.txt disagrees with R.java.
4. Writes each library's R class (its own R.txt symbols, final ids) into target/generated-sources/r.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = "target"
AARS = os.path.join(TARGET, "aars")
EXPLODED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
PUBLIC = os.path.join(TARGET, "public-res")
APP_RES = "src/main/res"
APP_R = "src/main/java/com/evlelia/partner/R.java"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def explode(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(EXPLODED, name)
    stamp = os.path.join(out, ".done")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                z.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = z.extract(entry, out)
                with zipfile.ZipFile(jar) as j:
                    for cls in j.namelist():
                        if cls.endswith("/") or cls.endswith("module-info.class") or cls.startswith("META-INF/versions/"):
                            continue
                        j.extract(cls, CLASSES)
    rewrite_res(os.path.join(out, "res"))
    open(stamp, "w").close()
    return out


def rewrite_res(res):
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)

            def drop_format(m):
                return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", drop_format, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def committed_r():
    """(type, field) -> id of the committed R.java."""
    fields, rtype = {}, None
    for line in open(APP_R, encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            rtype = m.group(1)
        m = re.search(r"static int (\w+) = (\d+);", line)
        if m:
            fields[(rtype, m.group(1))] = int(m.group(2))
    return fields


def app_resources():
    """(type, resource name) of every resource src/main/res defines."""
    found = set()
    for path in glob.glob(os.path.join(APP_RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        if folder == "values":
            text = open(path, encoding="utf-8").read()
            for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array|integer|bool)\s+name="([^"]+)"', text):
                found.add(({"string-array": "array"}.get(tag, tag), name))
            for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
                found.add(("id", name))
        else:
            found.add((folder, os.path.basename(path).split(".")[0]))
            if folder == "layout":
                for name in re.findall(r'"@\+id/([^"]+)"', open(path, encoding="utf-8").read()):
                    found.add(("id", name))
    return found


def write_public(fields, defined):
    by_field = {(t, n.replace(".", "_")): n for t, n in defined}
    lines = []
    for (rtype, field), value in sorted(fields.items(), key=lambda kv: kv[1]):
        # Every id of R.java is pinned (and declared), as layouts of libraries may define it too.
        name = field if rtype == "id" else by_field.get((rtype, field))
        if name is None:
            continue
        if rtype == "id":
            lines.append(f'    <item type="id" name="{name}"/>')
        lines.append(f'    <public type="{rtype}" name="{name}" id="0x{value:08x}"/>')
    os.makedirs(os.path.join(PUBLIC, "values"), exist_ok=True)
    with open(os.path.join(PUBLIC, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def read_rtxt(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, own, final):
    lines = [f"package {package};", "", "public final class R {"]
    for rtype in sorted({t for t, _ in own}):
        lines.append(f"    public static final class {rtype} {{")
        for (t, name) in sorted(own):
            if t == rtype and (t, name) in final:
                jtype, value = final[(t, name)]
                lines.append(f"        public static {jtype} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    path = os.path.join(GEN_R, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = [explode(aar) for aar in sorted(glob.glob(os.path.join(AARS, "*.aar")))]
    fields = committed_r()
    write_public(fields, app_resources())

    scratch = os.path.join(TARGET, "aapt-java")
    symbols = os.path.join(TARGET, "aapt-symbols")
    for d in (scratch, symbols):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", scratch,
           "--output-text-symbols", symbols, "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", APP_RES, "-S", os.path.join(PUBLIC)]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    subprocess.run(cmd, check=True)

    final = read_rtxt(os.path.join(symbols, "R.txt"))
    wrong = [f"R.{t}.{n}: R.java {v}, aapt {final.get((t, n), ('', 'none'))[1]}"
             for (t, n), v in fields.items()
             if (t, n) in final and int(final[(t, n)][1], 16) != v]
    missing = [f"R.{t}.{n}" for (t, n) in fields if (t, n) not in final]
    if wrong:
        sys.exit("aapt's ids disagree with R.java:\n" + "\n".join(wrong))

    shutil.rmtree(GEN_R, ignore_errors=True)
    packages = {}
    for lib in libraries:
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
            packages.setdefault(package, set()).update(read_rtxt(rtxt))
    for package, own in packages.items():
        write_library_r(package, own, final)
    print(f"resources: {len(libraries)} libraries, {len(fields) - len(missing)} of {len(fields)} R.java fields defined")


if __name__ == "__main__":
    main()
