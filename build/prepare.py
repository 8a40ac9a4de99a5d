#!/usr/bin/env python3
"""Build step before compiling (run by Maven at generate-sources, from the project's root).

1. Unpacks the AARs that Maven copied to target/aar: their classes into target/classes (test-only
   AARs into target/test-classes), their res/ into target/lib-res (rewritten where Debian's aapt 10
   can't read newer syntax).
2. Compiles the app's and the libraries' resources with aapt into target/resources.ap_ and makes the
   app's R class; writes each library's R class from its R.txt with the app's ids.
3. Lays the sources to compile in target/src: src/main/java and stubs/java, less R.java (aapt makes
   it) and the files named in build/excluded.txt.
4. Writes Robolectric's test_config.properties, and installs the stub server's npm packages.
"""
import os, re, shutil, zipfile

T = 'target'
TEST_AARS = ('monitor-',)
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Framework resources newer than aapt's API 29 that the libraries use, at their ids in android-all's
# android.R classes; aapt reads them from a second framework apk.
NEWER_FRAMEWORK = {('attr', 'lStar', 'float'): 0x01010647}


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(f'{T}/aar')):
        out = f'{T}/test-classes' if name.startswith(TEST_AARS) else f'{T}/classes'
        with zipfile.ZipFile(f'{T}/aar/{name}') as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with aar.open(entry) as jar, zipfile.ZipFile(jar) as z:
                        for f in z.namelist():
                            if not f.endswith('/') and (not f.startswith('META-INF/') or f.endswith('.kotlin_module')):
                                z.extract(f, out)
            files = aar.namelist()
            if out == f'{T}/classes' and 'R.txt' in files and any(f.startswith('res/') for f in files):
                base = f'{T}/lib-res/{name[:-4]}'
                for f in files:
                    if f.startswith('res/') and not f.endswith('/') and not re.match(r'res/[a-z]+-.*v3[0-9]\b', f):
                        aar.extract(f, base)
                aar.extract('R.txt', base)
                package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
                libs.append((base, package))
    for base, _ in libs:
        rewrite(f'{base}/res')
    return libs


def dedupe(styleable):
    seen = set()

    def once(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr [^>]*?(/>|>.*?</attr>)', once, styleable.group(0), flags=re.S)


def rewrite(res):
    """Turns the newer syntax that aapt 10 rejects into the older one, or drops it."""
    macros = {}
    for folder, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and '/values' in folder:
                text = open(os.path.join(folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder, _, files in os.walk(res):
        for f in files:
            path = os.path.join(folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
            for _ in range(3):
                new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            if '/layout' in folder:
                new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'<attr (format="[^"]*" )?name="android:(\w+)"( format="[^"]*")?\s*/>', r'<attr name="android:\2"/>', new)
            new = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%</dimen>', r'\g<1>0dp</dimen>', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def newer_framework():
    os.makedirs(f'{T}/framework/res/values', exist_ok=True)
    with open(f'{T}/framework/AndroidManifest.xml', 'w') as out:
        out.write('<manifest package="android"/>')
    with open(f'{T}/framework/res/values/public.xml', 'w') as out:
        out.write('<resources>' + ''.join(f'<{t} name="{n}" format="{f}"/><public type="{t}" name="{n}" id="{i:#x}"/>'
                                          for (t, n, f), i in NEWER_FRAMEWORK.items()) + '</resources>')
    if os.spawnvp(os.P_WAIT, 'aapt', ['aapt', 'package', '-f', '-x', '-M', f'{T}/framework/AndroidManifest.xml',
                                      '-S', f'{T}/framework/res', '-F', f'{T}/framework.apk']) != 0:
        raise SystemExit('aapt failed')


def aapt(libs):
    os.makedirs(f'{T}/gen-r', exist_ok=True)
    newer_framework()
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for base, _ in libs:
        args += ['-S', f'{base}/res']
    args += ['-I', FRAMEWORK, '-I', f'{T}/framework.apk', '-J', f'{T}/gen-r', '--output-text-symbols', f'{T}/gen-r', '-F', f'{T}/resources.ap_']
    if os.spawnvp(os.P_WAIT, 'aapt', args) != 0:
        raise SystemExit('aapt failed')
    ids = {}
    for line in open(f'{T}/gen-r/R.txt'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    for base, package in libs:
        classes = {}
        for line in open(f'{base}/R.txt'):
            kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
            if (typ, name) in ids:
                k, value = ids[(typ, name)]
                classes.setdefault(typ, []).append(f'    public static {k} {name} = {value};')
        folder = f'{T}/src/' + package.replace('.', '/')
        os.makedirs(folder, exist_ok=True)
        with open(f'{folder}/R.java', 'w') as out:
            out.write(f'package {package};\npublic final class R {{\n')
            for typ, fields in classes.items():
                out.write(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }\n')
            out.write('}\n')


def sources():
    excluded = {l.strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')}
    shutil.rmtree(f'{T}/src', ignore_errors=True)
    for root in ('src/main/java', 'stubs/java'):
        for folder, _, files in os.walk(root):
            for f in files:
                path = os.path.join(folder, f)
                rel = os.path.relpath(path, root)
                if rel == 'com/webapp/homelady/R.java' or rel in excluded:
                    continue
                os.makedirs(os.path.dirname(f'{T}/src/{rel}'), exist_ok=True)
                shutil.copy(path, f'{T}/src/{rel}')


def main():
    if not os.path.isdir('stubs/server/node_modules'):
        if os.spawnvp(os.P_WAIT, 'npm', ['npm', 'ci', '--prefix', 'stubs/server', '--no-audit', '--no-fund']) != 0:
            raise SystemExit('npm ci failed')
    shutil.rmtree(f'{T}/lib-res', ignore_errors=True)
    sources()
    libs = unpack_aars()
    aapt(libs)
    shutil.copy(f'{T}/gen-r/com/webapp/homelady/R.java', f'{T}/src/com/webapp/homelady/R.java')
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as out:
        out.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                  f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n'
                  'android_custom_package=com.webapp.homelady\n')


main()
