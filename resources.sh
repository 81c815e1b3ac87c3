#!/bin/sh
# Run by Maven before compile: unpacks the AARs in target/aar, puts their classes in
# target/classes, builds R for the app and each library with Debian's aapt, packs the resources
# and assets into target/resources.ap_ and tells Robolectric where that file is.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=""
PACKAGES=""
for aar in $T/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
        # aapt 1 wants <item type="id"> where newer AARs write <id>.
        find "$dir/res" -path '*values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        RES="$RES -S $dir/res"
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${PACKAGES#:}"
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
