// Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which android-all for
// SDK 35 lacks; without it WallpaperManager can't load in tests. Nothing else uses it.
package android.app.wallpaper;

/**
 * Needs no members; only the type itself has to resolve.
 */
public final class WallpaperDescription {
}
