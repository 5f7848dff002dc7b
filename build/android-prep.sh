#!/usr/bin/env bash
# Maven helper (run by exec-maven-plugin): turns the AARs that maven-dependency-plugin
# copied into target/aars/<scope>/ into something javac/kotlinc/Robolectric can use.
#   android-prep.sh main <basedir> <target dir> <app package>
#       unzip AARs, put classes.jar + libs/*.jar into target/classes and target/aar-classes,
#       patch their res for aapt v1, run aapt over
#       src/main/res + every AAR's res -> R.java (app + each AAR package) + resources.ap_,
#       write target/test-classes/com/android/tools/test_config.properties for Robolectric.
#   android-prep.sh test <basedir> <target dir>
#       unzip test-scope AARs (androidx.test:monitor, ...) into target/test-classes.
set -euo pipefail
mode=$1 base=$2 target=$3 pkg=${4:-}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

aapt1_compat() { # AARs are built for aapt2; rewrite the few value forms Debian's aapt (v1) rejects
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g'
  # aapt2 resolves @id/x declared (as @+id/x) in any other file; aapt v1 does not
  find "$1/res" -name '*.xml' -type f ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
}

explode() { # $1: dir holding *.aar  $2: where their classes go  [$3: skip AARs also in this dir]
  local aar d j
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ -n "${3:-}" ] && [ -e "$3/${aar##*/}" ] && continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      aapt1_compat "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
  done
  return 0
}

case $mode in
test)
  explode "$target/aars/test" "$target/test-classes" "$target/aars/main" ;;
main)
  command -v "$aapt" >/dev/null || { echo "android-prep: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
  [ -f "$framework" ] || { echo "android-prep: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
  # classes go twice: target/classes (javac, surefire, kotlin test-compile see them there) and
  # target/aar-classes (kotlin main compile; kotlinc can't see nested classes in its own -d dir)
  explode "$target/aars/main" "$target/aar-classes"
  explode "$target/aars/main" "$target/classes"
  res_args=() packages=()
  for d in "$target"/aars/main/*/; do
    p=
    [ -f "$d/AndroidManifest.xml" ] && p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    # the pre-AndroidX support library (for material-calendarview) declares the same attributes
    # as AndroidX in other formats: its R classes are made, from AndroidX's resources
    case $p in android.support.*|android.arch.*) ;; *) [ -d "$d/res" ] && res_args+=(-S "$d/res") ;; esac
    [ -n "$p" ] && [ "$p" != "$pkg" ] && packages+=("$p")
  done
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  mkdir -p "$target/generated-sources/r"
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  # src/main/res first: leftmost -S wins; --auto-add-overlay lets libraries add resources.
  "$aapt" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
  ;;
*) echo "usage: $0 main|test basedir targetdir [package]" >&2; exit 2 ;;
esac
