/*
 * Checks under Robolectric that the built app has the package com.calvotor.wwetap, that this same
 * package declares the permission named by Manifest.permission.C2D_MESSAGE, and that the app also
 * requests that permission.
 */
package com.calvotor.wwetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void packageDeclaresAndUsesItsPushPermission() throws PackageManager.NameNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.calvotor.wwetap", context.getPackageName());

        PackageManager packageManager = context.getPackageManager();
        assertEquals(context.getPackageName(),
                packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // requestedPermissions is filled only because GET_PERMISSIONS was passed; without that
        // flag it would be null and Arrays.asList would throw.
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
