#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AAR dependencies onto the class path and
# runs Debian's aapt to make R, the resource apk and the config that Robolectric reads.
set -euo pipefail
root=$(pwd)
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/aar-unpacked" "$gen" "$target/test-classes/com/android/tools"

# R packages the code imports (the androidx ones stand in the source as the project's own classes).
packages="app app.ads.sdk app.core.ui app.sdk.ads app.sdk.home app.sdk.reward clib.core.common
cn.app_dialer.library cn.braretro.content com.ad.sdk com.volcengine.mars.utility plib.core.common
plib.core.common_main plib.core.newcomer plib.core.ringtone"
# R held under other names: a copy of the app's R for each.
holders="app.ad.sdk app.core.sdk app.home app.sdk.core com.ad.sdk com.ads.sdk com.adsdk.core com.sdk.core"

res_dirs=()
for aar in "$target"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        # Debian's aapt is aapt1: it does not know aapt2's short <id name="x"/> form,
        # nor a format on a framework attribute that a styleable names again.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec \
                sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        case $name in
            # SmartRefreshLayout's AARs are built against the old support library: rename its types.
            refresh-*) java -cp "$target/tools/asm.jar:$target/tools/asm-commons.jar" scripts/Jetify.java "$jar" "$target/classes" ;;
            *) unzip -qo "$jar" -d "$target/classes" ;;
        esac
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then
            packages="$packages $pkg"
        fi
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$(echo $packages | tr ' ' ':')" \
    -J "$gen" -F "$target/resources.ap_"

for holder in $holders; do
    mkdir -p "$gen/${holder//.//}"
    sed -e "s/^package cn\.app\.dialer;/package $holder;/" -e 's/public final class R {/public final class AppResources {/' \
        "$gen/cn/app/dialer/R.java" > "$gen/${holder//.//}/AppResources.java"
done

{
    echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$target/resources.ap_"
    echo "android_custom_package=cn.app.dialer"
    [ -d src/main/assets ] && echo "android_merged_assets=$root/src/main/assets"
} > "$target/test-classes/com/android/tools/test_config.properties"
exit 0
