#!/usr/bin/env bash
# Build step (called by pom.xml at generate-sources): puts the AARs' classes on the class path,
# compiles the resources of the app and of its AARs with Debian's aapt, and writes R and the
# Robolectric test configuration.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack_classes() { # aar dir, destination classes dir
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' '*/module-info.class' -d "$dest"
  done
  rm -rf "$tmp"
}

reads_own_r() { # aar, package: do the AAR's classes refer to the package's R?
  local tmp r=1
  tmp=$(mktemp -d)
  unzip -q -o "$1" classes.jar -d "$tmp" 2>/dev/null && [ -f "$tmp/classes.jar" ] &&
    { unzip -p "$tmp/classes.jar" '*.class' 2>/dev/null || true; } | grep -ac "${2//.//}/R\\$" >/dev/null && r=0
  rm -rf "$tmp"
  return $r
}

mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res"
if [ ! -f "$T/aars.unpacked" ]; then
  for aar in "$T"/aars/*.aar; do unpack_classes "$aar" "$T/classes"; done
  for aar in "$T"/test-aars/*.aar; do [ -f "$aar" ] && [ ! -f "$T/aars/$(basename "$aar")" ] && unpack_classes "$aar" "$T/test-classes"; done
  touch "$T/aars.unpacked"
fi

# Library resources, with the two forms aapt v1 rejects rewritten.
res_args=() packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$T/aar-res/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      { grep -rlZ -e '<id name=' -e 'android:lStar' "$dir/res" || true; } | xargs -0 -r sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e 's#android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d'
    fi
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  # Only libraries whose classes read their own R need one.
  if [ -n "$pkg" ] && reads_own_r "$aar" "$pkg"; then
    packages+=("$pkg")
  fi
done

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$T/resources.ap_"

# androidx.core reads ColorStateListItem_android_lStar, whose attribute was dropped above.
core_r="$T/generated-sources/r/androidx/core/R.java"
if [ -f "$core_r" ]; then
  sed -i 's/\(public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1 public static \2int ColorStateListItem_android_lStar = \3;/' "$core_r"
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.heyinterpreter.app
PROPS
