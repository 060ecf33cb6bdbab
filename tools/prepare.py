#!/usr/bin/env python3
"""Prepares what Maven can't do by itself for this Android app, before `mvn` runs.

1. Copies the AARs named in tools/aars.xml from the registry and unpacks each into target/aars/<group>.<artifact>/.
2. Patches the unpacked res/ for Debian's aapt 1 (three known incompatibilities) and merges every AAR's classes
   into target/aars/aar-classes.jar, which the pom names as one system-scoped dependency.
3. Links the app's res/ with the AARs' res/ in one aapt run: R classes into target/generated-sources/r, the
   resource apk into target/resources.ap_, and Robolectric's test_config.properties.
4. Copies the sources to compile into target/src: src/main/java and stubs/java, less the files in left-out.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS = os.path.join(T, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
RETRY_MARK = '# -- not compiling yet'
R_PACKAGES = ['valrovik.com.provider', 'com.prirezo.sharemodule', 'com.wangjie.androidbucket',
              'com.sackcentury.shinebuttonlib', 'com.cyrezo.floatingtestbutton']


def run(cmd, **kw):
    print('+', ' '.join(cmd[:6]), '...' if len(cmd) > 6 else '', flush=True)
    subprocess.run(cmd, check=True, **kw)


def aar_list():
    text = open(os.path.join(ROOT, 'tools', 'aars.xml')).read()
    return re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>', text)


def fetch_aars():
    files = os.path.join(T, 'aar-files')
    wanted = [(g, a, v, os.path.join(files, f'{g}.{a}-{v}.aar')) for g, a, v in aar_list()]
    if not all(os.path.exists(p) for *_, p in wanted):
        run(['mvn', '-q', '-B', '-f', os.path.join(ROOT, 'tools', 'aars.xml'), 'dependency:copy-dependencies',
             '-Dmdep.prependGroupId=true', '-DoutputDirectory=' + files])
    return wanted


def patch_res(res):
    for dirpath, _, names in os.walk(res):
        for n in names:
            if not n.endswith('.xml'):
                continue
            p = os.path.join(dirpath, n)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'<macro name=.*?</macro>', '', t, flags=re.S)
            if os.path.basename(dirpath).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def unpack_aars(wanted):
    os.makedirs(AARS, exist_ok=True)
    merged = os.path.join(AARS, 'aar-classes.jar')
    stamp = os.path.join(AARS, '.done')
    if os.path.exists(stamp) and open(stamp).read() == repr(wanted):
        return [f'{g}.{a}' for g, a, *_ in wanted]
    dirs = []
    seen = set()
    with zipfile.ZipFile(merged, 'w') as out:
        for g, a, v, path in wanted:
            d = os.path.join(AARS, f'{g}.{a}')
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, 'res')):
                patch_res(os.path.join(d, 'res'))
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as zj:
                    for info in zj.infolist():
                        meta = info.filename.startswith('META-INF/') and not info.filename.endswith('.kotlin_module')
                        if info.is_dir() or info.filename in seen or meta:
                            continue
                        seen.add(info.filename)
                        out.writestr(info, zj.read(info))
            dirs.append(f'{g}.{a}')
    open(stamp, 'w').write(repr(wanted))
    return dirs


def aapt(dirs):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'), '--custom-package', 'com.prirezo']
    res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    packages = list(R_PACKAGES)
    for d in dirs:
        r = os.path.join(AARS, d, 'res')
        if os.path.isdir(r) and os.listdir(r):
            cmd += ['-S', r]
        m = re.search(r'package="([^"]+)"', open(os.path.join(AARS, d, 'AndroidManifest.xml')).read())
        if m and os.path.getsize(os.path.join(AARS, d, 'R.txt') if os.path.exists(os.path.join(AARS, d, 'R.txt')) else os.devnull) > 0:
            packages.append(m.group(1))
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(packages))]
    run(cmd)
    cfg = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={T}/resources.ap_\n'
                f'android_merged_manifest={manifest}\n'
                'android_custom_package=com.prirezo\n')


def left_out():
    path = os.path.join(ROOT, 'left-out.txt')
    if not os.path.exists(path):
        return set()
    lines = open(path).read().split(RETRY_MARK)
    if os.environ.get('LEFTOUT_RETRY'):
        lines = lines[:1]
    return {l.strip() for part in lines for l in part.splitlines() if l.strip() and not l.startswith('#')}


def copy_sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    for base in ('src/main/java', 'stubs/java'):
        top = os.path.join(ROOT, base)
        for dirpath, _, names in os.walk(top):
            for n in names:
                if not n.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, n), ROOT)
                if rel in skip:
                    continue
                dst = os.path.join(out, os.path.relpath(os.path.join(dirpath, n), top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.exists(dst):
                    sys.exit(f'two sources for {dst}: list one in left-out.txt')
                shutil.copy2(os.path.join(dirpath, n), dst)


if __name__ == '__main__':
    steps = sys.argv[1:] or ['aars', 'res', 'src']
    dirs = unpack_aars(fetch_aars()) if ('aars' in steps or 'res' in steps) else []
    if 'res' in steps:
        aapt(dirs)
    if 'src' in steps:
        copy_sources()
