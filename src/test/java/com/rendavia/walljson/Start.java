package com.rendavia.walljson;

import com.rendavia.fourkphonewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, which README runs: not a test (it asserts nothing, and the test run leaves it
 * out). It opens the app at its splash, grants the storage request, follows to the gallery, and
 * prints the titles that the gallery lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity main = Host.openGallery();
        // The titles are printed in adapter order, the same list that GalleryTest compares
        // against.
        for (String title : Host.titles(main.findViewById(R.id.rvWallpaper), R.id.txtWall))
            System.out.println("Wallpaper: " + title);
        for (String title : Host.titles(main.findViewById(R.id.rvApps), R.id.txtApp))
            System.out.println("App: " + title);
    }
}
