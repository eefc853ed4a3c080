/*
 * Checks easeOutCubic at times 0, 5 and 10 of 10 with total 100; midway, 100 × (1 − 0.5³) = 87.5.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingTest {
    @Test
    public void easeOutCubicStartsAtZeroAndEndsAtTotal() {
        assertEquals(0f, Easing.easeOutCubic(0f, 100f, 10f), 0.001f);
        assertEquals(87.5f, Easing.easeOutCubic(5f, 100f, 10f), 0.001f);
        assertEquals(100f, Easing.easeOutCubic(10f, 100f, 10f), 0.001f);
    }
}
