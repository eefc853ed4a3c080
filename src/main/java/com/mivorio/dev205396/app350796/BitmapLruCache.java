/*
 * Process-wide Volley image cache built on LruCache; it measures entries in kilobytes and shrinks
 * very large bitmaps before storing them.
 */
package com.mivorio.dev205396.app350796;

import android.graphics.Bitmap;

public class BitmapLruCache extends android.support.v4.util.LruCache implements com.android.volley.toolbox.ImageLoader.ImageCache {
    private static volatile BitmapLruCache instance = null;

    private BitmapLruCache() {
        // The limit is a quarter of the maximum heap, in KB: a 64 MB heap gives 65536 / 4 = 16384
        // KB.
        this((int) (Runtime.getRuntime().maxMemory() / 1024) / 4);
    }

    private BitmapLruCache(int maxSize) {
        super(maxSize);
    }

	public static Bitmap scaleIfNecessary(Bitmap bitmap) {
		
		if (bitmap != null) {
			// Either side at 2048 or more sends both sides to 1024, regardless of aspect ratio; if
			// scaling yields null, the original is kept.
			if (bitmap.getHeight() >= 2048 || bitmap.getWidth() >= 2048) {
                Bitmap sizedBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        1024,
                        1024,
                        true
						);
				if (sizedBitmap != null) {
					bitmap = sizedBitmap;
				}
			}
		}
		return bitmap;
	}

    /**
     * Double-checked lock; the field is volatile, so other threads see the cache only once it is
     * fully built.
     */
    public static BitmapLruCache getInstance() {
        if (instance == null) {
            synchronized(BitmapLruCache.class) {
                if (instance == null) {
                    instance = new BitmapLruCache();
                }
            }
        }
        return instance;
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Cost in KB: a bitmap 1024 rows high with 4096 row bytes costs 4096 * 1024 / 1024 = 4096
        // KB.
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    @Override
    public final Bitmap getBitmap(String key) {
        return (Bitmap) get(key);
    }

    @Override
    public final void putBitmap(String key, Bitmap bitmap) {
        bitmap = scaleIfNecessary(bitmap);
        if(bitmap != null) {
            // The second scaleIfNecessary call leaves the bitmap unchanged, since both its sides
            // are already below 2048.
            put(key, scaleIfNecessary(bitmap));
        }
    }
}
