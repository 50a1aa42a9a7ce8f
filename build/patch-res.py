#!/usr/bin/env python3
"""Copies the resources of the unpacked AARs for Debian's aapt (v1, API 29 framework) and rewrites the
few newer constructs it rejects, on the copies only:
  <id name=".."/> tags become <item type="id" .../>; <macro>s are inlined where they are used;
  android:lStar (API 31) and the -v31+ folders are dropped; layouts declare an id at its first use
  (@+id); the duplicate android:translationX/Y/Z attrs of constraintlayout
  are declared once; percentage dimens are declared as fraction items.
Usage: patch-res.py AAR_DIR OUT_DIR, or patch-res.py --lstar SRC_DIR after aapt: the R classes get
android:lStar back in the ColorStateListItem styleable (androidx.core reads it; the framework at run
time knows it).
Usage: patch-res.py AAR_DIR OUT_DIR
Takes every library whose R.txt is not empty, writes OUT_DIR/NAME for each that has resources, and
OUT_DIR/aapt-args.txt: the -S folders and the --extra-packages that get an R class with the app's ids."""
import os, re, shutil, sys

LSTAR = 0x01010647


def add_lstar(src_dir):
    array = re.compile(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)')
    for root, _, files in os.walk(src_dir):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        with open(path, encoding='utf-8') as f:
            text = f.read()
        m = array.search(text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for v in ids if v < LSTAR)
        new_ids = ids[:at] + [LSTAR] + ids[at:]
        text = text[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % v for v in new_ids) + '\n        ' + m.group(3) + text[m.end():]
        text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                      lambda c: c.group(1) + str(int(c.group(2)) + (1 if int(c.group(2)) >= at else 0)) + ';', text)
        text = text.replace('public static final int[] ColorStateListItem = {',
                            'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % at, 1)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


if sys.argv[1] == '--lstar':
    add_lstar(sys.argv[2])
    sys.exit(0)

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
