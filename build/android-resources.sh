#!/usr/bin/env bash
# Build step run by maven-antrun-plugin: unpacks the AARs that maven-dependency-plugin copied into
# target/aar (their classes.jar and libs/*.jar into target/classes, Robolectric's own two into
# target/test-classes), then compiles the app's res and every AAR's res with Debian's aapt into the
# R classes (target/generated-sources/r) and the resources file Robolectric reads (target/exhibition.ap_).
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt v1 does not read <id name="x"/>; the same id as an item it does.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*values*' -name '*.xml' \
                -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
        fi
    fi
    case $name in
        monitor-*|espresso-idling-resource-*) dest=$target/test-classes ;;
        *) dest=$target/classes ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # unzip exits 11 for a jar that holds only META-INF
        unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -J "$target/generated-sources/r" \
    -F "$target/exhibition.ap_" \
    --extra-packages "$extra"
