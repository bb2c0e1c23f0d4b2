package gallery;

import android.content.Context;

import com.google.gson.Gson;

import model.AppItem;
import model.WallpaperItem;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The wallpapers and the more-apps rows of the JSON file shipped in the assets.
 */
public class WallpaperRepository {

    public static final String FILE = "wallpapers.json";

    public static ArrayList<WallpaperItem> wallpapers;
    public static ArrayList<AppItem> apps;

    /** The file's two lists, as Gson reads them. */
    static class Catalog {
        ArrayList<WallpaperItem> wallpapers;
        ArrayList<AppItem> apps;
    }

    public static void load(Context context) throws IOException {
        // Read as UTF-8 whatever the device's default charset.
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            // Gson answers null for an empty file, which fails on the next line; a list missing
            // from the JSON leaves its field null.
            Catalog catalog = new Gson().fromJson(reader, Catalog.class);
            wallpapers = catalog.wallpapers;
            apps = catalog.apps;
        }
    }
}
