#!/bin/sh
# Packages the manifest and src/main/res into target/app.apk at R.java's ids, then tests.
set -e
mvn -q dependency:copy -Dartifact=com.google.android:android:4.1.1.4 -DoutputDirectory=target
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /final class [a-z]/{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\" />"} END{print "</resources>"}' src/main/java/com/lantevel/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I target/android-4.1.1.4.jar -F target/app.apk
mvn test
