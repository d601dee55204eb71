#!/bin/bash
# Unpacks the copied AARs, puts their classes where javac and surefire see them (target/classes), and
# lets Debian's aapt build R.java (app + every library package) and the resource table Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target; mkdir -p $T/classes $T/generated-sources/r
S=""; P=""
for f in $T/aar/*.aar; do
  d=$T/aar/$(basename $f .aar); rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../$(basename $f))
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qqo ../aar/$(basename $d)/classes.jar -x 'META-INF/*')
  # support-compat is there for its classes only: its res clash with androidx core's
  # this aapt reads ids declared as <item type="id">, not the newer <id> tag
  [ -d $d/res/values ] && sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' $d/res/values/*.xml
  if [ -d $d/res ] && ! grep -q 'package="android.support' $d/AndroidManifest.xml; then
    S="$S -S $d/res"
    p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
    # no generated R for com.chad.library: src/main/java/com/chad/library/R$string.java is that class
    [ "$p" = com.chad.library ] || P="$P:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages ${P#:}:com.amap.loc.diagnose
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.Renvivex.JZDJDriver
EOT
