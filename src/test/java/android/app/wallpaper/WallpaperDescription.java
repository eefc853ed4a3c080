package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * a method signature, and SDK 35's android-all lacks it, so the shadow would not load.
 */
public final class WallpaperDescription {
}
