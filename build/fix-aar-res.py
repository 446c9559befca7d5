#!/usr/bin/env python3
"""Makes the AARs' aapt2-era resources readable by Debian's aapt 1 (API 29 framework):
inlines <macro> values where @macro/NAME is used, lets layouts name ids before they are declared,
writes percent dimens as fractions, and drops resource folders for API 30 and up, whose framework names API 29 lacks."""
import glob, os, re, shutil, sys

root = sys.argv[1]
for d in glob.glob(root + '/*/res/*-v3[0-9]*'):
    shutil.rmtree(d)
files = glob.glob(root + '/*/res/**/*.xml', recursive=True)
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[name] = value.strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for _ in range(3):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if '/res/layout' in f:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
