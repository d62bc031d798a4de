#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied into target/aars, links the app's
resources with the AARs' with aapt (v1) into target/resources.ap_ and R.java, writes each library's R from its
R.txt, gathers the sources that build/excluded-sources.txt does not list into target/included-src, and writes
Robolectric's test_config.properties."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
INCLUDED = os.path.join(TARGET, "included-src")
SRC = os.path.join(ROOT, "src", "main", "java")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.sg.mc.android.itoday"


def stem(aar):
    return os.path.basename(aar)[:-len(".aar")]


def rewrite_values(text):
    """Newer AAR value files in the form that aapt v1 reads."""
    text = re.sub(r"<id\s+name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen(\s+name=\"[^\"]*\")>([^<]*%)</dimen>", r'<item type="dimen"\1>\2</item>', text)
    text = re.sub(r"<attr\b[^>]*name=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"\s*<attr\s+name=\"android:lStar\"\s*/>", "", text)
    return text


def unpack(aar):
    name = stem(aar)
    res_dir = os.path.join(AAR_RES, name)
    stamp = os.path.join(AAR_RES, name + ".done")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    shutil.rmtree(res_dir, ignore_errors=True)
    os.makedirs(res_dir)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = os.path.join(res_dir, os.path.basename(entry))
                with open(jar, "wb") as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar) as cj:
                    for member in cj.namelist():
                        if member.endswith("/") or member.startswith("META-INF/versions/"):
                            continue
                        cj.extract(member, CLASSES)
                os.remove(jar)
            elif entry in ("AndroidManifest.xml", "R.txt"):
                z.extract(entry, res_dir)
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                api = re.search(r"-v(\d+)$", folder)
                if api and int(api.group(1)) >= 30:
                    continue
                z.extract(entry, res_dir)
    res = os.path.join(res_dir, "res")
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            p = os.path.join(dirpath, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            for m in re.finditer(r"<macro\s+name=\"([^\"]*)\">([^<]*)</macro>", text):
                macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(res):
        for f in files:
            p = os.path.join(dirpath, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"\s*<macro\s+name=\"[^\"]*\">[^<]*</macro>", "", text)
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            if os.path.basename(dirpath).startswith("values"):
                new = rewrite_values(new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    open(stamp, "w").close()


def manifest_package(path):
    m = re.search(r"package=\"([^\"]+)\"", open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt: 'int type name value' and 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, values, path):
    by_type = {}
    for (rtype, name), (jtype, _) in names.items():
        value = values.get((rtype, name))
        if value is None and rtype == "styleable" and "_android_" in name:
            value = values.get((rtype, name.replace("_android_", "_")))
        if value is None:
            continue
        by_type.setdefault(rtype, []).append((jtype, name, value[1]))
    out = [f"package {package};\n\npublic final class R {{"]
    for rtype in sorted(by_type):
        out.append(f"  public static final class {rtype} {{")
        for jtype, name, value in sorted(by_type[rtype], key=lambda e: e[1]):
            out.append(f"    public static {jtype} {name} = {value};")
        out.append("  }")
    out.append("}\n")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out))


def link_resources():
    res_dirs = []
    libraries = {}
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith(".aar"):
            continue
        unpack(os.path.join(AARS, aar))
        d = os.path.join(AAR_RES, stem(aar))
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
        pkg = os.path.exists(os.path.join(d, "AndroidManifest.xml")) and manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if pkg and os.path.exists(os.path.join(d, "R.txt")):
            libraries.setdefault(pkg, {}).update(read_symbols(os.path.join(d, "R.txt")))
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    symbols_dir = os.path.join(TARGET, "r-txt")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", R_OUT, "--output-text-symbols", symbols_dir,
           "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    values = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for pkg, names in libraries.items():
        if pkg != APP_PACKAGE:
            write_r(pkg, names, values, os.path.join(R_OUT, *pkg.split("."), "R.java"))


def excluded():
    path = os.path.join(ROOT, "build", "excluded-sources.txt")
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path, encoding="utf-8") if l.strip() and not l.startswith("#")}


def gather_sources():
    skip = excluded()
    wanted = set()
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if rel in skip or not f.endswith((".kt", ".java")):
                continue
            wanted.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(INCLUDED, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for dirpath, _, files in os.walk(INCLUDED):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), INCLUDED)
            if rel not in wanted:
                os.remove(os.path.join(INCLUDED, rel))


def test_config():
    d = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n"
                f"android_merged_resources={RES}\n"
                f"android_merged_assets={ASSETS}\n"
                f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    link_resources()
    gather_sources()
    test_config()
