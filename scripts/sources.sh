#!/usr/bin/env bash
# Lays the sources that the build compiles into target/generated-sources/main: src/main/java less
# the decompiled id tables (aapt's R replaces them) and less the files that the exclusion list in
# pom.xml (<build.excluded>) names; it is read here, as Maven would fold the '$$' in some names.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/main; rm -rf "$out"; mkdir -p target/generated-sources
cp -al src/main/java "$out"
rm -f "$out"/com/melrodor/qsy/R\$*.java "$out"/com/torlavia/nowm/R\$*.java
for f in $(sed -n '/<build.excluded>/,/<\/build.excluded>/p' pom.xml | grep -v 'build.excluded\|<!--\|-->'); do
  [ -e "src/main/java/$f" ] || { echo "excluded file not found: $f" >&2; exit 1; }
  rm -f "$out/$f"
done
