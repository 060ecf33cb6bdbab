#!/bin/bash
# The README's start command: builds the app, starts the server stand-in and runs the launcher (src/test/java/com/
# prirezo/StartLauncher.java), which starts StartActivity under Robolectric, answers the consent dialog with the
# argument (agree or decline; agree by default), follows the app to its main screen and tabs, and saves a picture
# of each screen under target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
exec tools/test.sh -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dconsent="${1:-agree}"
