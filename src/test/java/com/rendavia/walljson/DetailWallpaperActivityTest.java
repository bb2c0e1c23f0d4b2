/*
 * Robolectric tests of the wallpaper detail screen. Each test opens a gallery card through
 * Host.openWallpaper, which returns only once the detail image holds a drawable, taps one
 * SideBubbles entry by its text, and checks what the tap left behind: the WallpaperManager
 * bitmaps, the favourite store, the saved file and its scan broadcast, or the latest toast.
 */
package com.rendavia.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendavia.alientwibbonframejson.buble.SideBubbles;
import com.rendavia.fourkphonewallpaper.R;

import app.gallery.WallpaperAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.WallpaperItem;
import storage.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class DetailWallpaperActivityTest {

    /**
     * Colour int at the top-left pixel of the wallpaper at position 2; its red and green bytes,
     * 0xEF and 0x6C, are what the saved JPEG is compared with below.
     */
    private static final int SUNSET = 0xFFEF6C00;

    private MainActivity main;

    @Before
    public void openGallery() {
        main = Host.openGallery();
    }

    /**
     * Clicks every child whose text equals the title, so a title that matches none clicks nothing
     * and a misspelt title shows up only in the later asserts.
     */
    private static void tapBubble(DetailWallpaperActivity detail, String title) {
        SideBubbles bubbles = detail.findViewById(R.id.sideBubbles);
        for (int i = 0; i < bubbles.getChildCount(); i++)
            if (((TextView) bubbles.getChildAt(i)).getText().toString().equals(title))
                bubbles.getChildAt(i).performClick();
    }

    /**
     * Reads back through a new FavoriteStore, so it sees what was stored rather than any screen's
     * state; a null list counts as not stored.
     */
    private static boolean storedAsFavorite(WallpaperItem wallpaper) {
        List<WallpaperItem> favorites = new FavoriteStore().getFavorites(RuntimeEnvironment.getApplication());
        return favorites != null && favorites.contains(wallpaper);
    }

    @Test
    public void showsTheWallpaperAtThePositionAndTheThreeBubbles() {
        DetailWallpaperActivity detail = Host.openWallpaper(main, 2);

        ImageView image = detail.findViewById(R.id.imgWallDetail);
        assertEquals(SUNSET, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        SideBubbles bubbles = detail.findViewById(R.id.sideBubbles);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bubbles.getChildCount(); i++)
            titles.add(((TextView) bubbles.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("Wallpaper", "Favorite", "Download"), titles);
    }

    @Test
    public void wallpaperSetsTheHomeAndTheLockScreen() {
        DetailWallpaperActivity detail = Host.openWallpaper(main, 2);

        tapBubble(detail, "Wallpaper");

        WallpaperManager manager = WallpaperManager.getInstance(detail);
        // The shadow keeps one bitmap per flag, so the home and the lock screen are each checked
        // for the picture.
        assertEquals(SUNSET, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals(SUNSET, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperBeforeThePictureIsLoadedSetsNothing() {
        DetailWallpaperActivity detail = Host.openWallpaper(main, 2);
        ((ImageView) detail.findViewById(R.id.imgWallDetail)).setImageDrawable(null);

        // The drawable was cleared after loading, so the tap meets an empty image, as it would
        // before the picture arrives.
        tapBubble(detail, "Wallpaper");

        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Error setting wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteIsStoredShownOnReopeningAndRemovedByASecondTap() {
        DetailWallpaperActivity detail = Host.openWallpaper(main, 1);
        WallpaperItem forest = WallpaperAdapter.visibleWallpapers.get(1);
        // The tag is gray before any tap and red once stored; the second screen is a new activity,
        // so its red must come from the store.
        assertEquals("gray", detail.findViewById(R.id.sideBubbles).getTag());

        tapBubble(detail, "Favorite");
        assertTrue(storedAsFavorite(forest));

        DetailWallpaperActivity reopened = Host.openWallpaper(main, 1);
        assertEquals("red", reopened.findViewById(R.id.sideBubbles).getTag());
        tapBubble(reopened, "Favorite");
        assertFalse(storedAsFavorite(forest));
    }

    @Test
    public void downloadSavesAJpegAndAsksForAMediaScan() throws IOException {
        DetailWallpaperActivity detail = Host.openWallpaper(main, 2);

        tapBubble(detail, "Download");

        // For the title Sunset Orange the expected file is sunset_orange.jpg, and the toast below
        // names it without the extension.
        File file = new File(MainActivity.downloadDir, "sunset_orange.jpg");
        // Passing options makes decodeStream fill outMimeType, so the real encoding is checked
        // rather than the file's extension.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals("image/jpeg", options.outMimeType);
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // JPEG is lossy, so red and green may each differ from SUNSET's by less than 8; blue is
        // not checked.
        assertTrue(Math.abs(((pixel >> 16) & 0xFF) - 0xEF) < 8 && Math.abs(((pixel >> 8) & 0xFF) - 0x6C) < 8);
        // Takes the first broadcast, so the scan must be the first one the app sent in this test.
        Intent scan = shadowOf(detail.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        assertEquals("Saved successfully sunset_orange", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecreatedScreenWithoutExtrasKeepsItsPosition() {
        Host.tapCard(main, 0);
        ActivityController<DetailWallpaperActivity> controller =
                Robolectric.buildActivity(DetailWallpaperActivity.class, new Intent(main, DetailWallpaperActivity.class)).setup();
        // The intent carries no extras, so the field is set directly; recreate builds a new
        // instance, which must get 2 back without help from the intent.
        controller.get().position = 2;

        controller.recreate();

        assertEquals(2, controller.get().position);
    }
}
