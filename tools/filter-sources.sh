#!/usr/bin/env bash
# Mirrors SRC (src/main/java) into OUT_DIR as a tree of symlinks, leaving out every file listed in LIST
# (one path a line, relative to SRC; blank lines and # comments ignored). Both kotlinc and javac compile OUT_DIR.
# Usage: filter-sources.sh SRC OUT_DIR LIST
set -euo pipefail
SRC=$(cd "$1" && pwd); OUT=$2; LIST=$3
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -rs "$SRC" "$OUT"
if [ -f "$LIST" ]; then
  { grep -vE '^[[:space:]]*(#|$)' "$LIST" || true; } | while IFS= read -r f; do
    f=${f%$'\r'}
    if [ -L "$OUT/$f" ]; then rm "$OUT/$f"; else echo "filter-sources: not found, ignored: $f" >&2; fi
  done
fi
