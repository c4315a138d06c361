#!/bin/bash
# Build step run by pom.xml: unpacks the AARs that Maven copied (their classes onto the class paths) and
# makes R and target/resources.ap_ from src/main/res and the AARs' res with Debian's aapt.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/test-classes target/generated-sources/r
res=()
packages=
for aar in target/aar/*.aar target/aar-test/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in target/aar-test/*) out=target/test-classes ;; *) out=target/classes ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out; fi
  if [ -d "$dir/res" ] && [ $out = target/classes ]; then
    # Debian's aapt v1 takes no <id name="x"/> shorthand.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "${packages#:}" -J target/generated-sources/r -F target/resources.ap_ 2>&1
