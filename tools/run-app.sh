#!/usr/bin/env bash
# Starts the app from its launcher under Robolectric (test class com.pelvenix.mxmix.run.AppRunner) and plays a
# script of user actions, writing screenshots to target/run. It runs in a network namespace of its own with only
# loopback, so nothing the app sends (its console search broadcasts) leaves this machine. Needs root (unshare -n)
# and a build that has run once (Maven runs offline inside the namespace).
# usage: tools/run-app.sh "shot:start;click:ID;text:ID=VALUE;wait:MILLIS;back;dump"
set -euo pipefail
cd "$(dirname "$0")/.."
exec unshare -n bash -c 'ip link set lo up && exec mvn -o -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dapp.script="$1"' \
  run-app "${1:-shot:start;dump}"
