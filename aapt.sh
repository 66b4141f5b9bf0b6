#!/usr/bin/env bash
# Unpacks an app module's AARs (their classes into target/classes), makes its R and resource
# package with aapt, and points Robolectric at them.
# Usage: aapt.sh <app module dir> <shared res dir> <framework-res.apk>
set -euo pipefail
app=$1 t=$1/target
res=() pkgs=()
[ -d "$app/src/main/res" ] && res+=(-S "$app/src/main/res")
res+=(-S "$2")
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" "${res[@]}" -I "$3" \
    -J "$t/generated-sources/r" -F "$t/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/app.ap_" \
    "$app/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
