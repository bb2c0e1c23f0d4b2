// Stand-in for a class of Android 16 (API 36), test host only: Robolectric 4.18.1's
// ShadowWallpaperManager names it in its fields and methods, and the SDK 35 jar that runs here
// lacks it, so WallpaperManager could not even load without it. Nothing calls it on SDK 35.
package android.app.wallpaper;

/**
 * Kept empty: the shadow only needs the class name to resolve.
 */
public final class WallpaperDescription {
}
