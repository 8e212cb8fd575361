#!/usr/bin/env bash
# Maven runs this: it unpacks the AARs in target/dependency and has aapt make R and the resource APK.
set -e
res=
for aar in target/dependency/*.aar; do
    unzip -qo "$aar" -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d target/classes
    [ ! -d "${aar%.aar}/res" ] || res="$res -S ${aar%.aar}/res"
done
mkdir -p target/r
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
    --extra-packages android.support.v7.appcompat -I /usr/share/android-framework-res/framework-res.apk \
    -J target/r -F target/res.apk
