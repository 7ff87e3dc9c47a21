#!/usr/bin/env bash
# Starts the H2 stand-in for Oracle (stubs/standin-db.sh) and the program on it.
# Usage: stubs/run-standin.sh [program arguments...]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests package
stubs/standin-db.sh &
DB=$!
trap 'kill $DB 2>/dev/null' EXIT INT TERM
rm -f stubs/data/.ready
until [ -f stubs/data/.ready ]; do sleep 0.5; done
mkdir -p conf
java -jar target/its-op-server-1.0.0.jar --spring.config.additional-location=stubs/standin.yml "$@"
