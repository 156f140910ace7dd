#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): unpacks the library AARs copied to target/aars, puts their
classes on the class path (target/classes, test-only ones in target/test-classes) and runs Debian's aapt over
the app's and the libraries' resources, giving R and target/resources.ap_ for Robolectric."""
import glob, os, re, subprocess, sys, zipfile

framework = sys.argv[1]
target = 'target'
classes, test_classes = f'{target}/classes', f'{target}/test-classes'
res_dirs, packages = [], []
for aar in sorted(glob.glob(f'{target}/aars/*.aar')):
    name = os.path.basename(aar)[:-4]
    out = f'{target}/aar/{name}'
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    dest = test_classes if name.startswith('androidx.test.') else classes
    for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/')])
    manifest = open(f'{out}/AndroidManifest.xml', encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if os.path.isdir(f'{out}/res') and dest == classes:
        res_dirs.append(f'{out}/res')
        packages.append(package)

# aapt v1 reads neither <id name=".."/> nor formats on android: attributes inside declare-styleable, and
# wants every @id/x declared before a layout refers to it.
ids = set()
for res in res_dirs:
    for path in glob.glob(f'{res}/**/*.xml', recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', new))
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
for res in res_dirs:
    os.makedirs(f'{res}/values', exist_ok=True)
    with open(f'{res}/values/aapt_ids.xml', 'w') as f:
        f.write('<resources>' + ''.join(f'<item type="id" name="{i}"/>' for i in sorted(ids)) + '</resources>')

gen = f'{target}/generated-sources/aapt'
os.makedirs(gen, exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for res in res_dirs:
    cmd += ['-S', res]
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['-I', framework, '--auto-add-overlay', '--extra-packages', ':'.join(packages), '-J', gen,
        '-F', f'{target}/resources.ap_']
subprocess.run(cmd, check=True)

os.makedirs(f'{test_classes}/com/android/tools', exist_ok=True)
with open(f'{test_classes}/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.abspath(target + "/resources.ap_")}\n'
            'android_custom_package=com.ps.image.rnine\n')
