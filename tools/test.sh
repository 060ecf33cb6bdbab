#!/bin/bash
# Installs what the build needs and is missing (Debian's aapt and framework-res), prepares the AARs, resources and
# sources (tools/prepare.py), then builds the app and runs its tests with Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
python3 tools/prepare.py
mvn -B -ntp test "$@"
