#!/usr/bin/env bash
# Build helper run by exec-maven-plugin in generate-sources (cwd = project basedir).
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}
#     (dependency:unpack cannot: plexus-archiver has no 'aar' unarchiver)
#  2. puts their classes.jar (+ libs/*.jar) on the class path by extracting them into
#     target/classes (main AARs) and target/test-classes (test-only AARs)
#  3. runs aapt once: R.java for the app + every AAR package with a non-empty R.txt,
#     and the binary resource APK Robolectric loads (target/resources.ap_)
# usage: tools/android-prep.sh <java.home> <framework-res.apk>
set -euo pipefail
JAR="$1/bin/jar"
FW="$2"
T="$PWD/target"

unpack() { # <dir with *.aar> <class dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && "$JAR" xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && "$JAR" xf "$j"); fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

res=(-S src/main/res)   # app first: the leftmost -S wins, later ones are overlays
pkgs=()
for d in "$T"/aar/main/*/; do
  if [ -n "$(find "${d}res" -type f -print -quit 2>/dev/null)" ]; then res+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
  fi
done

mkdir -p "$T/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay
     -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}"
     -J "$T/generated-sources/r" -F "$T/resources.ap_")
if [ -d src/main/assets ]; then cmd+=(-A src/main/assets); fi
if [ ${#pkgs[@]} -gt 0 ]; then
  cmd+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
echo "+ ${cmd[*]}"
"${cmd[@]}"
