"""Links the app's manifest and res with every AAR's res (Debian's aapt) into the resource apk that
Robolectric loads in its binary mode, and makes R for the app and for each library package.
The res folders are first copied into a form that aapt 1 (Android 10) reads: macros are written out
where they are used, folders for APIs past 29 (whose android: attributes aapt 1 lacks) are left
out, an attribute declared twice in one styleable is kept once, android: attributes
lose their format, ids used before they are declared are declared where used, and navigation graphs stand in xml/ and @navigation/ references point there (aapt 1 has no navigation type: R.navigation
is added to the app's R after linking).
Args: manifest, app res, unpacked AARs folder, output apk, R source folder, test classes folder,
android-all jar."""
import glob, os, re, shutil, subprocess, sys

def macros_of(dirs):
    found = {}
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding='utf-8').read(), re.S):
                        found[n] = v.strip()
    return found

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
KNOWN = set(re.findall(r'android:attr/(\w+)', subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))
LATER = {}  # styleable -> android attributes newer than aapt's framework, put back into R after linking

def drop_newer_attrs(text):
    def fix(m):
        name = m.group(1)
        def attr(a):
            if a.group(1) in KNOWN:
                return a.group(0)
            LATER.setdefault(name, set()).add(a.group(1))
            return ''
        return re.sub(r'\s*<attr name="android:(\w+)"\s*/>', attr, m.group(0))
    return re.sub(r'<declare-styleable name="(\w+)".*?</declare-styleable>', fix, text, flags=re.S)

def dedupe_styleables(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and line.strip().endswith('/>'):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', fix, text, flags=re.S)

def stage(src, dst, macros, app):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        v = re.search(r'-v(\d+)$', rel.split(os.sep)[0])
        if v and int(v.group(1)) > 29:
            continue
        if app and rel.split(os.sep)[0] == 'navigation':
            rel = rel.replace('navigation', 'xml', 1)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if '<macro' in text:
                text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if '<declare-styleable' in text:
                text = dedupe_styleables(text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = drop_newer_attrs(text)
            if not os.path.basename(root).startswith('values'):
                text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda a: a.group(0) if a.group(1) in KNOWN or a.group(1) == 'id' else '', text)
            if not os.path.basename(root).startswith('values'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if app:
                text = text.replace('"@navigation/', '"@xml/')
            if app and f == 'public.xml':
                text = text.replace('type="navigation"', 'type="xml"')
            open(d, 'w', encoding='utf-8').write(text)

manifest, app_res, aars, apk, gen, testout, android_all = sys.argv[1:8]
work = os.path.join(os.path.dirname(apk), 'res-staged')
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
libs, pkgs = [], []
for d in sorted(glob.glob(os.path.join(aars, '*', ''))):
    if os.path.isdir(d + 'res'):
        libs.append(d + 'res')
    man = d + 'AndroidManifest.xml'
    pkg = re.search(r'package="([^"]+)"', open(man).read()) if os.path.exists(man) else None
    if pkg and os.path.exists(d + 'R.txt') and os.path.getsize(d + 'R.txt') > 0:
        pkgs.append(pkg.group(1))
macros = macros_of([app_res] + libs)
dirs = [os.path.join(work, 'app')]
stage(app_res, dirs[0], macros, True)
for i, lib in enumerate(libs):
    dirs.append(os.path.join(work, '%03d' % i))
    stage(lib, dirs[-1], macros, False)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', manifest]
for d in dirs:
    cmd += ['-S', d]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk,
        '--extra-packages', ':'.join(p for p in pkgs if p != 'com.sytaria.hiyoko.family')]
if subprocess.run(cmd).returncode:
    sys.exit('aapt failed')
graphs = [f[:-4] for f in os.listdir(os.path.join(app_res, 'navigation'))] if os.path.isdir(os.path.join(app_res, 'navigation')) else []
r_java = os.path.join(gen, 'com', 'sytaria', 'hiyoko', 'family', 'R.java')
text = open(r_java).read()
xml = re.search(r'public static final class xml \{.*?\n    \}', text, re.S)
nav = ''.join(re.findall(r'\n\s*public static int (?:%s)=0x[0-9a-f]+;' % '|'.join(graphs), xml.group(0))) if xml else ''
text = text.replace('public final class R {', 'public final class R {\n    public static final class navigation {%s\n    }' % nav, 1)
open(r_java, 'w').write(text)

# styleables lose the android attributes aapt 1 lacks: put them back with the ids of the Android
# that Robolectric runs (android-all), keeping each array sorted and its indices right.
ids = {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', subprocess.run(
    ['javap', '-constants', '-cp', android_all, 'android.R$attr'], capture_output=True, text=True).stdout)}

def restore(text):
    out, pos = [], 0
    for m in re.finditer(r'public static (?:final )?int\[\] (\w+) = \{([^}]*)\};', text):
        name = m.group(1)
        extra = sorted(a for a in LATER.get(name, ()) if a in ids)
        if not extra:
            continue
        old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        new = sorted(old + [ids[a] for a in extra])
        end = text.find('public static', m.end())
        nxt = re.compile(r'public static (?:final )?int\[\] ').search(text, m.end())
        stop = nxt.start() if nxt else len(text)
        body = re.sub(r'(int %s_\w+ ?= ?)(\d+);' % name, lambda f: '%s%d;' % (f.group(1), new.index(old[int(f.group(2))])), text[m.end():stop])
        body += ''.join('    public static int %s_android_%s=%d;\n    ' % (name, a, new.index(ids[a])) for a in extra)
        out.append(text[pos:m.start(2)] + ', '.join('0x%08x' % i for i in new) + text[m.end(2):m.end()] + body)
        pos = stop
    return ''.join(out) + text[pos:]

for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        text = open(path).read()
        fixed = restore(text)
        if fixed != text:
            open(path, 'w').write(fixed)

os.makedirs(os.path.join(testout, 'com', 'android', 'tools'), exist_ok=True)
with open(os.path.join(testout, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sytaria.hiyoko.family\n'
            % (os.path.abspath(manifest), os.path.abspath(apk)))
