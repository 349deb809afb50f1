#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Usage: android_build.py PROJECT_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
1. Unpacks each library AAR (target/aar/files, copied there by maven-dependency-plugin): classes.jar and
   libs/*.jar into target/classes, so they are on the compile and test class paths; res/, R.txt and the
   manifest's package into target/aar/unpacked.
2. Rewrites copies of the libraries' resources that Debian's aapt (API 29 framework-res) can't read.
3. Links the app's resources with them (aapt), writing R.java for the app and every library package
   into target/generated-sources/r and the resource package target/res.ap_ that Robolectric loads.
4. Puts back the styleable entries of framework attributes that step 2 dropped (android:lStar).
5. Lays out target/compile-src: src/main/java less the files listed in compile-exclude.txt.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

project, framework_res, android_all = sys.argv[1:4]
target = os.path.join(project, 'target')
aar_dir = os.path.join(target, 'aar')
unpacked = os.path.join(aar_dir, 'unpacked')
classes = os.path.join(target, 'classes')
gen_r = os.path.join(target, 'generated-sources', 'r')
res_apk = os.path.join(target, 'res.ap_')
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(project, 'src', 'main', 'res')


def newest(paths):
    return max((os.path.getmtime(p) for p in paths), default=0)


def all_files(root):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs] if os.path.isdir(root) else []


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(aar_dir, 'files', '*.aar')))
    stamp = os.path.join(aar_dir, 'unpacked.stamp')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(aars):
        return
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as jz:
                        for e in jz.namelist():
                            if not e.endswith('/') and e != 'META-INF/MANIFEST.MF':
                                jz.extract(e, classes)
                elif entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(entry, out)
    open(stamp, 'w').close()


def sanitize(dirs, out):
    """Copies each res dir to out/<n> and rewrites what aapt v1 against API 29 rejects."""
    shutil.rmtree(out, ignore_errors=True)
    for i, d in enumerate(dirs):
        shutil.copytree(d, os.path.join(out, str(i)))
    for d in glob.glob(out + '/*/*'):
        if re.search(r'-v(3\d|[4-9]\d)\b', os.path.basename(d)):
            shutil.rmtree(d)
    macros = {}
    for f in glob.glob(out + '/*/values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]*)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()

    def dedupe(m):
        seen, kept = set(), []
        for line in m.group(0).split('\n'):
            k = re.search(r'<attr name="([^"]+)"', line)
            if k and '/>' in line:
                if k.group(1) in seen:
                    continue
                seen.add(k.group(1))
            kept.append(line)
        return '\n'.join(kept)

    for f in glob.glob(out + '/*/*/*.xml'):
        s = o = open(f, encoding='utf-8').read()
        for _ in range(3):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if '/layout' in f:
            s = s.replace('"@id/', '"@+id/')
        if '/values' in f:
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'\s*<macro name="[^"]*">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def fix_r():
    """Puts the styleable entries of framework attributes newer than API 29 back into every R.java (the id
    comes from android.R$attr of android-all; the array stays sorted, later indexes shift) and drops aapt's
    javadoc, which makes the R files ten times larger."""
    fw = {m.group(1): int(m.group(2)) for m in re.finditer(
        r'public static final int (\w+) = (-?\d+);',
        subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                       capture_output=True, text=True).stdout)}
    styleables, fields = set(), set()
    for rt in glob.glob(unpacked + '/*/R.txt'):
        for line in open(rt):
            p = line.split()
            if len(p) >= 3 and p[1] == 'styleable':
                (styleables.add(p[2]) if p[0] == 'int[]' else fields.add(p[2]))
    wanted = {}
    for f in fields:
        for m in re.finditer('_android_', f):
            s, a = f[:m.start()], f[m.end():]
            if s in styleables and a in fw:
                wanted.setdefault(s, set()).add((f, fw[a]))
    for path in glob.glob(gen_r + '/**/R.java', recursive=True):
        src = orig = open(path, encoding='utf-8').read()
        have = set(re.findall(r'public static final int (\w+) = ', src))
        for s, adds in wanted.items():
            adds = [(f, rid) for f, rid in adds if f not in have]
            m = re.search(r'public static final int\[\] ' + s + r' = \{([^}]*)\};', src)
            if not adds or not m:
                continue
            names = {x for x in fields if x.startswith(s + '_')}
            for f, rid in sorted(adds):
                vals = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
                pos = sum(1 for v in vals if v < rid)
                vals.insert(pos, rid)
                body = '\n            ' + ', '.join('0x%08x' % v for v in vals) + '\n        '
                src = src[:m.start(1)] + body + src[m.end(1):]

                def shift(mm):
                    n, i = mm.group(1), int(mm.group(2))
                    return mm.group(0) if n not in names or i < pos else f'public static final int {n} = {i + 1};'
                src = re.sub(r'public static final int (' + s + r'_\w+) = (\d+);', shift, src)
                src = src.replace(f'public static final int[] {s} = {{',
                                  f'public static final int {f} = {pos};\n        public static final int[] {s} = {{', 1)
                m = re.search(r'public static final int\[\] ' + s + r' = \{([^}]*)\};', src)
        src = re.sub(r'[ \t]*/\*.*?\*/[ \t]*\n', '', src, flags=re.S)
        if src != orig:
            open(path, 'w', encoding='utf-8').write(src)


def link_resources():
    lib_res = sorted(d for d in glob.glob(unpacked + '/*/res') if os.listdir(d))
    inputs = [manifest] + all_files(app_res) + [os.path.join(aar_dir, 'unpacked.stamp')]
    if os.path.exists(res_apk) and os.path.getmtime(res_apk) >= newest(inputs):
        return
    packages = []
    for m in glob.glob(unpacked + '/*/AndroidManifest.xml'):
        p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if p and p.group(1) not in packages:
            packages.append(p.group(1))
    sres = os.path.join(aar_dir, 'sres')
    sanitize(lib_res, sres)
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for i in range(len(lib_res)):
        cmd += ['-S', os.path.join(sres, str(i))]
    cmd += ['-I', framework_res, '-J', gen_r, '-F', res_apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    fix_r()


def compile_set():
    src = os.path.join(project, 'src', 'main', 'java')
    out = os.path.join(target, 'compile-src')
    excluded = set()
    listing = os.path.join(project, 'compile-exclude.txt')
    for line in open(listing, encoding='utf-8') if os.path.exists(listing) else []:
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for path in all_files(src):
        rel = os.path.relpath(path, src)
        if rel in excluded:
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(path, dest)


unpack_aars()
link_resources()
compile_set()
