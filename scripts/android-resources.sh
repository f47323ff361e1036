#!/bin/sh
# Part of the build (exec-maven-plugin, generate-sources). Unpacks the AARs that
# maven-dependency-plugin copied to $1/aar: the compile ones' classes into $1/classes, the test
# ones' into $1/test-classes. Then Debian's aapt compiles src/main/res with the AARs' resources
# into com.app.R and the libraries' R classes ($1/r) and the resource APK that Robolectric loads.
set -e
target=$1
rm -rf "$target/aar-unpacked" "$target/r"
mkdir -p "$target/aar-unpacked" "$target/r" "$target/classes" "$target/test-classes/com/android/tools"
res=""
packages=""
for scope in compile test; do
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$classes"
    if [ "$scope" = compile ] && [ -d "$dir/res" ]; then
      res="$res -S $dir/res"
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
  -J "$target/r" -F "$target/resources.ap_"
echo "android_resource_apk=$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
