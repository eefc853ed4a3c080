/*
 * Cubic ease-out from 0 at elapsed 0 to total when elapsed equals interval.
 */
package com.mivorio.dev205396.app350796;

public final class Easing {
    public static float easeOutCubic(float elapsed, float total, float interval) {
        elapsed = (elapsed / interval) - 1f;
        return (((elapsed * (elapsed * elapsed)) + 1f) * total) + 0f;
    }
}
