#!/usr/bin/env bash
# Compiles the whole tree, ignoring build/not-built.txt, and writes the compilers' errors to
# target/whole-tree-errors.txt, with a count of the files with errors per folder at its end.
cd "$(dirname "$0")/.."
mvn -B -o compile -Dbuild.whole=true > target/whole-tree.log 2>&1
grep '^\[ERROR\] /' target/whole-tree.log | sed 's#/[^ ]*/target/built-sources/##' > target/whole-tree-errors.txt
{ echo; echo "# files with errors per folder"; cut -d' ' -f2 target/whole-tree-errors.txt | sed 's#[:(].*##' | sort -u \
  | awk -F/ '{NF--; print}' OFS=/ | sort | uniq -c | sort -rn; } >> target/whole-tree-errors.txt
echo "$(cut -d' ' -f2 target/whole-tree-errors.txt | grep -c .) error lines; see target/whole-tree-errors.txt"
