#!/bin/sh
# Links src/main/res into target/resources.ap_ at exactly the ids that R.java gives,
# and points Robolectric at that package. Run by the build in process-resources.
set -e
cd "$(dirname "$0")"
mkdir -p target/test-classes/com/android/tools

# be.valrevex.bsp:TYPE/NAME = 0x7f......, the type from the enclosing class of R.java.
awk '/static final class [a-z]+ \{/ { type = $5 }
     /public static int/ { sub(/;/, "", $6); print "be.valrevex.bsp:" type "/" $4 " = " $6 }' \
    src/main/java/be/valrevex/bsp/R.java > target/stable-ids.txt

aapt2 compile --dir src/main/res -o target/compiled-res.zip
aapt2 link --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    --stable-ids target/stable-ids.txt -o target/resources.ap_ target/compiled-res.zip

printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > target/test-classes/com/android/tools/test_config.properties

# Robolectric's androidx.test:monitor is an AAR: its classes go to Surefire from here.
cd target && jar xf monitor.aar classes.jar && mv classes.jar monitor-classes.jar
