#!/usr/bin/env bash
# Android half of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AAR files):
#   1. unzip each AAR; its classes.jar (+ libs/*.jar) go into target/classes
#      (test-only AARs into target/test-classes)
#   2. aapt 1 compiles src/main/res + every AAR's res/ against Debian's framework-res.apk into
#      target/resources.ap_, pinning src/main/res to the ids of the checked-in R.java (scripts/ResIds.java),
#      and writes each library package's R.java into target/generated-sources/aapt
#   3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where it all is
set -euo pipefail

BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
AAR_MAIN_DIR=${AAR_MAIN_DIR:-$BUILD_DIR/aar/main}
AAR_TEST_DIR=${AAR_TEST_DIR:-$BUILD_DIR/aar/test}
APP_PACKAGE=vn.garnovo
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
CHECKED_IN_R=$BASEDIR/src/main/java/${APP_PACKAGE//.//}/R.java
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

EXPLODED=$BUILD_DIR/aar/exploded
APP_RES_OUT=$BUILD_DIR/res-app          # src/main/res + public.xml
GEN=$BUILD_DIR/generated-sources/aapt
APK=$BUILD_DIR/resources.ap_
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes

bash "$BASEDIR/scripts/install-android-tools.sh"

# aapt2-only syntax that aapt 1 rejects (applied to copies under target/ only)
fix_res_for_aapt1() {
  # <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> no format
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
  # forward references (@id/x before @+id/x in the same file): aapt 1 needs @+id
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# ---- 1. AARs -> class directories -------------------------------------------------------
explode() {  # $1 = .aar, $2 = class output dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d=$EXPLODED/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$d/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1 | { grep -v 'excluded filename not matched' >&2 || true; }
    done
    [ -d "$d/res" ] && fix_res_for_aapt1 "$d/res"
    touch "$d/.done"
  fi
  [ -d "$d/classes" ] && cp -r "$d/classes/." "$out/"
  return 0
}
mkdir -p "$EXPLODED" "$CLASSES" "$TEST_CLASSES"
main_aars=()
for aar in "$AAR_MAIN_DIR"/*.aar; do explode "$aar" "$CLASSES"; main_aars+=("$(basename "$aar" .aar)"); done
for aar in "$AAR_TEST_DIR"/*.aar; do
  [ -f "$AAR_MAIN_DIR/$(basename "$aar")" ] || explode "$aar" "$TEST_CLASSES"
done

# ---- 2. resources ------------------------------------------------------------------------
rm -rf "$APP_RES_OUT" "$GEN" "$BUILD_DIR/aapt-r"; mkdir -p "$APP_RES_OUT" "$GEN" "$BUILD_DIR/aapt-r"
cp -r "$APP_RES/." "$APP_RES_OUT/"
java "$BASEDIR/scripts/ResIds.java" pin "$CHECKED_IN_R" "$APP_RES" "$APP_RES_OUT"

# library res dirs (first -S wins; app first) and each library's package for its R class
res_args=(-S "$APP_RES_OUT")
pkgs=()
for name in "${main_aars[@]}"; do
  d=$EXPLODED/$name
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && pkgs+=("$pkg")
done

aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK_RES" -J "$BUILD_DIR/aapt-r" -F "$APK"
AAPT_R=$BUILD_DIR/aapt-r/${APP_PACKAGE//.//}/R.java
java "$BASEDIR/scripts/ResIds.java" verify "$CHECKED_IN_R" "$APP_RES" "$AAPT_R"
# the app's own R is the checked-in one; the libraries' R classes are compiled from aapt's output
rm "$AAPT_R" && cp -r "$BUILD_DIR/aapt-r/." "$GEN/"

# ---- 3. Robolectric ----------------------------------------------------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
EOP
echo "android-res: $((${#res_args[@]} / 2)) res dirs -> $APK"
