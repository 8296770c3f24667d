#!/bin/bash
# Run by Maven in generate-sources: unpacks the support-library AARs that copy-dependencies put in
# target/aars, puts their classes on the class paths, and makes R.java and resources.ap_ with aapt.
set -e
t=target
res=
for a in $t/aars/*/*.aar; do
  scope=$(basename "$(dirname "$a")")
  d=$t/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  mkdir -p "$out"; unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ] # 11: an empty jar
  [ "$scope" != test ] && [ -d "$d/res" ] && res="$res -S $d/res"
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coordinatorlayout:android.support.mediacompat
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
