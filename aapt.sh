#!/bin/bash
# Unpacks the Android libraries, makes R for the app and each of them with aapt, and puts their classes beside the app's.
set -e
T=target; rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/classes
S=""; P=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d classes.jar 'res/*' AndroidManifest.xml || true
  if [ -d $d/res ]; then sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || true; S="$S -S $d/res"; fi
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
done
aapt package -m -f -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages ${P#:} -F $T/resources.ap_
