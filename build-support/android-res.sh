#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar-main and target/aar-all into things
# plain Maven can use:
#  1. classes.jar (+ libs/*.jar) of every AAR unpacked into target/classes (main AARs) or
#     target/test-classes (test-only AARs): both directories are already on every class path
#     Maven builds (kotlinc, javac, surefire), so no class path plumbing is needed;
#  2. one aapt (v1, Debian) run over the app res/ + every AAR res/, producing
#     target/resources.ap_ (for Robolectric's binary resource mode) and R.java for the app
#     package plus every AAR package (--extra-packages), so the libraries' own R lookups work.
# Usage: android-res.sh <basedir> <builddir> <manifest> <app-res-dir> <framework-res.apk> [min-sdk] [target-sdk]
set -euo pipefail
BASE=$1; T=$2; MANIFEST=$3; APPRES=$4; FW=$5; MINSDK=${6:-24}; TARGETSDK=${7:-35}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
STAMP=$T/aar/.stamp
mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
inputs=$( (ls "$T"/aar-all/*.aar; echo "$MANIFEST"; find "$APPRES" "$BASE/src/main/assets" "$BASE/build-support" -type f) 2>/dev/null | xargs -r stat -c '%n %Y' | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$inputs" ] && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ]; then
  echo "[android-res] up to date"; exit 0
fi
declare -A MAIN
for f in "$T"/aar-main/*.aar; do [ -e "$f" ] && MAIN[$(basename "$f")]=1; done
RES_ARGS=(); PKGS=(); TEST_PKGS=()
for f in "$T"/aar-all/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -n "${MAIN[$n.aar]:-}" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1; fi
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows the framework of API 29: drop attributes that only exist in API 31+
    grep -rlE 'android:lStar' "$d/res" | xargs -r sed -i -E '/<attr name="android:lStar"\s*\/>/d; s/\s+android:lStar="[^"]*"//g' || true
    # aapt v1 predates the <id name=".."/> shorthand of aapt2
    grep -rlE '<id name=' "$d/res" | xargs -r sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' || true
    RES_ARGS+=(-S "$d/res")
    if [ -n "$pkg" ]; then
      if [ -n "${MAIN[$n.aar]:-}" ]; then PKGS+=("$pkg"); else TEST_PKGS+=("$pkg"); fi
    fi
  fi
done
GEN=$T/generated-sources/r; TGEN=$T/generated-test-sources/r
rm -rf "$GEN" "$TGEN"; mkdir -p "$GEN" "$TGEN"
# R packages of the app's own code that have no R.java in the tree (build-support/r-packages.txt)
APPPKGS=$(grep -v '^#' "$BASE/build-support/r-packages.txt" 2>/dev/null || true)
ALLPKGS=$(printf '%s\n' "${PKGS[@]}" "${TEST_PKGS[@]}" $APPPKGS | grep -v '^$' | sort -u | paste -sd: -)
# pin the ids that the first commit's R.java files hold (res/values/public.xml, generated)
python3 "$BASE/build-support/pin-ids.py" "$BASE" "$T/pinned-res"
mkdir -p "$BASE/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MINSDK" --target-sdk-version "$TARGETSDK" \
  -M "$MANIFEST" -S "$T/pinned-res" -S "$APPRES" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FW" -J "$GEN" --extra-packages "$ALLPKGS" -F "$T/resources.ap_"
# R classes of packages that only test AARs contribute go to the test sources
for p in "${TEST_PKGS[@]}"; do
  if ! printf '%s\n' "${PKGS[@]}" | grep -qx "$p"; then
    rel=${p//./\/}; [ -f "$GEN/$rel/R.java" ] && { mkdir -p "$TGEN/$rel"; mv "$GEN/$rel/R.java" "$TGEN/$rel/R.java"; }
  fi
done
echo "$inputs" > "$STAMP"
echo "[android-res] $(ls "$T"/aar-all/*.aar | wc -l) AARs, ${#RES_ARGS[@]} res args/2, R for $(echo "$ALLPKGS" | tr ':' '\n' | wc -l) extra packages"
