#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aars that maven-dependency-plugin copied to
# target/aars, puts their classes.jar on the class path (target/aar-classes, copied into
# target/classes), and runs Debian's aapt over the app's, the aars' and stubs/' resources to make R
# and target/resources.ap_, then writes Robolectric's test_config.properties.
# Usage: android-resources.sh <project dir> [<output dir for R and the .ap_>]
set -euo pipefail
base=$1; t=$base/target; out=${2:-$t}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar-classes" "$out/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qqo "$jar" -d "$t/aar-classes" -x 'META-INF/*' 2>/dev/null || true; }
    done
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
[ -d "$base/stubs/res" ] && res+=(-S "$base/stubs/res")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.garrania.traceabilitytool$' | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" "${assets[@]}" -I "$framework" -J "$out/generated-sources/r" \
  --extra-packages "$extra" -F "$out/resources.ap_"
if [ "$out" = "$t" ]; then
  mkdir -p "$t/classes" "$t/test-classes/com/android/tools"
  cp -r "$t/aar-classes/." "$t/classes/"
  cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.garrania.traceabilitytool
PROPS
fi
