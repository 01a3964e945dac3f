#!/usr/bin/env bash
# Puts the AndroidX/Material AARs on the class path and generates R with Debian's aapt.
#  - each AAR's classes.jar and libs/*.jar, and each plain jar they need, are unzipped into target/classes;
#  - the app's res (src/main/res) and assets (src/main/assets) and every AAR's res are packaged by aapt into target/resources.ap_,
#    with R.java for the app package, for each AAR package and for every package listed in r-packages.txt;
#  - the numbers that the code's id holders give resources are pinned through a generated public.xml;
#  - the R-like holders of r-holders.txt are generated from R (r_holders.py);
#  - R is compiled into target/classes, and Robolectric's test_config.properties is written.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
t="$here/target"
fw=/usr/share/android-framework-res/framework-res.apk
manifest="$root/src/main/AndroidManifest.xml"
mkdir -p "$t/classes" "$t/aar" "$t/public/values" "$t/gen"

# 1. Library classes and resources.
for jar in "$t"/jars/*.jar; do
  [ -e "$jar" ] || continue
  unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes"
done
packages=()
resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/aar/$name"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes"
    # Kotlin module files name the top-level functions of the AARs (androidx.lifecycle.map, core-ktx ...).
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" "META-INF/*.kotlin_module" -d "$t/classes" 2>/dev/null || true; }
    for lib in "$d"/libs/*.jar; do [ -e "$lib" ] && unzip -qo "$lib" -x 'META-INF/*' -d "$t/classes"; done
    # aapt v1 fix-ups: <id name=".."/> is an item of type id; no format= on android: attrs in styleables.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g'
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
while read -r p; do
  p=${p%%#*}; p=$(echo "$p" | tr -d '[:space:]')
  [ -n "$p" ] && packages+=("$p")
done < "$here/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.application.zomato' | sort -u | paste -sd: -)

# 2. A first pass names every resource; the second pins the held numbers. Skipped when no input changed
#    since the last run (the resources, the manifest, this folder's files, the holders that public_ids read).
stamp="$t/r.stamp"
if [ -f "$stamp" ] && [ -f "$t/holder-files.txt" ] && [ -f "$t/resources.ap_" ] && \
   [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$manifest" "$here" -maxdepth 99 -path "$t" -prune -o -newer "$stamp" -print | head -1)" ] && \
   [ -z "$(xargs -r -a "$t/holder-files.txt" -I{} find {} -newer "$stamp" 2>/dev/null | head -1)" ] && \
   [ -z "$(find "$t/aars" -newer "$stamp" | head -1)" ]; then
  echo "make-r: resources unchanged"
else
touch "$t/r.stamp.new"
app_res=(-S "$root/src/main/res" -A "$root/src/main/assets")
echo '<resources/>' > "$t/public/values/public.xml"
aapt package -f --auto-add-overlay -M "$manifest" -I "$fw" "${app_res[@]}" -S "$t/public" "${resdirs[@]}" -F "$t/first.ap_"
aapt dump resources "$t/first.ap_" > "$t/first-dump.txt"
python3 "$here/public_ids.py" "$root/src/main/java" "$t/first-dump.txt" "$t/public/values/public.xml"
rm -rf "$t/gen.new"; mkdir -p "$t/gen.new"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fw" "${app_res[@]}" -S "$t/public" "${resdirs[@]}" \
  -J "$t/gen.new" --extra-packages "$extra" -F "$t/resources.ap_"
python3 "$here/r_holders.py" "$t/gen.new/com/application/zomato/R.java" "$here/r-holders.txt" "$t/gen.new"

# 3. Compile R when it changed.
sum=$(find "$t/gen.new" -name '*.java' -print0 | sort -z | xargs -0 cat | sha1sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$t/gen.sum" 2>/dev/null)" ] || [ ! -f "$t/classes/com/application/zomato/R.class" ]; then
  rm -rf "$t/gen"; mv "$t/gen.new" "$t/gen"
  find "$t/gen" -name '*.java' > "$t/r-sources.txt"
  javac -nowarn -encoding UTF-8 -J-Xmx3g -d "$t/classes" @"$t/r-sources.txt"
  echo "$sum" > "$t/gen.sum"
else
  rm -rf "$t/gen.new"
fi
mv "$t/r.stamp.new" "$stamp"
fi

# 4. Where Robolectric finds the manifest and the resources.
mkdir -p "$t/test-config/com/android/tools"
cat > "$t/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=com.application.zomato
PROPS
