#!/usr/bin/env bash
# Prepares Android libraries and resources for a plain-Maven build.
#   usage: android-prep.sh BASEDIR APP_PACKAGE FRAMEWORK_RES_APK [MIN_SDK] [TARGET_SDK]
# Inputs (made by maven-dependency-plugin:copy-dependencies):
#   target/aar-files/main/*.aar   AARs of scope compile/runtime
#   target/aar-files/test/*.aar   AARs of scope test only
# Outputs:
#   target/aars/<g>.<a>-<v>/                  unpacked AARs (res/, R.txt, AndroidManifest.xml ...)
#   target/classes/                           classes.jar (+ libs/*.jar) of every main AAR
#   target/test-classes/                      classes.jar (+ libs/*.jar) of every test AAR
#   target/generated-sources/r/               R.java for the app package and every library package with resources
#   target/android/AndroidManifest.xml        manifest handed to aapt and Robolectric
#   target/android/resources.ap_              binary resource APK (resources.arsc + compiled XML)
#   target/android/assets/                    merged assets
#   target/test-classes/com/android/tools/test_config.properties   Robolectric's build-system config
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); PKG=$2; FRAMEWORK=$3; MIN_SDK=${4:-21}; TARGET_SDK=${5:-35}
T="$BASEDIR/target"
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-prep: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unzip_into() { # zip dir  (keeps META-INF/*.kotlin_module: kotlinc needs it to see top-level functions)
  mkdir -p "$2"; (cd "$2" && unzip -q -o "$1")
}

rm -rf "$T/aars" "$T/android" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/android/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# aapt 10 (aapt1) rejects some things that AARs built for aapt2 contain: tools/SanitizeRes.java
# rewrites them in the unpacked copies (<id>, re-declared framework attrs, <macro>, "@id/" forward refs).
SANITIZE_DIRS=()
RES_ARGS=(); EXTRA_PKGS=()
add_res() { # dir-of-unpacked-aar
  local d=$1 pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the old support library (material-dialogs 0.9.x runs on it) declares the attributes AndroidX declares
  # again in other formats: only its R classes are made, from the AndroidX resources of the same names
  if [[ $(basename "$d") == com.android.support.* || $(basename "$d") == android.arch.* ]]; then
    :
  elif [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    SANITIZE_DIRS+=("$d/res")
    RES_ARGS+=(-S "$d/res")
  fi
  # a library needs its own R class when its R.txt lists anything
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$PKG" ]; then EXTRA_PKGS+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/android/assets/"; fi
}

# main AARs, sorted so that dependents come before their dependencies as far as the
# file order allows (aapt: first -S wins, later ones are overlays)
shopt -s nullglob
for aar in "$T"/aar-files/main/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aars/$name"
  unzip_into "$aar" "$d"
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
  for j in "$d"/libs/*.jar; do (cd "$T/classes" && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'); done
  add_res "$d"
done
for aar in "$T"/aar-files/test/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aars/test-$name"
  unzip_into "$aar" "$d"
  [ -f "$d/classes.jar" ] && (cd "$T/test-classes" && unzip -q -o "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
  for j in "$d"/libs/*.jar; do (cd "$T/test-classes" && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'); done
done

[ ${#SANITIZE_DIRS[@]} -gt 0 ] && "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASEDIR/tools/SanitizeRes.java" "${SANITIZE_DIRS[@]}"

# framework attributes newer than the API-29 framework-res.apk (android:lStar, API 31) that library
# resources name: a tiny package "android" (aapt -x: package id 0x01) holding them at their real ids
SUP="$BASEDIR/tools/framework-supplement"
"$AAPT" package -f -x -M "$SUP/AndroidManifest.xml" -S "$SUP/res" -F "$T/android/framework-supplement.apk"

if [ ! -f "$BASEDIR/src/main/AndroidManifest.xml" ]; then
  echo "android-prep: no src/main/AndroidManifest.xml: library classes unpacked, aapt skipped (no R, no resource APK)" >&2
  exit 0
fi

# the app's manifest is the merged manifest (library manifests are not merged in)
cp "$BASEDIR/src/main/AndroidManifest.xml" "$T/android/AndroidManifest.xml"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$T/android/assets/"

APP_RES=()
[ -d "$BASEDIR/src/main/res" ] && APP_RES=(-S "$BASEDIR/src/main/res")
EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/android/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$T/android/framework-supplement.apk" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" \
  -A "$T/android/assets" \
  -J "$T/generated-sources/r" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -F "$T/android/resources.ap_"
set +x

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$PKG
PROPS
