#!/bin/bash
# Installs what the build needs and is missing (Debian's aapt and framework-res), prepares the AARs, resources and
# sources (tools/prepare.py), starts the server stand-in (stubs/server/setup.sh), then builds the app and runs its
# tests with Maven, their JVM pointed at the stand-in. Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
python3 tools/prepare.py
stubs/server/setup.sh start
trap 'stubs/server/setup.sh stop >/dev/null' EXIT
mvn -B -ntp test -Dtest.jvm.flags="$(stubs/server/setup.sh flags)" "$@"
