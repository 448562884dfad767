#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources):
#  1. explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test},
#     unzips their classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes);
#  2. links src/main/res + every AAR's res/ with Debian's aapt against framework-res.apk
#     -> target/resources.ap_ (Robolectric's binary resources) + the app's R.java + R.txt;
#  3. writes each AAR package's R.java from the AAR's R.txt, with the ids from the app's R.txt;
#  4. writes com/android/tools/test_config.properties for Robolectric;
#  5. links src/main/java, less the files that tools/not-compiled.txt lists, and stubs/lib into target/app-src
#     (the compiled sources).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${FRAMEWORK_RES:?}" "${ANDROID_PACKAGE:?}" "${ANDROID_ALL:?}"
X="$TARGET/aar/exploded"; GEN="$TARGET/generated-sources/aapt"; SYM="$TARGET/aapt"
rm -rf "$X" "$GEN" "$SYM" "$TARGET/app-src"; mkdir -p "$X" "$GEN" "$SYM" "$TARGET/classes" "$TARGET/test-classes"

explode() { # $1 = .aar, $2 = where its classes go
  local d="$X/$(basename "$1" .aar)"
  mkdir -p "$d" && unzip -q -o "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true; done
  return 0
}
for f in "$TARGET"/aar/main/*.aar; do explode "$f" "$TARGET/classes"; done
for f in "$TARGET"/aar/test/*.aar; do
  [ -f "$TARGET/aar/main/$(basename "$f")" ] || { explode "$f" "$TARGET/test-classes"; mv "$X/$(basename "$f" .aar)" "$X/.test-$(basename "$f" .aar)"; }
done

# AAR resources are written for aapt2: make them readable by aapt1
perl "$BASEDIR/tools/aapt1-compat.pl" "$X"/*/res

# framework-res.apk is API 29: a stub "android" package adds the newer public framework resources at their ids
EXT="$TARGET/framework-ext/framework-ext.apk"
if [ ! -f "$EXT" ] || [ "$ANDROID_ALL" -nt "$EXT" ]; then
  rm -rf "$TARGET/framework-ext"; mkdir -p "$TARGET/framework-ext"
  aapt dump resources "$FRAMEWORK_RES" > "$TARGET/framework-ext/framework-res.txt"
  java "$BASEDIR/tools/FrameworkStub.java" "$ANDROID_ALL" "$TARGET/framework-ext/framework-res.txt" "$TARGET/framework-ext"
  aapt package -x -f -M "$TARGET/framework-ext/AndroidManifest.xml" -S "$TARGET/framework-ext/res" -F "$EXT"
fi

# resources: app first (first match wins in aapt), then every AAR that has res/
S_ARGS=(-S "$BASEDIR/src/main/res")
for d in "$X"/*/; do [ -d "$d/res" ] && S_ARGS+=(-S "$d/res"); done
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -I "$EXT" \
  -J "$GEN" --output-text-symbols "$SYM" -F "$TARGET/resources.ap_" 2>&1 |
  { grep -vE '^ResourceType W .*(entry count inconsistent|is beyond type entryCount|is larger than entry count)|^warning: Package not found for resource #0101|^$' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt failed" >&2; exit 1; }

# R classes of the libraries: the entries of their R.txt, with the app's ids (as AGP does)
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$ANDROID_PACKAGE" ] || continue
  out="$GEN/${pkg//.//}/R.java"; [ -f "$out" ] && continue   # one R per package
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }       # the app R.txt
    { key = $2 " " $3; if (key in line && !(key in seen)) { seen[key] = 1; t = $2; if (!(t in types)) { types[t] = 1; order[++n] = t }; ent[t] = ent[t] "\n" line[key] } }
    END {
      print "package " pkg ";\n/** Generated from the AAR R.txt by tools/android-build.sh */\npublic final class R {"
      for (i = 1; i <= n; i++) {
        t = order[i]; print "  public static final class " t " {"
        m = split(ent[t], L, "\n")
        for (j = 1; j <= m; j++) { if (L[j] == "") continue
          split(L[j], F, " "); v = L[j]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          if (F[1] == "int[]") print "    public static int[] " F[3] " = " v ";"
          else print "    public static int " F[3] " = " v ";" }
        print "  }" }
      print "}" }' "$SYM/R.txt" "$d/R.txt" > "$out"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$ANDROID_PACKAGE
PROPS
echo "android-build: $(ls "$TARGET"/aar/main/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes"
# copy-dependencies runs every build: drop the copies so that an AAR of a version no longer used is not unpacked again
rm -rf "$TARGET/aar/main" "$TARGET/aar/test"

# the compiled sources: every file of src/main/java but those listed (first word of a line) in tools/not-compiled.txt
( cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort ) |
  { grep -vxFf <(sed -e 's/[[:space:]].*//' -e '/^#/d' -e '/^$/d' "$BASEDIR/tools/not-compiled.txt") || true; } |
  while IFS= read -r f; do mkdir -p "$TARGET/app-src/$(dirname "$f")"; ln -s "$BASEDIR/src/main/java/$f" "$TARGET/app-src/$f"; done
# stand-ins for libraries that no registry serves (stubs/lib) are compiled with the app
( cd "$BASEDIR/stubs/lib" && find . -type f -name '*.java' | sed 's|^\./||' ) |
  while IFS= read -r f; do mkdir -p "$TARGET/app-src/$(dirname "$f")"; ln -s "$BASEDIR/stubs/lib/$f" "$TARGET/app-src/$f"; done
echo "android-build: $(find "$TARGET/app-src" -type l | wc -l) source files compiled, $(grep -cv '^#\|^$' "$BASEDIR/tools/not-compiled.txt") left out"
