#!/bin/sh -e
mvn -q test-compile
awk -F'[ ;]+' '/class/{t=$6}/int/{print "com.renrania.books25548:"t"/"$5" = "$7}' $(find src -name R.java) | sed 's/_\([A-Z]\)/.\1/g' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml --stable-ids target/ids -I $(find ~/.m2 -name android-all-14*.jar) target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
