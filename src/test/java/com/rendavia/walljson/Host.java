package com.rendavia.walljson;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendavia.fourkphonewallpaper.R;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app in Robolectric as a user starts it: from the splash, through the storage request. */
final class Host {

    private Host() {
    }

    /** Opens the splash, lets its 4 s pass, and answers its storage request. */
    static SplashActivity openSplash(boolean grant) {
        // There is no manifest merger here and Robolectric creates no provider from the manifest:
        // this is the host's part.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The splash waits 4 s before going on. SplashActivityTest shows nothing starts at 3.9 s.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // This is null if the splash did not ask, for example when storage was already granted.
        // The code below would then throw, so storage must not be granted before this call.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (grant)
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
        // The permission result is delivered by hand here, with one entry per requested
        // permission.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return splash;
    }

    /** Opens the app and follows the splash to the gallery. */
    static MainActivity openGallery() {
        // Building from the intent the splash started keeps any extras it put there.
        Intent next = shadowOf(openSplash(true)).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work that the gallery posted while it was being set up.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Taps the gallery's card at that position, as laid out on the screen. */
    static void tapCard(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rvWallpaper);
        // A card has no view holder until the list has laid it out.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the card and opens the detail screen that the tap started, once its image is loaded. */
    static DetailWallpaperActivity openWallpaper(MainActivity main, int position) {
        tapCard(main, position);
        // This takes the started intent, so the next call sees the next one.
        Intent detail = shadowOf(main).getNextStartedActivity();
        DetailWallpaperActivity activity = Robolectric.buildActivity(DetailWallpaperActivity.class, detail).setup().get();
        ImageView image = activity.findViewById(R.id.imgWallDetail);
        // The image loads off the main thread, so the looper is run until it is shown.
        idleUntil(() -> image.getDrawable() != null);
        return activity;
    }

    /** The titles of every row of the list, each bound as the list binds it. */
    static List<String> titles(RecyclerView list, int titleId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Each row is bound in a new holder, so rows off screen count too. Only the rows the
            // adapter reports, after any filter, are listed.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            titles.add(((TextView) row.itemView.findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    /** Runs the main looper until the condition holds; work on other threads may post to it. */
    static void idleUntil(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s. The condition is still checked once after the last idle
        // before the deadline fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                // Gives the background threads time to post their work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
