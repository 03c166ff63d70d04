#!/usr/bin/env bash
# Puts the AARs that Maven copied into target/aar on the class path (their classes into
# target/classes) and runs aapt over the app's res plus each AAR's res: R into
# target/generated-sources/r, the packed resources into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-x; rm -rf "$out" target/generated-sources/r; mkdir -p "$out" target/classes target/generated-sources/r
res=(-S src/main/res); pkgs=()
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  # this layout needs the attrs of a pull-to-refresh library that its POM leaves out; nothing here uses it
  rm -f "$d"/res/layout/custom_recycler_view_layout.xml
  case "$(basename "$aar")" in com.android.support.*) rm -rf "$d/res" ;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "com.torlavia.nowm${pkgs[*]:+:${pkgs[*]}}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$extra"
