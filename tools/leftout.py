#!/usr/bin/env python3
"""Finds which files of the tree compile: compiles target/src (made by tools/prepare.py) with kotlinc and javac
directly, drops each file that has an error (renamed *.dropped there), and repeats until both compilers pass. Prints the files it dropped.

Usage: tools/leftout.py [--write]
With --write the part of left-out.txt below its '# -- not compiling yet' line becomes the list of dropped files.
To try every listed file again first: LEFTOUT_RETRY=1 tools/prepare.py src
"""
import os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(T, 'src')
RETRY_MARK = '# -- not compiling yet'
M2 = os.path.expanduser('~/.m2/repository')
# Generated Java: the R classes (tools/prepare.py) and Glide's API (kapt/compile, written by a Maven build's kapt step).
GEN = [os.path.join(T, 'generated-sources', d) for d in ('r', os.path.join('kapt', 'compile'))]


def jar(path):
    return os.path.join(M2, path)


LOMBOK = jar('org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar')
KOTLIN_LOMBOK = jar('org/jetbrains/kotlin/kotlin-lombok-compiler-plugin-embeddable/1.9.25/'
                    'kotlin-lombok-compiler-plugin-embeddable-1.9.25.jar')


def classpath():
    cp = open(os.path.join(T, 'classpath.txt')).read().strip()
    return cp


def kotlinc(files, out, cp):
    kcp = open(os.path.join(T, 'kotlinc-classpath.txt')).read().strip()
    argfile = os.path.join(out, 'kt-args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(['-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17',
                           '-Xnullability-annotations=@android.annotation:ignore', '-d', os.path.join(out, 'kt'),
                           '-cp', cp, '-Xjava-source-roots=' + ','.join([SRC] + [g for g in GEN if os.path.isdir(g)]),
                           '-Xplugin=' + KOTLIN_LOMBOK] + files))
    p = subprocess.run(['java', '-Xmx8g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile],
                       capture_output=True, text=True, cwd=ROOT)
    text = p.stdout + p.stderr
    bad = set(os.path.realpath(os.path.join(ROOT, m))
              for m in re.findall(r'^([^:\n]+\.(?:kt|java)):\d+:\d+: error:', text, re.M))
    for fqn in re.findall(r'^\s+class ([\w.$]+), unresolved supertypes', text, re.M):
        parts = fqn.split('.')
        for n in range(len(parts), 0, -1):
            for ext in ('.java', '.kt'):
                f = os.path.join(SRC, *parts[:n - 1], parts[n - 1] + ext)
                if os.path.exists(f):
                    bad.add(os.path.realpath(f))
    return p.returncode, bad, text


def javac(files, out, cp):
    argfile = os.path.join(out, 'java-args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files))
    p = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-proc:full',
                        '-processorpath', LOMBOK, '-d', os.path.join(out, 'java'),
                        '-cp', cp + ':' + os.path.join(out, 'kt'), '@' + argfile], capture_output=True, text=True,
                       cwd=out)  # a crashing javac leaves its javac.<time>.args in its working folder
    text = p.stdout + p.stderr
    bad = set(os.path.realpath(m) for m in re.findall(r'^(/[^:\n]+\.java):\d+: error:', text, re.M))
    return p.returncode, bad, text


def strip_code(text):
    """The code of a file without its comments and string literals."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', ' ', text, flags=re.S)


class Index:
    """Per file: package, top-level names, imports and code words; used to drop at once every file that names a
    class of a dropped file (it can't compile without it), instead of one compiler round per link."""

    def __init__(self, files):
        self.info = {}
        for f in files:
            code = strip_code(open(f, encoding='utf-8', errors='replace').read())
            m = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
            pkg = m.group(1) if m else ''
            names = set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object|enum|@interface|typealias)\s+(\w+)', code, re.M))
            if f.endswith('.java'):
                names.add(os.path.basename(f)[:-5])
            funcs = set(re.findall(r'^(?:[a-z]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', code, re.M))
            imports = set(m.group(1) for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)', code, re.M))
            words = set(re.findall(r'\b[A-Z]\w*', code))
            self.info[f] = (pkg, names, funcs, imports, words, code)

    def dependents(self, dropped, alive):
        classes = {}
        fqns = set()
        for f in dropped:
            pkg, names, funcs, *_ = self.info[f]
            classes.setdefault(pkg, set()).update(names)
            fqns.update(f'{pkg}.{n}' for n in names | funcs)
        out = set()
        for f in alive:
            pkg, _, _, imports, words, code = self.info[f]
            if words & classes.get(pkg, set()) or any(i in fqns or i.rsplit('.', 1)[0] in fqns for i in imports):
                out.add(f)
        return out


def to_repo_path(path):
    rel = os.path.relpath(path, SRC)
    for base in ('src/main/java', 'stubs/java'):
        if os.path.exists(os.path.join(ROOT, base, rel)):
            return os.path.join(base, rel)
    return rel


def main():
    write = '--write' in sys.argv
    cp = classpath()
    rfiles = [os.path.join(d, n) for g in GEN for d, _, ns in os.walk(g) for n in ns if n.endswith('.java')]
    all_files = [os.path.realpath(os.path.join(d, n)) for d, _, ns in os.walk(SRC) for n in ns
                 if n.endswith(('.java', '.kt'))]
    dropped = set()

    index = Index(all_files)

    def drop(bad):  # kotlinc reads target/src as a Java source root, so a dropped file leaves it
        bad = set(bad)
        while bad:
            dropped.update(bad)
            for f in bad:
                os.rename(f, f + '.dropped')
            bad = index.dependents(bad, [f for f in all_files if f not in dropped])

    out = tempfile.mkdtemp(prefix='leftout-')
    log = open(os.path.join(T, 'leftout.log'), 'w')
    for round_ in range(60):
        kts = [f for f in all_files if f.endswith('.kt') and f not in dropped]
        javas = [f for f in all_files if f.endswith('.java') and f not in dropped]
        shutil.rmtree(os.path.join(out, 'kt'), ignore_errors=True)
        shutil.rmtree(os.path.join(out, 'java'), ignore_errors=True)
        if kts:
            rc, bad, text = kotlinc(kts, out, cp)
            log.write(text)
            bad &= set(kts + javas)
            if rc != 0:
                if not bad:
                    sys.exit('kotlinc failed without a file error:\n' + text[-3000:])
                print(f'round {round_}: kotlinc drops {len(bad)}', flush=True)
                drop(bad)
                continue
        rc, bad, text = javac(javas + rfiles, out, cp)
        log.write(text)
        if rc == 0:
            break
        bad &= set(javas)
        if not bad:
            sys.exit('javac failed without a file error:\n' + text[-3000:])
        print(f'round {round_}: javac drops {len(bad)}', flush=True)
        drop(bad)
    shutil.rmtree(out, ignore_errors=True)
    paths = sorted(to_repo_path(f) for f in dropped)
    print(f'{len(all_files) - len(dropped)} of {len(all_files)} files compile; dropped {len(paths)}')
    if write:
        lo = os.path.join(ROOT, 'left-out.txt')
        parts = open(lo).read().split(RETRY_MARK) if os.path.exists(lo) else ['']
        tried = {to_repo_path(f) for f in all_files}
        untried = [l.strip() for l in ''.join(parts[1:]).splitlines()
                   if l.strip() and l.strip() not in tried and os.path.exists(os.path.join(ROOT, l.strip()))]
        with open(lo, 'w') as f:
            f.write(parts[0] + RETRY_MARK + '\n' + ''.join(p + '\n' for p in sorted(set(paths + untried))))
    else:
        for p in paths:
            print(p)


if __name__ == '__main__':
    main()
