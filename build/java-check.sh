#!/usr/bin/env bash
# Compiles the listed (not built) Java files against the built classes (target/classes, from a normal
# build) and the libraries, without the unbuilt Kotlin files, so that their own errors show before the
# Kotlin tangle compiles (the whole tree runs javac only once Kotlin is clean). Errors that name an
# unbuilt Kotlin class, or members inherited from one, are noise; the others are real.
# Run after `mvn -B test`: build/java-check.sh — writes target/java-check.log.
set -e
cd "$(dirname "$0")/.."
mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/java-check.cp >/dev/null
python3 - <<'PY'
import re
p = lambda l: l.split('#', 1)[0].strip()
fs = [p(l) for l in open('build/not-built.txt') if p(l).endswith('.java') and '# a repeat of' not in l
      and '# kept off:' not in l and not re.search(r"(^|/)R(\$[a-z]+)?\.java$", p(l))]
open('target/java-check.list', 'w').write('\n'.join('src/main/java/' + f for f in fs) + '\n')
PY
rm -rf target/java-check-out && mkdir -p target/java-check-out
javac -nowarn -Xmaxerrs 100000 -proc:none -d target/java-check-out -sourcepath "" \
  -cp "target/classes:$(cat target/java-check.cp)" @target/java-check.list > target/java-check.log 2>&1 || true
echo "$(grep -c 'error:' target/java-check.log) errors in $(grep -o '^src/main/java/[^:]*' target/java-check.log | sort -u | wc -l) files; see target/java-check.log"
