/*
 * Checks BitmapLruCache sizing and scaling and the sample size BitmapSampler picks.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.toolbox.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapsTest {
    /**
     * The cache is a shared singleton, so sizes are compared with the count taken before the put.
     */
    private final ImageLoader.ImageCache cache = BitmapLruCache.getInstance();

    @Test
    public void cacheKeepsBitmapsAndCountsKilobytes() {
        int before = BitmapLruCache.getInstance().size();
        Bitmap small = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cache.putBitmap("small", small);
        assertSame(small, cache.getBitmap("small"));
        // 100 × 100 × 4 bytes is 40000, and integer division by 1024 gives 39 kilobytes.
        assertEquals(before + 100 * 100 * 4 / 1024, BitmapLruCache.getInstance().size());
        assertNull(cache.getBitmap("missing"));
    }

    @Test
    public void bitmapOf2048OnASideIsScaledTo1024Square() {
        // A side of 2048 brings scaling to 1024 by 1024 whatever the aspect ratio, while 2047
        // comes back as the same object.
        cache.putBitmap("wide", Bitmap.createBitmap(2048, 10, Bitmap.Config.ARGB_8888));
        Bitmap stored = cache.getBitmap("wide");
        assertEquals(1024, stored.getWidth());
        assertEquals(1024, stored.getHeight());
        Bitmap below = Bitmap.createBitmap(2047, 10, Bitmap.Config.ARGB_8888);
        assertSame(below, BitmapLruCache.scaleIfNecessary(below));
    }

    @Test
    public void sampleSizeIsThePowerOfTwoThatFits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // 4000 by 3000 into 1024 by 1024 expects 4; 800 by 600 already fits and expects 1.
        assertEquals(4, BitmapSampler.calculateInSampleSize(options, 1024, 1024));
        options.outWidth = 800;
        options.outHeight = 600;
        assertEquals(1, BitmapSampler.calculateInSampleSize(options, 1024, 1024));

        // maxTextureWidth is static and goes back to 0 in finally so later tests do not see 512;
        // at 512, 4000 wide expects 8, since 4000 / 8 = 500 fits and 4000 / 4 = 1000 does not.
        BitmapSampler.maxTextureWidth = 512;
        try {
            options.outWidth = 4000;
            assertEquals(8, BitmapSampler.calculateInSampleSize(options, 1024, 1024));
        } finally {
            BitmapSampler.maxTextureWidth = 0;
        }
    }
}
