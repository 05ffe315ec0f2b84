# Writes the binary data files of the content-server stand-in: a small solid PNG, a stand-in video
# file and the remote strings archive (values/strings.xml, values-de/strings.xml).
import struct, zlib, zipfile, os
d = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")

def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)

w, h = 16, 9
raw = b"".join(b"\x00" + b"\x3c\x78\xb4" * w for _ in range(h))
png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b"")
open(os.path.join(d, "media/image.png"), "wb").write(png)
open(os.path.join(d, "media/video.mp4"), "wb").write(b"\x00\x00\x00\x18ftypmp42\x00\x00\x00\x00mp42isom")
strings = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <string name="Settings">%s</string>\n    <string name="MyBookmarks">%s</string>\n</resources>\n'
with zipfile.ZipFile(os.path.join(d, "storage/Android_Localise.zip"), "w", zipfile.ZIP_DEFLATED) as z:
    z.writestr("values/strings.xml", strings % ("Settings", "Saved stories"))
    z.writestr("values-de/strings.xml", strings % ("Einstellungen", "Gemerkte Artikel"))
