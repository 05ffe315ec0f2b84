#!/usr/bin/env bash
# Prepares an Android module for a plain-Maven build (run by maven-antrun-plugin in generate-sources).
#  1. unzips every AAR listed (in Maven's resolution order) by maven-dependency-plugin:build-classpath
#  2. puts classes.jar + libs/*.jar of main-scope AARs into target/classes, of test-only AARs into target/test-classes
#  3. runs Debian's aapt over the app res + every AAR res: R.java for the app package, the extra app packages
#     and every AAR package (-J), and a resources apk (-F) for Robolectric
#  4. writes com/android/tools/test_config.properties into target/test-classes (Robolectric binary resources)
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE EXTRA_APP_PACKAGES(colon-separated, may be empty)
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXTRA_APP_PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$OUT/aar; GEN=$OUT/generated-sources/r; AND=$OUT/android
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res; ASSETS=$BASE/src/main/assets
mkdir -p "$AARS" "$GEN" "$AND" "$OUT/classes" "$OUT/test-classes/com/android/tools"

split() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t MAIN < <(split "$OUT/aar-main.classpath")
mapfile -t ALL  < <(split "$OUT/aar-test.classpath")
TESTONLY=(); for a in "${ALL[@]}"; do printf '%s\n' "${MAIN[@]}" | grep -qxF "$a" || TESTONLY+=("$a"); done

unpack() {  # $1 = aar file; echoes its unpacked dir
  local d="$AARS/$(basename "$1" .aar)"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    # AAR values are written for aapt2; rewrite the two aapt2-only forms that Debian's aapt (v1) rejects:
    #  <id name="x"/>  ->  <item type="id" name="x"/>      ("Found tag id where item is expected")
    #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>  ("Attribute "android:x" has already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      #  "@id/x" before the "@+id/x" that declares it (aapt2 allows) -> "@+id/x"  ("No resource found that matches the given name")
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  echo "$d"
}
add_classes() {  # $1 = unpacked aar dir, $2 = target class dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}

# classes: redo only when the AAR lists changed (or target/classes was cleaned)
STAMP="$AARS/.classes-$(cat "$OUT/aar-main.classpath" "$OUT/aar-test.classpath" | cksum | cut -d' ' -f1)"
if [ ! -f "$STAMP" ] || [ ! -f "$OUT/classes/.aar-classes" ] || [ ! -f "$OUT/test-classes/.aar-classes" ]; then
  for a in "${MAIN[@]}";     do add_classes "$(unpack "$a")" "$OUT/classes"; done
  for a in "${TESTONLY[@]}"; do add_classes "$(unpack "$a")" "$OUT/test-classes"; done
  touch "$STAMP" "$OUT/classes/.aar-classes" "$OUT/test-classes/.aar-classes"
fi

# resources: app res first (wins), then AAR res in Maven's order (a library before its dependencies)
SARGS=(-S "$RES"); PKGS=()
for a in "${MAIN[@]}"; do
  d=$(unpack "$a")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && SARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
done
[ -n "$EXTRA_APP_PKGS" ] && PKGS+=($(echo "$EXTRA_APP_PKGS" | tr ':' ' '))
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
AARGS=(); [ -d "$ASSETS" ] && AARGS=(-A "$ASSETS")

APK=$AND/resources.ap_
if [ ! -f "$APK" ] || [ -n "$(find "$RES" "$MANIFEST" "$OUT/aar-main.classpath" ${AARGS[1]:+"$ASSETS"} -newer "$APK" -print -quit)" ]; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" "${SARGS[@]}" "${AARGS[@]}" -I "$FRAMEWORK" \
    -J "$GEN" -F "$APK" --extra-packages "$EXTRA"
fi

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
