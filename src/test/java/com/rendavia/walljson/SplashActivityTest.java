/*
 * Robolectric tests of the splash screen: after its delay it asks for storage write permission
 * unless that is already granted, and in each case tested, granted, already granted or refused, it
 * opens MainActivity and finishes.
 */
package com.rendavia.walljson;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void grantedStorageOpensTheGalleryAndClosesTheSplash() {
        SplashActivity splash = Host.openSplash(true);

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The test pins the request code and that write storage is the first permission asked for.
        assertEquals(112, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void alreadyGrantedStorageOpensTheGalleryWithoutAsking() {
        // Granted before the activity is built, so the splash has nothing to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3.9 s nothing has started; 100 ms more reaches 4 s and the gallery opens, so the
        // delay lies between the two.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        // Null shows that no permission was ever requested.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStorageStillOpensTheGallery() {
        // Host.openSplash with false answers the request with PERMISSION_DENIED.
        SplashActivity splash = Host.openSplash(false);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
