package com.mivorio.dev205396.app350796;

/**
 * The way a shown ad slides out of view.
 */
public enum AdSlideDirection {
    /**
     * AdsTest runs the banner slide-out check once for each of these values.
     */
    UP,
    DOWN
}
