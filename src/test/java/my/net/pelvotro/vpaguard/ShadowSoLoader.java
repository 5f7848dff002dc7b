package my.net.pelvotro.vpaguard;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host setting for Robolectric (robolectric.properties): the host has no native libraries to
 * unpack, and its ApplicationInfo has no nativeLibraryDir, so SoLoader's start does nothing here.
 * App.onCreate calls the real Fresco.initialize unchanged.
 */
@Implements(className = "com.facebook.soloader.SoLoader")
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
