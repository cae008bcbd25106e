#!/usr/bin/env bash
# Android resource step of the Maven build (bound to generate-sources):
#  1. unpacks each library AAR's classes.jar and libs/*.jar onto the class path
#     (target/classes for the app's libraries, target/test-classes for the test ones);
#  2. copies each AAR's res/ and rewrites what Debian's aapt 1 can't read from aapt2-built AARs;
#  3. runs aapt over src/main/res, the manifest and the library resources, writing R for the app
#     and every library package, and the resource package that Robolectric loads;
#  4. tells Robolectric where that package is (com/android/tools/test_config.properties).
#  Before aapt, scripts/Ephemeris.java computes the ephemeris assets (txt/_NNN.txt) with jsofa.
# Arguments: project dir, build dir, framework-res.apk, jsofa jar.
set -euo pipefail
base=$1; build=$2; framework=$3; jsofa=$4
aars=$build/aar-files; work=$build/aar-unpacked; libres=$build/aar-res
gen=$build/generated-sources/aapt
stamp=$build/.aar-stamp
mkdir -p "$build/classes" "$build/test-classes" "$gen"

if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf "$work" "$libres"; mkdir -p "$work" "$libres"
  for kind in main test; do
    dest=$build/classes; [ $kind = test ] && dest=$build/test-classes
    for aar in "$aars/$kind"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      dir=$work/$kind/$name
      mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; }
      done
      if [ $kind = main ] && [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then echo "$pkg" >> "$work/packages"; fi
        if [ -d "$dir/res" ]; then
          cp -r "$dir/res" "$libres/$name"
        fi
      fi
    done
  done
  # aapt 1 can't read resources qualified for API 30 and above (lStar, system colours).
  find "$libres" -maxdepth 2 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$libres" -maxdepth 2 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
  for dir in "$libres"/*; do
    # <macro> (material >= 1.9): inline each macro's value, then drop the macro elements.
    if grep -rqs '<macro ' "$dir"; then
      perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' \
        $(grep -rls '<macro ' "$dir") > "$work/macros.tsv"
      files=$(grep -rl '@macro/' "$dir" || true)
      while IFS=$'\t' read -r m v; do
        [ -n "$files" ] && perl -pi -e "s#\@macro/\Q$m\E\"#$v\"#g; s#>\@macro/\Q$m\E<#>$v<#g" $files
      done < "$work/macros.tsv"
      perl -0pi -e 's#\s*<macro name="[^"]+">[^<]*</macro>##g' $(grep -rls '<macro ' "$dir")
    fi
    find "$dir" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
      s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
      s#<attr format="[^"]*" (name="android:[^"]+")#<attr $1#g;
      s#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;
      s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
      s#\s+android:lStar="[^"]*"##g;'
    find "$dir" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
      s#"\@id/#"\@+id/#g; s#\s+android:lStar="[^"]*"##g;'
  done
  touch "$stamp"
fi

# Assets: the committed ones and the computed ephemeris, in one folder for aapt's -A.
eph=$build/generated-assets
if [ ! -f "$eph/txt/_200.txt" ] || [ "$base/scripts/Ephemeris.java" -nt "$eph/txt/_200.txt" ]; then
  rm -rf "$eph"; java -cp "$jsofa" "$base/scripts/Ephemeris.java" "$eph" 1900 2100
fi
rm -rf "$build/assets"; mkdir -p "$build/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$build/assets/"
cp -r "$eph/." "$build/assets/"

# The app's resources first: aapt keeps the first definition it meets.
args=(-S "$base/src/main/res")
for dir in "$libres"/*; do [ -d "$dir" ] && args+=(-S "$dir"); done
pkgs=$(sort -u "$work/packages" | grep -vx 'com.priberia.calendarweather' | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -A "$build/assets" \
  -I "$framework" -J "$gen" --extra-packages "$pkgs" -F "$build/resources.ap_"

mkdir -p "$build/test-classes/com/android/tools"
echo "android_resource_apk=$build/resources.ap_" > "$build/test-classes/com/android/tools/test_config.properties"
