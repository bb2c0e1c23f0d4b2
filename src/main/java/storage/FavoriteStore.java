package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.WallpaperItem;

import java.util.List;

/**
 * Keeps the favorite wallpapers in the app's SharedPreferences, as a JSON array.
 */
public class FavoriteStore {

    public static final String PREFERENCES = "favorites";
    public static final String KEY = "favorites";

    /** The stored favorites, or null before any were saved. */
    public List<WallpaperItem> getFavorites(Context context) {
        // The null default tells never-saved apart from a saved empty list, which is stored as
        // "[]".
        String json = preferences(context).getString(KEY, null);
        if (json == null)
            return null;
        return new Gson().fromJson(json, new TypeToken<List<WallpaperItem>>() {}.getType());
    }

    public void saveFavorites(Context context, List<WallpaperItem> favorites) {
        // apply writes to disk in the background, but a following getFavorites already sees the
        // new value.
        preferences(context).edit().putString(KEY, new Gson().toJson(favorites)).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
