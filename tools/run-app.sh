#!/usr/bin/env bash
# Starts the stand-in console (stubs/console/StandInConsole.java) and then the app from its launcher under
# Robolectric (test class com.pelvenix.mxmix.run.AppRunner), and plays a script of user actions, writing screenshots
# to target/run. Both run in a network namespace of their own with only loopback (the default route goes over it, so
# the scanner's search broadcast reaches the stand-in and nothing leaves this machine). Needs root (unshare -n) and a
# build that has run once (Maven runs offline inside the namespace).
# usage: tools/run-app.sh "shot:start;click:ID;text:ID=VALUE;wait:MILLIS;sleep:MILLIS;back;dump"
#   CONSOLE_MODEL (default XR18) and CONSOLE_NAME (default Stage) set the stand-in; CONSOLE_MODEL=none runs without it.
set -euo pipefail
cd "$(dirname "$0")/.."
exec unshare -n bash -c '
  ip link set lo up && ip route add default dev lo
  if [ "$2" != none ]; then
    # its commands come from a pipe that this shell holds open: when the run ends, the stand-in reads its end and stops
    mkdir -p target && rm -f target/stand-in.in && mkfifo target/stand-in.in
    java stubs/console/StandInConsole.java --model "$2" --name "$3" --address 0.0.0.0 < target/stand-in.in > target/stand-in.log 2>&1 &
    exec 4> target/stand-in.in
  fi
  mvn -o -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dapp.script="$1"' \
  run-app "${1:-shot:start;dump}" "${CONSOLE_MODEL:-XR18}" "${CONSOLE_NAME:-Stage}"
