#!/bin/sh -e
# Links resources at R.java's ids, then builds and tests the app under Robolectric.
mkdir -p target/test-classes
awk '/class [a-z]+ \{/{t=$5} /=/{sub(";","");print "com.garmedor.education104065:" t "/" $4 " = " $6}' src/main/java/com/garmedor/education104065/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
