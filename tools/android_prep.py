#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here, run by the pom in generate-sources:
1. unpacks the AAR dependencies listed in target/aar-list.txt and puts their classes on the
   compile and test classpaths (target/classes);
2. runs Debian's aapt over src/main/res and every AAR's res: R classes for the app package, for
   com.ralsania.common and for each AAR that has resources, and the resource package that
   Robolectric reads (target/resources.ap_, named in com/android/tools/test_config.properties).
Arguments: the project's folder and its build folder (target)."""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, "target")
APP_PACKAGE = "com.ralsania.slideshow.best"
OWN_PACKAGES = ["com.ralsania.common"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    """Returns [(res dir or None, package)] for each AAR, its classes extracted into target/classes."""
    listing = open(os.path.join(target, "aar-list.txt")).read().strip()
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    found = []
    for aar in filter(None, listing.split(os.pathsep)):
        out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in filter(os.path.exists, jars):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds an AAR's top-level functions (viewModelScope...) through its .kotlin_module
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            fix_values(os.path.join(out, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        has_res = os.path.isdir(res) and any(os.listdir(res))
        r_txt = os.path.join(out, "R.txt")
        has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        found.append((res if has_res else None, package if (has_res or has_r) else None))
    return found


def fix_values(res):
    """aapt v1 reads <id name="x"/> in values files as an item it doesn't know: write it as an item."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)


def run_aapt(aars):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    for res, _ in aars:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    packages = OWN_PACKAGES + sorted({p for _, p in aars if p and p != APP_PACKAGE})
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


if __name__ == "__main__":
    run_aapt(unpack_aars())
