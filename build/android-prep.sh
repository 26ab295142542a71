#!/usr/bin/env bash
# Unpacks the androidx AARs (classes into target/classes, resources into target/aar-res),
# rewrites what Debian's aapt 1 can't read, runs aapt to make R, and writes Robolectric's test config.
set -euo pipefail
t=target
rm -rf $t/aar-res && mkdir -p $t/classes $t/aar-res $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for aar in $t/aar/*.aar; do
  n=$(basename "$aar" .aar)
  tmp=$t/aar-res/$n && mkdir -p "$tmp"
  unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  if [ -f "$tmp/classes.jar" ]; then unzip -qo "$tmp/classes.jar" -d $t/classes; rm -f $t/classes/META-INF/MANIFEST.MF; fi
  if [ -d "$tmp/res" ]; then
    find "$tmp/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      s{(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"}{$1}g;
      s{(<attr[^>]*)\s+format="[^"]*"(\s+name="android:[^"]*")}{$1$2}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{ my ($a,$b,$c)=($1,$2,$3); my %s; $b =~ s/(\s*<attr name="(android:[^"]*)"[^>]*\/>)/$s{$2}++ ? "" : $1/ge; "$a$b$c" }gse;
    '
    res+=(-S "$tmp/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ca.svickery.shlandriod
P
