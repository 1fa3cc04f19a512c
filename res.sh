#!/usr/bin/env bash
# Unpacks the AAR libraries onto the class path and compiles the app's resources with Debian's aapt,
# writing R for the app, for cn.rallera.cplibrary and for every library package (one shared table).
set -euo pipefail
T=target
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/res
LIBS=(); PKGS=(cn.rallera.cplibrary com.huawei.hms.scankit)
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-res/$n; mkdir -p "$d"
  (cd "$d" && unzip -o -q "../../../$aar" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -o -q "../aar-res/$n/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  # androidx.core repeats support-compat's resources: only its package name is needed
  [ -d "$d/res" ] && [ "$n" != androidx.core.core ] && LIBS+=(-S "$d/res")
  [ -d "$d/res" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${LIBS[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/res/resources.ap_ --extra-packages "$extra"
mkdir -p $T/test-classes/com/android/tools
for aar in $T/test-aar/*.aar; do
  [ -f "$aar" ] && unzip -p "$aar" classes.jar > $T/test-aar/classes.jar && (cd $T/test-classes && unzip -o -q ../test-aar/classes.jar -x 'META-INF/*' 2>/dev/null || true)
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/res/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bribeno.ecarseller
P
