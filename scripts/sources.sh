#!/usr/bin/env bash
# Lays the sources that the build compiles into target/generated-sources/main: src/main/java less
# the decompiled id tables (aapt's R replaces them).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/main; rm -rf "$out"; mkdir -p target/generated-sources
cp -al src/main/java "$out"
rm -f "$out"/com/melrodor/qsy/R\$*.java "$out"/com/torlavia/nowm/R\$*.java
