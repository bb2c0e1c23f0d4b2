package image;

import com.squareup.picasso.Picasso;

/**
 * The app's image loader: Picasso, which loads a URL into an ImageView off the main thread.
 */
public class ImageLoader {

    public static Picasso get() {
        // Picasso's single shared instance, so every caller shares one cache.
        return Picasso.get();
    }
}
