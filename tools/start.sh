#!/usr/bin/env bash
# The app's start (README "Start"): builds the app, starts the content-server stand-in on localhost, lets
# Robolectric create TwelveAppApplication from the manifest and launch MainActivity (with LINK when given),
# runs the main looper until the screen settles, prints the visible texts and writes target/start.png.
# Usage: tools/start.sh [LINK]      e.g. tools/start.sh i12app://s1002
cd "$(dirname "$0")/.." && exec mvn -B -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}"
