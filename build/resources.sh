#!/usr/bin/env bash
# Unpacks the AARs onto the class path and makes R and the resources apk with Debian's aapt.
#   build/resources.sh BUILD_DIR
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$B/classes" "$B/test-classes" "$B/aar" "$B/generated-sources/r"

# 1. each AAR: unpack it, put its classes.jar and libs/*.jar into the class path, and rewrite its res for aapt v1
extra=()
resdirs=()
for aar in "$B"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$B/aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$B/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
      # folders qualified -v30 and up hold what aapt v1 can't read
      find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      macros="$dir/macros.txt"
      find "$dir/res" -path '*/values*/*.xml' -exec perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' {} + > "$macros"
      find "$dir/res" -path '*/values*/*.xml' -exec perl -0777 -pi -e '
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<id name="([^"]+)">\s*<\/id>/<item type="id" name="$1"\/>/g;
        s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
        s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
        s/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
        s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
        s/<attr name="android:lStar"\s*\/>/<attr name="lStarNotInFramework" format="float"\/>/g;
      ' {} +
      if [ -s "$macros" ]; then
        find "$dir/res" -name '*.xml' -exec perl -pi -e '
          BEGIN { open(M, "<", "'"$macros"'"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
          s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
        ' {} +
      fi
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    resdirs+=(-S "$dir/res")
    extra+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  elif [ -s "$dir/R.txt" ]; then
    extra+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done

# 2. test-only AARs (Robolectric's androidx.test ones) go onto the test class path
for aar in "$B"/aars-test/*.aar; do
  [ -f "$B/aars/$(basename "$aar")" ] && continue
  dir="$B/aar-test/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$B/test-classes" -x 'META-INF/MANIFEST.MF'
    touch "$dir/.unpacked"
  fi
done

# 3. R and the resources apk
mkdir -p "$B/assets"
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
packages=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${resdirs[@]}" \
  -A "$B/assets" -I "$FRAMEWORK" --extra-packages "$packages" \
  -J "$B/generated-sources/r" -F "$B/resources.ap_"
# the framework aapt knows has no android:lStar; androidx.core reads it under this name
find "$B/generated-sources/r" -name R.java -exec perl -pi -e 's/ColorStateListItem_lStarNotInFramework\b/ColorStateListItem_android_lStar/g' {} +

# 4. where Robolectric finds them
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=com.app.smartswitchmobile.transfermydata
PROPS
