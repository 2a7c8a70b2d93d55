#!/usr/bin/env python3
"""The Android step of the Maven build; exec-maven-plugin runs it in generate-sources.

  python3 tools/android_res.py <basedir> <builddir> <android-all.jar>

Inputs: target/aars/main/*.aar and target/aars/all/*.aar (maven-dependency-plugin
copy-dependencies, includeTypes=aar, scopes runtime and test), src/main/AndroidManifest.xml,
src/main/res, src/main/assets.

1. Class path. Maven puts no AAR on a class path, so every AAR's classes.jar (and libs/*.jar) is
   unzipped into target/classes (main-scope AARs: seen by kapt, kotlinc, javac, surefire) or
   target/test-classes (AARs only the tests need, e.g. androidx.test:monitor from Robolectric).
2. Library res. Each AAR's res/ is copied to target/aar-res/<aar>/res and rewritten where
   Debian's aapt 1 (Android 10) cannot read it:
     <id name=x/>                      -> <item type="id" name=x/>
     <macro> (material >= 1.9)         -> expanded into every @macro/ reference, then dropped
     <dimen>30%</dimen>                -> <item type="dimen" format="fraction">
     <attr name="android:x" format=..> re-declared in a declare-styleable -> plain reference
     duplicate <attr> in one styleable -> dropped
     @id/x forward reference in XML    -> @+id/x
     res/*-v30 .. -v35 folders         -> dropped (they need API 31+ framework resources)
   Framework resources newer than API 29 that the kept files use (android:lStar of
   androidx.core >= 1.7) are NOT stripped: the script compiles them, with their real ids read
   from android-all's android.R$* constants, into a tiny stub package "android" (aapt -x) that
   is passed as a second -I. So R.styleable.ColorStateListItem_android_lStar exists with the
   real attribute id, as it must for androidx.core / material code.
3. aapt package, once: app res first (wins), then the AAR res dirs as overlays
   (--auto-add-overlay), assets, -I framework-res.apk [-I stub]. Output:
     target/app.ap_                                 resource APK Robolectric loads
     target/generated-sources/aapt/<app pkg>/R.java  (build-helper adds it as a source root)
     target/aapt-symbols/R.txt                       all ids, for checking public.xml pins
   Library code reads its own R (androidx.appcompat.R$styleable...). Default (R_MODE=subclass):
   one small R per library package whose nested classes extend the app R's classes
   (getstatic resolves fields through superclasses, JVMS 5.4.3.2). ANDROID_R_MODE=extra-packages
   uses aapt --extra-packages instead: a full R.java copy per package (~2x build time).
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

FRAMEWORK_APK = os.environ.get("ANDROID_FRAMEWORK_RES",
                               "/usr/share/android-framework-res/framework-res.apk")
FRAMEWORK_API = 29          # Debian's android-framework-res is Android 10
MIN_SDK = "24"
R_MODE = os.environ.get("ANDROID_R_MODE", "subclass")
ANDROID_NS = "http://schemas.android.com/apk/res/android"

basedir, builddir = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
android_all_jar = sys.argv[3] if len(sys.argv) > 3 else None
aar_main_dir = os.path.join(builddir, "aars", "main")
aar_all_dir = os.path.join(builddir, "aars", "all")
classes_dir = os.path.join(builddir, "classes")
test_classes_dir = os.path.join(builddir, "test-classes")
aar_res_root = os.path.join(builddir, "aar-res")
gen_dir = os.path.join(builddir, "generated-sources", "aapt")
symbols_dir = os.path.join(builddir, "aapt-symbols")
apk_out = os.path.join(builddir, "app.ap_")
stamp_dir = os.path.join(builddir, "aar-stamps")
app_manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(basedir, "src", "main", "res")
app_assets = os.path.join(basedir, "src", "main", "assets")
stats = {}


def log(msg):
    print("[android_res] " + msg, flush=True)


def count(what):
    stats[what] = stats.get(what, 0) + 1


# ------------------------------------------------------------------ framework symbols
def framework_public():
    """{(type, name)} of the public resources of framework-res.apk."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_APK], check=True,
                         capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([\w-]+)/([^:]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


FW = framework_public()
FW_REF = re.compile(r"[@?]\*?android:(?:([a-zA-Z-]+)/)?([A-Za-z0-9_.]+)")


def fw_ok(value):
    """False if value references a framework resource that neither framework-res nor the stub has."""
    if not value or "android:" not in value:
        return True
    return all(((m.group(1) or "attr"), m.group(2)) in FW for m in FW_REF.finditer(value))


def fw_attr_ok(name):
    return not name.startswith("android:") or ("attr", name[len("android:"):]) in FW


VERSION_Q = re.compile(r"-v(\d+)(?=-|$)")


def dir_too_new(dirname):
    m = VERSION_Q.search(dirname)
    return bool(m) and int(m.group(1)) > FRAMEWORK_API


def res_entries(z):
    """(zip name, folder) of the res files in an AAR that are kept."""
    for n in z.namelist():
        parts = n.split("/")
        if len(parts) == 3 and parts[0] == "res" and parts[2] and not dir_too_new(parts[1]):
            yield n, parts[1]
        elif len(parts) == 3 and parts[0] == "res" and parts[2]:
            count("file in res/*-v30+ dropped")


def missing_framework_refs(aars):
    found = set()
    attr_pats = [re.compile(rb"\bandroid:(\w+)\s*="), re.compile(rb'name="android:(\w+)"')]
    ref = re.compile(rb"[@?]android:([a-z]+)/([\w.]+)")
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n, _ in res_entries(z):
                data = z.read(n) if n.endswith(".xml") else b""
                if b"android:" not in data:
                    continue
                for pat in attr_pats:
                    found.update(("attr", m.group(1).decode()) for m in pat.finditer(data))
                found.update((m.group(1).decode(), m.group(2).decode()) for m in ref.finditer(data))
    stats.clear()
    return {r for r in found if r not in FW}


STUB_VALUE = {"attr": '<attr name="%s"/>', "color": '<color name="%s">#00000000</color>',
              "dimen": '<dimen name="%s">0dp</dimen>', "string": '<string name="%s"></string>',
              "bool": '<bool name="%s">false</bool>', "integer": '<integer name="%s">0</integer>',
              "style": '<style name="%s"/>', "id": '<item type="id" name="%s"/>'}


def build_framework_stub(missing):
    """Stub 'android' package with the missing framework resources at their API-35 ids."""
    if not missing or not android_all_jar:
        return None, set()
    wanted = {}
    for typ, name in missing:
        if typ in STUB_VALUE:
            wanted.setdefault(typ, set()).add(name)
    ids = {}
    for typ, names in wanted.items():
        out = subprocess.run(["javap", "-constants", "-cp", android_all_jar, "android.R$" + typ],
                             capture_output=True, text=True).stdout
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            if m.group(1) in names:
                ids[(typ, m.group(1))] = int(m.group(2))
    if not ids:
        return None, set()
    stub = os.path.join(builddir, "android-stub")
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, "res", "values"))
    with open(os.path.join(stub, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    with open(os.path.join(stub, "res", "values", "stub.xml"), "w") as f:
        f.write("<resources>\n")
        for (typ, name), rid in sorted(ids.items()):
            f.write("  %s\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n"
                    % (STUB_VALUE[typ] % name, typ, name, rid))
        f.write("</resources>\n")
    apk = os.path.join(builddir, "android-stub.ap_")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
                    "-S", os.path.join(stub, "res"), "-F", apk], check=True, capture_output=True)
    return apk, set(ids)


# ------------------------------------------------------------------ class path
def install_classes(aar, dest):
    """Unzip classes.jar and libs/*.jar of one AAR into dest (skipped when already done)."""
    os.makedirs(stamp_dir, exist_ok=True)
    stamp = os.path.join(stamp_dir, os.path.basename(aar) + "." + os.path.basename(dest))
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    written = []
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for info in jar.infolist():
                        if info.is_dir() or info.filename == "META-INF/MANIFEST.MF":
                            continue
                        target = os.path.join(dest, info.filename)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(jar.read(info))
                        written.append(info.filename)
    with open(stamp, "w") as f:                 # tools/source_set.py keeps these, drops the rest
        f.write("\n".join(written))


# ------------------------------------------------------------------ res rewriting
def text_of(node):
    return "".join(c.data for c in node.childNodes if c.nodeType in (c.TEXT_NODE, c.CDATA_SECTION_NODE))


def set_text(doc, node, text):
    for c in list(node.childNodes):
        node.removeChild(c)
    node.appendChild(doc.createTextNode(text))


MACRO_REF = re.compile(r"@macro/([\w.]+)")


def expand_macros(s, macros, depth=0):
    if "@macro/" not in s or depth > 20:
        return s
    return expand_macros(MACRO_REF.sub(lambda m: macros[m.group(1)], s), macros, depth + 1)


def collect_macros(aars):
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n, folder in res_entries(z):
                if folder.startswith("values") and n.endswith(".xml"):
                    data = z.read(n)
                    if b"<macro" in data:
                        for m in minidom.parseString(data).getElementsByTagName("macro"):
                            macros[m.getAttribute("name")] = text_of(m).strip()
    return macros


def fix_values(doc, macros):
    root = doc.documentElement
    for el in [c for c in root.childNodes if c.nodeType == c.ELEMENT_NODE]:
        tag = el.tagName
        if tag in ("macro", "public", "java-symbol", "overlayable", "staging-public-group",
                   "staging-public-group-final", "feature-flag"):
            root.removeChild(el)
            count("<%s> dropped" % tag)
        elif tag == "id":
            new = doc.createElement("item")
            new.setAttribute("type", "id")
            for k, v in el.attributes.items():
                new.setAttribute(k, v)
            root.replaceChild(new, el)
            count("<id> -> <item type=id>")
        elif tag == "attr" and not fw_attr_ok(el.getAttribute("name")):
            root.removeChild(el)
            count("unknown framework attr dropped")
        elif tag == "declare-styleable":
            seen = set()
            for a in [c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE and c.tagName == "attr"]:
                n = a.getAttribute("name")
                if n in seen or not fw_attr_ok(n):
                    el.removeChild(a)
                    count("styleable attr dropped (duplicate/unknown)")
                elif n.startswith("android:") and (a.hasAttribute("format") or a.childNodes):
                    a.removeAttribute("format")
                    for c in list(a.childNodes):
                        a.removeChild(c)
                    count("framework attr re-declaration -> reference")
                seen.add(n)
        elif tag == "style":
            for it in el.getElementsByTagName("item"):
                v = text_of(it)
                if "@macro/" in v:
                    v = expand_macros(v, macros)
                    set_text(doc, it, v)
                if not fw_attr_ok(it.getAttribute("name")) or not fw_ok(v):
                    el.removeChild(it)
                    count("style item dropped (unknown framework ref)")
        else:
            v = text_of(el)
            if "@macro/" in v:
                v = expand_macros(v, macros)
                set_text(doc, el, v)
            if tag == "dimen" and v.strip().endswith("%"):
                new = doc.createElement("item")
                for k, val in (("name", el.getAttribute("name")), ("type", "dimen"), ("format", "fraction")):
                    new.setAttribute(k, val)
                new.appendChild(doc.createTextNode(v.strip()))
                root.replaceChild(new, el)
                count("fraction <dimen> -> <item format=fraction>")
            elif not fw_ok(v):
                root.removeChild(el)
                count("value dropped (unknown framework ref)")


def fix_xml(doc, macros):
    for el in doc.getElementsByTagName("*"):
        for k, v in list(el.attributes.items()):
            if "@macro/" in v:
                v = expand_macros(v, macros)
                el.setAttribute(k, v)
            if v.startswith("@id/"):
                v = "@+id/" + v[4:]
                el.setAttribute(k, v)
                count("@id/ forward ref -> @+id/")
            if not fw_attr_ok(k) or not fw_ok(v):
                el.removeAttribute(k)
                count("xml attribute dropped (unknown framework ref)")


def copy_res(aar, dest, macros):
    with zipfile.ZipFile(aar) as z:
        for n, folder in res_entries(z):
            data = z.read(n)
            if n.endswith(".xml"):
                doc = minidom.parseString(data)
                (fix_values if folder.startswith("values") else fix_xml)(doc, macros)
                data = doc.toxml(encoding="utf-8")
            target = os.path.join(dest, folder, os.path.basename(n))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(data)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        return re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()


def reads_own_r(aar, pkg):
    needle = (pkg.replace(".", "/") + "/R$").encode()
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" not in z.namelist():
            return False
        with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as cj:
            return any(needle in cj.read(n) for n in cj.namelist() if n.endswith(".class"))


def has_res(aar):
    with zipfile.ZipFile(aar) as z:
        return any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())


def write_library_r_classes(app_pkg, lib_pkgs):
    app_r = os.path.join(gen_dir, *app_pkg.split("."), "R.java")
    src = open(app_r).read()
    types = re.findall(r"public static final class (\w+) \{", src)
    with open(app_r, "w") as f:                 # nested classes must not be final to be extended
        f.write(src.replace("public static final class ", "public static class "))
    for pkg in lib_pkgs:
        d = os.path.join(gen_dir, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write("/* Written by tools/android_res.py: this library's R is the app's R. */\n"
                    "package %s;\n\npublic final class R {\n  private R() {}\n" % pkg)
            for t in types:
                f.write("  public static final class %s extends %s.R.%s { private %s() {} }\n"
                        % (t, app_pkg, t, t))
            f.write("}\n")


def aars_in(d):
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def main():
    main_aars, all_aars = aars_in(aar_main_dir), aars_in(aar_all_dir)
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in all_aars if os.path.basename(a) not in main_names]
    for aar in main_aars:
        install_classes(aar, classes_dir)
    for aar in test_aars:
        install_classes(aar, test_classes_dir)
    log("class path: %d AARs -> target/classes, %d test-only AARs -> target/test-classes"
        % (len(main_aars), len(test_aars)))

    inputs = main_aars + [app_manifest, os.path.abspath(__file__)]
    for d in (app_res, app_assets):
        for r, _, fs in os.walk(d):
            inputs += [os.path.join(r, f) for f in fs]
    app_pkg = re.search(r'package="([^"]+)"', open(app_manifest).read()).group(1)
    if os.path.exists(apk_out) and os.path.getmtime(apk_out) >= max(map(os.path.getmtime, inputs)) \
            and os.path.exists(os.path.join(gen_dir, *app_pkg.split("."), "R.java")):
        log("resources up to date")
        return

    shutil.rmtree(aar_res_root, ignore_errors=True)
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    os.makedirs(symbols_dir, exist_ok=True)
    res_aars = [a for a in main_aars if has_res(a)]
    stub_apk, stubbed = build_framework_stub(missing_framework_refs(res_aars))
    FW.update(stubbed)
    if stubbed:
        log("framework stub (API>29, ids from android-all): " + ", ".join("%s/%s" % r for r in sorted(stubbed)))
    macros = collect_macros(res_aars)
    stats.clear()
    overlay_dirs = []
    # overlays: the first -S wins; material before the libraries it overrides (appcompat ...)
    for aar in sorted(res_aars, key=lambda a: (0 if "/material-" in a else 1, a)):
        dest = os.path.join(aar_res_root, os.path.basename(aar)[:-4], "res")
        copy_res(aar, dest, macros)
        overlay_dirs.append(dest)
    lib_pkgs = []
    for aar in main_aars:
        pkg = aar_package(aar)
        if pkg != app_pkg and pkg not in lib_pkgs and reads_own_r(aar, pkg):
            lib_pkgs.append(pkg)
    log("AAR res rewritten for aapt 1: " + ", ".join("%s: %d" % kv for kv in sorted(stats.items())))

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "--min-sdk-version", MIN_SDK, "-M", app_manifest, "-I", FRAMEWORK_APK]
    if stub_apk:
        cmd += ["-I", stub_apk]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in overlay_dirs:
        cmd += ["-S", d]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    if lib_pkgs and R_MODE == "extra-packages":
        cmd += ["--extra-packages", ":".join(lib_pkgs)]
    cmd += ["-J", gen_dir, "--output-text-symbols", symbols_dir, "-F", apk_out]
    with open(os.path.join(builddir, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    log("aapt package: %d library res dirs, %d library R packages (%s)" % (len(overlay_dirs), len(lib_pkgs), R_MODE))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        if os.path.exists(apk_out):
            os.remove(apk_out)
        sys.exit("aapt failed (rc=%d); command in target/aapt-command.txt" % r.returncode)
    if R_MODE != "extra-packages":
        write_library_r_classes(app_pkg, lib_pkgs)


if __name__ == "__main__":
    main()
