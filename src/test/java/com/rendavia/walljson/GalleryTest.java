/*
 * Robolectric tests of the gallery's two lists, read through Host.titles, which binds every row
 * straight from the adapter. The search helper types into the search field and spins the main
 * looper until the wallpaper adapter reports a change, because filtering may finish on another
 * thread; the checks read the list only after that.
 */
package com.rendavia.walljson;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendavia.fourkphonewallpaper.R;

import app.gallery.WallpaperAdapter;
import app.gallery.WallpaperFilter;
import app.gallery.WrapperAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * The unfiltered order; index 2 is the wallpaper that DetailWallpaperActivityTest opens at
     * position 2.
     */
    private static final List<String> ALL = Arrays.asList("Ocean Blue", "Forest Green", "Sunset Orange");

    private MainActivity main;
    private RecyclerView wallpapers;

    @Before
    public void openGallery() {
        main = Host.openGallery();
        wallpapers = main.findViewById(R.id.rvWallpaper);
    }

    /** Types the query into the search field and waits until the list has been told of the result. */
    private void search(String query) {
        // A one-element array, because the anonymous observer can capture only effectively final
        // locals; it is registered before setText, so a change that arrives at once is not missed,
        // and a query that fires no onChanged times out after 10 s.
        final int[] changes = {0};
        wallpapers.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        ((EditText) main.findViewById(R.id.edtSearch)).setText(query);
        Host.idleUntil(() -> changes[0] > 0);
    }

    @Test
    public void listsTheWallpapersOfTheJsonFile() {
        assertEquals(ALL, Host.titles(wallpapers, R.id.txtWall));
    }

    @Test
    public void searchMatchesTitleOrDescriptionInAnyCaseAndAnEmptyQueryBringsAllBack() {
        search("FOREST");
        assertEquals(Collections.singletonList("Forest Green"), Host.titles(wallpapers, R.id.txtWall));

        // Evening SKY matches none of the three titles, so only a description can make Sunset
        // Orange match.
        search("Evening SKY");
        assertEquals(Collections.singletonList("Sunset Orange"), Host.titles(wallpapers, R.id.txtWall));

        search("");
        assertEquals(ALL, Host.titles(wallpapers, R.id.txtWall));
    }

    @Test
    public void filteringOffTheUiThreadLeavesTheShownListToPublishResults() {
        // performFiltering runs on the test thread without publishResults, so the shown list must
        // still hold all three.
        new WallpaperFilter((WallpaperAdapter) wallpapers.getAdapter()).performFiltering("forest");

        assertEquals(ALL, Host.titles(wallpapers, R.id.txtWall));
    }

    @Test
    public void tappingACardAfterASearchOpensTheWallpaperThatItShowed() {
        search("sunset");

        // After the search the only row, at position 0, is Sunset Orange; opening position 0 must
        // show its picture, not Ocean Blue's from the full list.
        DetailWallpaperActivity detail = Host.openWallpaper(main, 0);

        ImageView image = detail.findViewById(R.id.imgWallDetail);
        assertEquals(0xFFEF6C00, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void tappingAMoreAppsRowOpensItsLink() {
        RecyclerView apps = main.findViewById(R.id.rvApps);
        assertEquals(Arrays.asList("Daily Quotes", "Weather Now"), Host.titles(apps, R.id.txtApp));
        Host.idleUntil(() -> apps.findViewHolderForAdapterPosition(1) != null);

        apps.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/apps/weather-now", view.getDataString());
    }

    @Test
    public void wrapperAdapterShowsTheSameRowsAndPassesOnChanges() {
        // search registers its observer on the wrapper, so its wait ends only if the wrapper
        // passes on the inner adapter's change.
        wallpapers.setAdapter(new WrapperAdapter(wallpapers.getAdapter()));
        assertEquals(ALL, Host.titles(wallpapers, R.id.txtWall));

        search("ocean");

        assertEquals(Collections.singletonList("Ocean Blue"), Host.titles(wallpapers, R.id.txtWall));
    }
}
