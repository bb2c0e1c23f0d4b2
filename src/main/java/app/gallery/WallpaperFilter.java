/*
 * Searches the adapter's full wallpaper list for a case-insensitive match on title or description
 * and hands the matches to the adapter, which then redraws. performFiltering builds the result,
 * and publishResults swaps it into the shared visible list.
 */
package app.gallery;

import android.widget.Filter;

import model.WallpaperItem;

import java.util.ArrayList;

public class WallpaperFilter extends Filter {

    public final WallpaperAdapter adapter;

    public WallpaperFilter(WallpaperAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // A query of "Sky" becomes "sky" and matches a title of "Blue sky".
        final String query = charSequence.toString().toLowerCase();
        ArrayList<WallpaperItem> visibleWallpapers;
        // An empty query returns the full list object itself, so clearing the search restores all
        // rows without copying.
        if (charSequence.toString().isEmpty())
            visibleWallpapers = adapter.wallpapers;
        else {
            ArrayList<WallpaperItem> wallpaperList = new ArrayList<WallpaperItem>();
            for (WallpaperItem wallpaper : adapter.wallpapers){
                if (wallpaper.title.toLowerCase().contains(query) || wallpaper.description.toLowerCase().contains(query))
                    wallpaperList.add(wallpaper);
            }
            // This runs on the filter's worker thread, so the adapter's visible list is left to
            // publishResults.
            visibleWallpapers = wallpaperList;
        }
        final FilterResults results = new FilterResults();
        results.values = visibleWallpapers;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Because visibleWallpapers is static, this changes what every WallpaperAdapter shows.
        this.adapter.visibleWallpapers = (ArrayList<WallpaperItem>) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
