#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin):
#  1. unzips every AAR of target/aars: its classes (and libs/*.jar) into target/classes, its res/
#     into target/aar-res/<name>, rewritten where Debian's aapt1 rejects what aapt2 accepts;
#  2. links src/main/res with those resources against the API 29 framework-res.apk: R.java for the
#     app and every library package into target/generated-sources/r, the resource package
#     target/resources.ap_;
#  3. writes Robolectric's com/android/tools/test_config.properties onto the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD; t=${1:-$base/target}
rm -rf "$t/aar-res" "$t/generated-sources/r"; mkdir -p "$t/aar-res" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/assets"
pkgs=(androidx.media com.google.android.material com.mobile.auth)
resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); d=$t/aar-x/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" >/dev/null
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" >/dev/null; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$t/aar-res/$name"; resdirs+=("-S" "$t/aar-res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 - "$t/aar-res" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); o = s
        if os.path.basename(root).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            def styleable(m):
                seen = set(); out = []
                for line in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', m.group(0), flags=re.S):
                    a = re.match(r'<attr\b[^>]*name="([^"]+)"', line)
                    if a:
                        if a.group(1) in seen: continue
                        seen.add(a.group(1))
                        if a.group(1).startswith('android:'): line = re.sub(r'\s+format="[^"]*"', '', line)
                    out.append(line)
                return ''.join(out)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, s, flags=re.S)
        elif os.path.basename(root).startswith('layout'):
            s = s.replace('"@id/', '"@+id/')
        if s != o: open(p, 'w', encoding='utf-8').write(s)
PY
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.fenviren.translation$' | sort -u | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$([ -d src/main/assets ] && echo "$base/src/main/assets" || echo "$t/assets")
android_resource_apk=$t/resources.ap_
android_custom_package=com.fenviren.translation
P
