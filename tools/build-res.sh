#!/usr/bin/env bash
# Usage: build-res.sh MANIFEST_MERGER_CLASSPATH
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin
# wrote target/aar-main.txt and target/aar-test.txt (':'-separated AAR paths).
#  1. unzip every AAR into target/aar/NAME; its classes.jar and libs/*.jar are
#     unpacked into target/classes (main) or target/test-classes (test-only AARs)
#  2. merge the AAR manifests into the app's (Android's manifest merger, from Maven)
#     -> target/robolectric/AndroidManifest.xml
#  3. make library res/ digestible for aapt v1 (tools/aapt1-compat.py)
#  4. aapt package: app res first, then library res in Maven's order
#       -> target/robolectric/resources.ap_ (for Robolectric, binary mode)
#       -> target/aapt-r/R.txt, from which tools/gen-lib-r.py writes
#          target/generated-sources/r (an R.java for every library package)
#  5. check that aapt gave the app's resources exactly the ids of the committed R.java
set -euo pipefail
MERGER_CP=$1
cd "$(dirname "$0")/.."
T=target
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf $T/aar $T/res-app $T/generated-sources/r $T/robolectric
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/robolectric

unpack() { # $1 list file, $2 classes dir
  local f n
  for f in $(tr ':' ' ' < "$1"); do
    n=$(basename "$f" .aar)
    unzip -q -o "$f" -d $T/aar/$n
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" -x META-INF/MANIFEST.MF module-info.class 2>/dev/null || [ $? -eq 11 ]; fi
    done
    echo $n
  done
}
MAIN_AARS=$(unpack $T/aar-main.txt $T/classes)
unpack $T/aar-test.txt $T/test-classes >/dev/null

# app res: res/navigation is unknown to aapt v1 -> res/xml + a navigation alias
cp -r src/main/res $T/res-app
if [ -d $T/res-app/navigation ]; then
  mkdir -p $T/res-app/xml
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    for f in $T/res-app/navigation/*.xml; do
      n=$(basename "$f" .xml); mv "$f" $T/res-app/xml/navigation__$n.xml
      echo "<item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
    done
    echo '</resources>'; } > $T/res-app/values/navigation-aliases.xml
  rmdir $T/res-app/navigation
fi

# pin every id of the committed R.java (type 0x01 goes to a temporary type id TMP)
TMP=$(python3 tools/r2public.py src/main/java/${APP_PKG//.//}/R.java $T/res-app $T/res-app/values/public.xml)

S=(-S $T/res-app)
for n in $MAIN_AARS; do
  d=$T/aar/$n
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && S+=(-S $d/res)
done
aapt dump resources $FW | sed -n 's/^ *spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/framework-attrs.txt
FW_API=$(aapt dump badging $FW | sed -n "s/^package: .*versionCode='\([0-9]*\)'.*/\1/p")
python3 tools/aapt1-compat.py $T/framework-attrs.txt $FW_API $T/res-app $(for n in $MAIN_AARS; do [ -d $T/aar/$n/res ] && echo $T/aar/$n/res; done)

LIBS=$(for n in $MAIN_AARS; do echo -n "$T/aar/$n/AndroidManifest.xml:"; done)
java -cp "$MERGER_CP" com.android.manifmerger.Merger --main src/main/AndroidManifest.xml \
  --libs "${LIBS%:}" --placeholder applicationId=$APP_PKG --remove-tools-declarations \
  --out $T/robolectric/AndroidManifest.xml

rm -rf $T/aapt-r; mkdir -p $T/aapt-r
aapt package -f -m --auto-add-overlay -0 arsc \
  -M $T/robolectric/AndroidManifest.xml "${S[@]}" -I $FW \
  -J $T/aapt-r --output-text-symbols $T/aapt-r -F $T/robolectric/resources.ap_

GEN_R=$T/aapt-r/${APP_PKG//.//}/R.java
[ "$TMP" != 0 ] && python3 tools/swap-types.py 1 $TMP $T/robolectric/resources.ap_ $T/aapt-r/R.txt "$GEN_R"
# the app's own R stays the committed one; aapt's must agree with it
python3 tools/check-r-ids.py src/main/java/${APP_PKG//.//}/R.java "$GEN_R"
python3 tools/gen-lib-r.py $T/aapt-r/R.txt $T/generated-sources/r $(for n in $MAIN_AARS; do echo $T/aar/$n; done)
echo "build-res: $(echo $MAIN_AARS | wc -w) AARs"
