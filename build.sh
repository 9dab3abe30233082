#!/bin/sh -e
# Does the Android part that Maven cannot (AARs, aapt, Capacitor), then the tests.
C=../node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
for a in dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"; P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p gen
sed -i 's/<id name=/<item type="id" name=/' dep/*/res/values/values.xml
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $S \
  -A ../src/main/assets -A $C/assets -I dep/android-all-*.jar -F app.apk --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "dep/*:classes" $(find $C/java gen -name '*.java')
cd .. && mvn -B test
