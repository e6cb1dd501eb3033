#!/bin/bash
# Unpacks each AAR that Maven copied into $1: its whole content into $2/<group.artifact>/,
# its classes (classes.jar and libs/*.jar) into $3, the library jar's class folder.
set -e
src=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" || [ $? -eq 1 ]
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$classes" || [ $? -eq 1 ]
  done
done
exit 0
