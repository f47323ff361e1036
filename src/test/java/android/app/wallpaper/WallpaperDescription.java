package android.app.wallpaper;

/**
 * Test host fix: Robolectric's WallpaperManager shadow names this SDK 36 class, which
 * android-all 15 lacks; without it WallpaperManager fails to load.
 */
public class WallpaperDescription {
}
