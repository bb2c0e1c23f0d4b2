package model;

import java.util.Objects;

/**
 * One wallpaper of the JSON file. Items are equal when all their fields are, so favorites read
 * back from storage match the items of the gallery.
 */
public class WallpaperItem {
    public String title;
    public String description;
    public String imageUrl;
    public String name;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperItem))
            return false;
        WallpaperItem item = (WallpaperItem) other;
        // Null fields match null fields; adding a field changes which stored favorites still
        // match.
        return Objects.equals(title, item.title) && Objects.equals(description, item.description)
                && Objects.equals(imageUrl, item.imageUrl) && Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, so equal items give the same hash.
        return Objects.hash(title, description, imageUrl, name);
    }
}
