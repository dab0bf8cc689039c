#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars (their classes into TARGET/classes), then one
# aapt run makes R for the app and the libraries and the resource APK that Robolectric reads.
set -eu
target=$1
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir"
	unzip -q -o "$aar" -d "$dir"
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
	done
	if [ -d "$dir/res" ]; then
		# aapt 1 reads ids only as <item type="id" name="x"/>.
		grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name=("[^"]*")[^/]*/>#<item type="id" name=\1/>#g'
		res+=(-S "$dir/res")
	fi
	if [ -s "$dir/R.txt" ]; then
		packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
	fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$target/resources.ap_"
