#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (lists written by dependency:build-classpath), puts their classes on
# the class path and links the app's resources with theirs through aapt: R sources for the app and for
# each library package, and target/resources.ap_ that Robolectric loads.
# Run by Maven in generate-sources from the project folder: bash scripts/android-resources.sh FRAMEWORK_RES
set -euo pipefail
framework_res=$1
target=target
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes"

res_args=()
packages=()
n=0
compile_aars=$(tr ':' '\n' < "$target/aars-compile.txt")
test_aars=$(tr ':' '\n' < "$target/aars-test.txt")
for aar in $test_aars; do
  n=$((n + 1))
  dir=$target/aar/$n
  unzip -q -o "$aar" -d "$dir"
  classes=$target/test-classes
  if grep -qxF -- "$aar" <<< "$compile_aars"; then
    classes=$target/classes
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$package" ] && [ "$package" != com.android.databinding.library ]; then packages+=("$package"); fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # a jar holding only META-INF makes unzip exit 11: nothing to extract
    unzip -q -o "$jar" -x "META-INF/*" -d "$classes" 2> >(grep -v "excluded filename not matched" >&2) || [ $? -eq 11 ]
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I "$framework_res" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$target/resources.ap_"
