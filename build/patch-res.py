#!/usr/bin/env python3
"""Copies the resources of the unpacked AARs for Debian's aapt (v1, API 29 framework) and rewrites the
few newer constructs it rejects, on the copies only:
  <id name=".."/> tags become <item type="id" .../>; <macro>s are inlined where they are used;
  android:lStar (API 31) and the -v31+ folders are dropped; layouts declare an id at its first use
  (@+id); the duplicate android:translationX/Y/Z attrs of constraintlayout
  are declared once; percentage dimens are declared as fraction items.
Usage: patch-res.py AAR_DIR OUT_DIR
Takes every library whose R.txt is not empty, writes OUT_DIR/NAME for each that has resources, and
OUT_DIR/aapt-args.txt: the -S folders and the --extra-packages that get an R class with the app's ids."""
import os, re, shutil, sys

aar_dir, out_dir = sys.argv[1], sys.argv[2]
shutil.rmtree(out_dir, ignore_errors=True)
os.makedirs(out_dir)
names, packages = [], []
for name in sorted(os.listdir(aar_dir)):
    r_txt = os.path.join(aar_dir, name, 'R.txt')
    if not os.path.isfile(r_txt) or os.path.getsize(r_txt) == 0:
        continue
    with open(os.path.join(aar_dir, name, 'AndroidManifest.xml'), encoding='utf-8') as f:
        packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    if os.path.isdir(os.path.join(aar_dir, name, 'res')):
        names.append(name)
macro_def = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
for name in names:
    src = os.path.join(aar_dir, name, 'res')
    dst = os.path.join(out_dir, name)
    shutil.copytree(src, dst, ignore=lambda d, entries: [e for e in entries if re.search(r'-v3\d', e)])
    files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        with open(path, encoding='utf-8') as f:
            macros.update(macro_def.findall(f.read()))
    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name=', '<item type="id" name=', text)
        new = macro_def.sub('', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if '/layout' in path:
            new = new.replace('"@id/', '"@+id/')
        if name == 'constraintlayout':
            new = re.sub(r'\s*<attr format="dimension" name="android:translation[XYZ]"/>', '', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)

with open(os.path.join(out_dir, 'aapt-args.txt'), 'w') as f:
    f.write(' '.join('-S ' + os.path.join(out_dir, n) for n in names))
    f.write(' --extra-packages ' + ':'.join(packages) + '\n')
