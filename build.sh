#!/bin/sh -e
# Builds the app, then starts it in its Robolectric test.
npm ci
lib=target/lib
mvn -q dependency:copy-dependencies -DoutputDirectory=$lib
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in $lib/*.aar; do unzip -qo $aar -d ${aar%.aar}; unzip -qo ${aar%.aar}/classes.jar -d target/classes; done
sed -i 's/<id /<item type="id" /' $lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $(printf ' -S %s' $lib/*/res) \
  -A src/main/assets -A $cap/assets -I $lib/android-all-*.jar -J target/gen -F target/app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $lib/*/AndroidManifest.xml | paste -sd:)
javac -nowarn -d target/classes -cp "target/classes:$lib/*" $(find src $cap/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:$lib/*" org.junit.runner.JUnitCore com.cydaren.family.MainActivityTest
