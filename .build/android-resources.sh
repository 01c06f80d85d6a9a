#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts the runtime AARs' classes into target/classes, and runs
# Debian's aapt once: R (the app's and each AAR's with resources), the resource table, and the
# config that tells Robolectric where they are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar/unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/generated-test-resources/config/com/android/tools"
res_args=() packages=()
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); name=${name%-[0-9]*}
  unzip -q -o "$aar" -d "$unpacked/$name"
  if [ -s "$unpacked/$name/R.txt" ]; then
    [ -d "$unpacked/$name/res" ] && res_args+=(-S "$unpacked/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml")")
  fi
done
for aar in "$target"/aar/runtime/*.aar; do
  name=$(basename "$aar" .aar); name=${name%-[0-9]*}
  for jar in "$unpacked/$name/classes.jar" "$unpacked/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done
rm -rf "$target/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=meldebex.cardinfo.phoncalldetail
PROPS
