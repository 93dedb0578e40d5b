#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied into target/aars/{main,test}: its classes.jar and
   libs/*.jar go into target/classes (test-only AARs into target/test-classes), its res/ into
   target/aar-res/<name>, rewritten to the syntax Debian's aapt v1 reads.
2. Links the app's resources with aapt against Debian's framework-res.apk. values/public.xml, generated
   from the checked-in R.java, pins every id that R.java names. aapt v1 insists that attr is type 0x01
   while R.java has anim 0x7f01 and attr 0x7f03, so the two are linked exchanged and exchanged back in the
   binary APK afterwards (resources.arsc and every compiled XML).
3. Writes one R class per AAR package with the symbols of its R.txt and the ids of the linked APK.
4. Writes com/android/tools/test_config.properties, which points Robolectric at the manifest and APK.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
R_JAVA = os.path.join(BASE, 'src/main/java/com/dratavex/doudou/R.java')

# arouter-api 1.5.2 was built against the support library; point its references at androidx.
JETIFY = [(b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/annotation/', b'androidx/annotation/')]


def jetify(data):
    """Rewrites the UTF-8 constants of a class file (the only place where class names are spelled)."""
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    return bytes(out + data[pos:])


def unzip_jar(jar_bytes, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.startswith('META-INF/services'):
                continue
            data = z.read(name)
            if name.endswith('.class') and b'android/support/' in data:
                data = jetify(data)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def fix_aar_xml(text, is_values):
    """aapt2-only syntax that aapt v1 rejects."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    if is_values:
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def unpack_aars():
    libs = []  # (name, package, R.txt text)
    for scope, dest in (('main', os.path.join(TARGET, 'classes')), ('test', os.path.join(TARGET, 'test-classes'))):
        folder = os.path.join(TARGET, 'aars', scope)
        if not os.path.isdir(folder):
            continue
        main_names = set(os.listdir(os.path.join(TARGET, 'aars', 'main'))) if scope == 'test' else set()
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith('.aar') or aar in main_names:
                continue
            name = aar[:-4]
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                for entry in z.namelist():
                    if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                        unzip_jar(z.read(entry), dest)
                if scope != 'main':
                    continue
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
                res_dir = os.path.join(TARGET, 'aar-res', name)
                shutil.rmtree(res_dir, ignore_errors=True)
                has_res = False
                for entry in z.namelist():
                    if not entry.startswith('res/') or entry.endswith('/'):
                        continue
                    has_res = True
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = fix_aar_xml(data.decode('utf-8'), entry.split('/')[1].startswith('values')).encode('utf-8')
                    path = os.path.join(res_dir, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(data)
                libs.append((name, package, rtxt, res_dir if has_res else None))
    return libs


TYPE_RES = {'attr': 1, 'anim': 3}  # linked exchanged: aapt v1 wants attr first
SWAP = {1: 3, 3: 1}


def read_r_java():
    """[(type, field, id)] of the checked-in R.java, styleables left out."""
    entries, current = [], None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            current = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-fA-F]+);', line)
        if m and current != 'styleable':
            entries.append((current, m.group(1), int(m.group(2), 16)))
    return entries


def style_names():
    names = set()
    for root, _, files in os.walk(APP_RES):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                names.update(re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), encoding='utf-8').read()))
    return {n.replace('.', '_'): n for n in names}


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP:
        return (value & 0xff00ffff) | (SWAP[(value >> 16) & 0xff] << 16)
    return value


def write_public_xml(folder):
    styles = style_names()
    public, ids = [], []
    for typ, field, value in read_r_java():
        name = styles.get(field, field) if typ == 'style' else field
        public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, swap_id(value)))
        if typ == 'id':
            ids.append('    <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(folder, 'values'), exist_ok=True)
    with open(os.path.join(folder, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n%s\n</resources>\n'
                % ('\n'.join(ids), '\n'.join(public)))


def swap_value(buf, pos):
    """Res_value at pos: size(2) res0(1) dataType(1) data(4)."""
    if buf[pos + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, pos + 4, swap_id(struct.unpack_from('<I', buf, pos + 4)[0]))


def swap_arsc(buf):
    _, header_size, _, _ = struct.unpack_from('<HHII', buf, 0)
    pos = header_size
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, hsize, size)
        pos += size


def swap_package(buf, start, hsize, size):
    type_strings = struct.unpack_from('<I', buf, start + 268)[0]
    pool = start + type_strings
    pool_hsize = struct.unpack_from('<H', buf, pool + 2)[0]
    first, third = struct.unpack_from('<I', buf, pool + pool_hsize)[0], struct.unpack_from('<I', buf, pool + pool_hsize + 8)[0]
    struct.pack_into('<I', buf, pool + pool_hsize, third)
    struct.pack_into('<I', buf, pool + pool_hsize + 8, first)
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in SWAP:
            buf[pos + 8] = SWAP[buf[pos + 8]]
        if ctype == 0x0201:
            swap_type_chunk(buf, pos, chsize)
        pos += csize


def swap_type_chunk(buf, pos, hsize):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = pos + entries_start + offset
        esize, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 1:
            struct.pack_into('<I', buf, entry + 8, swap_id(struct.unpack_from('<I', buf, entry + 8)[0]))
            n = struct.unpack_from('<I', buf, entry + 12)[0]
            for k in range(n):
                item = entry + esize + 12 * k
                struct.pack_into('<I', buf, item, swap_id(struct.unpack_from('<I', buf, item)[0]))
                swap_value(buf, item + 4)
        else:
            swap_value(buf, entry + esize)


def swap_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for k in range((size - hsize) // 4):
                struct.pack_into('<I', buf, pos + hsize + 4 * k, swap_id(struct.unpack_from('<I', buf, pos + hsize + 4 * k)[0]))
        elif ctype == 0x0102:
            ext = pos + hsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(attr_count):
                swap_value(buf, ext + attr_start + attr_size * k + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + hsize + 4)
        pos += size


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info.filename)
            if info.filename == 'resources.arsc':
                buf = bytearray(data)
                swap_arsc(buf)
                data = bytes(buf)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                buf = bytearray(data)
                swap_xml(buf)
                data = bytes(buf)
            dst.writestr(info, data, compress_type=zipfile.ZIP_STORED if info.filename == 'resources.arsc' else info.compress_type)
    os.replace(tmp, path)


def link(libs):
    out = os.path.join(TARGET, 'android')
    shutil.rmtree(out, ignore_errors=True)
    gen = os.path.join(out, 'public-res')
    write_public_xml(gen)
    os.makedirs(os.path.join(out, 'r'))
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-S', gen, '-S', APP_RES]
    for _, _, _, res in libs:
        if res:
            cmd += ['-S', os.path.join(res, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-F', apk, '-J', os.path.join(out, 'r'), '--output-text-symbols', out]
    result = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in (result.stdout + result.stderr).splitlines() if 'arning' not in l]
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + '\n'.join(errors))
    swap_apk(apk)
    symbols = {}
    for line in open(os.path.join(out, 'R.txt'), encoding='utf-8'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        if kind == 'int' and typ != 'styleable':
            value = '0x%08x' % swap_id(int(value, 16))
        elif kind == 'int[]':
            value = ', '.join('0x%08x' % swap_id(int(v, 16)) for v in re.findall(r'0x[0-9a-fA-F]+', value))
        symbols[(typ, name)] = (kind, value)
    return apk, symbols


def write_library_r(libs, symbols):
    root = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(root, ignore_errors=True)
    by_package = {}
    for _, package, rtxt, _ in libs:
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                by_package.setdefault(package, {}).setdefault(parts[1], set()).add(parts[2])
    for package, types in by_package.items():
        body = []
        for typ in sorted(types):
            body.append('    public static final class %s {' % typ)
            for name in sorted(types[typ]):
                kind, value = symbols[(typ, name)]
                if kind == 'int[]':
                    body.append('        public static final int[] %s = { %s };' % (name, value))
                else:
                    body.append('        public static final int %s = %s;' % (name, value))
            body.append('    }')
        folder = os.path.join(root, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, '\n'.join(body)))


def write_test_config(apk):
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dratavex.doudou\n'
                % (MANIFEST, apk))


if __name__ == '__main__':
    libraries = unpack_aars()
    resource_apk, table = link(libraries)
    write_library_r(libraries, table)
    write_test_config(resource_apk)
