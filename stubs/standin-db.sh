#!/usr/bin/env bash
# Stand-in for the Oracle database: starts H2 (Spring Boot's version) in MODE=Oracle as a TCP
# server on 127.0.0.1:${H2_PORT:-9092}, creates the database "its" under stubs/data and loads
# src/main/resources/db/its-schema.sql and stubs/h2-oracle-extras.sql into it once; beside it the
# stand-ins of the BIS and UTIS databases ("bis", "utis": stubs/bis-schema.sql, stubs/utis-schema.sql)
# for the profiles bis and utis.
# Usage: stubs/standin-db.sh            (runs in the foreground; Ctrl-C stops it)
set -euo pipefail
cd "$(dirname "$0")/.."
H2_PORT=${H2_PORT:-9092}
if [ ! -f target/stubs/h2.path ]; then
    mvn -q -B dependency:build-classpath -DincludeArtifactIds=h2 -Dmdep.outputFile=target/stubs/h2.path
fi
H2_JAR=$(cat target/stubs/h2.path)
mkdir -p stubs/data
NEW_DB=$([ -f stubs/data/its.mv.db ] && echo no || echo yes)
rm -f stubs/data/.ready
URL="jdbc:h2:tcp://127.0.0.1:$H2_PORT/./its;MODE=Oracle"
java -cp "$H2_JAR" org.h2.tools.Server -tcp -tcpPort "$H2_PORT" -ifNotExists -baseDir stubs/data &
SERVER=$!
trap 'kill $SERVER' EXIT INT TERM
until (echo > "/dev/tcp/127.0.0.1/$H2_PORT") 2>/dev/null; do sleep 0.2; done
if [ "$NEW_DB" = yes ]; then
    for f in src/main/resources/db/its-schema.sql stubs/h2-oracle-extras.sql; do
        java -cp "$H2_JAR" org.h2.tools.RunScript -url "$URL" -user sa -password "" -script "$f"
    done
    echo "standin-db: schema loaded"
fi
for db in bis utis; do
    java -cp "$H2_JAR" org.h2.tools.RunScript -url "jdbc:h2:tcp://127.0.0.1:$H2_PORT/./$db;MODE=Oracle" -user sa -password "" -script "stubs/$db-schema.sql"
done
touch stubs/data/.ready
echo "standin-db: ready on $URL (Shell: java -cp $H2_JAR org.h2.tools.Shell -url \"$URL\" -user sa)"
wait $SERVER
