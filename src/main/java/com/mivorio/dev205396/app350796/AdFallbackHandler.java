package com.mivorio.dev205396.app350796;

import android.view.View;

/**
 * Picks the next ad network when the current one has no ad.
 */
public interface AdFallbackHandler {
    void resetFallbackIndex();

    /**
     * In AdManager a null banner view leaves the fallback index unchanged.
     */
    void showNextFallback(View bannerView);
}
