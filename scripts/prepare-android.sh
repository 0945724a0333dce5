#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (no Android SDK, no Gradle):
# unpacks each library AAR (classes onto the class path, res/ for aapt), then Debian's aapt
# compiles res/ and the manifest into R.java and a resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.ellatro.dryer
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res_dirs=()
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# The manifest's ${applicationId} is the package, as the Android build would put it.
sed "s/\${applicationId}/$PKG/g" src/main/AndroidManifest.xml > $T/AndroidManifest.xml
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M $T/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I $FRAMEWORK --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=$PKG
PROPS

# The app's server host names point at this machine, where the stand-in server of stubs/ listens
# (the JVM reads this file through -Djdk.net.hosts.file).
{
    echo "127.0.0.1 localhost"
    for host in appserver dryer-service dryermonitor service dryer-portal appliance-portal appliance-service; do
        echo "127.0.0.1 www.$host.example"
    done
} > $T/hosts
