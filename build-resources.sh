#!/usr/bin/env bash
# Unpacks the aars that maven-dependency-plugin copied into target/aars (and target/test-aars),
# puts their classes into target/classes (a test-only aar's into target/test-classes), and runs
# aapt over the app's resources and theirs: it writes the R classes into target/generated-sources/r
# and the resource apk that Robolectric loads, target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=(-S src/main/res)
packages=
for aar in target/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    classes=target/classes
    [ -f "target/aars/$name.aar" ] || classes=target/test-classes
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$classes" && jar xf "$OLDPWD/$jar"); fi
    done
    [ "$classes" = target/classes ] || continue
    if [ -d "$dir/res" ]; then
        # aapt 1 reads no aapt2-style <id name="x"/>.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    --auto-add-overlay "${res[@]}" -A src/main/assets -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "${packages#:}"
