#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs, lays out the sources that are built
# (src/main/java less build/not-built.txt, or all of it with build.whole=true), and compiles the
# resources with aapt into target/resources.apk and the R classes. Arguments: whole android-all-jar
set -euo pipefail
cd "$(dirname "$0")/.."
exec python3 build/prepare.py "$@"
