#!/usr/bin/env bash
# Maven cannot use Android libraries (aar) or resources by itself: this unpacks the aars that
# maven-dependency-plugin copied, puts their classes on the main or test classpath, and runs
# Debian's aapt to make R and the resource table that Robolectric loads.
set -euo pipefail
target=$1
res_args=() packages=()
for scope_dir in "$target"/aars/*/; do
  scope=$(basename "$scope_dir")
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    out=$target/aars-unpacked/$(basename "$aar" .aar)
    rm -rf "$out" && mkdir -p "$out" "$classes"
    unzip -q -o "$aar" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    if [ -d "$out/res" ]; then
      # This aapt reads ids only as <item type="id"/>, and its framework lacks android:lStar.
      find "$out/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' -e '/android:lStar/d' {} +
      res_args+=(-S "$out/res")
    fi
  done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bramerel.editor.Fire_Photo_Frames
EOF
