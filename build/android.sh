#!/usr/bin/env bash
# Android steps Maven has no plugin for here. Unpacks the AARs that copy-dependencies put in
# target/aar (classes.jar and libs/*.jar of main ones into target/classes, of test ones into
# target/test-classes), makes R with Debian's aapt from src/main/res and the AARs' resources, and
# writes the test_config.properties through which Robolectric finds those resources.
# Argument: the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
framework=$1
t=$top/target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=()
for kind in main test; do
    dest=$t/classes
    [ "$kind" = test ] && dest=$t/test-classes
    for aar in "$t/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        x=$t/aar/x/$(basename "$aar" .aar)
        mkdir -p "$x"
        (cd "$x" && jar xf "$aar")
        for j in "$x/classes.jar" "$x"/libs/*.jar; do
            [ -e "$j" ] && (cd "$dest" && jar xf "$j")
        done
        if [ "$kind" = main ] && [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
            res+=(-S "$x/res")
        fi
    done
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.compat \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=in.cynono
EOF
