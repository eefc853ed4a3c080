package com.mivorio.dev205396.app350796;

import android.graphics.BitmapFactory;

public final class BitmapSampler {
    static int maxTextureWidth;
    static int maxTextureHeight;
    /**
     * Returns a power-of-two sample size for BitmapFactory so the decoded image fits within the
     * limits.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 1 means decode at full size when the image already fits.
        int inSampleSize = 1;

        // avoid HW Texture explosions!
        final int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        final int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;

        // if the requested max is greater than the max texture size, then limit it to that
        if (1024 > maxWidth) {
            reqWidth = maxWidth;
        }

        if (1024 > maxHeight) {
            reqHeight = maxHeight;
        }

        if (height > reqHeight || width > reqWidth) {
            // Find the smallest inSampleSize value that is a power of 2 and brings both
            // height and width within the requested height and width.
            while ((height / inSampleSize) > reqHeight
                    || (width / inSampleSize) > reqWidth) {

                inSampleSize *= 2;

            }
        }
        return inSampleSize;
    }
}
